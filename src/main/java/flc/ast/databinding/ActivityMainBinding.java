/*
 * Holds the main layout's page container and tab bar as typed, final fields, so code reaches them
 * without findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The launcher: the page container above the tab bar. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final LinearLayout llTabs;

    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root
        ,FrameLayout flContainer
        ,LinearLayout llTabs
    ) {
        // The third argument is the number of observed fields, and this layout has none.
        super((Object) _bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.llTabs = llTabs;
    }
}
