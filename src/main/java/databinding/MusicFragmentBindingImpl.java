/*
 * Adds a one-bit rebind cycle to MusicFragmentBinding. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Since
 * nothing is bound, a rebind leaves all eleven views untouched. The views reach the constructor
 * ready-made, and the static table gives each view id its binding index.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import norbelia.xjdog.video.R;

/**
 * Binding of the views by id and no bound variables.
 */
public class MusicFragmentBindingImpl extends MusicFragmentBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 11 follow the constructor's parameter order, with the two FrameLayouts
        // first.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.ivMusicStart, 3);
        sViewsWithIds.put(R.id.ivMusicTemp1, 4);
        sViewsWithIds.put(R.id.ivMusicTemp2, 5);
        sViewsWithIds.put(R.id.ivMusicTemp3, 6);
        sViewsWithIds.put(R.id.ivMusicTemp4, 7);
        sViewsWithIds.put(R.id.ivMusicTemp5, 8);
        sViewsWithIds.put(R.id.ivMusicTemp6, 9);
        sViewsWithIds.put(R.id.ivMusicTemp7, 10);
        sViewsWithIds.put(R.id.ivMusicTemp8, 11);
    }

    public MusicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout event1Container, FrameLayout event5Container, ImageView ivMusicStart, ImageView ivMusicTemp1, ImageView ivMusicTemp2, ImageView ivMusicTemp3, ImageView ivMusicTemp4, ImageView ivMusicTemp5, ImageView ivMusicTemp6, ImageView ivMusicTemp7, ImageView ivMusicTemp8) {
        super(bindingComponent, root, event1Container, event5Container, ivMusicStart, ivMusicTemp1, ivMusicTemp2, ivMusicTemp3, ivMusicTemp4, ivMusicTemp5, ivMusicTemp6, ivMusicTemp7, ivMusicTemp8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only bit ever set; the rebind requested next runs executeBindings,
                // which resets it to 0.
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
        // Returns false for every id, telling the caller no variable was set.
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
     * Begins at 0 with no initializer, so a new binding reports nothing pending until
     * invalidateAll; all access is under this binding's lock.
     */
    public long mDirtyFlags;
}
