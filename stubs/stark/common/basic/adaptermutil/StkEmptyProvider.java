/*
 * Stand-in for the house framework's empty cell provider (stark.common.basic, not served here): the
 * cell of the given size that holds an ad in the framework's lists. No ad is shown here.
 */
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int sizeDp;

    public StkEmptyProvider(int sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return -100;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.height = Math.round(sizeDp * helper.itemView.getResources().getDisplayMetrics().density);
        helper.itemView.setLayoutParams(params);
    }
}
