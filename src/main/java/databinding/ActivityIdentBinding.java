/*
 * Holds the views of the ID photo layout as final public fields so screen code can reach each one
 * directly. The constructor receives every view already located, hands the binding component and
 * root to ViewDataBinding with zero local fields, then stores the views in declaration order. The
 * subclass supplies the rebind methods.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import a7.StickerView;

/** The ID photo screen: the photo with its background and suit, the colour and suit panels, back, save and the stat container. */
public abstract class ActivityIdentBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivIdentBack;
    /**
     * ivIdentSave is typed TextView while ivIdentBack is an ImageView, so the save control takes
     * text calls, not image calls.
     */
    public final TextView ivIdentSave;
    public final ImageView ivNan;
    public final ImageView ivNv;
    public final LinearLayout llClothes;
    public final RelativeLayout rlIdentImage;
    public final RecyclerView rvColor;
    public final RecyclerView rvNan;
    public final RecyclerView rvNv;
    /**
     * stickerClothes and stickerImage are separate StickerView instances, so each layer must be
     * driven through its own field.
     */
    public final StickerView stickerClothes;
    public final StickerView stickerImage;
    public final TextView tvIdentBgColor;
    public final TextView tvIdentClothes;

    public ActivityIdentBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout container
        ,ImageView ivIdentBack
        ,TextView ivIdentSave
        ,ImageView ivNan
        ,ImageView ivNv
        ,LinearLayout llClothes
        ,RelativeLayout rlIdentImage
        ,RecyclerView rvColor
        ,RecyclerView rvNan
        ,RecyclerView rvNv
        ,StickerView stickerClothes
        ,StickerView stickerImage
        ,TextView tvIdentBgColor
        ,TextView tvIdentClothes
    ) {
        // Zero local fields means the base class watches no observable objects for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivIdentBack = ivIdentBack;
        this.ivIdentSave = ivIdentSave;
        this.ivNan = ivNan;
        this.ivNv = ivNv;
        this.llClothes = llClothes;
        this.rlIdentImage = rlIdentImage;
        this.rvColor = rvColor;
        this.rvNan = rvNan;
        this.rvNv = rvNv;
        this.stickerClothes = stickerClothes;
        this.stickerImage = stickerImage;
        this.tvIdentBgColor = tvIdentBgColor;
        this.tvIdentClothes = tvIdentClothes;
    }
}
