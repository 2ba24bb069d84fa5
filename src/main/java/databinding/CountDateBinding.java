/*
 * Keeps final references to nine views of one screen: an EditText, a LinearLayout, three
 * ImageViews and four TextViews. Callers read them as fields rather than looking them up by id.
 * The class is abstract and only stores what its constructor receives; CountDateBindingImpl adds
 * the rebind cycle.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The date plus or minus days screen. */
public abstract class CountDateBinding extends ViewDataBinding {
    public final EditText etCountDateDayNum;
    public final LinearLayout event1Container;
    public final ImageView ivCountDateBack;
    public final ImageView ivCountDateSelDate;
    public final ImageView ivCountDateStart;
    public final TextView tvCountDateLeft;
    public final TextView tvCountDateResult;
    public final TextView tvCountDateRight;
    public final TextView tvCountDateStartTime;

    /**
     * Stores each view argument in the field of the same name. The cast to Object picks the
     * ViewDataBinding constructor that takes the component as Object, and the local field count of
     * 0 means no observable field is watched.
     */
    public CountDateBinding(DataBindingComponent _bindingComponent, View _root
        ,EditText etCountDateDayNum
        ,LinearLayout event1Container
        ,ImageView ivCountDateBack
        ,ImageView ivCountDateSelDate
        ,ImageView ivCountDateStart
        ,TextView tvCountDateLeft
        ,TextView tvCountDateResult
        ,TextView tvCountDateRight
        ,TextView tvCountDateStartTime
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.etCountDateDayNum = etCountDateDayNum;
        this.event1Container = event1Container;
        this.ivCountDateBack = ivCountDateBack;
        this.ivCountDateSelDate = ivCountDateSelDate;
        this.ivCountDateStart = ivCountDateStart;
        this.tvCountDateLeft = tvCountDateLeft;
        this.tvCountDateResult = tvCountDateResult;
        this.tvCountDateRight = tvCountDateRight;
        this.tvCountDateStartTime = tvCountDateStartTime;
    }
}
