/*
 * Holds the views of the sticker layout as final public fields. The constructor passes the binding
 * component and root to ViewDataBinding with zero local fields and stores each view as given.
 * Because the fields are final, they are set once there and never reassigned, and the subclass
 * supplies the rebind methods.
 */
package databinding;

import a7.StickerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The sticker screen: the player with the sticker layer over it, the stickers, back and save. */
public abstract class ActivityVideoStickerBinding extends ViewDataBinding {
    /**
     * The outer container is named event1Container here, not container.
     */
    public final RelativeLayout event1Container;
    public final ImageView ivVideoPlay;
    public final ImageView ivVideoStickerBack;
    /**
     * Save and back are both ImageViews on this screen.
     */
    public final ImageView ivVideoStickerSave;
    public final RecyclerView rvStickerList;
    /**
     * sbVideo is the seek bar, paired with the TextView labels tvCurrentTime and tvTotalTime.
     */
    public final SeekBar sbVideo;
    public final StickerView stickerView;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public ActivityVideoStickerBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout event1Container
        ,ImageView ivVideoPlay
        ,ImageView ivVideoStickerBack
        ,ImageView ivVideoStickerSave
        ,RecyclerView rvStickerList
        ,SeekBar sbVideo
        ,StickerView stickerView
        ,TextView tvCurrentTime
        ,TextView tvTotalTime
        ,VideoView videoView
    ) {
        // Zero local fields: no observable is tracked.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoStickerBack = ivVideoStickerBack;
        this.ivVideoStickerSave = ivVideoStickerSave;
        this.rvStickerList = rvStickerList;
        this.sbVideo = sbVideo;
        this.stickerView = stickerView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
