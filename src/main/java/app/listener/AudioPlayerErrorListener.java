/*
 * On a MediaPlayer error, shows a toast and reports stopped playback to the activity through
 * playStateChange(false).
 */
package app.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerErrorListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ToastUtils.e("播放出错");
        this.activity.playStateChange(false);
        // Returning false leaves the error unhandled, so MediaPlayer then calls its
        // OnCompletionListener if one is set.
        return false;
    }
}
