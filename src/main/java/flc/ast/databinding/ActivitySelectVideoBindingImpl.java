/*
 * Hands two list views, a tip label, two images and a container to the ActivitySelectVideoBinding
 * superclass; the remaining methods only manage mDirtyFlags. A call to invalidateAll marks the
 * binding dirty and requests a rebind, hasPendingBindings stays true until executeBindings resets
 * the flag, and no view is updated on either step.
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

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load with indexes 1 to 6; an id put twice would keep only its last
        // index, since SparseIntArray.put replaces an existing key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectBack, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvAddVideo, 4);
        sViewsWithIds.put(R.id.tvSelectTip, 5);
        sViewsWithIds.put(R.id.rvShowVideo, 6);
    }

    public ActivitySelectVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivConfirm, StkRecycleView rvAddVideo,
            StkRecycleView rvShowVideo, TextView tvSelectTip) {
        super(bindingComponent, root, container, ivBack, ivConfirm, rvAddVideo, rvShowVideo, tvSelectTip);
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so a field change never triggers a rebind here.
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
