/*
 * Binds edit-list video items to a row that shows a cover loaded from the item path, a duration,
 * the creation time as its title, and a checked or unchecked selector.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemEditVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.EditVideoItem;

public class EditVideoAdapter extends BaseDBRVAdapter<EditVideoItem, ItemEditVideoBinding> {

    public EditVideoAdapter() {
        super(R.layout.item_edit_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemEditVideoBinding> holder, EditVideoItem item) {
        super.convert(holder, item);
        ItemEditVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivCover)
                .load(item.path)
                .into(dataBinding.ivCover);
        dataBinding.tvDuration.setText(item.duration);
        // The title view shows createTime rather than a name.
        dataBinding.tvTitle.setText(item.createTime);

        // Both branches set the selector image, so a recycled row never keeps the mark of the item
        // it showed before.
        if (item.selected) {
            dataBinding.ivSelector.setImageResource(R.drawable.bg_edit_checked);
        } else {
            dataBinding.ivSelector.setImageResource(R.drawable.bg_edit_uncheck);
        }
    }
}
