/*
 * Stand-in for the PhotoMovie library's movie (com.valtaza.photomovie, a renamed fork of the public
 * PhotoMovie library, not served here): the photos in order and the transition, each photo
 * showing PHOTO_DURATION ms; the stand-in renderer draws nothing, its recorder hands them to ffmpeg.
 */
package com.valtaza.photomovie;

import com.valtaza.photomovie.model.PhotoSource;

public class PhotoMovie {
    /** How long each photo shows, transition included. */
    public static final int PHOTO_DURATION = 2000;
    private final PhotoSource photoSource;
    private final PhotoMovieFactory.PhotoMovieType type;

    public PhotoMovie(PhotoSource photoSource, PhotoMovieFactory.PhotoMovieType type) {
        this.photoSource = photoSource;
        this.type = type;
    }

    public PhotoSource getPhotoSource() {
        return photoSource;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return type;
    }

    /** In milliseconds. */
    public int getDuration() {
        return photoSource.size() * PHOTO_DURATION;
    }
}
