/*
 * Hosts the photo-movie preview and its bottom menu, and translates menu actions into calls on a
 * PhotoMoviePresenter. initView builds the presenter with this fragment as lifecycle owner,
 * attaches itself as the view that supplies the GL texture surface, then hands over the photo
 * paths from its arguments. Music comes back through onActivityResult from an audio picker; the
 * filter and transition panels are inflated lazily from view stubs and slide in in place of the
 * bottom menu. Saving records the movie with a percentage dialog, then opens the player with a
 * request code whose OK result is passed to the host activity, which is then finished.
 * mMoviePresenter is cleared in onDestroyView, so every presenter call depends on the view still
 * existing.
 */
package com.valtaza.pmu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;
import com.valtaza.pmu.bean.TransferItem;
import com.valtaza.pmu.view.MovieBottomView;
import com.valtaza.pmu.view.MovieFilterView;
import com.valtaza.pmu.view.MovieTransferView;
import com.valtaza.video.player.VideoPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Objects;

import databinding.FragmentPmuPhotoMovieBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

public class PhotoMovieFragment extends BaseNoModelFragment<FragmentPmuPhotoMovieBinding> implements MovieBottomView.MovieBottomCallback, PhotoMovieView {
    /** Request codes of the music picker and the saved movie's player. */
    public static final int REQ_MUSIC = 1;
    public static final int REQ_SAVE_RET = 2;
    /**
     * Null until the first filter click; after that the same inflated panel is shown and hidden
     * again.
     */
    public MovieFilterView mFilterView;
    /**
     * Rebuilt on each initView after onDestroyView has set it to null, and reused if initView runs
     * again while it still exists.
     */
    public PhotoMoviePresenter mMoviePresenter;
    /**
     * Null until the first transition click; inflated once and reused, like mFilterView.
     */
    public MovieTransferView mTransferView;

