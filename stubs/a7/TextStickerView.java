/*
 * Stand-in for the image editor library's text layer (not served): one text, drawn in its colour,
 * moved and scaled as a sticker of StickerView; the help box is its frame and handle.
 */
package a7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class TextStickerView extends StickerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private StickerInfo textInfo;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(32 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text;
        render();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        render();
    }

    public void setShowHelpBox(boolean show) {
        setShowHelpToolFlag(show);
    }

    private void render() {
        if (text.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(textPaint.measureText(text)) + 1,
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, textPaint);
        if (textInfo == null) {
            textInfo = add(bitmap);
        } else {
            textInfo.bitmap = bitmap;
            invalidate();
        }
    }
}
