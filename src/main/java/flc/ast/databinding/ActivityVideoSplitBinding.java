/*
 * Gives typed, final fields for the merge layout, so the screen can show the two clip thumbnails,
 * swap them, preview the result with its clock and seek bar, and start the merge without view
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The merge screen: the two clips, swap, the preview with its clock and seek bar. */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivMerge;
    public final ImageView ivSwap;
    /**
     * RoundImageView comes from the stark library and is used for both clip thumbnails.
     */
    public final RoundImageView ivVideoOne;
    public final ImageView ivVideoPlay;
    public final RoundImageView ivVideoTwo;
    public final SeekBar seekBar;
    public final TextView tvTime;
    public final VideoView videoView;

    public ActivityVideoSplitBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout container
        ,ImageView ivBack
        ,ImageView ivMerge
        ,ImageView ivSwap
        ,RoundImageView ivVideoOne
        ,ImageView ivVideoPlay
        ,RoundImageView ivVideoTwo
        ,SeekBar seekBar
        ,TextView tvTime
        ,VideoView videoView
    ) {
        // Passes zero observed fields because the layout has no bound variables.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivMerge = ivMerge;
        this.ivSwap = ivSwap;
        this.ivVideoOne = ivVideoOne;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoTwo = ivVideoTwo;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}
