/*
 * Gives CountCalBinding a minimal rebind cycle. invalidateAll raises one dirty bit and asks for a
 * rebind, executeBindings later clears it, and hasPendingBindings reports whether it is still set.
 * No variable or field is bound, so a rebind writes nothing to the views and only resets that
 * state. The views come ready-made through the constructor, and the static table records the
 * binding index for each view id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import norbelia.xjdog.video.R;

public class CountCalBindingImpl extends CountCalBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 10 follow the order of the constructor's view parameters; index 0 is not
        // assigned here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivCountCalBack, 2);
        sViewsWithIds.put(R.id.ivCountCalSelDate, 3);
        sViewsWithIds.put(R.id.ivCountCalStart, 4);
        sViewsWithIds.put(R.id.tvCountCal1, 5);
        sViewsWithIds.put(R.id.tvCountCal2, 6);
        sViewsWithIds.put(R.id.tvCountCalResult, 7);
        sViewsWithIds.put(R.id.tvCountCalResultType, 8);
        sViewsWithIds.put(R.id.tvCountCalStartTime, 9);
        sViewsWithIds.put(R.id.tvCountCalType, 10);
    }

    public CountCalBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout event1Container, ImageView ivCountCalBack, ImageView ivCountCalSelDate, ImageView ivCountCalStart, TextView tvCountCal1, TextView tvCountCal2, TextView tvCountCalResult, TextView tvCountCalResultType, TextView tvCountCalStartTime, TextView tvCountCalType) {
        super(bindingComponent, root, event1Container, ivCountCalBack, ivCountCalSelDate, ivCountCalStart, tvCountCal1, tvCountCal2, tvCountCalResult, tvCountCalResultType, tvCountCalStartTime, tvCountCalType);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; requestRebind leads to executeBindings,
                // which sets it back to 0.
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
     * It has no initializer, so it starts at 0 and a new binding reports nothing pending until
     * invalidateAll runs. Each access here holds the binding's own lock.
     */
    public long mDirtyFlags;
}
