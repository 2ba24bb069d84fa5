/*
 * Passes three StkRelativeLayouts, two images and three StkRecycleViews to the
 * FragmentTemplateBinding superclass. Beyond that it keeps one piece of state, mDirtyFlags, which
 * invalidateAll sets before a rebind is requested, hasPendingBindings checks and executeBindings
 * zeroes; the rebind pass itself changes none of the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids with indexes 1 to 8; the constructor receives its views in another order, for
        // example rvBanner is index 2 here but the sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.templateContainer, 1);
        sViewsWithIds.put(R.id.rvBanner, 2);
        sViewsWithIds.put(R.id.rlHot, 3);
        sViewsWithIds.put(R.id.ivMoreHot, 4);
        sViewsWithIds.put(R.id.rvHot, 5);
        sViewsWithIds.put(R.id.rlMovie, 6);
        sViewsWithIds.put(R.id.ivMoreMovie, 7);
        sViewsWithIds.put(R.id.rvTemplateMovie, 8);
    }

    public FragmentTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout event1Container, ImageView btnMoreHot, ImageView btnMoreMovie,
            StkRelativeLayout rlHot, StkRelativeLayout rlMovie, StkRecycleView rvBanner,
            StkRecycleView rvHot, StkRecycleView rvMovie) {
        super(bindingComponent, root, event1Container, btnMoreHot, btnMoreMovie, rlHot, rlMovie,
                rvBanner, rvHot, rvMovie);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do; within this class only the zero test in
                // hasPendingBindings and the reset in executeBindings read or write this field.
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
        // Returns false for every field change.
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
