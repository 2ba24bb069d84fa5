/*
 * Runs one of several UI or file jobs chosen by an integer code, with target holding whatever
 * object that job casts to. Codes 9 to 11 are self-repeating playback-progress loops that repost
 * the same instance on an activity's handler every 500 ms. Codes 13 and 15 zip or unzip the
 * activity's selected item and send handler messages 0 and 1 before and after the work. On success
 * they post a new task of code 12 or 14 whose target is the current task, so the toast reaches the
 * activity through two levels of target; on failure they post MultiTaskRunnable code 5.
 */
package app.dispatch

import android.widget.Toast
import bean.UnzipVideoItem
import ad.callback.DispatchRunnable
import ad.callback.MultiTaskRunnable
import app.video.task.MovieListCallback
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import flc.ast.activity.MovieListActivity
import flc.ast.activity.SelectVideoActivity
import flc.ast.activity.VideoCutActivity
import flc.ast.activity.VideoSpeedActivity
import flc.ast.activity.VideoSplitActivity
import flc.ast.activity.VideoUNZipActivity
import flc.ast.activity.VideoZipActivity
import java.io.File
import stark.common.basic.utils.FileUtil

/**
 * 任务分配
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Runs the branch chosen by type, and target must have the class that branch casts it to, or
     * the cast throws ClassCastException. A type outside 0 and 8 to 15 does nothing.
     */
    override fun run() {
        when (type) {
            0 -> {
                //SmartRefreshLayout's load-more listener
                val movieListCallback = target as MovieListCallback
                // The next page is loaded and the layout's load-more is finished after 200 ms.
                val activity = movieListCallback.activity
                // The page counter is raised before loading, so loadMovieListData reads the new
                // page number, for example page 3 becomes 4.
                MovieListActivity.setPage(activity, MovieListActivity.getPage(activity) + 1)
                MovieListActivity.loadMovieListData(activity)
                val smartRefreshLayout = activity.mDataBinding.refreshLayout
                smartRefreshLayout.finishLoadMore(200)
                return
            }
            8 -> {
                try {
                    // target must be a DispatchRunnable whose own target is a SelectVideoActivity;
                    // a failed cast lands in the catch, is printed, and no toast appears.
                    val context = ((target as DispatchRunnable).target as SelectVideoActivity).mContext
                    Toast.makeText(context, "压缩成功", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            9 -> {
                val videoCutActivity = target as VideoCutActivity
                videoCutActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(videoCutActivity.mDataBinding.videoView.getCurrentPosition().toLong(), "mm:ss") + "/" + TimeUtils.millis2String(VideoCutActivity.videoCutTotalDuration, "mm:ss"))
                // The seek bar gets the raw position in milliseconds, the same value that is
                // formatted into the time text above.
                videoCutActivity.mDataBinding.seekBar.setProgress(videoCutActivity.mDataBinding.videoView.getCurrentPosition())
                // Reposting this same instance after 500 ms repeats the update about twice a
                // second for as long as the handler keeps running it.
                VideoCutActivity.getHandler(videoCutActivity).postDelayed(this, 500L)
                return
            }
            10 -> {
                val videoSpeedActivity = target as VideoSpeedActivity
                videoSpeedActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition().toLong(), "mm:ss") + "/" + TimeUtils.millis2String(VideoSpeedActivity.videoSpeedTotalDuration, "mm:ss"))
                videoSpeedActivity.mDataBinding.seekBar.setProgress(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition())
                // Same 500 ms self-rescheduling loop as code 9, with the total taken from a static
                // field of VideoSpeedActivity.
                VideoSpeedActivity.getHandler(videoSpeedActivity).postDelayed(this, 500L)
                return
            }
            11 -> {
                val videoSplitActivity = target as VideoSplitActivity
                // Unlike codes 9 and 10, the total duration is read through an accessor on the
                // given activity instance, not from a static field.
                videoSplitActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(videoSplitActivity.mDataBinding.videoView.getCurrentPosition().toLong(), "mm:ss") + "/" + TimeUtils.millis2String(VideoSplitActivity.getTotalDuration(videoSplitActivity), "mm:ss"))
                videoSplitActivity.mDataBinding.seekBar.setProgress(videoSplitActivity.mDataBinding.videoView.getCurrentPosition())
                VideoSplitActivity.getHandler(videoSplitActivity).postDelayed(this, 500L)
                return
            }
            12 -> {
                try {
                    // target here is the code-13 task that posted this one, and that task's target
                    // is the VideoUNZipActivity whose context shows the toast.
                    val context = ((target as DispatchTask).target as VideoUNZipActivity).mContext
                    Toast.makeText(context, "压缩成功", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            13 -> {
                val videoUNZipActivity = target as VideoUNZipActivity
                // Message 0 goes out before the work and message 1 after it, on both the success
                // and the failure path.
                VideoUNZipActivity.getHandler(videoUNZipActivity).sendEmptyMessage(0)
                // The item at the activity's selected index supplies the path of the single file
                // that is archived.
                val filePath = (VideoUNZipActivity.getFileBean(videoUNZipActivity).get(VideoUNZipActivity.getVvSelectIndex(videoUNZipActivity)) as UnzipVideoItem).file_path
                val zipPath = FileUtil.generateFilePath("/appLocalZipFile", ".zip")
                try {
                    val files = ArrayList<File>()
                    files.add(File(filePath))
                    ZipUtils.zipFiles(files, File(zipPath))
                    // Set only when zipping did not throw, since an exception skips straight to
                    // the catch.
                    VideoZipActivity.vv_isRefresh = true
                    // Passing this as target lets code 12 reach the activity through this task's
                    // own target.
                    VideoUNZipActivity.getHandler(videoUNZipActivity).post(DispatchTask(this, 12))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure, the exception and this task go to MultiTaskRunnable code 5
                    // instead of the success toast.
                    VideoUNZipActivity.getHandler(videoUNZipActivity).post(MultiTaskRunnable(5, this, e))
                }
                VideoUNZipActivity.getHandler(videoUNZipActivity).sendEmptyMessage(1)
                return
            }
            14 -> {
                try {
                    // target is the code-15 task that posted this one, and its target is the
                    // VideoZipActivity used for the toast; cast failures are only printed.
                    val context = ((target as DispatchTask).target as VideoZipActivity).mContext
                    Toast.makeText(context, "解压成功", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            15 -> {
                val videoZipActivity = target as VideoZipActivity
                VideoZipActivity.getHandler(videoZipActivity).sendEmptyMessage(0)
                // The selected item's file_path is treated as the archive to extract.
                val zipPath = (VideoZipActivity.getFileBean(videoZipActivity).get(VideoZipActivity.getVvSelectIndex(videoZipActivity)) as UnzipVideoItem).file_path
                // The archive is extracted into the "/appLocalZipFile" folder under the path
                // returned by PathUtils.getInternalAppFilesPath().
                val outputDir = PathUtils.getInternalAppFilesPath() + "/appLocalZipFile"
                try {
                    ZipUtils.unzipFile(zipPath, outputDir)
                    // Posted only after unzipFile returns without throwing; this task becomes the
                    // new task's target.
                    VideoZipActivity.getHandler(videoZipActivity).post(DispatchTask(this, 14))
                } catch (e: Exception) {
                    e.printStackTrace()
                    VideoZipActivity.getHandler(videoZipActivity).post(MultiTaskRunnable(5, this, e))
                }
                // Sent whether extraction succeeded or failed, matching message 0 sent before the
                // work.
                VideoZipActivity.getHandler(videoZipActivity).sendEmptyMessage(1)
                return
            }
        }
    }
}
