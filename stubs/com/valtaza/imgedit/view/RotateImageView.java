/*
 * Stand-in for the image-edit module's rotate view (com.valtaza.imgedit, not served here): draws
 * the picture where it was shown, turned by rotateAngle and mirrored by the flip flags, shrunk to
 * stay within the view.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    public int rotateAngle;
    public boolean horizontalFlip;
    public boolean verticalFlip;
    private Bitmap bitmap;
    private final Rect srcRect = new Rect();
    private final RectF wrapRect = new RectF();
    private final Matrix matrix = new Matrix();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bitmap in rect (view coordinates), unturned. */
    public void setImage(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        wrapRect.set(rect);
        rotateAngle = 0;
        horizontalFlip = false;
        verticalFlip = false;
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** The picture's bounds in its own pixels after the turn: a quarter turn swaps its sides. */
    public RectF getImageNewRect() {
        RectF rect = new RectF(srcRect);
        matrix.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float cx = wrapRect.centerX(), cy = wrapRect.centerY();
        RectF turned = new RectF(wrapRect);
        matrix.setRotate(rotateAngle, cx, cy);
        matrix.mapRect(turned);
        float scale = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        canvas.save();
        canvas.scale(horizontalFlip ? -scale : scale, verticalFlip ? -scale : scale, cx, cy);
        canvas.rotate(rotateAngle, cx, cy);
        canvas.drawBitmap(bitmap, srcRect, wrapRect, null);
        canvas.restore();
    }
}
