/*
 * Handles the end of playback for three video screens, chosen by actionType. For the cut and speed
 * screens it resets the time label to zero over the total length, shows the start icon, rewinds
 * the player and calls stopTime. For the split screen it alternates two clips: each completion
 * flips the play flag, loads the other clip's path and duration, resets seek bar and label, and
 * starts again, so both parts loop one after the other.
 */
package app.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int actionType;
    public final BaseNoModelActivity activity;

    public PlayerCompletionListener(BaseNoModelActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Each type expects its own activity class: 1 cut, 2 speed, anything else split. A mismatch
        // throws ClassCastException.
        switch (this.actionType) {
            case 1:
                ((VideoCutActivity) this.activity).mDataBinding.tvTime.setText("00:00/" + TimeUtils.millis2String(VideoCutActivity.videoCutTotalDuration, "mm:ss"));
                ((VideoCutActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
                // seekTo(1) rewinds to the first millisecond so the next play starts from the
                // beginning.
                mediaPlayer.seekTo(1);
                VideoCutActivity.stopTime((VideoCutActivity) this.activity);
                return;
            case 2:
                ((VideoSpeedActivity) this.activity).mDataBinding.tvTime.setText("00:00/" + TimeUtils.millis2String(VideoSpeedActivity.videoSpeedTotalDuration, "mm:ss"));
                ((VideoSpeedActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
                mediaPlayer.seekTo(1);
                VideoSpeedActivity.stopTime((VideoSpeedActivity) this.activity);
                return;
            default:
                // Flag 1 means the first clip just ended, so list index 1 is loaded and the flag
                // becomes 2; any other flag loads index 0 and sets 1.
                if (VideoSplitActivity.getPlayFlag((VideoSplitActivity) this.activity) == 1) {
                    VideoSplitActivity.setPlayFlag((VideoSplitActivity) this.activity, 2);
                    VideoSplitActivity.setTotalDuration((VideoSplitActivity) this.activity, VideoSplitActivity.videoSplitLists.get(1).duration);
                    ((VideoSplitActivity) this.activity).mDataBinding.videoView.setVideoPath(VideoSplitActivity.getTwoVideoUrl((VideoSplitActivity) this.activity));
                } else {
                    VideoSplitActivity.setPlayFlag((VideoSplitActivity) this.activity, 1);
                    VideoSplitActivity.setTotalDuration((VideoSplitActivity) this.activity, VideoSplitActivity.videoSplitLists.get(0).duration);
                    ((VideoSplitActivity) this.activity).mDataBinding.videoView.setVideoPath(VideoSplitActivity.getOneVideoUrl((VideoSplitActivity) this.activity));
                }
                ((VideoSplitActivity) this.activity).mDataBinding.seekBar.setMax((int) VideoSplitActivity.getTotalDuration((VideoSplitActivity) this.activity));
                ((VideoSplitActivity) this.activity).mDataBinding.tvTime.setText("00:00/" + TimeUtils.millis2String(VideoSplitActivity.getTotalDuration((VideoSplitActivity) this.activity), "mm:ss"));
                ((VideoSplitActivity) this.activity).mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
                ((VideoSplitActivity) this.activity).mDataBinding.videoView.start();
                return;
        }
    }
}
