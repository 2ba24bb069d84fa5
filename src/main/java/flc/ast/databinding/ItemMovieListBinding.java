/*
 * Abstract movie list item binding with no view fields or variables; it only passes the local
 * field count through.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieListBinding extends ViewDataBinding {

    public ItemMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
