/*
 * Forwards four views to the ItemEditVideoBinding superclass, which stores them as ivSelector,
 * ivCover, tvTitle and tvDuration, and keeps only mDirtyFlags for itself. invalidateAll sets that
 * flag and asks for a rebind, hasPendingBindings is true while it is nonzero, and executeBindings
 * zeroes it without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemEditVideoBindingImpl extends ItemEditVideoBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // The selector is index 4 here but the first view argument to the constructor, so these
        // indexes do not match constructor positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.ivSelector, 4);
    }

    public ItemEditVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RoundImageView coverImage, TextView titleText, TextView durationText) {
        super(bindingComponent, root, imageView, coverImage, titleText, durationText);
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
        // True for any variable id; nothing is stored.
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
