/* Stand-in for the PhotoMovie library's surface renderer (not served here): see GLMovieRenderer. */
package com.valtaza.photomovie.render;

public class GLSurfaceMovieRenderer extends GLMovieRenderer {
    public GLSurfaceMovieRenderer() {
    }

    /** A renderer with the other's movie and filter (the recorder draws with its own). */
    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer other) {
        photoMovie = other.photoMovie;
        movieFilter = other.movieFilter;
    }

    public void release() {
        photoMovie = null;
    }
}
