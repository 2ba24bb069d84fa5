/*
 * Abstract binding base for a shown video item that exposes one rounded cover image, passed in as
 * cover and stored as ivCover, with no data variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemShowVideoBinding extends ViewDataBinding {
    public final RoundImageView ivCover;
    public ItemShowVideoBinding(DataBindingComponent _bindingComponent, View _root
        ,RoundImageView cover
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.ivCover = cover;
    }
}
