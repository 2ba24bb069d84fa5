/* Stand-in for the PhotoMovie library's photo (not served here): where the picture is. */
package com.valtaza.photomovie.model;

public abstract class PhotoData {
    private final String uri;

    protected PhotoData(String uri) {
        this.uri = uri;
    }

    /** The picture's file path. */
    public String getUri() {
        return uri;
    }
}