    public static PhotoMovieFragment newInstance(ArrayList<String> photos) {
        PhotoMovieFragment fragment = new PhotoMovieFragment();
        Bundle args = new Bundle();
        // Stored under the same "path" key that initView reads back.
        args.putStringArrayList("path", photos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pmu_photo_movie;
    }

    @Override
    public void initView() {
        if (this.mMoviePresenter == null) {
            // Passing the fragment as owner lets its resume, pause and destroy events start, pause
            // and release playback inside the presenter.
            this.mMoviePresenter = new PhotoMoviePresenter(getContext(), this);
        }
        // attachView creates the player that setPhotos uses, so it must run first or setPhotos
        // would dereference a null player.
        this.mMoviePresenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<String> photos = bundle.getStringArrayList("path");
            // A null or empty list makes setPhotos return without building a movie, leaving the
            // preview empty.
            this.mMoviePresenter.setPhotos(photos);
        }
        this.mDataBinding.bottomLayout.movieBottomView.setCallback(this);
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), this.mDataBinding.eventContainer);
    }

    // Closes an open filter or transfer panel when the user touches outside of it.
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event can close a panel; every other action passes through.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // The filter panel is checked first, so at most one panel is closed per touch; a touch
        // inside an open panel returns false and reaches that panel normally. Raw coordinates are
        // screen positions, matched against the panel's location on screen.
        if (this.mFilterView != null && this.mFilterView.getVisibility() == View.VISIBLE && !ViewUtil.isLocateInView(this.mFilterView, ev.getRawX(), ev.getRawY())) {
            this.mFilterView.hide();
        } else if (this.mTransferView == null || this.mTransferView.getVisibility() != View.VISIBLE || ViewUtil.isLocateInView(this.mTransferView, ev.getRawX(), ev.getRawY())) {
            return false;
        } else {
            this.mTransferView.hide();
        }
        // Opening a panel hid the bottom menu, so closing it must bring the menu back.
        this.mDataBinding.bottomLayout.movieBottomView.setVisibility(View.VISIBLE);
        return true;
    }

    public void save() {
        this.mMoviePresenter.saveMovie(new PhotoMoviePresenter.SaveListener() {
            @Override
            public void onProgress(int percent) {
                // The recorder's progress value is shown as text, for example 42 becomes "42%".
                PhotoMovieFragment.this.showDialog(percent + "%");
            }

            @Override
            public void onStart() {
                PhotoMovieFragment.this.showDialog("0%");
            }

            @Override
            public void onFinished(boolean ok, String filePath) {
                PhotoMovieFragment.this.dismissDialog();
                if (ok) {
                    VideoPlayerActivity.UiConfig config = new VideoPlayerActivity.UiConfig();
                    config.needDelVideo = true;
                    // REQ_SAVE_RET returns to onActivityResult, which forwards the player's
                    // result to the host activity and finishes it.
                    VideoPlayerActivity.startForRet(PhotoMovieFragment.this, filePath, config, REQ_SAVE_RET);
                    return;
                }
                // saveMovie paused the preview before recording, so a failed save restarts it
                // here; otherwise the preview would stay frozen.
                PhotoMovieFragment.this.mMoviePresenter.play();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_MUSIC) {
                // The picker returns the chosen audio as the Intent's data URI; a result with no
                // URI is ignored.
                Uri musicUri = data.getData();
                if (musicUri != null) {
                    setMusic(musicUri);
                }
            } else if (requestCode == REQ_SAVE_RET) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    public void setMusic(final Uri musicUri) {
        if (musicUri == null) {
            return;
        }
        // The dialog stays up until accept dismisses it once the music is set.
        showDialog(getString(R.string.loading));
        // The background step keeps the presenter it started with, as onDestroyView drops the
        // field; the load is disposed with the view, so accept runs only while the view is there.
        final PhotoMoviePresenter presenter = PhotoMovieFragment.this.mMoviePresenter;
        RxUtil.create(getViewLifecycleOwner(), new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The URI is kept on the presenter because saveMovie reads it when recording; the
                // player gets the music separately for the preview.
                presenter.musicUri = musicUri;
                PhotoMoviePlayer player = presenter.player;
                if (player != null) {
                    player.setMusic(presenter.context, musicUri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                // Setting the current transition again stops the player, rebuilds the movie from
                // the same photos and prepares it again, so playback restarts after the music
                // change.
                PhotoMovieFragment.this.mMoviePresenter.setMovieType(PhotoMovieFragment.this.mMoviePresenter.movieType);
                PhotoMovieFragment.this.dismissDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the presenter here makes later presenter calls from this fragment fail, which
        // is why setMusic captures its own reference.
        this.mMoviePresenter = null;
    }

    public boolean onBackPressed() {
        // Mirrors dispatchTouchEvent: the filter panel is closed first, and true is returned only
        // when a panel was actually hidden.
        if (this.mFilterView == null || this.mFilterView.getVisibility() != View.VISIBLE) {
            if (this.mTransferView == null || this.mTransferView.getVisibility() != View.VISIBLE) {
                return false;
            }
            this.mTransferView.hide();
        } else {
            this.mFilterView.hide();
        }
        this.mDataBinding.bottomLayout.movieBottomView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public GLTextureView getGLTextureView() {
        return this.mDataBinding.glTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // The progress value is not used; each call shows the same loading text.
        showDialog(getString(R.string.pmu_loading_pic));
    }

    @Override
    public void onPreparedPhoto(int prepared, int total) {
        // Both success and error only close the loading dialog opened by onPreparingPhoto.
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onMusicClick() {
        // The chosen audio arrives in onActivityResult under REQ_MUSIC.
        IntentUtil.pickAudio(this, REQ_MUSIC);
    }

    @Override
    public void onFilterClick() {
        if (this.mFilterView == null) {
            // A ViewStub can be inflated only once, which is why the panel is built inside this
            // null check and kept in the field.
            this.mFilterView = (MovieFilterView) this.mDataBinding.filterStub.getViewStub().inflate();
            ArrayList<FilterItem> list = new ArrayList<>();
            list.add(new FilterItem(R.drawable.ic_pmu_filter_default, "原始", FilterType.NONE));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_gray, "黑白", FilterType.GRAY));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_snow, "下雪", FilterType.SNOW));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, "水彩", FilterType.KUWAHARA));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_l1, "复古", FilterType.LUT1));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_l2, "油墨", FilterType.LUT2));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, "石雕", FilterType.CAMEO));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_l3, "浓烈", FilterType.LUT3));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_l5, "淡雅", FilterType.LUT5));
            list.add(new FilterItem(R.drawable.ic_pmu_filter_l4, "减色", FilterType.LUT4));
            this.mFilterView.setItemList(list);
            // Kept hidden until the reveal below, the same path every later click takes.
            this.mFilterView.setVisibility(View.GONE);
            this.mFilterView.setFilterCallback(filterItem -> applyFilter(filterItem));
        }
        this.mDataBinding.bottomLayout.movieBottomView.setVisibility(View.GONE);
        MovieFilterView movieFilterView = this.mFilterView;
        // The panel starts one bottom-menu height below its place and fully transparent, then
        // slides up and fades in over 400 ms; setListener(null) drops any listener an earlier
        // animation left on this view's shared animator.
        int dimensionPixelSize = movieFilterView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height);
        movieFilterView.setTranslationY(dimensionPixelSize);
        movieFilterView.setAlpha(0.0f);
        movieFilterView.setVisibility(View.VISIBLE);
        movieFilterView.animate().setDuration(400L).alpha(1.0f).translationY(0.0f).setListener(null).start();
    }

    private void applyFilter(FilterItem filterItem) {
        PhotoMoviePresenter photoMoviePresenter = this.mMoviePresenter;
        // Throws if the presenter has already been dropped by onDestroyView; a null item or a
        // renderer not yet created is ignored.
        Objects.requireNonNull(photoMoviePresenter);
        if (filterItem != null) {
            GLMovieRenderer renderer = photoMoviePresenter.renderer;
            if (renderer != null) {
                // A new filter object is built from the item on each selection and given to the
                // preview renderer.
                renderer.setMovieFilter(filterItem.initFilter());
            }
        }
    }

    @Override
    public void onTransferClick() {
        if (this.mTransferView == null) {
            this.mTransferView = (MovieTransferView) this.mDataBinding.transferStub.getViewStub().inflate();
            ArrayList<TransferItem> list = new ArrayList<>();
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "左右", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "叠加", PhotoMovieFactory.PhotoMovieType.GRADIENT));
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "窗口", PhotoMovieFactory.PhotoMovieType.WINDOW));
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "渐变", PhotoMovieFactory.PhotoMovieType.THAW));
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "缩放", PhotoMovieFactory.PhotoMovieType.SCALE));
            list.add(new TransferItem(R.drawable.ic_pmu_movie_transfer, "转换", PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
            this.mTransferView.setItemList(list);
            this.mTransferView.setVisibility(View.GONE);
            // Choosing a transition rebuilds and re-prepares the movie through the presenter.
            this.mTransferView.setTransferCallback(transferItem -> applyTransfer(transferItem));
        }
        this.mDataBinding.bottomLayout.movieBottomView.setVisibility(View.GONE);
        MovieTransferView movieTransferView = this.mTransferView;
        int dimensionPixelSize = movieTransferView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height);
        movieTransferView.setTranslationY(dimensionPixelSize);
        movieTransferView.setAlpha(0.0f);
        movieTransferView.setVisibility(View.VISIBLE);
        // Same slide-up and fade-in reveal as the filter panel.
        movieTransferView.animate().setDuration(400L).alpha(1.0f).translationY(0.0f).setListener(null).start();
    }

    private void applyTransfer(TransferItem item) {
        this.mMoviePresenter.setMovieType(item.type);
    }
}
