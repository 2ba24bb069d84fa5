/*
 * Stand-in for the image-edit module's sticker view (com.valtaza.imgedit, not served here): one
 * picture fitted into the view, moved by dragging and scaled by pinching where it is not clear; a
 * frame round it shows while the help tool is on.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class StickerView extends View {
    private Bitmap bitmap;
    /** The user's moves and scales, over the fit into the view. */
    private final Matrix moved = new Matrix();
    private final Matrix matrix = new Matrix();
    private final Paint helpPaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private boolean showHelpTool = true;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        helpPaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                moved.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    /** Shows bitmap (null: nothing) fitted into the view and centred. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        moved.reset();
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        matrix.postConcat(moved);
        canvas.drawBitmap(bitmap, matrix, null);
        if (showHelpTool) {
            RectF box = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(box);
            canvas.drawRect(box, helpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !isOpaqueAt(event.getX(), event.getY())) {
            // a touch on a clear part goes to the view below
            return false;
        }
        scaleDetector.onTouchEvent(event);
        int last = event.getPointerCount() - 1;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            moved.postTranslate(event.getX(last) - lastX, event.getY(last) - lastY);
            invalidate();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            last = event.getActionIndex() == last ? last - 1 : last;
        }
        lastX = event.getX(last);
        lastY = event.getY(last);
        return true;
    }

    private boolean isOpaqueAt(float x, float y) {
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(point);
        return bitmap != null && point[0] >= 0 && point[1] >= 0 && point[0] < bitmap.getWidth() && point[1] < bitmap.getHeight()
                && Color.alpha(bitmap.getPixel((int) point[0], (int) point[1])) != 0;
    }
}
