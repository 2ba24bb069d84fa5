/*
 * Abstract binding that stores a selector ImageView, a cover RoundImageView and title and duration
 * TextViews as final public fields, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemEditVideoBinding extends ViewDataBinding {

  public final ImageView ivSelector;
  public final RoundImageView ivCover;
  public final TextView tvTitle;
  public final TextView tvDuration;

  public ItemEditVideoBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      RoundImageView coverImage, TextView titleText, TextView durationText) {
    // Local field count 0: ViewDataBinding watches no observable fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.ivSelector = imageView;
    this.ivCover = coverImage;
    this.tvTitle = titleText;
    this.tvDuration = durationText;
  }
}
