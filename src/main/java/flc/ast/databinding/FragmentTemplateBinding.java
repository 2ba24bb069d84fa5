/*
 * Holds the views of a screen with three lists: a banner, a hot list and a movie list, the last
 * two each in their own container with a "more" image button. Each view is a final field that the
 * constructor sets once, so none can be swapped afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The commentary tab: banner, hot grid and movie list, each section with its "more" button. */
public abstract class FragmentTemplateBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView btnMoreHot;
    public final ImageView btnMoreMovie;
    public final StkRelativeLayout rlHot;
    public final StkRelativeLayout rlMovie;
    public final StkRecycleView rvBanner;
    public final StkRecycleView rvHot;
    public final StkRecycleView rvMovie;

    public FragmentTemplateBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout event1Container
        ,ImageView btnMoreHot
        ,ImageView btnMoreMovie
        ,StkRelativeLayout rlHot
        ,StkRelativeLayout rlMovie
        ,StkRecycleView rvBanner
        ,StkRecycleView rvHot
        ,StkRecycleView rvMovie
    ) {
        // The Object cast selects ViewDataBinding's Object-typed constructor. The last argument,
        // 0, is the number of observable local fields, so this binding watches none.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.btnMoreHot = btnMoreHot;
        this.btnMoreMovie = btnMoreMovie;
        this.rlHot = rlHot;
        this.rlMovie = rlMovie;
        this.rvBanner = rvBanner;
        this.rvHot = rvHot;
        this.rvMovie = rvMovie;
    }
}
