/*
 * Abstract binding with a cover RoundImageView and title and description TextViews held as final
 * public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeHotBinding extends ViewDataBinding {

  public final RoundImageView ivCover;
  public final TextView tvTitle;
  public final TextView tvDescription;

  public ItemHomeHotBinding(DataBindingComponent _bindingComponent, View _root, RoundImageView coverImage,
      TextView titleText, TextView descriptionText) {
    // Passing 0 as the local field count means ViewDataBinding tracks no observable fields here.
    super((Object) _bindingComponent, _root, 0);
    this.ivCover = coverImage;
    this.tvTitle = titleText;
    this.tvDescription = descriptionText;
  }
}
