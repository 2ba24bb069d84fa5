/*
 * Binds the bundled tracks into the shared album row by passing each track's picture, name and
 * selected flag to AlbumItems.show.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.MusicItem;

import norbelia.xjdog.video.R;

/** The music album's tracks: picture and name, the chosen one framed. */
public class MusicAdapter extends BaseQuickAdapter<MusicItem, BaseViewHolder> {
    public MusicAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MusicItem item) {
        // bg supplies the picture. The raw audio resource plays no part in drawing the row.
        AlbumItems.show(holder, item.bg, item.name, item.selected);
    }
}
