package flc.ast.activity;

import MiveRio.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import norbelia.xjdog.video.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Hears of the export of a video with its overlay (stickers or text) on the screen that started
 * it: shows the progress, then copies the written file to the album, or tells of the failure.
 */
public class OverlaySaveListener implements OnEditorListener {
    private final BaseAc<?> activity;
    private final String outPath;

    public OverlaySaveListener(BaseAc<?> activity, String outPath) {
        this.activity = activity;
        this.outPath = outPath;
    }

    @Override
    public void onProgress(float progress) {
        // Progress runs from 0 to 1 and becomes a whole percent; the cast truncates, so 0.456
        // shows 45.
        String message = activity.getString(R.string.save_video_ing) + (int) (progress * 100) + activity.getString(R.string.unit_percent);
        // The dialog is only touched on the UI thread.
        activity.runOnUiThread(() -> activity.showDialog(message));
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            // The copy to the album runs only after the export reports success, on the UI thread.
            FileP2pUtil.copyPrivateVideoToPublic(activity, outPath);
            ToastUtils.showShort(R.string.save_my_album);
        });
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            ToastUtils.showShort(R.string.save_def);
        });
    }
}
