/*
 * Binds playback speed choices as labelled chips, tinting the text and background one way for the
 * selected speed and another way for the rest.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import model.VideoSpeedItem;

public class VideoSpeedAdapter extends BaseDBRVAdapter<VideoSpeedItem, ItemVideoSpeedBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> holder, VideoSpeedItem item) {
        super.convert(holder, item);
        ItemVideoSpeedBinding dataBinding = holder.getDataBinding();
        // The layout must give tvSpeed a GradientDrawable background, because any other drawable
        // type makes this cast throw.
        GradientDrawable background = (GradientDrawable) dataBinding.tvSpeed.getBackground();
        dataBinding.tvSpeed.setText(item.label);

        // Each branch sets both the text and background colors, so a recycled chip never keeps the
        // highlight of an earlier item.
        if (item.isSelect) {
            dataBinding.tvSpeed.setTextColor(Color.parseColor("#000000"));
            background.setColor(Color.parseColor("#BEDE62"));
        } else {
            dataBinding.tvSpeed.setTextColor(Color.parseColor("#6C6C6C"));
            background.setColor(Color.parseColor("#23261E"));
        }
    }
}
