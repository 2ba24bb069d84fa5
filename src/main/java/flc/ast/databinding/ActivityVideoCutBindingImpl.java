/*
 * Gives a container, three images, a seek bar, three text views, a ScrollClipVideoTrackView and a
 * VideoView to the ActivityVideoCutBinding superclass. The only state of its own is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it as nonzero, and
 * executeBindings zeroes it, so rebinding never changes what the views show.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds ten entries, indexes 1 to 10; the constructor takes its views in a different
        // order, so an index here does not give a constructor position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCutBack, 1);
        sViewsWithIds.put(R.id.ivCut, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.videoCut, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.seekBarCut, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.trackView, 10);
    }

    public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivCut, ImageView ivPlay,
            SeekBar seekBar, TextView tvEndTime, TextView tvStartTime, TextView tvTime,
            ScrollClipVideoTrackView trackView, VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivCut, ivPlay, seekBar, tvEndTime, tvStartTime,
                tvTime, trackView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Synchronized with the other flag accesses because a plain long write is not
                // guaranteed to be atomic, so another thread could otherwise see a half-written
                // value.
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
        // Reports every field change as needing no rebind.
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
