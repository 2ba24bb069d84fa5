package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for a layout with a track view, a seek bar and a video view, and with no data
 * expressions.
 */
public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ten id entries give binding indexes 1 to 10, one per id-bearing child.
        sViewsWithIds.put(2131296735, 1);
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131296449, 3);
        sViewsWithIds.put(2131299523, 4);
        sViewsWithIds.put(2131296737, 5);
        sViewsWithIds.put(2131297861, 6);
        sViewsWithIds.put(2131297652, 7);
        sViewsWithIds.put(2131297878, 8);
        sViewsWithIds.put(2131297877, 9);
        sViewsWithIds.put(2131299529, 10);
    }

    public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3,
            SeekBar seekBar, TextView textView, TextView textView2, TextView textView3,
            ScrollClipVideoTrackView trackView, VideoView videoView) {
        // Views go up in the same order the base binding declares them, so reordering the
        // arguments swaps fields.
        super(bindingComponent, root, relativeLayout, imageView, imageView2, imageView3, seekBar, textView, textView2,
                textView3, trackView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The dirty bit is written under the instance lock to match hasPendingBindings.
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
        // Always true, whatever the variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; the track and video views are driven from elsewhere.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
