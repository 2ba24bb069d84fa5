/*
 * Forwards a cover RoundImageView and two TextViews to ItemHomeHotBinding and tracks rebinding
 * only through mDirtyFlags. invalidateAll sets the flag before requesting a rebind,
 * hasPendingBindings reports a nonzero flag, and executeBindings clears it, leaving the cover,
 * title and description as they are.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Same three ids and indexes as the banner item's map: ivImage 1, tvTitle 2, tvDescription
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
    }

    public ItemHomeHotBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView coverImage,
            TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, coverImage, titleText, descriptionText);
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
        // Always false, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero until invalidateAll runs, so hasPendingBindings is false on a fresh instance.
     */
    public long mDirtyFlags;
}
