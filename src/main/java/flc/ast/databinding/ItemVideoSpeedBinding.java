/*
 * Abstract binding base for a video speed item that exposes the speed TextView passed in by the
 * subclass and declares no data variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoSpeedBinding extends ViewDataBinding {
    public final TextView tvSpeed;
    public ItemVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root
        ,TextView speedView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvSpeed = speedView;
    }
}
