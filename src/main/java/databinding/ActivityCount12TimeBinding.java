/*
 * Holds the view references of the two-hour period screen's layout, so code reaches each view
 * directly instead of looking it up. The implementation subclass passes the views in through this
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The two-hour period screen. */
public abstract class ActivityCount12TimeBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned once in the constructor below.
     */
    public final LinearLayout container;
    public final ImageView ivCount12TimeBack;
    public final ImageView ivCount12TimeSelDate;
    public final ImageView ivCount12TimeStart;
    public final TextView tvCount12TimeResult;
    public final TextView tvCount12TimeStartTime;

    public ActivityCount12TimeBinding(DataBindingComponent _bindingComponent, View _root
        ,LinearLayout container
        ,ImageView ivCount12TimeBack
        ,ImageView ivCount12TimeSelDate
        ,ImageView ivCount12TimeStart
        ,TextView tvCount12TimeResult
        ,TextView tvCount12TimeStartTime
    ) {
        // The base constructor gets the component as a plain Object and 0 as the count of
        // observable fields, because this layout binds no variables.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivCount12TimeBack = ivCount12TimeBack;
        this.ivCount12TimeSelDate = ivCount12TimeSelDate;
        this.ivCount12TimeStart = ivCount12TimeStart;
        this.tvCount12TimeResult = tvCount12TimeResult;
        this.tvCount12TimeStartTime = tvCount12TimeStartTime;
    }
}
