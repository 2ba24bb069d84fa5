/*
 * Builds the page binding from an inflated root. mapBindings gathers six entries, and the
 * constructor links the nested bottom-menu binding and both stubs to this one before marking
 * everything dirty. mDirtyFlags uses bit 0x1 for a change reported by the bottom menu and bit 0x2
 * for a full invalidate. executeBindings clears both bits and then runs every nested binding that
 * exists. Pending state and the lifecycle owner are forwarded to the bottom menu.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.photomovie.render.GLTextureView;

import norbelia.xjdog.video.R;

/**
 * Binds the photo movie page; the bottom menu is an included binding, the two panels are view
 * stubs that inflate on demand. No variables.
 */
public class FragmentPmuPhotoMovieBindingImpl extends FragmentPmuPhotoMovieBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, indexes 0 to 5. The root at index 0 holds the bottom-menu layout, and its
        // binding goes to index 1; indexes 2 to 5 come from the id table below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_pmu_movie_bottom"}, new int[] {1},
                new int[] {R.layout.layout_pmu_movie_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.filterStub, 3);
        sViewsWithIds.put(R.id.glTextureView, 4);
        sViewsWithIds.put(R.id.transferStub, 5);
    }

    private final RelativeLayout mboundView0;
    /**
     * The -1 sets every bit, but the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutPmuMovieBottomBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (GLTextureView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5]));
        // Makes the bottom-menu binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.bottomLayout);
        this.filterStub.setContainingBinding(this);
        this.transferStub.setContainingBinding(this);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag mapBindings used to find the root view, then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return bottomLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is the included bottom menu; fieldId 0 is BR._all
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // For example, flags of 0 become 0x1. Returning true makes ViewDataBinding request
                // a rebind, while any other field or id returns false and changes nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change flagged during their run
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        // A stub that has not inflated has no binding yet, so it is skipped.
        if (filterStub.getBinding() != null) {
            executeBindingsOn(filterStub.getBinding());
        }
        if (transferStub.getBinding() != null) {
            executeBindingsOn(transferStub.getBinding());
        }
    }
}
