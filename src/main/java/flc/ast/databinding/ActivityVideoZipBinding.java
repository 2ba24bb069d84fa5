/*
 * Gives typed, final fields for the zip list layout, so the screen reaches its container, back and
 * add icons, empty image, zip list, the action panel with its list, and the entry text for the
 * unzipped files without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The zip list: the zips, the empty image, add, the unzipped files entry and the action panel. */
public abstract class ActivityVideoZipBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView vvBack;
    public final ImageView ivEmpty;
    public final ImageView vvPermission;
    /**
     * Both lists are StkRecycleView, so each needs its own layout manager and adapter from the
     * owning screen.
     */
    public final StkRecycleView vvZipList;
    public final StkRecycleView vvSetList;
    public final StkRelativeLayout vvSetContainer;
    public final TextView vvUnzip;

    public ActivityVideoZipBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout event1Container
        ,ImageView vvBack
        ,ImageView ivEmpty
        ,ImageView vvPermission
        ,StkRecycleView vvZipList
        ,StkRecycleView vvSetList
        ,StkRelativeLayout vvSetContainer
        ,TextView vvUnzip
    ) {
        // Passes zero observed fields because this layout binds no variables.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.vvBack = vvBack;
        this.ivEmpty = ivEmpty;
        this.vvPermission = vvPermission;
        this.vvZipList = vvZipList;
        this.vvSetList = vvSetList;
        this.vvSetContainer = vvSetContainer;
        this.vvUnzip = vvUnzip;
    }
}
