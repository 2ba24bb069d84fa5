/*
 * Completes a speed change: the work in doBackground copies the re-timed video at sourcePath to a
 * new .mp4 file under /appLocalFile, sets HomeFragment's static refresh flag and emits the new
 * path; accept then dismisses the dialog that VideoSpeedCallback left open and shows the success
 * toast.
 */
package app.video.task;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.HomeFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 变速视频任务
 */
public final class VideoSpeedTask implements RxUtil.Callback<String>
{
    public final VideoSpeedCallback owner;
    public final String sourcePath;

    public VideoSpeedTask(VideoSpeedCallback owner, String sourcePath)
    {
        this.owner = owner;
        this.sourcePath = sourcePath;
    }

    @Override
    public void doBackground(ObservableEmitter<String> e)
    {
        String targetPath = FileUtil.generateFilePath("/appLocalFile", ".mp4");
        FileUtils.copy(sourcePath, targetPath);
        HomeFragment.vv_isRefresh = true;
        e.onNext(targetPath);
    }

    @Override
    public final void accept(String targetPath)
    {
        owner.activity.dismissDialog();
        ToastUtils.showShort("视频变速成功，已保存到相册");
    }
}
