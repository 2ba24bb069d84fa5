/*
 * Passes six layout views to the ActivityManageBinding superclass and otherwise keeps only a dirty
 * flag in mDirtyFlags. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reports whether it is set, and executeBindings clears it without writing to any view, so a
 * rebind pass changes nothing on screen.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityManageBindingImpl extends ActivityManageBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; keys are view ids and values run 1 to 6 in this order,
        // which differs from the order the constructor passes the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSelectAll, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }

    public ActivityManageBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout eventContainer,
            ImageView ivBack, ImageView ivDelete, ImageView ivSave, StkRecycleView rvVideo,
            TextView tvSelectAll) {
        super(bindingComponent, root, eventContainer, ivBack, ivDelete, ivSave, rvVideo, tvSelectAll);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the instance lock, so this write and the clearing in
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts every variable id and keeps nothing, so callers always get true.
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
