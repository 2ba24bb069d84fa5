/*
 * Keeps final references to ten views of one screen, one LinearLayout, three ImageViews and six
 * TextViews, so callers read them as fields rather than finding them by id. The class is abstract
 * and only stores what its constructor receives; CountCalBindingImpl adds the rebind cycle.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The solar and lunar date screen. */
public abstract class CountCalBinding extends ViewDataBinding {
    public final LinearLayout event1Container;
    public final ImageView ivCountCalBack;
    public final ImageView ivCountCalSelDate;
    public final ImageView ivCountCalStart;
    public final TextView tvCountCal1;
    public final TextView tvCountCal2;
    public final TextView tvCountCalResult;
    public final TextView tvCountCalResultType;
    public final TextView tvCountCalStartTime;
    public final TextView tvCountCalType;

    /**
     * Each view argument goes unchanged into the field of the same name. The (Object) cast selects
     * the ViewDataBinding constructor that takes the component as Object, and the fixed 0 means no
     * observable fields are tracked, so a change in a bound object never reaches this binding.
     */
    public CountCalBinding(DataBindingComponent _bindingComponent, View _root
        ,LinearLayout event1Container
        ,ImageView ivCountCalBack
        ,ImageView ivCountCalSelDate
        ,ImageView ivCountCalStart
        ,TextView tvCountCal1
        ,TextView tvCountCal2
        ,TextView tvCountCalResult
        ,TextView tvCountCalResultType
        ,TextView tvCountCalStartTime
        ,TextView tvCountCalType
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivCountCalBack = ivCountCalBack;
        this.ivCountCalSelDate = ivCountCalSelDate;
        this.ivCountCalStart = ivCountCalStart;
        this.tvCountCal1 = tvCountCal1;
        this.tvCountCal2 = tvCountCal2;
        this.tvCountCalResult = tvCountCalResult;
        this.tvCountCalResultType = tvCountCalResultType;
        this.tvCountCalStartTime = tvCountCalStartTime;
        this.tvCountCalType = tvCountCalType;
    }
}
