/*
 * Stand-in for the PhotoMovie library's GL renderer (not served here): a renderer is a device
 * part, so it draws nothing; it keeps the movie and the filter it was given.
 */
package com.valtaza.photomovie.render;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.filter.MovieFilter;

public class GLMovieRenderer {
    protected PhotoMovie photoMovie;
    protected MovieFilter movieFilter;

    public void setPhotoMovie(PhotoMovie photoMovie) {
        this.photoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return photoMovie;
    }

    public void setMovieFilter(MovieFilter movieFilter) {
        this.movieFilter = movieFilter;
    }
}
