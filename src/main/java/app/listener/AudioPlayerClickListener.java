/*
 * One listener class serves several AudioPlayerActivity buttons; the actionId given at
 * construction picks which static activity method receives the activity and the clicked view.
 */
package app.listener;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

/**
 * 音频播放器页面的点击监听器，按动作编号分发到 AudioPlayerActivity。
 */
public final class AudioPlayerClickListener implements View.OnClickListener {
    /** 点击动作编号 */
    public final int actionId;
    /** 回调目标，操作点击事件 */
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int i) {
        this.actionId = i;
        this.activity= activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AudioPlayerActivity.j(this.activity, view);
                return;
            case 1:
                AudioPlayerActivity.i(this.activity, view);
                return;
            case 2:
                AudioPlayerActivity.g(this.activity, view);
                return;
            // Any id other than 0, 1 or 2 goes to h.
            default:
                AudioPlayerActivity.h(this.activity, view);
                return;
        }
    }
}
