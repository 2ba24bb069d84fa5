package flc.ast.adapter;

import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHomePlayBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;

import bean.EditVideoItem;

public class HomePlayAdapter extends BaseDBRVAdapter<EditVideoItem, ItemHomePlayBinding> {

    public HomePlayAdapter() {
        super(R.layout.item_home_play, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemHomePlayBinding> holder, EditVideoItem item) {
        super.convert(holder, item);
        ItemHomePlayBinding dataBinding = holder.getDataBinding();
        // Square cells, three per row after the horizontal margins
        int itemSize = (DensityUtil.getWith(dataBinding.ivCover.getContext()) - SizeUtils.dp2px(64.0F)) / 3;
        // New square params are set on every bind. For example, a width of 1080 with dp2px(64F)
        // returning 192 gives (1080 - 192) / 3 = 296. Integer division drops any remainder.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemSize, itemSize);
        dataBinding.ivCover.setLayoutParams(params);

        Glide.with(dataBinding.ivCover)
                .load(item.path)
                .into(dataBinding.ivCover);
    }
}
