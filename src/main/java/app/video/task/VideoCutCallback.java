package app.video.task;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.VideoCutActivity;

import listener.ProgressListener;

import stark.common.basic.utils.RxUtil;

/**
 * 裁剪视频回调
 */
public final class VideoCutCallback implements ProgressListener
{
    public final VideoCutActivity activity;

    public VideoCutCallback(VideoCutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailure()
    {
        activity.dismissDialog();
        ToastUtils.showShort("视频裁切失败，请换个视频尝试");
    }

    /**
     * Reuses the same dialog for every update, for example progress 45 shows "正在裁切45%".
     */
    @Override
    public final void onProgress(int progress)
    {
        String msg = "正在裁切" + progress + "%";
        activity.showDialog(msg);
    }

    /**
     * path becomes the source path of the background task; the dialog stays open until that task
     * finishes.
     */
    @Override
    public final void onSuccess(String path)
    {
        RxUtil.create(new VideoCutTask(this, path));
    }
}
