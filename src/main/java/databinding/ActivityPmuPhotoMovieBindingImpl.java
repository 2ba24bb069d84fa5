/*
 * Builds the photo movie binding straight from the inflated root. mapBindings fills a two-slot
 * array from the view tree, and the private constructor casts slot 0 to the root layout and slot 1
 * to the title bar. It then tags the root and schedules a first pass. mDirtyFlags begins at -1,
 * invalidateAll sets it to 1, and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import norbelia.xjdog.video.R;

/** Binds the title bar of the photo movie screen; no variables. */
public class ActivityPmuPhotoMovieBindingImpl extends ActivityPmuPhotoMovieBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2: slot 0 holds the root and slot 1 the view whose id sViewsWithIds maps to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]);
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views and root tag are set, so the first pass is requested on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
