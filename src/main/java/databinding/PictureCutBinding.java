/*
 * Keeps five views of one screen as final fields so the screen's code reads them directly. The
 * class is abstract and only stores its constructor's arguments; PictureCutBindingImpl adds the
 * rebind cycle.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** The crop screen: back, save, the picture, its crop frame and the stat container. */
public abstract class PictureCutBinding extends ViewDataBinding {
    public final CropImageView cropView;
    public final ImageViewTouch imageView;
    public final ImageView ivBack;
    public final TextView ivPicCutSave;
    public final FrameLayout statView;

    /**
     * Stores each argument in its matching field. The (Object) cast picks the ViewDataBinding
     * constructor taking Object, and 0 local fields means nothing observable is watched.
     */
    public PictureCutBinding(DataBindingComponent _bindingComponent, View _root
        ,CropImageView cropView
        ,ImageViewTouch imageView
        ,ImageView ivBack
        ,TextView ivPicCutSave
        ,FrameLayout statView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.cropView = cropView;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivPicCutSave = ivPicCutSave;
        this.statView = statView;
    }
}
