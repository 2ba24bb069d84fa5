/* Stand-in for the PhotoMovie library's movie timer listener (not served here). */
package com.valtaza.photomovie.timer;

public interface IMovieTimer {
    interface MovieListener {
        void onMovieStarted();

        void onMoviePaused();
    }
}
