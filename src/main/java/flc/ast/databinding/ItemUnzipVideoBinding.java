/*
 * Abstract binding base for an unzip list item that holds three views from the subclass
 * constructor: the rounded cover, the title text and the subtitle text. The parameter names differ
 * from the fields, so cover becomes ivCover, titleView becomes tvTitle and subtitleView becomes
 * tvSubtitle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemUnzipVideoBinding extends ViewDataBinding {
    public final RoundImageView ivCover;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public ItemUnzipVideoBinding(DataBindingComponent _bindingComponent, View _root
        ,RoundImageView cover
        ,TextView titleView
        ,TextView subtitleView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.ivCover = cover;
        this.tvTitle = titleView;
        this.tvSubtitle = subtitleView;
    }
}
