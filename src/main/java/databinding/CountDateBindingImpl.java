/*
 * Supplies the rebind cycle for CountDateBinding using a single dirty bit. invalidateAll sets the
 * bit and requests a rebind, executeBindings clears it, and hasPendingBindings is true only
 * between those two calls. No variables or fields are bound, so the views are never written during
 * a rebind. The views arrive through the constructor, and the static table maps each view id to
 * its binding index.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import norbelia.xjdog.video.R;

public class CountDateBindingImpl extends CountDateBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 9 follow the constructor's parameter order, starting with
        // etCountDateDayNum; index 0 is not used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCountDateDayNum, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivCountDateBack, 3);
        sViewsWithIds.put(R.id.ivCountDateSelDate, 4);
        sViewsWithIds.put(R.id.ivCountDateStart, 5);
        sViewsWithIds.put(R.id.tvCountDateLeft, 6);
        sViewsWithIds.put(R.id.tvCountDateResult, 7);
        sViewsWithIds.put(R.id.tvCountDateRight, 8);
        sViewsWithIds.put(R.id.tvCountDateStartTime, 9);
    }

    public CountDateBindingImpl(DataBindingComponent bindingComponent, View root, EditText etCountDateDayNum, LinearLayout event1Container, ImageView ivCountDateBack, ImageView ivCountDateSelDate, ImageView ivCountDateStart, TextView tvCountDateLeft, TextView tvCountDateResult, TextView tvCountDateRight, TextView tvCountDateStartTime) {
        super(bindingComponent, root, etCountDateDayNum, event1Container, ivCountDateBack, ivCountDateSelDate, ivCountDateStart, tvCountDateLeft, tvCountDateResult, tvCountDateRight, tvCountDateStartTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, since 0x1 is the only bit this class ever sets.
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
        // Returns false for every id, telling the caller the variable was not taken because the
        // layout declares none.
        return false;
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

    /**
     * Starts at 0 for lack of an initializer, so nothing counts as pending until the first
     * invalidateAll. All reads and writes lock on this binding.
     */
    public long mDirtyFlags;
}
