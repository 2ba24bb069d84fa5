package com.valtaza.pmu;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * The screen that shows a photo movie: it gives the presenter the view to draw into and hears how
 * the photos load.
 */
public interface PhotoMovieView {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    /**
     * Called once loading ends, with how many of total photos were prepared. The presenter then
     * starts playing.
     */
    void onPreparedPhoto(int prepared, int total);

    void onPreparedError();
}
