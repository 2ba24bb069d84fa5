/*
 * Concrete binding for the home play item with no bound data. invalidateAll sets a single flag and
 * requests a rebind, hasPendingBindings reports whether it is set, and executeBindings only clears
 * it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemHomePlayBindingImpl extends ItemHomePlayBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the cover view id to binding slot 1.
        sViewsWithIds.put(R.id.ivCover, 1);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;
    
    public ItemHomePlayBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivCover) {
        super(bindingComponent, root, ivCover);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
