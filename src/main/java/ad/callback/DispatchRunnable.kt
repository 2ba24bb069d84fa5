package ad.callback

import android.app.Activity
import android.media.MediaPlayer
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.valtaza.ve.base.BaseVideoPlayFragment
import bean.ShowVideoItem
import app.dispatch.DispatchTask
import flc.ast.activity.SelectVideoActivity
import flc.ast.activity.VideoZipActivity
import http2.Http2Connection
import stark.common.basic.utils.FileUtil
import zip.ZipUtil
import java.io.File
import java.util.ArrayList

/**
 * The action is picked by kind, and target and arg are cast to what that kind expects, so a
 * mismatched pair throws ClassCastException in run.
 */
class DispatchRunnable : Runnable {

    val kind: Int
    val target: Any
    val arg: Any
    constructor(kind: Int, target: Any, arg: Any) { this.kind = kind; this.target = target; this.arg = arg }
    constructor(arg: String, target: MultiTaskRunnable) { kind = 4; this.target = target; this.arg = arg }

    override fun run() {
        when (kind) {
            0 -> { val h = target as UnifiedInterstitialHolder; val a = arg as Activity; h.showAd(a); ActivityRecorder.record(a, DispatchRunnable::class.java.name) }
            1 -> { (arg as TTNativeExpressAd).render(); val h = target as banner.BannerAdHolder; analytics.AdReporter.report(h.context, "ID_AD_Banner", "success") }
            2 -> (target as BaseVideoPlayFragment).adjustVideoViewSize(arg as MediaPlayer)
            // Skipped when there is no ad or the activity is already finishing.
            3 -> { val a = arg as Activity; val h = target as FullscreenAdHolder; if (h.ad != null && !a.isFinishing) h.ad.show(a) }
            // The thread carries the given name only while the listener runs; finally restores the
            // old name even if onSettings throws.
            4 -> { val t = Thread.currentThread(); val n = t.name; t.name = arg as String; try { val c = (target as MultiTaskRunnable).target as Http2Connection; c.listener.onSettings(c) } finally { t.name = n }; }
            5 -> {
                val c = target as SelectVideoActivity
                SelectVideoActivity.getHandler(c).sendEmptyMessage(0)
                val path = (arg as ShowVideoItem).path
                val out = FileUtil.generateFilePath("/appLocalZipFile", ".zip")
                try {
                    val list = ArrayList<File>(); list += File(path)
                    ZipUtil.zipFiles(list, File(out))
                    VideoZipActivity.vv_isRefresh = true
                    c.finish()
                    SelectVideoActivity.getHandler(c).post(DispatchTask(this, 8))
                } catch (e: Exception) { e.printStackTrace(); SelectVideoActivity.getHandler(c).post(ExceptionPoster(4, this, e)) }
                // Message 1 is sent after message 0 whether zipping succeeded or threw, so both
                // are always paired.
                SelectVideoActivity.getHandler(c).sendEmptyMessage(1)
            }
            6 -> (target as ksad.AdShower).show(arg as Activity)
            else -> {
                val h = target as ksad.SplashAdHolder; val ad = h.ad ?: return
                val c = arg as ViewGroup
                val v = ad.getView(c.context, ksad.SplashAdListener(h)) ?: return
                (v.parent as? ViewGroup)?.removeView(v)
                v.layoutParams = ViewGroup.LayoutParams(-1, -1)
                c.removeAllViews(); c.addView(v)
            }
        }
    }
}
