/*
 * Binds hot resource beans to a card that shows a cover loaded from the bean's single thumbnail
 * URL, plus a title and a description.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHomeHotBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HomeHotAdapter extends BaseDBRVAdapter<StkResourceBean, ItemHomeHotBinding> {

    public HomeHotAdapter() {
        super(R.layout.item_home_hot, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemHomeHotBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemHomeHotBinding dataBinding = holder.getDataBinding();
        // The banner takes the first entry of a thumbnail list, but this card uses the bean's
        // single thumbnail URL field.
        Glide.with(dataBinding.ivCover).load(item.getThumbnail_url()).into(dataBinding.ivCover);
        dataBinding.tvDescription.setText(item.getDesc());
        dataBinding.tvTitle.setText(item.getName());
    }
}
