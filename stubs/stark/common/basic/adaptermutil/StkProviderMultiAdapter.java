/*
 * Stand-in for the house framework's multi-type list adapter (stark.common.basic, not served here):
 * each row is drawn by the provider of its type. The framework mixes ad cells into its lists;
 * without ads every item is a row of the first provider that is not an empty (ad) cell.
 */
package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();
    private int itemType = -1;

    public StkProviderMultiAdapter() {
        super(0);
    }

    /** spanCount: the grid's columns, across which an ad cell would span. */
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    public void addItemProvider(BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
        if (itemType == -1 && !(provider instanceof StkEmptyProvider)) {
            itemType = provider.getItemViewType();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(providers.get(viewType).getLayoutId(), parent, false));
        bindViewClickListener(holder);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }
}
