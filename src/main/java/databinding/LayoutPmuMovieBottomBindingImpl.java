/*
 * Builds the bottom-menu binding from an inflated root. mapBindings gathers a single entry, the
 * root, which the cast requires to be a MovieBottomView. No field is observed, so a rebind only
 * clears the one bit that invalidateAll sets.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.pmu.view.MovieBottomView;

/** Binds the bottom menu's root view; no variables. */
public class LayoutPmuMovieBottomBindingImpl extends LayoutPmuMovieBottomBinding {
    private long mDirtyFlags = -1;

    public LayoutPmuMovieBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutPmuMovieBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MovieBottomView) bindings[0]);
        // Clears the tag that mapBindings matched the root by, then tags the root with this
        // binding so the binding can be found from the view.
        this.movieBottomView.setTag(null);
        setRootTag(root);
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
