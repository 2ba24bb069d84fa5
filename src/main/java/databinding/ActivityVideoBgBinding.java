/*
 * Holds the ten views of the background colour layout as final public fields. The constructor
 * passes the binding component and root to ViewDataBinding with zero local fields, then stores
 * each view in order. This class itself plays, seeks and colours nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The background colour screen: the player on its coloured square, the palette, back and save. */
public abstract class ActivityVideoBgBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivVideoBGBack;
    public final ImageView ivVideoBGSave;
    public final ImageView ivVideoPlay;
    public final RecyclerView rvColorList;
    /**
     * sbProgress is the seek bar, beside the two TextView time labels tvCurrentTime and
     * tvTotalTime.
     */
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    /**
     * Two RelativeLayouts, container and videoBgContainer, are held in separate fields.
     */
    public final RelativeLayout videoBgContainer;
    public final VideoView videoView;

    public ActivityVideoBgBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout container
        ,ImageView ivVideoBGBack
        ,ImageView ivVideoBGSave
        ,ImageView ivVideoPlay
        ,RecyclerView rvColorList
        ,SeekBar sbProgress
        ,TextView tvCurrentTime
        ,TextView tvTotalTime
        ,RelativeLayout videoBgContainer
        ,VideoView videoView
    ) {
        // Zero local fields: no observable is watched.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivVideoBGBack = ivVideoBGBack;
        this.ivVideoBGSave = ivVideoBGSave;
        this.ivVideoPlay = ivVideoPlay;
        this.rvColorList = rvColorList;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoBgContainer = videoBgContainer;
        this.videoView = videoView;
    }
}
