/*
 * Draws each palette entry as a newly built oval filled with the entry's colour, and adds a 3 dp
 * accent-coloured ring only when that entry is marked selected.
 */
package adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.ColorBean;

import norbelia.xjdog.video.R;

/** A palette: each colour a dot, the chosen one ringed in the accent colour. */
public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorBean item) {
        // A new drawable is built on every bind, so a recycled row never keeps the ring of the
        // entry it showed before.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // one without the leading '#'.
        dot.setColor(Color.parseColor(item.color));
        if (item.selected) {
            // dp2px scales 3 dp by the screen density, giving for example 9 px at density 3.
            dot.setStroke(SizeUtils.dp2px(3), holder.itemView.getContext().getColor(R.color.colorAccent));
        }
        holder.getView(R.id.vColor).setBackground(dot);
    }
}
