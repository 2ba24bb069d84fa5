/*
 * Stand-in for the image-edit module's crop frame view (com.valtaza.imgedit, not served here): a
 * frame over the picture as shown, moved by dragging inside it and resized by dragging a corner,
 * kept within the rectangle it was set to.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float touchRadius;
    /** What a drag moves: 0 to 3 a corner (clockwise from top left), 4 the frame, -1 nothing. */
    private int dragging = -1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    /** Sets the frame, and the rectangle it stays in, to rect (view coordinates). */
    public void setCropRect(RectF rect) {
        imageRect.set(rect);
        cropRect.set(rect);
        invalidate();
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                        {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
                dragging = cropRect.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                        dragging = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x, y);
                invalidate();
                break;
            default:
                dragging = -1;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void drag(float x, float y) {
        float min = 2 * touchRadius;
        if (dragging == 4) {
            float dx = clamp(x - lastX, imageRect.left - cropRect.left, imageRect.right - cropRect.right);
            float dy = clamp(y - lastY, imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom);
            cropRect.offset(dx, dy);
            return;
        }
        if (dragging == 0 || dragging == 3) {
            cropRect.left = clamp(x, imageRect.left, cropRect.right - min);
        }
        if (dragging == 1 || dragging == 2) {
            cropRect.right = clamp(x, cropRect.left + min, imageRect.right);
        }
        if (dragging == 0 || dragging == 1) {
            cropRect.top = clamp(y, imageRect.top, cropRect.bottom - min);
        }
        if (dragging == 2 || dragging == 3) {
            cropRect.bottom = clamp(y, cropRect.top + min, imageRect.bottom);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
