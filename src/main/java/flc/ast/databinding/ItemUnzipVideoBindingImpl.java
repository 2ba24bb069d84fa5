/*
 * Concrete unzip item binding with no bound data. invalidateAll sets flag 0x1 and requests a
 * rebind, hasPendingBindings reports whether it is set, and executeBindings clears it without
 * writing to any of the three views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemUnzipVideoBindingImpl extends ItemUnzipVideoBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids map to slots 1 to 4: the file cover, title, description and download view.
        sViewsWithIds.put(R.id.ivFileCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.vvDownload, 4);
    }

    /**
     * Zero at construction, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
    
    public ItemUnzipVideoBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView cover,
            TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, cover, titleView, subtitleView);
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
        // Returns true for any id without storing the value.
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
            // Clears the flag only; none of the three views is written.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
