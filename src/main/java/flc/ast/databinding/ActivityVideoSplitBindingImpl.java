/*
 * Passes a container, four plain images, two RoundImageViews, a seek bar, a time label and a
 * VideoView to the ActivityVideoSplitBinding superclass. Apart from those views the class holds
 * only mDirtyFlags, which invalidateAll sets before requesting a rebind, hasPendingBindings checks
 * for a nonzero value and executeBindings clears; the views are never written during a rebind.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids with indexes 1 to 10, kept in a SparseIntArray so a lookup by id needs no
        // boxing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSplitBack, 1);
        sViewsWithIds.put(R.id.ivMerge, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.videoSplit, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.tvSplitTime, 6);
        sViewsWithIds.put(R.id.seekBarSplit, 7);
        sViewsWithIds.put(R.id.ivVideoOne, 8);
        sViewsWithIds.put(R.id.ivSwap, 9);
        sViewsWithIds.put(R.id.ivVideoTwo, 10);
    }

    public ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivMerge, ImageView ivSwap,
            RoundImageView ivVideoOne, ImageView ivVideoPlay, RoundImageView ivVideoTwo, SeekBar seekBar,
            TextView tvTime, VideoView videoView) {
        // Arguments go through in the superclass's order, which is not the index order above:
        // ivSwap is the third view here but index 9 in the map.
        super(bindingComponent, root, container, ivBack, ivMerge, ivSwap, ivVideoOne, ivVideoPlay, ivVideoTwo,
                seekBar, tvTime, videoView);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, so no field change starts a rebind.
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
