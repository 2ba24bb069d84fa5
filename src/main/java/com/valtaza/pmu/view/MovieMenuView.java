/*
 * Builds a horizontally scrolling row of tappable choices. The constructor nests a linear row
 * inside a scroll view, and setItems rebuilds that row from a list. Each click handler passes its
 * item to whichever callback is set when the tap happens. Subclasses supply how to read an item's
 * picture and name, and they set the callback.
 */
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

import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * A panel that slides over the movie's bottom menu with a row of choices, each a picture over its
 * name; a tap hands the choice to the callback.
 */
public class MovieMenuView<T> extends FrameLayout {
    public interface ItemCallback<T> {
        void onSelect(T item);
    }

    private final LinearLayout row;
    protected ItemCallback<T> callback;

    public MovieMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        scroll.addView(row);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
    }

    protected void setItems(List<T> items, ToIntFunction<T> imgRes, Function<T, String> name) {
        // The row is cleared first, so a repeated call replaces the choices instead of adding to
        // them.
        row.removeAllViews();
        // This is 48 dp in pixels, truncated to an int; at density 2.75 it gives 132 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (T item : items) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            Drawable img = getContext().getDrawable(imgRes.applyAsInt(item));
            // setCompoundDrawables does not size the drawable itself, so without these bounds the
            // picture would not be drawn.
            img.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, img, null, null);
            view.setText(name.apply(item));
            // These paddings are raw pixels, not dp.
            view.setPadding(16, 8, 16, 8);
            view.setOnClickListener(v -> {
                // A tap that arrives before any callback is set does nothing.
                if (callback != null) {
                    callback.onSelect(item);
                }
            });
            row.addView(view);
        }
    }

    public void hide() {
        // GONE also removes the panel from layout, so it takes up no space while hidden.
        setVisibility(View.GONE);
    }
}
