package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.TranItem;

import norbelia.xjdog.video.R;

/** The music album's transitions: the chosen one shows its "on" picture and is framed. */
public class TranAdapter extends BaseQuickAdapter<TranItem, BaseViewHolder> {
    public TranAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TranItem item) {
        // The picture changes with the choice, so the item must be rebound after selected changes
        // to show the other picture.
        AlbumItems.show(holder, item.selected ? item.on : item.off, item.name, item.selected);
    }
}
