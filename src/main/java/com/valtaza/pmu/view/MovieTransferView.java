/*
 * Fills the generic menu panel with transition items, each drawn from its imgRes and name, and
 * passes taps to the transfer callback.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.TransferItem;

import java.util.List;

/** The transition panel. */
public class MovieTransferView extends MovieMenuView<TransferItem> {
    public MovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<TransferItem> items) {
        setItems(items, item -> item.imgRes, item -> item.name);
    }

    public void setTransferCallback(ItemCallback<TransferItem> callback) {
        // The handlers look up this field on every tap, so setting the callback late still works.
        this.callback = callback;
    }
}
