/*
 * Gives typed, final fields for the video picker layout, so code reaches its container, back and
 * confirm icons, two lists and the tip text directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The video picker: the grid of device videos, the strip of picked ones and the tip. */
public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    /**
     * Both lists are StkRecycleView and need their own layout managers and adapters from the
     * owning screen.
     */
    public final StkRecycleView rvAddVideo;
    public final StkRecycleView rvShowVideo;
    public final TextView tvSelectTip;

    public ActivitySelectVideoBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout container
        ,ImageView ivBack
        ,ImageView ivConfirm
        ,StkRecycleView rvAddVideo
        ,StkRecycleView rvShowVideo
        ,TextView tvSelectTip
    ) {
        // Passes zero observed fields because nothing in this layout is bound to a variable.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rvAddVideo = rvAddVideo;
        this.rvShowVideo = rvShowVideo;
        this.tvSelectTip = tvSelectTip;
    }
}
