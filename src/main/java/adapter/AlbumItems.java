/*
 * Binds one row of the shared item_album layout with a picture resource, a caption and a selected
 * state; the filter, music and transition adapters all call it.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import norbelia.xjdog.video.R;

/** Fills a row of the music album's lists (layout item_album). */
final class AlbumItems {
    private AlbumItems() {
    }

    static void show(BaseViewHolder holder, int img, String name, boolean selected) {
        holder.<ImageView>getView(R.id.ivAlbumItem).setImageResource(img);
        holder.<TextView>getView(R.id.tvAlbumItem).setText(name);
        // Marks the whole row selected so that state-aware backgrounds can frame the chosen entry.
        holder.itemView.setSelected(selected);
    }
}
