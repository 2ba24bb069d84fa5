/*
 * Abstract binding that keeps a back ImageView and a JzvdStd player as final public fields, set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

  public final ImageView ivBack;
  public final JzvdStd videoPlayer;

  public ActivityVideoPlayBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, JzvdStd videoPlayer) {
    // The third argument is the ViewDataBinding local field count; 0 means no observable fields
    // are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = imageView;
    this.videoPlayer = videoPlayer;
  }
}
