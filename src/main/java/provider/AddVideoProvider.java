/*
 * Binds one picker cell. It makes the cell a square of its adapter's itemSize, loads the video's
 * frame from its path with Glide, and shows a checked or unchecked mark from the item's state.
 */
package provider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.AddVideoAdapter;

/** A square cell of the picker's grid: the video's frame and its check mark. */
public class AddVideoProvider extends BaseItemProvider<SelectMediaEntity> {
    private final AddVideoAdapter adapter;
    /**
     * Given by the constructor, so the adapter decides which view type this provider serves.
     */
    private final int itemViewType;

    public AddVideoProvider(AddVideoAdapter adapter, int itemViewType) {
        this.adapter = adapter;
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_video;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
        // Set on every bind from the adapter's current itemSize, so a change to that size shows in
        // cells bound later.
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.width = adapter.itemSize;
        params.height = adapter.itemSize;
        helper.itemView.setLayoutParams(params);
        ImageView cover = helper.getView(R.id.ivImage);
        Glide.with(cover).load(item.getPath()).into(cover);
        ImageView selector = helper.getView(R.id.ivSelector);
        selector.setImageResource(item.isChecked() ? R.drawable.bg_edit_checked : R.drawable.bg_edit_uncheck);
    }
}
