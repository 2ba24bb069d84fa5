/* Stand-in for the PhotoMovie library's photo of a file (not served here). */
package com.valtaza.photomovie.model;

import android.content.Context;

public class SimplePhotoData extends PhotoData {
    /** state: the library's loading state to start from; the stand-in loads nothing ahead. */
    public SimplePhotoData(Context context, String uri, int state) {
        super(uri);
    }
}
