package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.TransferItem;

import java.util.List;

/** The transition panel: a tap on a transition hands it to the callback. */
public class MovieTransferView extends MovieMenuView {
    public interface TransferCallback {
        void onTransferSelect(TransferItem item);
    }

    private TransferCallback callback;

    public MovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<TransferItem> items) {
        clearItems();
        for (TransferItem item : items) {
            addItem(item.imgRes, item.name, v -> {
                if (callback != null) {
                    callback.onTransferSelect(item);
                }
            });
        }
    }

    public void setTransferCallback(TransferCallback callback) {
        this.callback = callback;
    }
}
