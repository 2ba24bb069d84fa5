/*
 * Passes two images and a container to the ActivitySetBinding superclass, then tracks rebinding
 * with mDirtyFlags alone: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load with indexes 1 to 3 in the order put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRecommend, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivRecommend, RelativeLayout container) {
        super(bindingComponent, root, ivBack, ivRecommend, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves the work to the ViewDataBinding base, which later runs
        // executeBindings and, in this class, that only clears the flag set above.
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
