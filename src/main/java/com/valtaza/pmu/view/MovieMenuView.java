package com.valtaza.pmu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A panel that slides over the movie's bottom menu with a row of choices, each a picture over its
 * name.
 */
public class MovieMenuView extends FrameLayout {
    private final LinearLayout row;

    public MovieMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        scroll.addView(row);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
    }

    protected void addItem(int imgRes, String name, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        Drawable img = getContext().getDrawable(imgRes);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        img.setBounds(0, 0, size, size);
        item.setCompoundDrawables(null, img, null, null);
        item.setText(name);
        item.setPadding(16, 8, 16, 8);
        item.setOnClickListener(listener);
        row.addView(item);
    }

    protected void clearItems() {
        row.removeAllViews();
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
