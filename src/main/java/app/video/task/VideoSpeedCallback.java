package app.video.task;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.VideoSpeedActivity;

import listener.ProgressListener;

import stark.common.basic.utils.RxUtil;

/**
 * 视频变速回调
 */
public final class VideoSpeedCallback implements ProgressListener
{
    public final VideoSpeedActivity activity;

    public VideoSpeedCallback(VideoSpeedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailure()
    {
        activity.dismissDialog();
        ToastUtils.showShort("视频变速失败，请换个视频尝试");
    }

    /**
     * Updates the same dialog each time, for example progress 30 shows "正在变速30%".
     */
    @Override
    public final void onProgress(int progress)
    {
        String msg = "正在变速" + progress + "%";
        activity.showDialog(msg);
    }

    /**
     * path becomes the source path of the background task; the dialog stays open until that task
     * finishes.
     */
    @Override
    public final void onSuccess(String path)
    {
        RxUtil.create(new VideoSpeedTask(this, path));
    }
}
