/*
 * Implements the background colour binding around one state word. invalidateAll writes 1 and
 * requests a rebind, and hasPendingBindings returns true while the word is nonzero.
 * executeBindings writes 0 back without touching any view. Each access is inside
 * synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import norbelia.xjdog.video.R;

/** No bound variables, so binding only clears the dirty flags. */
public class ActivityVideoBgBindingImpl extends ActivityVideoBgBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.ivVideoBGBack maps to 2 and R.id.videoView to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivVideoBGBack, 2);
        sViewsWithIds.put(R.id.ivVideoBGSave, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.rvColorList, 5);
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.tvCurrentTime, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.videoBgContainer, 9);
        sViewsWithIds.put(R.id.videoView, 10);
    }

    /**
     * Hands the views to the parent unchanged; since nothing here invalidates, mDirtyFlags is 0
     * until invalidateAll is called.
     */
    public ActivityVideoBgBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivVideoBGBack, ImageView ivVideoBGSave, ImageView ivVideoPlay, RecyclerView rvColorList, SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime, RelativeLayout videoBgContainer, VideoView videoView) {
        super(bindingComponent, root, container, ivVideoBGBack, ivVideoBGSave, ivVideoPlay, rvColorList, sbProgress, tvCurrentTime, tvTotalTime, videoBgContainer, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released, with the flag already set.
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
        // No variable is declared, so every id returns false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Trace: 0 at construction, 1 after invalidateAll, 0 again after executeBindings.
     */
    public long mDirtyFlags;
}
