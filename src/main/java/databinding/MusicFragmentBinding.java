/*
 * Holds eleven views of one tab as final fields, two FrameLayouts and nine ImageViews, so callers
 * skip id lookups. The class is abstract and only stores its constructor's arguments;
 * MusicFragmentBindingImpl provides the rebind cycle.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The music album tab: the start button, the eight templates and the two stat containers. */
public abstract class MusicFragmentBinding extends ViewDataBinding {
    public final FrameLayout event1Container;
    public final FrameLayout event5Container;
    public final ImageView ivMusicStart;
    public final ImageView ivMusicTemp1;
    public final ImageView ivMusicTemp2;
    public final ImageView ivMusicTemp3;
    public final ImageView ivMusicTemp4;
    public final ImageView ivMusicTemp5;
    public final ImageView ivMusicTemp6;
    public final ImageView ivMusicTemp7;
    public final ImageView ivMusicTemp8;

    /**
     * Every view argument goes into the field of the same name. Casting the component to Object
     * selects the ViewDataBinding constructor taking Object, and 0 local fields means no
     * observable object is tracked.
     */
    public MusicFragmentBinding(DataBindingComponent _bindingComponent, View _root
        ,FrameLayout event1Container
        ,FrameLayout event5Container
        ,ImageView ivMusicStart
        ,ImageView ivMusicTemp1
        ,ImageView ivMusicTemp2
        ,ImageView ivMusicTemp3
        ,ImageView ivMusicTemp4
        ,ImageView ivMusicTemp5
        ,ImageView ivMusicTemp6
        ,ImageView ivMusicTemp7
        ,ImageView ivMusicTemp8
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivMusicStart = ivMusicStart;
        this.ivMusicTemp1 = ivMusicTemp1;
        this.ivMusicTemp2 = ivMusicTemp2;
        this.ivMusicTemp3 = ivMusicTemp3;
        this.ivMusicTemp4 = ivMusicTemp4;
        this.ivMusicTemp5 = ivMusicTemp5;
        this.ivMusicTemp6 = ivMusicTemp6;
        this.ivMusicTemp7 = ivMusicTemp7;
        this.ivMusicTemp8 = ivMusicTemp8;
    }
}
