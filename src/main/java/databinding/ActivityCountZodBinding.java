/*
 * Holds the view references of the star sign and zodiac animal screen, so code reaches each view
 * directly without looking it up. The implementation subclass hands the views to this constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The star sign and zodiac animal screen. */
public abstract class ActivityCountZodBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned exactly once, in the constructor.
     */
    public final LinearLayout container;
    public final ImageView ivCountZodBack;
    public final ImageView ivCountZodSelDate;
    public final ImageView ivCountZodStart;
    public final ImageView ivZodAnimal;
    public final ImageView ivZodSign;
    public final TextView tvCountZodDate;

    public ActivityCountZodBinding(DataBindingComponent _bindingComponent, View _root
        ,LinearLayout container
        ,ImageView ivCountZodBack
        ,ImageView ivCountZodSelDate
        ,ImageView ivCountZodStart
        ,ImageView ivZodAnimal
        ,ImageView ivZodSign
        ,TextView tvCountZodDate
    ) {
        // The base constructor gets the component as an Object and 0 observable fields, because
        // this layout binds no variables.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivCountZodBack = ivCountZodBack;
        this.ivCountZodSelDate = ivCountZodSelDate;
        this.ivCountZodStart = ivCountZodStart;
        this.ivZodAnimal = ivZodAnimal;
        this.ivZodSign = ivZodSign;
        this.tvCountZodDate = tvCountZodDate;
    }
}
