/*
 * Hands two StkRelativeLayouts, two images and two StkRecycleViews to the
 * ActivityVideoUnzipBinding superclass; the constructor's parameter names differ from the ids in
 * the map, but the values pass straight through. Rebinding is tracked by mDirtyFlags alone: it is
 * set in invalidateAll, tested in hasPendingBindings and cleared in executeBindings, which writes
 * nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoUnzipBindingImpl extends ActivityVideoUnzipBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load, indexes 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvVideo, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.rvSet, 5);
        sViewsWithIds.put(R.id.rlSet, 6);
    }

    public ActivityVideoUnzipBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout event1Container, ImageView vvBack, ImageView ivEmpty, StkRecycleView vvVideoList,
            StkRecycleView vvSetList, StkRelativeLayout vvSetContainer) {
        super(bindingComponent, root, event1Container, vvBack, ivEmpty, vvVideoList, vvSetList,
                vvSetContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule a rebind; since the flag is already set,
        // hasPendingBindings is true until that pass runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
