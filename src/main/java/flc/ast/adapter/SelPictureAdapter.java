/*
 * Binds image paths to grid cells: it loads each picture with Glide and sets the check mark's
 * selected state from the list passed in by the activity.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import norbelia.xjdog.video.R;

/** The device's pictures by path; the chosen ones (the list given) carry a check mark. */
public class SelPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is the activity's own list and is never changed here. The marks refresh only when the
     * owner calls notifyDataSetChanged after editing it.
     */
    private final List<String> selPaths;

    public SelPictureAdapter(List<String> selPaths) {
        super(R.layout.item_sel_picture);
        this.selPaths = selPaths;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        ImageView ivImg = holder.getView(R.id.ivImg);
        // Glide.with(view) ties the load to that view, and into replaces any earlier load when a
        // recycled cell is bound again.
        Glide.with(ivImg).load(path).into(ivImg);
        holder.getView(R.id.ivSelected).setSelected(selPaths.contains(path));
    }
}
