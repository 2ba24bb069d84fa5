/*
 * Gives typed, final fields for the speed layout. VideoSpeedActivity passes container to its stat
 * call, drives videoView, seekBar and tvTime for the preview, fills rvSpeed with speed items, and
 * listens for clicks on ivBack, ivPlay and ivConfirm.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The speed screen: the preview with its clock and seek bar, and the speed list. */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final ImageView ivPlay;
    public final StkRecycleView rvSpeed;
    /**
     * VideoSpeedActivity sets its maximum to the clip length in milliseconds.
     */
    public final SeekBar seekBar;
    /**
     * Shows elapsed and total time as mm:ss, starting at 00:00 against the total.
     */
    public final TextView tvTime;
    public final VideoView videoView;

    public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root
        ,StkRelativeLayout container
        ,ImageView ivBack
        ,ImageView ivConfirm
        ,ImageView ivPlay
        ,StkRecycleView rvSpeed
        ,SeekBar seekBar
        ,TextView tvTime
        ,VideoView videoView
    ) {
        // Passes zero observed fields because this layout binds no variables.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.rvSpeed = rvSpeed;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}
