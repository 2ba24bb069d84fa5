/*
 * Implements the picture rotate binding without variables or observed fields, keeping only
 * mDirtyFlags. invalidateAll marks it with 1 and requests a rebind, hasPendingBindings tests it
 * for nonzero, and executeBindings resets it to 0. All three do so inside synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.RotateImageView;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import norbelia.xjdog.video.R;

public class ActivityPictureRotateBindingImpl extends ActivityPictureRotateBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.imageViewTouch is index 2 and R.id.rotateImageView index 7.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.ivPicRotateBack, 3);
        sViewsWithIds.put(R.id.ivPicRotateSave, 4);
        sViewsWithIds.put(R.id.llPicRotateImage, 5);
        sViewsWithIds.put(R.id.llPicRotateStart, 6);
        sViewsWithIds.put(R.id.rotateImageView, 7);
    }

    /**
     * Forwards the views unchanged to the parent; with no invalidateAll here, hasPendingBindings
     * starts out false.
     */
    public ActivityPictureRotateBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageViewTouch imageViewTouch, ImageView ivPicRotateBack, TextView ivPicRotateSave, LinearLayout llPicRotateImage, LinearLayout llPicRotateStart, RotateImageView rotateImageView) {
        super(bindingComponent, root, container, imageViewTouch, ivPicRotateBack, ivPicRotateSave, llPicRotateImage, llPicRotateStart, rotateImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no per-variable bits.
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
        // Any variable id is rejected with false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the word is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
