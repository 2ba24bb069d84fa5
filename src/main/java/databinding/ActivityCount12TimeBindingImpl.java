/*
 * Implements the two-hour period screen binding for a layout with no variables. It records which
 * view ids get binding indexes and keeps one dirty flag. invalidateAll sets that flag and
 * executeBindings clears it, and nothing is written to the views in between.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import norbelia.xjdog.video.R;

public class ActivityCount12TimeBindingImpl extends ActivityCount12TimeBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 6 follow the order of the view parameters in the constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivCount12TimeBack, 2);
        sViewsWithIds.put(R.id.ivCount12TimeSelDate, 3);
        sViewsWithIds.put(R.id.ivCount12TimeStart, 4);
        sViewsWithIds.put(R.id.tvCount12TimeResult, 5);
        sViewsWithIds.put(R.id.tvCount12TimeStartTime, 6);
    }

    public ActivityCount12TimeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView ivCount12TimeBack, ImageView ivCount12TimeSelDate, ImageView ivCount12TimeStart, TextView tvCount12TimeResult, TextView tvCount12TimeStartTime) {
        super(bindingComponent, root, container, ivCount12TimeBack, ivCount12TimeSelDate, ivCount12TimeStart, tvCount12TimeResult, tvCount12TimeStartTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; with nothing bound, one flag stands for "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This only clears the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Inside this class, this flag is read and written only within synchronized(this).
     */
    public long mDirtyFlags;
}
