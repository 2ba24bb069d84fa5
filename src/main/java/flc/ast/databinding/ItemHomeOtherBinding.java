/*
 * Abstract binding base for a home list item that holds the name TextView passed in by the
 * subclass constructor and the resource bean that the subclass reads on each rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResourceBean;

public abstract class ItemHomeOtherBinding extends ViewDataBinding {
    public final TextView nameView;
  // variables
  public StkResourceBean mResource;
    public ItemHomeOtherBinding(DataBindingComponent _bindingComponent, View _root
        ,TextView nameView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
