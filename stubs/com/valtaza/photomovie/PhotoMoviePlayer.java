/*
 * Stand-in for the PhotoMovie library's player (not served here): prepares the movie by finding
 * its photos' files and reports it on the main thread; it keeps the play state and the music, but
 * the stand-in renderer draws nothing and the player sounds nothing.
 */
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.timer.IMovieTimer;

import java.io.File;

public class PhotoMoviePlayer {
    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer player, float progress);

        void onPrepared(PhotoMoviePlayer player, int prepared, int total);

        void onError(PhotoMoviePlayer player);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loop;
    private IMovieTimer.MovieListener movieListener;
    private OnPreparedListener preparedListener;
    private GLMovieRenderer renderer;
    private PhotoMovie photoMovie;
    private Uri musicUri;
    private boolean prepared;
    private boolean playing;

    public PhotoMoviePlayer(Context context) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMovieListener(IMovieTimer.MovieListener listener) {
        movieListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setMovieRenderer(GLMovieRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDataSource(PhotoMovie movie) {
        photoMovie = movie;
        prepared = false;
        if (renderer != null) {
            renderer.setPhotoMovie(movie);
        }
    }

    /** Counts the photos whose file is there; none is an error. */
    public void prepare() {
        final PhotoMovie movie = photoMovie;
        mainHandler.post(() -> {
            if (movie != photoMovie || preparedListener == null) {
                return;
            }
            int total = movie.getPhotoSource().size();
            preparedListener.onPreparing(this, 0f);
            int found = 0;
            for (int i = 0; i < total; i++) {
                if (new File(movie.getPhotoSource().get(i).getUri()).isFile()) {
                    found++;
                }
            }
            if (found == 0) {
                preparedListener.onError(this);
                return;
            }
            prepared = true;
            preparedListener.onPrepared(this, found, total);
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        if (movieListener != null) {
            movieListener.onMovieStarted();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        if (movieListener != null) {
            movieListener.onMoviePaused();
        }
    }

    public void stop() {
        playing = false;
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void destroy() {
        stop();
        photoMovie = null;
    }

    public void setMusic(Context context, Uri uri) {
        musicUri = uri;
    }
}
