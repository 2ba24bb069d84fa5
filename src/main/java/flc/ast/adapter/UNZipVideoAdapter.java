/*
 * Binds unzipped video items to a row with a cover loaded from file_path, the size as the subtitle
 * and vv_name as the title.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemUnzipVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.UnzipVideoItem;

public class UNZipVideoAdapter extends BaseDBRVAdapter<UnzipVideoItem, ItemUnzipVideoBinding> {

    public UNZipVideoAdapter() {
        super(R.layout.item_unzip_video, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemUnzipVideoBinding> holder, UnzipVideoItem item) {
        super.convert(holder, item);
        ItemUnzipVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivCover).load(item.file_path).into(dataBinding.ivCover);
        // The same UnzipVideoItem type also feeds the zip list, which shows the size and name but
        // no cover.
        dataBinding.tvSubtitle.setText(item.size);
        dataBinding.tvTitle.setText(item.vv_name);
    }
}
