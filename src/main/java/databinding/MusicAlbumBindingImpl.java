/*
 * Gives MusicAlbumBinding a rebind cycle with one dirty bit. invalidateAll sets it and asks for a
 * rebind, executeBindings resets it to 0, and hasPendingBindings is true while it is set. No
 * values are written to the views during a rebind. The constructor receives the views already
 * found, and the static table lists the binding index for each id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.render.GLTextureView;

import norbelia.xjdog.video.R;

/**
 * Binding of the views by id and no bound variables.
 */
public class MusicAlbumBindingImpl extends MusicAlbumBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 10 follow the constructor's parameter order, starting with glTextureView.
        sViewsWithIds.put(R.id.glTextureView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMusicSave, 3);
        sViewsWithIds.put(R.id.rvFilter, 4);
        sViewsWithIds.put(R.id.rvMusic, 5);
        sViewsWithIds.put(R.id.rvTran, 6);
        sViewsWithIds.put(R.id.statView, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
        sViewsWithIds.put(R.id.tvMusic, 9);
        sViewsWithIds.put(R.id.tvTran, 10);
    }

    public MusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, GLTextureView glTextureView, ImageView ivBack, ImageView ivMusicSave, RecyclerView rvFilter, RecyclerView rvMusic, RecyclerView rvTran, FrameLayout statView, TextView tvFilter, TextView tvMusic, TextView tvTran) {
        super(bindingComponent, root, glTextureView, ivBack, ivMusicSave, rvFilter, rvMusic, rvTran, statView, tvFilter, tvMusic, tvTran);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, since 0x1 is the only bit in use.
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
        // Always false, so a property change never marks this binding dirty or triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 without an initializer, so nothing is pending until invalidateAll; each read and
     * write holds the binding's lock.
     */
    public long mDirtyFlags;
}
