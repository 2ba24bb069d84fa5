/*
 * Binds banner resource beans to a layout that shows a cover image, a title and a description.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.BannerImageTitleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class BannerAdapter extends BaseDBRVAdapter<StkResourceBean, BannerImageTitleBinding> {
    public BannerAdapter() {
        super(R.layout.banner_image_title, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<BannerImageTitleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        BannerImageTitleBinding dataBinding = holder.getDataBinding();
        // Only the first thumbnail URL is loaded, so each bean's thumbnail list must hold at least
        // one entry or get(0) throws.
        Glide.with(dataBinding.ivCover).load(item.getThumbnailUrlList().get(0)).into(dataBinding.ivCover);
        dataBinding.tvDescription.setText(item.getDesc());
        dataBinding.tvTitle.setText(item.getName());
    }
}
