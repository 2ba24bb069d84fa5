/*
 * Binds filter items into the shared album row. AlbumItems.show draws each item's picture and name
 * and marks whether it is selected.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.pmu.bean.FilterItem;

import norbelia.xjdog.video.R;

/** The music album's filters: picture and name, the chosen one framed. */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        // The selection flag is read through isSelected because FilterItem keeps it private.
        AlbumItems.show(holder, item.imgRes, item.name, item.isSelected());
    }
}
