/* Stand-in for the image editor library's sticker record (not served): a picture and where it sits. */
package a7;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class StickerInfo {
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();

    StickerInfo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Where the picture sits in the layer. */
    RectF bounds() {
        RectF box = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(box);
        return box;
    }
}
