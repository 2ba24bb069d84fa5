/*
 * Gives typed, final fields for the movie list layout, so the screen can reach the title, the back
 * icon, the list, its refresh wrapper and the offline image without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/** The movie list: title, refresh layout around the list, and the no-network image. */
public abstract class ActivityMovieListBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    /**
     * SmartRefreshLayout from the scwang library wraps the list to provide pull gestures.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ImageView ivBack;
    public final ImageView noNetworkView;
    public final StkRecycleView rvMovie;
    public final TextView tvTitle;

    public ActivityMovieListBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout eventContainer
        ,SmartRefreshLayout refreshLayout
        ,ImageView ivBack
        ,ImageView noNetworkView
        ,StkRecycleView rvMovie
        ,TextView tvTitle
    ) {
        // Passes zero observed fields because the layout has no bound variables.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.refreshLayout = refreshLayout;
        this.ivBack = ivBack;
        this.noNetworkView = noNetworkView;
        this.rvMovie = rvMovie;
        this.tvTitle = tvTitle;
    }
}
