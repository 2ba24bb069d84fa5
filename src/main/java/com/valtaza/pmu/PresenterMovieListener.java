package com.valtaza.pmu;

import com.valtaza.photomovie.timer.IMovieTimer;

/**
 * The presenter's listener of the preview's play state; the looping preview needs nothing done on
 * these.
 */
public class PresenterMovieListener implements IMovieTimer.MovieListener {
    /**
     * The presenter argument is not kept, and both callbacks do nothing.
     */
    public PresenterMovieListener(PhotoMoviePresenter presenter) {
    }

    @Override
    public void onMovieStarted() {
    }

    @Override
    public void onMoviePaused() {
    }
}
