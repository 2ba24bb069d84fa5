/*
 * Gives typed, final fields for the video cut layout, so the cut screen can drive the preview, its
 * clock texts and seek bar, the play and cut icons, and the clip track without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/** The cut screen: the preview with its clock and seek bar, and the clip track. */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivCut;
    public final ImageView ivPlay;
    public final SeekBar seekBar;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    public final TextView tvTime;
    /**
     * ScrollClipVideoTrackView comes from the bottomtrackviewlib library, alongside the plain
     * SeekBar that follows playback.
     */
    public final ScrollClipVideoTrackView trackView;
    public final VideoView videoView;

    public ActivityVideoCutBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout container
        ,ImageView ivBack
        ,ImageView ivCut
        ,ImageView ivPlay
        ,SeekBar seekBar
        ,TextView tvEndTime
        ,TextView tvStartTime
        ,TextView tvTime
        ,ScrollClipVideoTrackView trackView
        ,VideoView videoView
    ) {
        // Passes zero observed fields because nothing in this layout is bound to a variable.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivCut = ivCut;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
        this.trackView = trackView;
        this.videoView = videoView;
    }
}
