/*
 * Adds a one-bit rebind cycle to MoreFragmentBinding. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. Nothing is bound, so the
 * views stay as they are across rebinds. The views are handed to the constructor directly, and the
 * static table records each view id's binding index.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import norbelia.xjdog.video.R;

public class MoreFragmentBindingImpl extends MoreFragmentBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 10 match the order of the constructor's view parameters.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivCount12Time, 2);
        sViewsWithIds.put(R.id.ivCountCal, 3);
        sViewsWithIds.put(R.id.ivCountDate, 4);
        sViewsWithIds.put(R.id.ivCountZod, 5);
        sViewsWithIds.put(R.id.ivMoreDist, 6);
        sViewsWithIds.put(R.id.ivMoreIdent, 7);
        sViewsWithIds.put(R.id.ivPicCut, 8);
        sViewsWithIds.put(R.id.ivPicNine, 9);
        sViewsWithIds.put(R.id.ivPicRotate, 10);
    }

    public MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout event1Container, ImageView ivCount12Time, ImageView ivCountCal, ImageView ivCountDate, ImageView ivCountZod, ImageView ivMoreDist, ImageView ivMoreIdent, ImageView ivPicCut, ImageView ivPicNine, ImageView ivPicRotate) {
        super(bindingComponent, root, event1Container, ivCount12Time, ivCountCal, ivCountDate, ivCountZod, ivMoreDist, ivMoreIdent, ivPicCut, ivPicNine, ivPicRotate);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses; the rebind that follows ends in
                // executeBindings, which clears it.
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
        // Returns false for any id, because there is no variable to accept.
        return false;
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

    /**
     * Starts at 0 because it has no initializer, so nothing is pending before the first
     * invalidateAll. Every access locks on this binding.
     */
    public long mDirtyFlags;
}
