/*
 * Gives typed, final fields for the unzipped-files layout, so the screen reaches its container,
 * back icon, empty image, file list and the action panel with its own list directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The unzipped files: their list, the empty image and the action panel. */
public abstract class ActivityVideoUnzipBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView vvBack;
    public final ImageView ivEmpty;
    public final StkRecycleView vvVideoList;
    public final StkRecycleView vvSetList;
    public final StkRelativeLayout vvSetContainer;

    public ActivityVideoUnzipBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout event1Container
        ,ImageView vvBack
        ,ImageView ivEmpty
        ,StkRecycleView vvVideoList
        ,StkRecycleView vvSetList
        ,StkRelativeLayout vvSetContainer
    ) {
        // Passes zero observed fields because nothing here is bound to a variable.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.vvBack = vvBack;
        this.ivEmpty = ivEmpty;
        this.vvVideoList = vvVideoList;
        this.vvSetList = vvSetList;
        this.vvSetContainer = vvSetContainer;
    }
}
