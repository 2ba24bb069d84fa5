/*
 * Holds the views of the picture rotate layout as final public fields. The constructor takes each
 * located view, passes the binding component and root up with zero local fields, and stores the
 * views unchanged. The subclass adds the rebind methods.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.RotateImageView;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** The rotate screen: back, save, rotate and mirror buttons, the picture as loaded and as turned, the stat container. */
public abstract class ActivityPictureRotateBinding extends ViewDataBinding {
    public final RelativeLayout container;
    /**
     * imageViewTouch is an ImageViewTouch and rotateImageView a RotateImageView: two distinct view
     * types that callers reach through separate fields.
     */
    public final ImageViewTouch imageViewTouch;
    public final ImageView ivPicRotateBack;
    /**
     * Save is a TextView here while back is an ImageView.
     */
    public final TextView ivPicRotateSave;
    public final LinearLayout llPicRotateImage;
    public final LinearLayout llPicRotateStart;
    public final RotateImageView rotateImageView;

    public ActivityPictureRotateBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout container
        ,ImageViewTouch imageViewTouch
        ,ImageView ivPicRotateBack
        ,TextView ivPicRotateSave
        ,LinearLayout llPicRotateImage
        ,LinearLayout llPicRotateStart
        ,RotateImageView rotateImageView
    ) {
        // Zero: no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.imageViewTouch = imageViewTouch;
        this.ivPicRotateBack = ivPicRotateBack;
        this.ivPicRotateSave = ivPicRotateSave;
        this.llPicRotateImage = llPicRotateImage;
        this.llPicRotateStart = llPicRotateStart;
        this.rotateImageView = rotateImageView;
    }
}
