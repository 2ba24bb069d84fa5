/*
 * Shows each ID photo suit only by its icon in the item_ident_sticker layout, one resource set per
 * bind.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.StickerItem;

import norbelia.xjdog.video.R;

/** The suits to choose from, by their icons. */
public class IdentStickerAdapter extends BaseQuickAdapter<StickerItem, BaseViewHolder> {

    public IdentStickerAdapter() {
        super(R.layout.item_ident_sticker);
    }

    /**
     * Only iconResId is used. Neither stickerResId, the picture laid over the photo, nor the
     * selected flag affects how this row looks.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerItem item) {
        ((ImageView) holder.getView(R.id.ivIdentSticker)).setImageResource(item.iconResId);
    }
}
