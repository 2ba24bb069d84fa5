package geometry;

import android.graphics.Matrix;

/** A 3 x 3 matrix by its nine values, in android.graphics.Matrix order. */
public class ImageMatrix {
    private final float[] values;

    /**
     * The array is kept, not copied, so later changes by the caller show through.
     */
    public ImageMatrix(float[] values) {
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }

    /** The inverse: for an image view's matrix, it maps view coordinates to the picture's pixels. */
    public ImageMatrix inverse() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        Matrix inverse = new Matrix();
        // A singular matrix is left uninverted, and the result is then the identity from new
        // Matrix().
        matrix.invert(inverse);
        float[] result = new float[9];
        inverse.getValues(result);
        return new ImageMatrix(result);
    }
}
