package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/** The photo movie screen: its title bar over the fragment's container. */
public abstract class ActivityPmuPhotoMovieBinding extends ViewDataBinding {
    public final TitleBar titleBar;

    /**
     * Protected, so only a subclass builds it. The local field count goes straight to
     * ViewDataBinding, and the Impl passes 0.
     */
    protected ActivityPmuPhotoMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
