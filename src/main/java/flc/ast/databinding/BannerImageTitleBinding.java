/*
 * Abstract binding holding a cover RoundImageView and title and description TextViews as final
 * fields, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class BannerImageTitleBinding extends ViewDataBinding {

  public final RoundImageView ivCover;
  public final TextView tvTitle;
  public final TextView tvDescription;

  public BannerImageTitleBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView roundImage, TextView titleText, TextView descriptionText) {
    // A local field count of 0 tells ViewDataBinding there are no observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.ivCover = roundImage;
    this.tvTitle = titleText;
    this.tvDescription = descriptionText;
  }
}
