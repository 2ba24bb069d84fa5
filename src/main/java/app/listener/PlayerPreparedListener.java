/*
 * Once the speed screen's video is prepared, applies the activity's chosen speed to the
 * MediaPlayer, switches the play icon to its stop image and starts the activity's timer through
 * startTime.
 */
package app.listener;

import android.media.MediaPlayer;
import android.media.PlaybackParams;


import flc.ast.R;
import flc.ast.activity.VideoSpeedActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int actionType;
    public final BaseNoModelActivity activity;

    public PlayerPreparedListener(BaseNoModelActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Every type requires a VideoSpeedActivity, or the cast throws.
        switch (this.actionType) {
            default:
                // The current PlaybackParams are read and only the speed changed, so the other
                // settings are written back as they were.
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(VideoSpeedActivity.getSpeed((VideoSpeedActivity) this.activity));
                mediaPlayer.setPlaybackParams(playbackParams);
                ((VideoSpeedActivity) this.activity).mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_stop);
                VideoSpeedActivity.startTime((VideoSpeedActivity) this.activity);
                return;
        }
    }
}
