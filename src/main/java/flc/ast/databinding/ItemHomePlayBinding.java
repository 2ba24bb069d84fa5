/*
 * Abstract binding base for a home play item that exposes the rounded cover view supplied by the
 * subclass and declares no data variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomePlayBinding extends ViewDataBinding {
    public final RoundImageView ivCover;
    public ItemHomePlayBinding(DataBindingComponent _bindingComponent, View _root
        ,RoundImageView ivCover
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.ivCover = ivCover;
    }
}
