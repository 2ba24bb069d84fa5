package ad.callback

import android.app.Activity
import android.widget.Toast
import com.kwad.sdk.api.KsVideoPlayConfig
import app.dispatch.DispatchTask
import settings.ConnectionSettings
import flc.ast.activity.VideoUNZipActivity
import http2.FrameReader
import http2.Http2Connection
import http2.Http2Stream
import ioutil.IoUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class MultiTaskRunnable(kind: Int, target: Any, arg: Any) : Runnable {
    val kind: Int = kind
    val target: Any = target
    val arg: Any = arg

    override fun run() {
        when (kind) {
            0 -> { val h = target as FullscreenAdHolder; val a = arg as Activity; h.showAd(a); ActivityRecorder.record(a, MultiTaskRunnable::class.java.name) }
            1 -> { val f = com.blankj.utilcode.util.CacheFileFilter(); val ls = (arg as File).listFiles(f); if (ls != null) { var s = 0; var n = 0; val d = target as com.blankj.utilcode.util.DiskCacheManager
                    for (x in ls) { s = (x.length() + s).toInt(); n++; (d.lastUsageDates as MutableMap<File, Long>)[x] = x.lastModified() }; (d.cacheSize as AtomicLong).getAndAdd(s.toLong()); (d.cacheCount as AtomicInteger).getAndAdd(n) } }
            2 -> { val a = arg as Activity; (target as UnifiedInterstitialHolder).ad?.showFullScreenAD(a) }
            // Under server bidding the ad's own eCPM is set as its bid before showing.
            3 -> { val a = arg as Activity; val h = target as BiddingAdHolder; if (h.ad != null) { if (h.bidding.isServerBidding()) h.ad.setBidECPM(h.ad.getECPM()); h.ad.showAD(a) } }
            4 -> { val c = target as Http2Connection; val r = arg as FrameReader
                    // The first frame must be the SETTINGS preface; anything else closes the
                    // connection through the IOException path.
                    try { if (!r.nextFrame(true, this)) throw IOException("Required SETTINGS preface not received")
                        // I/O failures close with code 2 and stop; any other throwable closes with
                        // code 3 and is rethrown. The reader is closed on every path.
                        while (r.nextFrame(false, this)) { } } catch (e: IOException) { c.closeInternal(2, 2, e); IoUtils.closeQuietly(r); return } catch (e: Throwable) { c.closeInternal(3, 3, null); IoUtils.closeQuietly(r); throw e }
                    c.closeInternal(1, 6, null); IoUtils.closeQuietly(r) }
            5 -> { try { Toast.makeText(((target as DispatchTask).target as VideoUNZipActivity).mContext, "发生错误:" + (arg as Exception).message, 0).show() } catch (e: Exception) { e.printStackTrace() } }
            else -> { val a = arg as Activity; val h = target as ksad.InterstitialAdWrapper; if (h.ad != null) { val m = h.isMuted(); h.ad.showInterstitialAd(a, KsVideoPlayConfig.Builder().videoSoundEnable(!m).build()) } }
        }
    }

    // Merges the received settings, grows the open streams' windows by the change and then notifies the listener on the settings executor.
    fun applySettings(settings: ConnectionSettings) {
        val c = target as Http2Connection; val s = c.writer; var tryStart: Array<Http2Stream>? = null
        var diff = 0L
            // Writer lock before connection lock; the merge and its acknowledgement happen with no
            // other frame written in between.
            synchronized(s) {
                synchronized(c) {
                val start = c.peerSettings.initialWindowSize()
                for (i in 0 until 10) {
                    // Bit i of mask marks slot i as received; only ids 0 to 9 are copied.
                    if (((1 shl i) and settings.mask) != 0)
                        c.peerSettings.set(i, settings.slots[i])
                }
                val end = c.peerSettings.initialWindowSize()
                // -1 means no initial window size. Example: start 65535, end 100000 gives a diff
                // of 34465 added to every open stream.
                if (end != -1 && end != start) {
                    diff = (end - start).toLong()
                    // Streams are snapshotted here so their windows are adjusted after the
                    // connection lock is released.
                    if (!c.streams.isEmpty()) tryStart = c.streams.values.toTypedArray()
                }
                }

                try { c.writer.applyAndAckSettings(c.peerSettings) } catch (e: IOException) { c.closeInternal(2, 2, e) }
            }
        tryStart?.let { streams ->
            for (sm in streams) {
                synchronized(sm) {
                    sm.windowSize += diff
                    // Waiters are woken only when the window grew; a shrink gives them nothing to
                    // send.
                    if (diff > 0) (sm as Object).notifyAll()
                }
            }
        }
        val ex = Http2Connection.settingsExecutor
        val sb: String = "OkHttp " + c.hostname + " settings"
        ex.execute(DispatchRunnable(sb, this))
    }
}
