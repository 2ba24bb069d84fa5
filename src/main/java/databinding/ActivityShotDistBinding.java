/*
 * Holds the camera layout's views as final public fields. The constructor passes the binding
 * component and root up with zero local fields, then stores the CameraView and the four other
 * views as given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/** The camera of the photo OCR, its flash and shutter. */
public abstract class ActivityShotDistBinding extends ViewDataBinding {
    /**
     * The only camera-typed field; this class only stores it and starts or stops nothing.
     */
    public final CameraView cameraView;
    public final RelativeLayout container;
    public final ImageView ivShotDistBack;
    public final ImageView ivShotDistFlash;
    /**
     * The start control, like back and flash, is a plain ImageView.
     */
    public final ImageView ivShotDistStart;

    public ActivityShotDistBinding(DataBindingComponent _bindingComponent, View _root
        ,CameraView cameraView
        ,RelativeLayout container
        ,ImageView ivShotDistBack
        ,ImageView ivShotDistFlash
        ,ImageView ivShotDistStart
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.container = container;
        this.ivShotDistBack = ivShotDistBack;
        this.ivShotDistFlash = ivShotDistFlash;
        this.ivShotDistStart = ivShotDistStart;
    }
}
