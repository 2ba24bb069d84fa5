/*
 * Shows stickers that are given directly as drawable resource ids in the item_sticker layout, with
 * no item class and no selection state.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import norbelia.xjdog.video.R;

/** The stickers to choose from, by drawable resource. */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    /**
     * Unboxing the Integer means a null entry in the list throws NullPointerException here.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        ((ImageView) holder.getView(R.id.ivSticker)).setImageResource(item);
    }
}
