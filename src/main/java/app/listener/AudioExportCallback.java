/*
 * Exports an AudioPlayerActivity's audio: doBackground builds the target name on the activity and
 * emits the Uri from FileP2pUtil.copyPrivateAudioToPublic. accept then closes the dialog, shows a
 * toast, sets a result carrying a non-null Uri under "ret_uri", and finishes the activity either
 * way.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 音频导出回调，将音频复制到公共目录并返回结果。
 *
 * @see RxUtil.Callback
 */
public final class AudioExportCallback implements RxUtil.Callback {
    /** 回调目标 */
    public final AudioPlayerActivity activity;

    public AudioExportCallback(AudioPlayerActivity activity) {
        this.activity= activity;
    }

    /**
     * Both branches end in finish(), so a null Uri closes the screen without setting any result.
     */
    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        AudioPlayerActivity audioActivity = activity;

        audioActivity.dismissDialog();
        if (uri != null) {
            ToastUtils.d(2131755674);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            // -1 is Activity.RESULT_OK.
            audioActivity.setResult(-1, intent);
        } else {
            ToastUtils.d(2131755720);
        }
        audioActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        AudioPlayerActivity audioActivity = activity;

        // An empty or null name falls back to the source name without extension, then the source
        // extension is appended: "/music/song.mp3" yields "song.mp3".
        if (TextUtils.isEmpty(audioActivity.mNewName)) {
            audioActivity.mNewName = FileUtils.getFileNameNoExtension(audioActivity.mAudioPath);
        }
        audioActivity.mNewName += "." + FileUtils.getFileExtension(audioActivity.mAudioPath);
        observableEmitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(audioActivity, audioActivity.mAudioPath, audioActivity.mNewName));
    }
}
