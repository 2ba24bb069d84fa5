package app.video.task;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.VideoSplitActivity;

import listener.ProgressListener;

import stark.common.basic.utils.RxUtil;

/**
 * 拼接视频回调
 */
public final class VideoMergeCallback implements ProgressListener
{
    public final VideoSplitActivity activity;

    public VideoMergeCallback(VideoSplitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailure()
    {
        activity.dismissDialog();
        ToastUtils.showShort("视频拼接失败，请换个视频尝试");
    }

    /**
     * Updates the same dialog each time, for example progress 80 shows "正在拼接视频80%".
     */
    @Override
    public final void onProgress(int progress)
    {
        String msg = "正在拼接视频" + progress + "%";
        activity.showDialog(msg);
    }

    /**
     * path becomes the source path of the background task; the dialog stays open until that task
     * finishes.
     */
    @Override
    public final void onSuccess(String path)
    {
        RxUtil.create(new VideoMergeTask(this, path));
    }
}
