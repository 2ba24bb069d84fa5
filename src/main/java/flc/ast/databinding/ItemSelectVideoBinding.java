/*
 * Abstract binding base for a selectable video item that holds the media entity the subclass reads
 * to show the thumbnail and the checked state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtaza.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {
  // variables
  public SelectMediaEntity mMedia;
    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
