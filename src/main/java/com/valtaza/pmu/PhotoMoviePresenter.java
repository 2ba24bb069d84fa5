/*
 * Owns the playback objects for the photo movie: a looping PhotoMoviePlayer, a renderer drawing
 * into the view's GL texture view, and the current PhotoMovie built from photo paths plus a
 * transition type. attachView must be called before setPhotos, because it creates the player and
 * renderer; setMovieType rebuilds and re-prepares the movie from the same photo source. A
 * lifecycle observer starts playback on resume, pauses on pause and releases everything on
 * destroy, after which play and saveMovie do nothing. saveMovie records a separate copy of the
 * movie, with the chosen music, to a new video file and reports through a SaveListener.
 */
package com.valtaza.pmu;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.TextureView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.UriUtils;
import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.model.PhotoData;
import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.model.SimplePhotoData;
import com.valtaza.photomovie.record.GLMovieRecorder;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;
import com.valtaza.photomovie.render.GLTextureMovieRender;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.WorkPathUtil;

public class PhotoMoviePresenter {
    public Context context;
    public GLSurfaceMovieRenderer renderer;
    public PhotoMoviePlayer player;
    public PhotoMovieView view;
    public PhotoMovie photoMovie;
    /**
     * Read by setPhotos, setMovieType and saveMovie, so a type chosen before the photos are set
     * still applies to the first movie.
     */
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    /**
     * Set by the fragment; read only by saveMovie to add music to the recording.
     */
    public Uri musicUri;

    /**
     * onStart is called before recording begins, onProgress with a percentage while it runs and
     * onFinished with the output path whether or not it succeeded.
     */
    public interface SaveListener {
        void onProgress(int percent);

        void onFinished(boolean success, String filePath);

        void onStart();
    }

    public PhotoMoviePresenter(Context context, LifecycleOwner owner) {
        this.context = context;
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        PhotoMoviePresenter.this.play();
                        break;
                    case ON_PAUSE: {
                        PhotoMoviePlayer photoMoviePlayer = PhotoMoviePresenter.this.player;
                        if (photoMoviePlayer != null) {
                            photoMoviePlayer.pause();
                        }
                        break;
                    }
                    case ON_DESTROY: {
                        PhotoMoviePresenter presenter = PhotoMoviePresenter.this;
                        if (presenter.photoMovie != null) {
                            // Renderer is released before the player is destroyed, and each field
                            // is set to null so later calls find nothing to drive.
                            presenter.photoMovie = null;
                        }
                        GLSurfaceMovieRenderer gLSurfaceMovieRenderer = presenter.renderer;
                        if (gLSurfaceMovieRenderer != null) {
                            gLSurfaceMovieRenderer.release();
                            presenter.renderer = null;
                        }
                        PhotoMoviePlayer photoMoviePlayer = presenter.player;
                        if (photoMoviePlayer != null) {
                            photoMoviePlayer.destroy();
                            presenter.player = null;
                        }
                        presenter.view = null;
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    public void attachView(PhotoMovieView view) {
        this.view = view;
        // The application context is used for the player, and looping keeps the preview repeating
        // until paused.
        this.player = new PhotoMoviePlayer(this.context.getApplicationContext());
        this.player.setLoop(true);
        this.player.setMovieListener(new PresenterMovieListener(this));
        this.player.setOnPreparedListener(new PresenterPreparedListener(this));
        // The renderer draws into the view's texture view and is also the base that saveMovie
        // copies for recording.
        this.renderer = new GLTextureMovieRender(this.view.getGLTextureView());
        this.player.setMovieRenderer(this.renderer);
    }

    public void setPhotos(List<String> photos) {
        if (photos == null || photos.size() == 0) {
            return;
        }
        ArrayList<PhotoData> photoDataList = new ArrayList<>();
        for (String path : photos) {
            // One photo entry per path, in list order, which is the order the movie shows them.
            photoDataList.add(new SimplePhotoData(this.context, path, 2));
        }
        this.photoMovie = PhotoMovieFactory.generatePhotoMovie(new PhotoSource(photoDataList), this.movieType);
        this.player.setDataSource(this.photoMovie);
        this.player.prepare();
    }

    public void setMovieType(PhotoMovieFactory.PhotoMovieType type) {
        // The type is stored even when there is no player or movie yet, so it takes effect when
        // setPhotos builds the first movie.
        this.movieType = type;
        PhotoMoviePlayer photoMoviePlayer = this.player;
        if (photoMoviePlayer == null || this.photoMovie == null) {
            return;
        }
        // Playback is stopped before the data source is replaced; the existing photo source is
        // reused, so the photos are not read from their paths again.
        photoMoviePlayer.stop();
        this.photoMovie = PhotoMovieFactory.generatePhotoMovie(this.photoMovie.getPhotoSource(), this.movieType);
        this.player.setDataSource(this.photoMovie);
        this.player.prepare();
    }

    public void play() {
        PhotoMoviePlayer photoMoviePlayer = this.player;
        if (photoMoviePlayer != null) {
            photoMoviePlayer.start();
        }
    }

    public void saveMovie(SaveListener listener) {
        PhotoMoviePlayer photoMoviePlayer = this.player;
        if (photoMoviePlayer == null) {
            Log.e("PhotoMoviePresenter", "The mMoviePlayer is null.");
            return;
        }
        // The preview is paused before recording and stays paused if there is no movie, since that
        // branch only logs.
        photoMoviePlayer.pause();
        if (this.photoMovie != null) {
            String videoFilePath = WorkPathUtil.generateVideoFilePath(null);
            GLMovieRecorder recorder = new GLMovieRecorder(this.context);
            TextureView textureView = this.view.getGLTextureView();
            // The output takes the texture view's current size; the third argument is 8,000,000
            // when the area is above 1,500,000 pixels and 4,000,000 otherwise, for example
            // 1080×1920 = 2,073,600 gives 8,000,000 and 720×1280 = 921,600 gives 4,000,000.
            int outWidth = textureView.getWidth();
            int outHeight = textureView.getHeight();
            recorder.configOutput(outWidth, outHeight, outWidth * outHeight > 1500000 ? 8000000 : 4000000, 30, 1, videoFilePath);
            // The recording renderer gets its own freshly generated movie with the current
            // transition, so recording does not advance the preview's movie.
            GLSurfaceMovieRenderer recordRenderer = new GLSurfaceMovieRenderer(this.renderer);
            recordRenderer.setPhotoMovie(PhotoMovieFactory.generatePhotoMovie(this.photoMovie.getPhotoSource(), this.movieType));
            recorder.setDataSource(recordRenderer);
            String musicPath = null;
            if (this.musicUri != null) {
                String curMusicPath = this.musicUri.toString();
                // A URI starting with "http" is passed on as a string; any other is resolved to a
                // local file, and if that fails the video is recorded without music.
                if (!curMusicPath.startsWith("http")) {
                    File file = UriUtils.uri2File(this.musicUri);
                    if (file != null) {
                        musicPath = file.getAbsolutePath();
                    }
                } else {
                    musicPath = curMusicPath;
                }
                if (musicPath != null) {
                    recorder.setMusic(musicPath);
                }
            }
            // onStart runs before startRecord so the caller can show "0%" before any progress
            // arrives.
            listener.onStart();
            recorder.startRecord(new RecordCallbackAdapter(listener, videoFilePath));
            return;
        }
        // No listener callback is made here, so the caller gets no onStart or onFinished for a
        // missing movie.
        Log.e("PhotoMoviePresenter", "The mPhotoMovie is null.");
    }
}
