/*
 * Gives typed, final fields for the views of the works-management layout that code needs, so
 * callers skip findViewById. They are filled once in the constructor and cannot be reassigned.
 */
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
    public final ImageView ivDelete;
    public final ImageView ivSave;
    /**
     * StkRecycleView comes from the stark library, so it needs a layout manager and an adapter set
     * by the owning screen before it shows items.
     */
    public final StkRecycleView rvVideo;
    public final TextView tvSelectAll;

    public ActivityManageBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout eventContainer
        ,ImageView ivBack
        ,ImageView ivDelete
        ,ImageView ivSave
        ,StkRecycleView rvVideo
        ,TextView tvSelectAll
    ) {
        // Passes zero observed fields because this layout binds no variables.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.rvVideo = rvVideo;
        this.tvSelectAll = tvSelectAll;
    }
}
