/*
 * Implements the sticker binding around mDirtyFlags alone. invalidateAll sets it to 1 and requests
 * a rebind, and hasPendingBindings returns true while it is nonzero. executeBindings sets it to 0
 * without writing to any view. The word is only touched under synchronized(this).
 */
package databinding;

import a7.StickerView;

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
public class ActivityVideoStickerBindingImpl extends ActivityVideoStickerBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.event1Container is index 1, R.id.stickerView 7 and R.id.videoView 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivVideoPlay, 2);
        sViewsWithIds.put(R.id.ivVideoStickerBack, 3);
        sViewsWithIds.put(R.id.ivVideoStickerSave, 4);
        sViewsWithIds.put(R.id.rvStickerList, 5);
        sViewsWithIds.put(R.id.sbVideo, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.tvTotalTime, 9);
        sViewsWithIds.put(R.id.videoView, 10);
    }

    /**
     * Stores nothing itself; the parent keeps the views, and with no invalidateAll here a new
     * binding reports no pending work.
     */
    public ActivityVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container, ImageView ivVideoPlay, ImageView ivVideoStickerBack, ImageView ivVideoStickerSave, RecyclerView rvStickerList, SeekBar sbVideo, StickerView stickerView, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, event1Container, ivVideoPlay, ivVideoStickerBack, ivVideoStickerSave, rvStickerList, sbVideo, stickerView, tvCurrentTime, tvTotalTime, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written first, so hasPendingBindings is already true when the rebind is
        // requested.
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
        // Refuses every variable id.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever asked for here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
