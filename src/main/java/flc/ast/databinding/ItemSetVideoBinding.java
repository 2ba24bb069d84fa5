/*
 * Abstract binding base for a video settings item that exposes one title TextView handed in by the
 * subclass constructor and declares no data variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetVideoBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public ItemSetVideoBinding(DataBindingComponent _bindingComponent, View _root
        ,TextView textView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvTitle = textView;
    }
}
