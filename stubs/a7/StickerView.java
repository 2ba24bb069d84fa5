/*
 * Stand-in for the image editor library's sticker layer (not served): pictures added to it are
 * drawn where they sit; dragging one moves it, dragging the chosen one's corner handle scales it
 * about its centre. The frame and the handle show while the help tools are on.
 */
package a7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    public LinkedHashMap<Integer, StickerInfo> stickerMap = new LinkedHashMap<>();
    private int lastId;
    private StickerInfo current;
    private boolean showHelpTool = true;
    private boolean scaling;
    private float lastX;
    private float lastY;
    private final float handleRadius;
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * density);
        helpPaint.setColor(Color.WHITE);
    }

    /** Adds the picture in the middle of the layer, at most half its width, and chooses it. */
    public void addBitImage(Bitmap bitmap) {
        add(bitmap);
    }

    StickerInfo add(Bitmap bitmap) {
        StickerInfo info = new StickerInfo(bitmap);
        float scale = getWidth() > 0 ? Math.min(1f, getWidth() / 2f / bitmap.getWidth()) : 1f;
        info.matrix.postScale(scale, scale);
        info.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        stickerMap.put(++lastId, info);
        current = info;
        invalidate();
        return info;
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerInfo info : stickerMap.values()) {
            canvas.drawBitmap(info.bitmap, info.matrix, null);
        }
        if (showHelpTool && current != null) {
            RectF box = current.bounds();
            canvas.drawRect(box, helpPaint);
            canvas.drawCircle(box.right, box.bottom, handleRadius, helpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaling = showHelpTool && current != null
                        && Math.hypot(x - current.bounds().right, y - current.bounds().bottom) <= handleRadius * 2;
                if (!scaling) {
                    current = null;
                    List<StickerInfo> infos = new ArrayList<>(stickerMap.values());
                    for (int i = infos.size() - 1; i >= 0 && current == null; i--) {
                        if (infos.get(i).bounds().contains(x, y)) {
                            current = infos.get(i);
                        }
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    break;
                }
                if (scaling) {
                    RectF box = current.bounds();
                    float factor = (float) (Math.hypot(x - box.centerX(), y - box.centerY())
                            / Math.max(1, Math.hypot(lastX - box.centerX(), lastY - box.centerY())));
                    current.matrix.postScale(factor, factor, box.centerX(), box.centerY());
                } else {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return current != null;
    }

    /** Shows only this picture (null: none), fitted into the layer and centred. */
    public void setBitmap(Bitmap bitmap) {
        stickerMap.clear();
        current = null;
        if (bitmap != null) {
            StickerInfo info = add(bitmap);
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            info.matrix.setScale(scale, scale);
            info.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        }
        invalidate();
    }
}
