/*
 * Implements the camera screen binding with no variables and no observed fields. Its one state
 * word, mDirtyFlags, is set to 1 by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, each under synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import norbelia.xjdog.video.R;

public class ActivityShotDistBindingImpl extends ActivityShotDistBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.cameraView gets index 1 and R.id.ivShotDistStart index 5.
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivShotDistBack, 3);
        sViewsWithIds.put(R.id.ivShotDistFlash, 4);
        sViewsWithIds.put(R.id.ivShotDistStart, 5);
    }

    /**
     * No root tagging or invalidation happens here, so a new instance reports no pending bindings.
     */
    public ActivityShotDistBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, RelativeLayout container, ImageView ivShotDistBack, ImageView ivShotDistFlash, ImageView ivShotDistStart) {
        super(bindingComponent, root, cameraView, container, ivShotDistBack, ivShotDistFlash, ivShotDistStart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would satisfy hasPendingBindings; 1 is the single bit used.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind follows.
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
