/*
 * Abstract holder for the ten views of the activity_video_upend layout, each kept in a final field
 * set once by the constructor. VideoUpendBindingImpl supplies the binding behaviour.
 * DataBinderMapperImpl passes the views in after finding them through that subclass's id table.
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

/** The reverse screen: the player, the reversed and original switches, back and save. */
public abstract class VideoUpendBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivVideoPlay;
    public final ImageView ivVideoUpendBack;
    public final ImageView ivVideoUpendNormal;
    public final ImageView ivVideoUpendSave;
    public final ImageView ivVideoUpendStart;
    public final SeekBar sbVideo;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public VideoUpendBinding(DataBindingComponent _bindingComponent, View _root
        ,RelativeLayout event1Container
        ,ImageView ivVideoPlay
        ,ImageView ivVideoUpendBack
        ,ImageView ivVideoUpendNormal
        ,ImageView ivVideoUpendSave
        ,ImageView ivVideoUpendStart
        ,SeekBar sbVideo
        ,TextView tvCurrentTime
        ,TextView tvTotalTime
        ,VideoView videoView
    ) {
        // The trailing 0 is the number of observed local fields given to ViewDataBinding. None are
        // declared here, which is why the subclass's onFieldChange has nothing to handle.
        super((Object) _bindingComponent, _root, 0);
        // The fields are assigned in parameter order. DataBinderMapperImpl fills those parameters
        // from binding indexes 1 to 10 in turn, so a reordering must change both places.
        this.event1Container = event1Container;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoUpendBack = ivVideoUpendBack;
        this.ivVideoUpendNormal = ivVideoUpendNormal;
        this.ivVideoUpendSave = ivVideoUpendSave;
        this.ivVideoUpendStart = ivVideoUpendStart;
        this.sbVideo = sbVideo;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
