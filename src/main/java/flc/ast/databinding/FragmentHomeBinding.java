/*
 * Gives typed, final fields for the home page layout, so the fragment reaches the stat container,
 * the works grid, the empty text and the tool and settings entries without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** The home page: the tool entries and the grid of saved works. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RelativeLayout container;
    /**
     * StkRecycleView from the stark library, which needs a layout manager and adapter from the
     * fragment before it shows works.
     */
    public final StkRecycleView rvWorks;
    public final TextView tvCut;
    public final TextView tvEmpty;
    public final TextView tvManage;
    public final TextView tvMerge;
    public final TextView tvSet;
    public final TextView tvSpeed;
    public final TextView tvZip;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout container
        ,StkRecycleView rvWorks
        ,TextView tvCut
        ,TextView tvEmpty
        ,TextView tvManage
        ,TextView tvMerge
        ,TextView tvSet
        ,TextView tvSpeed
        ,TextView tvZip
    ) {
        // Passes zero observed fields because the layout has no bound variables.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.rvWorks = rvWorks;
        this.tvCut = tvCut;
        this.tvEmpty = tvEmpty;
        this.tvManage = tvManage;
        this.tvMerge = tvMerge;
        this.tvSet = tvSet;
        this.tvSpeed = tvSpeed;
        this.tvZip = tvZip;
    }
}
