/*
 * Concrete binding for the main layout. It has no variables, so its only state is a single dirty
 * bit that tracks whether a rebind is pending. invalidateAll sets that bit and requests a rebind.
 * executeBindings has nothing to evaluate and just clears the bit, which makes hasPendingBindings
 * false again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id that gets a field with its index among the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.llTabs, 2);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer, LinearLayout llTabs) {
        super(bindingComponent, root, flContainer, llTabs);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because with no variables there is nothing else to mark
                // dirty.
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
        // Returns false for every id, since the layout declares no variables to accept.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every access in this class is made inside synchronized(this), so the invalidate and bind
     * paths see a consistent value.
     */
    public long mDirtyFlags;
}
