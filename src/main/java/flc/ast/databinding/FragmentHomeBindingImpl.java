/*
 * Concrete binding for the home page layout. It tracks only whether a rebind is pending, through
 * one dirty bit: invalidateAll sets it and requests a rebind, and executeBindings, having no
 * variables or observed fields to evaluate, just clears it. hasPendingBindings reports that bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 9 follow the order of the views in the constructor after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rvWorks, 2);
        sViewsWithIds.put(R.id.tvCut, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.tvManage, 5);
        sViewsWithIds.put(R.id.tvMerge, 6);
        sViewsWithIds.put(R.id.tvSet, 7);
        sViewsWithIds.put(R.id.tvSpeed, 8);
        sViewsWithIds.put(R.id.tvZip, 9);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, StkRecycleView rvWorks, TextView tvCut, TextView tvEmpty, TextView tvManage, TextView tvMerge, TextView tvSet, TextView tvSpeed, TextView tvZip) {
        super(bindingComponent, root, container, rvWorks, tvCut, tvEmpty, tvManage, tvMerge, tvSet, tvSpeed, tvZip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because no variables exist to mark separately.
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
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every access in this class is made inside synchronized(this), which keeps the invalidate and
     * bind paths consistent.
     */
    public long mDirtyFlags;
}
