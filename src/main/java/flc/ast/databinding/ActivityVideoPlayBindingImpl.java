/*
 * Supplies the ActivityVideoPlayBinding superclass with its back image and JzvdStd player, and
 * handles rebinding through mDirtyFlags only. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings is true while the flag is nonzero, and executeBindings resets it without
 * writing to the two views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

import flc.ast.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids get indexes 1 to 3, while the superclass keeps fields for only two views,
        // ivBack and videoPlayer.
        sViewsWithIds = new SparseIntArray();
        // The id tvTitle also appears in other layouts; indexes are per-layout, so this clashes
        // with nothing.
        sViewsWithIds.put(R.id.ivTopBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.jzVideo, 3);
    }

    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            JzvdStd videoPlayer) {
        super(bindingComponent, root, imageView, videoPlayer);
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
        // Every variable id is reported as set and the value is dropped.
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
