/*
 * Supplies PictureCutBinding with a one-bit rebind cycle. invalidateAll sets the bit and requests
 * a rebind, executeBindings clears it, and hasPendingBindings is true only in between. Nothing is
 * bound to the five views, so a rebind just resets the bit. The views arrive through the
 * constructor, and the static table maps each id to its binding index.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import norbelia.xjdog.video.R;

public class PictureCutBindingImpl extends PictureCutBinding {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 5 follow the constructor's parameter order.
        sViewsWithIds.put(R.id.cropView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivPicCutSave, 4);
        sViewsWithIds.put(R.id.statView, 5);
    }

    public PictureCutBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropView, ImageViewTouch imageView, ImageView ivBack, TextView ivPicCutSave, FrameLayout statView) {
        super(bindingComponent, root, cropView, imageView, ivBack, ivPicCutSave, statView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so a plain assignment is enough.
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
     * It starts at 0 for lack of an initializer, so nothing is pending until invalidateAll. Each
     * access locks on this binding.
     */
    public long mDirtyFlags;
}
