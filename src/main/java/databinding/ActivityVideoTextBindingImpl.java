/*
 * Implements the text binding with mDirtyFlags as its only state. invalidateAll sets it to 1 and
 * requests a rebind, and hasPendingBindings reports true while it is nonzero. executeBindings
 * resets it to 0 and writes no view. Each of the three touches it under synchronized(this).
 */
package databinding;

import a7.TextStickerView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import norbelia.xjdog.video.R;

/** No bound variables, so binding only clears the dirty flags. */
public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.etText is index 1, R.id.textStickerView 9 and R.id.videoView 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etText, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.ivVideoTextBack, 4);
        sViewsWithIds.put(R.id.ivVideoTextSave, 5);
        sViewsWithIds.put(R.id.ivVideoTextShow, 6);
        sViewsWithIds.put(R.id.rvColorList, 7);
        sViewsWithIds.put(R.id.sbVideo, 8);
        sViewsWithIds.put(R.id.textStickerView, 9);
        sViewsWithIds.put(R.id.tvCurrentTime, 10);
        sViewsWithIds.put(R.id.tvTotalTime, 11);
        sViewsWithIds.put(R.id.videoView, 12);
    }

    /**
     * Passes all twelve views up unchanged; no invalidateAll runs, so hasPendingBindings starts
     * false.
     */
    public ActivityVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText etText, RelativeLayout event1Container, ImageView ivVideoPlay, ImageView ivVideoTextBack, ImageView ivVideoTextSave, ImageView ivVideoTextShow, RecyclerView rvColorList, SeekBar sbVideo, TextStickerView textStickerView, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        super(bindingComponent, root, etText, event1Container, ivVideoPlay, ivVideoTextBack, ivVideoTextSave, ivVideoTextShow, rvColorList, sbVideo, textStickerView, tvCurrentTime, tvTotalTime, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the single bit, standing for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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
        // No variable is declared, so false is returned for any id.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed field, a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Trace: after invalidateAll the word is 1; this pass makes it 0, so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
