/*
 * Gives the settings screen typed, final access to its back icon, recommendation switch and stat
 * container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The settings screen: back icon, recommendation switch and the stat container. */
public abstract class ActivitySetBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivRecommend;
    public final RelativeLayout container;

    public ActivitySetBinding(DataBindingComponent _bindingComponent, View _root
        ,ImageView ivBack
        ,ImageView ivRecommend
        ,RelativeLayout container
    ) {
        // Passes zero observed fields because the layout has no bound variables.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRecommend = ivRecommend;
        this.container = container;
    }
}
