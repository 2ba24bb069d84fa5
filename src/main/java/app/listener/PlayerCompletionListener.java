package app.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;

import stark.common.basic.base.BaseNoModelActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int actionType;
    public final BaseNoModelActivity activity;

    public PlayerCompletionListener(BaseNoModelActivity baseNoModelActivity, int i) {
        this.actionType = i;
        this.activity = baseNoModelActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Each type expects its own activity class: 0 audio, 1 cut, 2 speed, anything else split.
        // A mismatch throws ClassCastException.
        switch (this.actionType) {
            case 0:
                // Rewinds to the start and reports the stopped state.
                mediaPlayer.seekTo(0);
                ((AudioPlayerActivity) this.activity).playStateChange(false);
                return;
            case 1:
                ((ActivityVideoCutBinding) ((VideoCutActivity) this.activity).mDataBinding).h.setText("00:00/" + TimeUtils.millis2String(VideoCutActivity.videoCutTotalDuration, "mm:ss"));
                ((ActivityVideoCutBinding) ((VideoCutActivity) this.activity).mDataBinding).d.setImageResource(2131230947);
                // Seeks to 1 ms, not 0.
                mediaPlayer.seekTo(1);
                VideoCutActivity.j((VideoCutActivity) this.activity);
                return;
            case 2:
                ((ActivityVideoSpeedBinding) ((VideoSpeedActivity) this.activity).mDataBinding).g.setText("00:00/" + TimeUtils.millis2String(VideoSpeedActivity.videoSpeedTotalDuration, "mm:ss"));
                ((ActivityVideoSpeedBinding) ((VideoSpeedActivity) this.activity).mDataBinding).d.setImageResource(2131230947);
                mediaPlayer.seekTo(1);
                VideoSpeedActivity.j((VideoSpeedActivity) this.activity);
                return;
            default:
                // Alternates between the two split segments: after segment 1 it plays index 1,
                // otherwise index 0. videoSplitLists needs at least two entries.
                if (VideoSplitActivity.i((VideoSplitActivity) this.activity) == 1) {
                    VideoSplitActivity.l((VideoSplitActivity) this.activity, 2);
                    VideoSplitActivity.m((VideoSplitActivity) this.activity, VideoSplitActivity.videoSplitLists.get(1).path);
                    ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).j.setVideoPath(VideoSplitActivity.k((VideoSplitActivity) this.activity));
                } else {
                    VideoSplitActivity.l((VideoSplitActivity) this.activity, 1);
                    VideoSplitActivity.m((VideoSplitActivity) this.activity, VideoSplitActivity.videoSplitLists.get(0).path);
                    ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).j.setVideoPath(VideoSplitActivity.h((VideoSplitActivity) this.activity));
                }
                ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).h.setMax((int) VideoSplitActivity.j((VideoSplitActivity) this.activity));
                ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).i.setText("00:00/" + TimeUtils.millis2String(VideoSplitActivity.j((VideoSplitActivity) this.activity), "mm:ss"));
                ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).f.setImageResource(2131230947);
                ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).j.start();
                return;
        }
    }
}
