/*
 * Gives each RecyclerView item a bottom gap of 10dp in pixels, except items in the last row of
 * three columns.
 */
package app.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 三列网格间距装饰器。
 *
 * <p>除最后一行外，每个项目底部增加 10dp 间距。</p>
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i2;
        int j1 = com.blankj.utilcode.util.SizeUtils.dp2px(10.0f);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Rows are position / 3: with 7 items the last row is (7 - 1) / 3 = 2, so position 6 gets
        // no gap while position 4 gets 10dp.
        if (childAdapterPosition / 3 == (itemCount - 1) / 3) {
            i2 = 0;
        } else {
            i2 = j1;
        }
        rect.set(0, 0, 0, i2);
    }

}
