/* Stand-in for BaseRecyclerViewAdapterHelper 3's item provider (not served here): one row type of a multi-type adapter. */
package com.chad.library.adapter.base.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {

    /** The row type this provider draws. */
    public abstract int getItemViewType();

    /** The row layout. */
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);
}
