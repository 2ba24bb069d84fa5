/*
 * Holds the view references of the screen showing the text read from a photo, including its copy
 * button. The implementation subclass passes the views in here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The text read from a photo, and its copy button. */
public abstract class ActivityDistResultBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * All the view fields are final and are set once, in the constructor.
     */
    public final ImageView ivDistBack;
    public final ImageView ivDistCopy;
    public final TextView tvDistResult;

    public ActivityDistResultBinding(DataBindingComponent _bindingComponent, View _root
        ,LinearLayout container
        ,ImageView ivDistBack
        ,ImageView ivDistCopy
        ,TextView tvDistResult
    ) {
        // Passes 0 observable fields, because this layout binds no variables.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivDistBack = ivDistBack;
        this.ivDistCopy = ivDistCopy;
        this.tvDistResult = tvDistResult;
    }
}
