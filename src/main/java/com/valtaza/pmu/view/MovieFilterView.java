/*
 * Fills the generic menu panel with filter items, each drawn from its imgRes picture and its name,
 * and passes taps to the filter callback.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.FilterItem;

import java.util.List;

/** The filter panel. */
public class MovieFilterView extends MovieMenuView<FilterItem> {
    public MovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<FilterItem> items) {
        setItems(items, item -> item.imgRes, item -> item.name);
    }

    public void setFilterCallback(ItemCallback<FilterItem> callback) {
        // Click handlers read this field at tap time, so a callback set after setItemList still
        // applies.
        this.callback = callback;
    }
}
