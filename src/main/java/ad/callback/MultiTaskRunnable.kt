package ad.callback

import android.content.Context
import android.widget.Toast
import app.dispatch.DispatchTask

class MultiTaskRunnable(kind: Int, target: Any, arg: Any) : Runnable {
    val kind: Int = kind
    val target: Any = target
    val arg: Any = arg

    override fun run() {
        when (kind) {
            // The error of a zip job: target is the DispatchTask or DispatchRunnable that ran it.
            5 -> { try { Toast.makeText(((target as? DispatchTask)?.target ?: (target as DispatchRunnable).target) as Context, "发生错误:" + (arg as Exception).message, Toast.LENGTH_SHORT).show() } catch (e: Exception) { e.printStackTrace() } }
        }
    }
}
