package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.view.MovieBottomView;

/** The photo movie's bottom menu: its root is the menu view. */
public abstract class LayoutPmuMovieBottomBinding extends ViewDataBinding {
    public final MovieBottomView movieBottomView;

    /**
     * The menu view is the layout's root, so the Impl passes the root view as movieBottomView.
     */
    protected LayoutPmuMovieBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MovieBottomView movieBottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieBottomView = movieBottomView;
    }
}
