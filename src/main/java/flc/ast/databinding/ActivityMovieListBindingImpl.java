/*
 * Passes a container, a refresh layout, two images, a list and a title view to the
 * ActivityMovieListBinding superclass, and tracks pending work in mDirtyFlags alone. setVariable
 * accepts one variable id, invalidateAll marks the binding dirty and asks the ViewDataBinding base
 * for a rebind, and executeBindings only clears the flags, so no view value is ever written here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.MovieListActivity;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieListBindingImpl extends ActivityMovieListBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.srlMovie, 5);
        sViewsWithIds.put(R.id.rvMovie, 6);
    }

    public ActivityMovieListBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer,
            SmartRefreshLayout refreshLayout, ImageView ivBack, ImageView noNetworkView, StkRecycleView rvMovie,
            TextView tvTitle) {
        super(bindingComponent, root, eventContainer, refreshLayout, ivBack, noNetworkView, rvMovie, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; this class reads
                // mDirtyFlags only as zero or nonzero.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 4 is accepted: the value is cast to MovieListActivity, which throws
        // ClassCastException for any other non-null type, but it is not stored, so nothing later
        // reads it.
        if (4 == variableId) {
            MovieListActivity activity = (MovieListActivity) variable;
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
            return variableSet;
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

    public long mDirtyFlags;
}
