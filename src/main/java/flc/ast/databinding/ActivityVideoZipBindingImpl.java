/*
 * Passes two StkRelativeLayouts, three images, two StkRecycleViews and a text view to the
 * ActivityVideoZipBinding superclass. The class's own state is mDirtyFlags: invalidateAll marks it
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * resets it to zero, leaving all eight views as they were.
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

public class ActivityVideoZipBindingImpl extends ActivityVideoZipBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids map to indexes 1 to 8; the text view vvUnzip is index 2 here but is the last
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.vvUnzip, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.vvPermission, 6);
        sViewsWithIds.put(R.id.rvSet, 7);
        sViewsWithIds.put(R.id.rlSet, 8);
    }

    public ActivityVideoZipBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout event1Container, ImageView vvBack, ImageView ivEmpty, ImageView vvPermission,
            StkRecycleView vvZipList, StkRecycleView vvSetList, StkRelativeLayout vvSetContainer,
            TextView vvUnzip) {
        super(bindingComponent, root, event1Container, vvBack, ivEmpty, vvPermission, vvZipList, vvSetList,
                vvSetContainer, vvUnzip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The early return sits inside the lock so the flag is read atomically; without
                // the lock, a long field is not guaranteed to be read in one step.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change.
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
