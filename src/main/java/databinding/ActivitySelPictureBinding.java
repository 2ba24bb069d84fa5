/*
 * Holds the four views of the picture picker layout as final public fields. The constructor stores
 * them after passing the binding component and root to ViewDataBinding with zero local fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The picture picker: back, confirm, the grid of pictures and the stat container. */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivBack;
    public final RecyclerView rvPicture;
    /**
     * The confirm control is a TextView, unlike the ImageView back button.
     */
    public final TextView tvConfirm;

    public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout container
        ,ImageView ivBack
        ,RecyclerView rvPicture
        ,TextView tvConfirm
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.rvPicture = rvPicture;
        this.tvConfirm = tvConfirm;
    }
}
