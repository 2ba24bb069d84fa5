/*
 * Implements the text-result screen binding for a layout without variables. It maps four view ids
 * to indexes and keeps one dirty flag, which invalidateAll sets and executeBindings clears without
 * writing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import norbelia.xjdog.video.R;

public class ActivityDistResultBindingImpl extends ActivityDistResultBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 match the order of the view parameters in the constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivDistBack, 2);
        sViewsWithIds.put(R.id.ivDistCopy, 3);
        sViewsWithIds.put(R.id.tvDistResult, 4);
    }

    public ActivityDistResultBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView ivDistBack, ImageView ivDistCopy, TextView tvDistResult) {
        super(bindingComponent, root, container, ivDistBack, ivDistCopy, tvDistResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit means "rebind everything", which is all a layout with no
                // variables needs.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock.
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    /**
     * Inside this class the flag is accessed only within synchronized(this).
     */
    public long mDirtyFlags;
}
