/*
 * Implements the ID photo binding with a single dirty word as its only state. invalidateAll sets
 * that word to 1 and asks the base class to rebind, and hasPendingBindings reports whether it is
 * nonzero. executeBindings sets it back to 0 and touches no view. Each of these three reads or
 * writes the word under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import a7.StickerView;

import norbelia.xjdog.video.R;

public class ActivityIdentBindingImpl extends ActivityIdentBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.ivIdentBack maps to 2 and R.id.tvIdentClothes to 14, giving indexes 1
        // through 14 in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivIdentBack, 2);
        sViewsWithIds.put(R.id.ivIdentSave, 3);
        sViewsWithIds.put(R.id.ivNan, 4);
        sViewsWithIds.put(R.id.ivNv, 5);
        sViewsWithIds.put(R.id.llClothes, 6);
        sViewsWithIds.put(R.id.rlIdentImage, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
        sViewsWithIds.put(R.id.rvNan, 9);
        sViewsWithIds.put(R.id.rvNv, 10);
        sViewsWithIds.put(R.id.stickerClothes, 11);
        sViewsWithIds.put(R.id.stickerImage, 12);
        sViewsWithIds.put(R.id.tvIdentBgColor, 13);
        sViewsWithIds.put(R.id.tvIdentClothes, 14);
    }

    /**
     * This constructor neither tags the root nor invalidates, so mDirtyFlags keeps its default 0
     * until a caller runs invalidateAll.
     */
    public ActivityIdentBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivIdentBack, TextView ivIdentSave, ImageView ivNan, ImageView ivNv, LinearLayout llClothes, RelativeLayout rlIdentImage, RecyclerView rvColor, RecyclerView rvNan, RecyclerView rvNv, StickerView stickerClothes, StickerView stickerImage, TextView tvIdentBgColor, TextView tvIdentClothes) {
        super(bindingComponent, root, container, ivIdentBack, ivIdentSave, ivNan, ivNv, llClothes, rlIdentImage, rvColor, rvNan, rvNv, stickerClothes, stickerImage, tvIdentBgColor, tvIdentClothes);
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
        // false means no variable id is accepted and nothing is stored.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Trace: invalidateAll sets 1, hasPendingBindings returns true, this pass sets 0, and
            // the next check returns false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
