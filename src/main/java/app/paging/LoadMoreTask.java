/*
 * Runnable that later calls one of two static BaseLoadMoreModule methods with a stored layout
 * manager and load-more module; the constructor used decides which method is called.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreTask implements Runnable
{
    public final int mode;
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    public LoadMoreTask(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule baseLoadMoreModule) {
        this.mode = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = baseLoadMoreModule;
    }

    @Override
    public final void run() {
        int taskMode = this.mode;
        BaseLoadMoreModule baseLoadMoreModule = this.loadMoreModule;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Mode 0, set by the module-first constructor, calls c; mode 1, from the
        // layout-manager-first constructor, falls through to d.
        switch (taskMode) {
            case 0: {
                BaseLoadMoreModule.c(layoutManager, baseLoadMoreModule);
                return;
            }
            default: {
                BaseLoadMoreModule.d(layoutManager, baseLoadMoreModule);
            }
        }
    }

    /**
     * This constructor differs from the other only in parameter order, so swapping the arguments
     * silently selects the other method.
     */
    public LoadMoreTask(BaseLoadMoreModule baseLoadMoreModule, RecyclerView.LayoutManager layoutManager) {
        this.mode = 0;
        this.loadMoreModule = baseLoadMoreModule;
        this.layoutManager = layoutManager;
    }
}
