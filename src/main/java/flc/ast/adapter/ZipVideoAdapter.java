/*
 * Binds video items to a text-only row that shows the size and vv_name and loads no cover image.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemZipVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.UnzipVideoItem;

/**
 * Shares UnzipVideoItem with UNZipVideoAdapter, which also loads a cover from file_path.
 */
public class ZipVideoAdapter extends BaseDBRVAdapter<UnzipVideoItem, ItemZipVideoBinding> {
    public ZipVideoAdapter() {
        super(R.layout.item_zip_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemZipVideoBinding> holder, UnzipVideoItem item) {
        super.convert(holder, item);

        ItemZipVideoBinding dataBinding = holder.getDataBinding();
        dataBinding.tvSize.setText(item.size);
        dataBinding.tvTitle.setText(item.vv_name);
    }
}
