package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.FilterItem;

import java.util.List;

/** The filter panel: a tap on a filter hands it to the callback. */
public class MovieFilterView extends MovieMenuView {
    public interface FilterCallback {
        void onFilterSelect(FilterItem item);
    }

    private FilterCallback callback;

    public MovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<FilterItem> items) {
        clearItems();
        for (FilterItem item : items) {
            addItem(item.imgRes, item.name, v -> {
                if (callback != null) {
                    callback.onFilterSelect(item);
                }
            });
        }
    }

    public void setFilterCallback(FilterCallback callback) {
        this.callback = callback;
    }
}
