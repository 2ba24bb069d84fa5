/*
 * Keeps final references to ten views of one tab, a LinearLayout and nine ImageViews, so callers
 * use fields in place of id lookups. The class is abstract and only stores what its constructor is
 * given; MoreFragmentBindingImpl adds the rebind cycle.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The More tab: the picture tools, photo OCR and the date tools. */
public abstract class MoreFragmentBinding extends ViewDataBinding {
    public final LinearLayout event1Container;
    public final ImageView ivCount12Time;
    public final ImageView ivCountCal;
    public final ImageView ivCountDate;
    public final ImageView ivCountZod;
    public final ImageView ivMoreDist;
    public final ImageView ivMoreIdent;
    public final ImageView ivPicCut;
    public final ImageView ivPicNine;
    public final ImageView ivPicRotate;

    /**
     * Assigns each view argument to the field of the same name. The (Object) cast selects the
     * ViewDataBinding constructor that takes the component as Object, and 0 local fields means
     * nothing observable is tracked.
     */
    public MoreFragmentBinding(DataBindingComponent _bindingComponent, View _root
        ,LinearLayout event1Container
        ,ImageView ivCount12Time
        ,ImageView ivCountCal
        ,ImageView ivCountDate
        ,ImageView ivCountZod
        ,ImageView ivMoreDist
        ,ImageView ivMoreIdent
        ,ImageView ivPicCut
        ,ImageView ivPicNine
        ,ImageView ivPicRotate
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivCount12Time = ivCount12Time;
        this.ivCountCal = ivCountCal;
        this.ivCountDate = ivCountDate;
        this.ivCountZod = ivCountZod;
        this.ivMoreDist = ivMoreDist;
        this.ivMoreIdent = ivMoreIdent;
        this.ivPicCut = ivPicCut;
        this.ivPicNine = ivPicNine;
        this.ivPicRotate = ivPicRotate;
    }
}
