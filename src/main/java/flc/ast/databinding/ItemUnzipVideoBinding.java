package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the cover, title and subtitle views of an unzip-video item; no variables are bound.
 */
public abstract class ItemUnzipVideoBinding extends ViewDataBinding {
    public final RoundImageView cover;
    public final TextView titleView;
    public final TextView subtitleView;
    public ItemUnzipVideoBinding(DataBindingComponent _bindingComponent, View _root
        ,RoundImageView cover
        ,TextView titleView
        ,TextView subtitleView
    ) {
        // Zero local fields, so the views are filled only by code outside this binding.
        super((Object) _bindingComponent, _root, 0);
        this.cover = cover;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
