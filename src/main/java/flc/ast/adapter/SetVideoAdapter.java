/*
 * Shows plain strings as rows and writes each string straight into the title view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemSetVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The item type is String, so each list entry becomes one displayed title and no other field is
 * bound.
 */
public class SetVideoAdapter extends BaseDBRVAdapter<String, ItemSetVideoBinding> {

    public SetVideoAdapter() {
        super(R.layout.item_set_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSetVideoBinding> holder, String item) {
        super.convert(holder, item);
        holder.getDataBinding().tvTitle.setText(item);
    }
}
