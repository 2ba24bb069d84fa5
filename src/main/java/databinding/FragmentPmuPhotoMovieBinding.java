/*
 * Holds one page's views as final fields: a nested binding for the bottom menu, a FrameLayout, the
 * GLTextureView and two stub wrappers whose layouts inflate later. A subclass fills them through
 * the protected constructor and passes its own count of observed fields on to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * The photo movie page: the preview, the included bottom menu, the stubs of the filter and
 * transition panels and the stat container.
 */
public abstract class FragmentPmuPhotoMovieBinding extends ViewDataBinding {
    public final LayoutPmuMovieBottomBinding bottomLayout;
    public final FrameLayout eventContainer;
    /**
     * A proxy rather than a view, because the stub's content and binding exist only after it
     * inflates.
     */
    public final ViewStubProxy filterStub;
    public final GLTextureView glTextureView;
    public final ViewStubProxy transferStub;

    protected FragmentPmuPhotoMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LayoutPmuMovieBottomBinding bottomLayout
        ,FrameLayout eventContainer
        ,ViewStubProxy filterStub
        ,GLTextureView glTextureView
        ,ViewStubProxy transferStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.eventContainer = eventContainer;
        this.filterStub = filterStub;
        this.glTextureView = glTextureView;
        this.transferStub = transferStub;
    }
}
