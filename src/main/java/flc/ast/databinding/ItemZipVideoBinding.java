/*
 * Abstract binding base for a zip list item that holds the title and size text views from the
 * subclass constructor, stored as tvTitle and tvSize, with no data variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemZipVideoBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSize;
    public ItemZipVideoBinding(DataBindingComponent _bindingComponent, View _root
        ,TextView titleView
        ,TextView sizeView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvTitle = titleView;
        this.tvSize = sizeView;
    }
}
