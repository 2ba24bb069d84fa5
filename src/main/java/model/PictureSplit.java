package model;

import android.graphics.Bitmap;

/** One tile of a picture cut 3 x 3, numbered row by row from 0. */
public class PictureSplit {
    /**
     * From 0 to 8, the row is index / 3 and the column index % 3; for example, 5 is row 1, column
     * 2.
     */
    public int index;
    public Bitmap bitmap;
}
