/* Stand-in for the PhotoMovie library's movie factory (not served here): see PhotoMovie. */
package com.valtaza.photomovie;

import com.valtaza.photomovie.model.PhotoSource;

public final class PhotoMovieFactory {
    private PhotoMovieFactory() {
    }

    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, GRADIENT, WINDOW, THAW, SCALE, SCALE_TRANS
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        return new PhotoMovie(photoSource, type);
    }
}
