/*
 * Concrete binding for the speed layout. Its only state is one dirty bit, set by invalidateAll
 * before it requests a rebind and cleared by executeBindings, which has no expressions to
 * evaluate. hasPendingBindings reports true only between those two calls. It takes no variables
 * and observes no fields, so both setVariable and onFieldChange always return false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the speed layout, with no bound variables.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 8 follow the order of the views in the constructor after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivConfirm, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.rvSpeed, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.videoView, 8);
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
            ImageView ivBack, ImageView ivConfirm, ImageView ivPlay, StkRecycleView rvSpeed, SeekBar seekBar,
            TextView tvTime, VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivConfirm, ivPlay, rvSpeed, seekBar, tvTime, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No observed fields exist, so no change ever requests a rebind.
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
     * Every access in this class is made inside synchronized(this).
     */
    public long mDirtyFlags;
}
