package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The works screen: select all, delete, save to the album and the list of works. */
public abstract class ActivityManageBinding extends ViewDataBinding {
    public final StkRelativeLayout eventContainer;
    public final ImageView ivBack;
    public final ImageView selectionIndicator;
    public final ImageView actionView;
    public final StkRecycleView rvVideo;
    public final TextView tvSelectAll;

    public ActivityManageBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout eventContainer
        ,ImageView ivBack
        ,ImageView selectionIndicator
        ,ImageView actionView
        ,StkRecycleView rvVideo
        ,TextView tvSelectAll
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.selectionIndicator = selectionIndicator;
        this.actionView = actionView;
        this.rvVideo = rvVideo;
        this.tvSelectAll = tvSelectAll;
    }
}
