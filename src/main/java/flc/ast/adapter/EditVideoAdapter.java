package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemEditVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import model.EditVideoItem;

public class EditVideoAdapter extends BaseDBRVAdapter<EditVideoItem, ItemEditVideoBinding> {

    public EditVideoAdapter() {
        super(R.layout.item_edit_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemEditVideoBinding> holder, EditVideoItem item) {
        super.convert(holder, item);
        ItemEditVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivCover)
                .load(item.coverUrl)
                .into(dataBinding.ivCover);
        dataBinding.tvDuration.setText(item.duration);
        // Size and resolution are joined with one space; a null field prints as the text "null".
        dataBinding.tvTitle.setText(item.size + " " + item.resolution);

        // Both branches set the image, so a recycled row never keeps the previous item's checked
        // state.
        if (item.isSelected) {
            dataBinding.ivSelector.setImageResource(R.drawable.bg_edit_checked);
        } else {
            dataBinding.ivSelector.setImageResource(R.drawable.bg_edit_uncheck);
        }
    }
}
