/*
 * Passes the photo movie player's loading events to the presenter's view, and skips the view
 * whenever it is null. Once loading finishes it calls presenter.play(), so the preview starts by
 * itself.
 */
package com.valtaza.pmu;

import com.valtaza.photomovie.PhotoMoviePlayer;

/**
 * Tells the presenter's view how the photos load, and starts the preview once they are loaded.
 */
public class PresenterPreparedListener implements PhotoMoviePlayer.OnPreparedListener {
    private final PhotoMoviePresenter presenter;

    public PresenterPreparedListener(PhotoMoviePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreparing(PhotoMoviePlayer player, float progress) {
        // The view is checked on every event because presenter.view may be null.
        if (presenter.view != null) {
            presenter.view.onPreparingPhoto(progress);
        }
    }

    @Override
    public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
        if (presenter.view != null) {
            presenter.view.onPreparedPhoto(prepared, total);
        }
        // play() runs even when no view is attached to hear about the progress.
        presenter.play();
    }

    @Override
    public void onError(PhotoMoviePlayer player) {
        // On an error only the view is told, and playback is not started.
        if (presenter.view != null) {
            presenter.view.onPreparedError();
        }
    }
}
