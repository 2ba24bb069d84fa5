/*
 * Binds preview items to a cell that shows only a cover, which Glide loads from the item path.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemShowVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.ShowVideoItem;

public class ShowVideoAdapter extends BaseDBRVAdapter<ShowVideoItem, ItemShowVideoBinding> {

    public ShowVideoAdapter() {
        super(R.layout.item_show_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemShowVideoBinding> holder, ShowVideoItem item) {
        super.convert(holder, item);
        ItemShowVideoBinding dataBinding = holder.getDataBinding();

        // Glide.with takes the image view, so the load follows that view's lifecycle, and a new
        // load into the same view replaces the earlier request when the holder is recycled.
        Glide.with(dataBinding.ivCover).load(item.path).into(dataBinding.ivCover);
    }
}
