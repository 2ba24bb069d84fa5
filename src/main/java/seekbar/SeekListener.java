/*
 * Sends a user's drags of a seek bar to the VideoView of the screen that type selects. The other
 * two callbacks do nothing.
 */
package seekbar;

import android.widget.SeekBar;
import android.widget.VideoView;

import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;

/** Seeks a preview to where the user drags its seek bar: type 1 the cut screen, 2 speed, 3 merge. */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Object activity;
    public final int type;

    public SeekListener(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code are ignored, so moving the bar while the video plays does not seek
        // the video again.
        if (!fromUser) {
            return;
        }
        VideoView videoView;
        switch (type) {
            case 1:
                videoView = ((VideoCutActivity) activity).mDataBinding.videoView;
                break;
            case 2:
                videoView = ((VideoSpeedActivity) activity).mDataBinding.videoView;
                break;
            // Any type other than 1 or 2, not only 3, is cast to VideoSplitActivity.
            default:
                videoView = ((VideoSplitActivity) activity).mDataBinding.videoView;
                break;
        }
        // VideoView.seekTo takes milliseconds, so the bar's progress must be kept in milliseconds;
        // a progress of 5000 seeks to 5 s.
        videoView.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
