/*
 * Runs a job selected by kind, where only kind 5 does anything: it zips the file of a chosen
 * ShowVideoItem. It signals the SelectVideoActivity handler with message 0 before and 1 after. On
 * success it finishes the activity and posts a follow-up DispatchTask. On failure it posts a
 * MultiTaskRunnable error toast instead.
 */
package ad.callback

import bean.ShowVideoItem
import app.dispatch.DispatchTask
import flc.ast.activity.SelectVideoActivity
import flc.ast.activity.VideoZipActivity
import com.blankj.utilcode.util.ZipUtils
import stark.common.basic.utils.FileUtil
import java.io.File
import java.util.ArrayList

class DispatchRunnable : Runnable {

    val kind: Int
    val target: Any
    val arg: Any
    constructor(kind: Int, target: Any, arg: Any) { this.kind = kind; this.target = target; this.arg = arg }

    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as SelectVideoActivity
                SelectVideoActivity.getHandler(activity).sendEmptyMessage(0)
                val path = (arg as ShowVideoItem).path
                val out = FileUtil.generateFilePath("/appLocalZipFile", ".zip")
                try {
                    val list = ArrayList<File>(); list += File(path)
                    ZipUtils.zipFiles(list, File(out))
                    VideoZipActivity.vv_isRefresh = true
                    activity.finish()
                    // Posted after finish(), handing this runnable and code 8 to the follow-up
                    // task.
                    SelectVideoActivity.getHandler(activity).post(DispatchTask(this, 8))
                } catch (e: Exception) { e.printStackTrace(); SelectVideoActivity.getHandler(activity).post(MultiTaskRunnable(5, this, e)) }
                // Sent on both success and failure, since it follows the try/catch.
                SelectVideoActivity.getHandler(activity).sendEmptyMessage(1)
            }
        }
    }
}
