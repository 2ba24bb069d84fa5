package app.dispatch

import MiveRio.BindingRegistry
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import bean.UnzipVideoItem
import ad.callback.BiddingAdHolder
import ad.callback.DispatchRunnable
import ad.callback.ErrorLogTask
import ad.callback.MultiTaskRunnable
import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.r_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.picselect.activity.BaseSelectActivity
import com.warkiz.widget.IndicatorSeekBar
import flc.ast.activity.MovieListActivity
import flc.ast.activity.SelectVideoActivity
import flc.ast.activity.VideoCutActivity
import flc.ast.activity.VideoSpeedActivity
import flc.ast.activity.VideoSplitActivity
import flc.ast.activity.VideoUNZipActivity
import flc.ast.activity.VideoZipActivity
import flc.ast.databinding.ActivityMovieListBinding
import flc.ast.databinding.ActivityVideoCutBinding
import flc.ast.databinding.ActivityVideoSpeedBinding
import flc.ast.databinding.ActivityVideoSplitBinding
import http2.Http2Connection
import identifier.IdentifierHelper
import java.io.File
import ksadapter.AdLoaderReleaser
import ksadapter.AdShower
import ksadapter.InterstitialAdWrapper
import ksadapter.KsNativeLoader
import ksadapter.KsRewardVideoLoader
import ksadapter.KsSplashLoader
import app.misc.ConnectionPool
import app.misc.PooledConnection
import stark.common.basic.utils.FileUtil
import util.SocketUtil
import zip.ZipUtil

/**
 * 任务分配
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Runs the branch chosen by type, and target must have the class that branch casts it to, or
     * the cast throws ClassCastException. Any type outside 0 to 22 falls through to the
     * reward-video release at the end.
     */
    override fun run() {
        when (type) {
            0 -> {
                //SmartRefreshLayout
                val refreshLayout = target as SmartRefreshLayout
                // If a load-more callback is present, the next page is loaded and the layout is
                // finished after 200 ms. Otherwise it is only finished after 2000 ms.
                val movieListCallback = refreshLayout.W
                if (movieListCallback != null) {
                    val activity = movieListCallback.activity
                    MovieListActivity.setPage(activity, MovieListActivity.getPage(activity) + 1)
                    MovieListActivity.loadMovieList(activity)
                    val smartRefreshLayout = (activity.mDataBinding as ActivityMovieListBinding).refreshLayout
                    smartRefreshLayout.u0.postDelayed(DelayedRefreshTask(0, smartRefreshLayout, false), 200)
                } else {
                    refreshLayout.u0.postDelayed(DelayedRefreshTask(0, refreshLayout, false), 2000)
                }
                return
            }
            1 -> {
                val baseSelectActivity = target as BaseSelectActivity
                baseSelectActivity.dismissLoadingDialog()
                return
            }
            2 -> {
                (target as U_2).a()
                return
            }
            3 -> {
                (target as U_2).a()
                return
            }
            4 -> {
                // Evicts idle connections and waits until the next cleanup is due
                while (true) {
                    val connectionPool = target as ConnectionPool
                    val nanoTime = System.nanoTime()
                    var evictedConnection: PooledConnection? = null
                    // The scan and the choice of what to evict happen under the pool lock. The
                    // evicted socket is closed only after the lock is released, so a slow close
                    // never blocks other pool users.
                    val waitNanos = synchronized(connectionPool) {
                        // MIN_VALUE means no idle connection was seen. It is always below the
                        // keep-alive, so an empty scan never evicts.
                        var longestIdleNanos = Long.MIN_VALUE
                        var longestIdleConnection: PooledConnection? = null
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in connectionPool.connections) {
                            // Connections with live allocations are counted as in use and are
                            // never eviction candidates.
                            if (connectionPool.countAllocations(connection, nanoTime) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleNanos = nanoTime - connection.idleAtNanos
                            if (idleNanos > longestIdleNanos) {
                                longestIdleConnection = connection
                                longestIdleNanos = idleNanos
                            }
                        }
                        val keepAliveNanos = connectionPool.keepAliveDurationNs
                        // Eviction happens when the longest idle time has reached the keep-alive
                        // or there are more idle connections than allowed. With maxIdleConnections
                        // at zero or more, reaching the eviction branch means an idle connection
                        // was found, so longestIdleConnection is set.
                        if (longestIdleNanos < keepAliveNanos && idleCount <= connectionPool.maxIdleConnections) {
                            if (idleCount > 0) {
                                // This waits until the oldest idle connection expires. For
                                // example, a keep-alive of 300 s and 120 s of idle time gives a
                                // wait of 180 s.
                                keepAliveNanos - longestIdleNanos
                            } else if (inUseCount > 0) {
                                keepAliveNanos
                            } else {
                                // When the pool is empty, cleanup stops and the flag is cleared,
                                // so the next cleanup has to be started again. Returning -1 ends
                                // the loop.
                                connectionPool.cleanupRunning = false
                                -1L
                            }
                        } else {
                            connectionPool.connections.remove(longestIdleConnection!!)
                            evictedConnection = longestIdleConnection
                            // A wait of 0 rescans at once, so several expired connections are
                            // evicted one per pass.
                            0L
                        }
                    }
                    val evicted = evictedConnection
                    if (evicted != null) {
                        SocketUtil.closeQuietly(evicted.socket())
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    try {
                        val waitingPool = target as ConnectionPool
                        val waitMillis = waitNanos / 1000000L
                        synchronized(waitingPool) {
                            // Object.wait takes milliseconds plus the leftover nanoseconds. For
                            // example, 2,500,000 ns becomes 2 ms plus 500,000 ns. A zero total
                            // skips the wait entirely.
                            val remainderNanos = (waitNanos - 1000000L * waitMillis).toInt()
                            if (waitMillis > 0L || remainderNanos > 0) {
                                (waitingPool as Object).wait(waitMillis, remainderNanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        (target as ConnectionPool).onInterrupted()
                    }
                }
            }
            5 -> {
                val biddingAdHolder = target as BiddingAdHolder
                biddingAdHolder.bidAd.sendWinNotification(biddingAdHolder.getCpm().toInt())
                return
            }
            6 -> {
                (target as IndicatorSeekBar).requestLayout()
                return
            }
            7 -> {
                // The ping thread is renamed with the connection's hostname while the ping is
                // sent.
                val builder = StringBuilder("OkHttp ")
                val http2Connection = target as Http2Connection
                val threadName = BindingRegistry.appendTwoStrings(builder, http2Connection.hostname, " ping")
                val currentThread = Thread.currentThread()
                val name = currentThread.getName()
                currentThread.setName(threadName)
                try {
                    http2Connection.sendPing(false, 0, 0)
                } finally {
                    currentThread.setName(name)
                }
                return
            }
            8 -> {
                try {
                    // The target is a DispatchRunnable that wraps the activity, so the context is
                    // two levels down. Any failure is only printed and the toast is not shown.
                    val context = ((target as DispatchRunnable).target as SelectVideoActivity).mContext
                    Toast.makeText(context, "压缩成功", 0).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            9 -> {
                val videoCutActivity = target as VideoCutActivity
                (videoCutActivity.mDataBinding as ActivityVideoCutBinding).tvTime.setText(P_2.a((videoCutActivity.mDataBinding as ActivityVideoCutBinding).videoView.getCurrentPosition().toLong(), "mm:ss") + "/" + P_2.a(VideoCutActivity.videoCutTotalDuration.toLong(), "mm:ss"))
                (videoCutActivity.mDataBinding as ActivityVideoCutBinding).seekBar.setProgress((videoCutActivity.mDataBinding as ActivityVideoCutBinding).videoView.getCurrentPosition())
                // The task reposts itself, so it refreshes the time label and seek bar every 500
                // ms until it is removed from this handler.
                VideoCutActivity.getHandler(videoCutActivity).postDelayed(this, 500L)
                return
            }
            10 -> {
                val videoSpeedActivity = target as VideoSpeedActivity
                (videoSpeedActivity.mDataBinding as ActivityVideoSpeedBinding).tvTime.setText(P_2.a((videoSpeedActivity.mDataBinding as ActivityVideoSpeedBinding).videoView.getCurrentPosition().toLong(), "mm:ss") + "/" + P_2.a(VideoSpeedActivity.videoSpeedTotalDuration.toLong(), "mm:ss"))
                (videoSpeedActivity.mDataBinding as ActivityVideoSpeedBinding).seekBar.setProgress((videoSpeedActivity.mDataBinding as ActivityVideoSpeedBinding).videoView.getCurrentPosition())
                VideoSpeedActivity.getHandler(videoSpeedActivity).postDelayed(this, 500L)
                return
            }
            11 -> {
                val videoSplitActivity = target as VideoSplitActivity
                (videoSplitActivity.mDataBinding as ActivityVideoSplitBinding).tvTime.setText(P_2.a((videoSplitActivity.mDataBinding as ActivityVideoSplitBinding).videoView.getCurrentPosition().toLong(), "mm:ss") + "/" + P_2.a(VideoSplitActivity.getTotalDuration(videoSplitActivity).toLong(), "mm:ss"))
                (videoSplitActivity.mDataBinding as ActivityVideoSplitBinding).seekBar.setProgress((videoSplitActivity.mDataBinding as ActivityVideoSplitBinding).videoView.getCurrentPosition())
                VideoSplitActivity.getHandler(videoSplitActivity).postDelayed(this, 500L)
                return
            }
            12 -> {
                try {
                    // This is posted by type 13 with that task as target, so the activity is the
                    // target of the wrapped task.
                    val context = ((target as DispatchTask).target as VideoUNZipActivity).mContext
                    Toast.makeText(context, "压缩成功", 0).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            13 -> {
                val videoUNZipActivity = target as VideoUNZipActivity
                // Message 0 is sent before the work and message 1 after it, on both the success
                // and the failure path.
                VideoUNZipActivity.getHandler(videoUNZipActivity).sendEmptyMessage(0)
                val filePath = (VideoUNZipActivity.getFileBean(videoUNZipActivity).get(VideoUNZipActivity.getVvSelectIndex(videoUNZipActivity)) as UnzipVideoItem).filePath
                val zipPath = FileUtil.generateFilePath("/appLocalZipFile", ".zip")
                try {
                    val files = ArrayList<File>()
                    files.add(File(filePath))
                    // The compression runs synchronously on whatever thread runs this task.
                    ZipUtil.compress(files, File(zipPath))
                    // The refresh flag is set only when compress returns without throwing.
                    VideoZipActivity.vv_isRefresh = true
                    VideoUNZipActivity.getHandler(videoUNZipActivity).post(DispatchTask(this, 12))
                } catch (e: Exception) {
                    e.printStackTrace()
                    VideoUNZipActivity.getHandler(videoUNZipActivity).post(MultiTaskRunnable(5, this, e))
                }
                VideoUNZipActivity.getHandler(videoUNZipActivity).sendEmptyMessage(1)
                return
            }
            14 -> {
                try {
                    // This is posted by type 15 with that task as target, so the activity is the
                    // target of the wrapped task.
                    val context = ((target as DispatchTask).target as VideoZipActivity).mContext
                    Toast.makeText(context, "解压成功", 0).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            15 -> {
                val videoZipActivity = target as VideoZipActivity
                VideoZipActivity.getHandler(videoZipActivity).sendEmptyMessage(0)
                val zipPath = (VideoZipActivity.getFileBean(videoZipActivity).get(VideoZipActivity.getVvSelectIndex(videoZipActivity)) as UnzipVideoItem).filePath
                // The archive is extracted into the "/appLocalZipFile" folder under the path
                // returned by r_2.b().
                val outputDir = r_2.b() + "/appLocalZipFile"
                try {
                    ZipUtil.unzip(zipPath, outputDir)
                    VideoZipActivity.getHandler(videoZipActivity).post(DispatchTask(this, 14))
                } catch (e: Exception) {
                    e.printStackTrace()
                    VideoZipActivity.getHandler(videoZipActivity).post(ErrorLogTask(5, this, e))
                }
                VideoZipActivity.getHandler(videoZipActivity).sendEmptyMessage(1)
                return
            }
            16 -> {
                val titleBar = target as TitleBar
                // The title bar is registered as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
                return
            }
            17 -> {
                // Reports the collected identifier counters and resets them
                val oaidSum = IdentifierHelper.oaidCount + IdentifierHelper.oaidRetryCount + IdentifierHelper.oaidState
                val vaidValue = IdentifierHelper.vaidValue
                // The report is sent only when the summed counters and values are above zero, and
                // nothing is reset otherwise.
                if (oaidSum + vaidValue + (IdentifierHelper.vaidCount + IdentifierHelper.vaidRetryCount + IdentifierHelper.vaidState + vaidValue) + (IdentifierHelper.aaidCount + IdentifierHelper.aaidRetryCount + IdentifierHelper.aaidState + IdentifierHelper.aaidValue) > 0) {
                    // bulkInsert takes an array, so the single row is wrapped in a one-element
                    // array.
                    val contentValuesArr = arrayOf(ContentValues())
                    val contentValues = contentValuesArr[0]
                    contentValues.put("oaid", IdentifierHelper.computeId(target as IdentifierHelper, IdentifierHelper.oaidCount, IdentifierHelper.oaidRetryCount, IdentifierHelper.oaidState, IdentifierHelper.oaidValue))
                    contentValues.put("vaid", IdentifierHelper.computeId(target as IdentifierHelper, IdentifierHelper.vaidCount, IdentifierHelper.vaidRetryCount, IdentifierHelper.vaidState, IdentifierHelper.vaidValue))
                    contentValues.put("aaid", IdentifierHelper.computeId(target as IdentifierHelper, IdentifierHelper.aaidCount, IdentifierHelper.aaidRetryCount, IdentifierHelper.aaidState, IdentifierHelper.aaidValue))
                    val vmsIdClient = IdentifierHelper.vmsIdClient
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // A failed insert is only logged. The counters below are still reset,
                            // so that batch of counts is dropped.
                            Log.d("VMS_SDK_DB", "insert:" + (vmsIdClient.context as Context).getContentResolver().bulkInsert(uri, contentValuesArr))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // Every counter, state and value is cleared, so the next report covers only
                    // what was collected after this one.
                    IdentifierHelper.aaidRetryCount = 0
                    IdentifierHelper.aaidCount = 0
                    IdentifierHelper.vaidRetryCount = 0
                    IdentifierHelper.vaidCount = 0
                    IdentifierHelper.oaidRetryCount = 0
                    IdentifierHelper.oaidCount = 0
                    IdentifierHelper.aaidValue = 0
                    IdentifierHelper.aaidState = 0
                    IdentifierHelper.vaidValue = 0
                    IdentifierHelper.vaidState = 0
                    IdentifierHelper.oaidValue = 0
                    IdentifierHelper.oaidState = 0
                }
                return
            }
            18 -> {
                (target as KsSplashLoader).release()
                return
            }
            19 -> {
                (target as AdLoaderReleaser).release()
                return
            }
            20 -> {
                val ksNativeLoader = target as KsNativeLoader
                val ksNativeAd: KsNativeAd? = ksNativeLoader.ad
                if (ksNativeAd != null) {
                    // The listener is detached and the reference cleared, so the released ad stops
                    // calling back into the loader. The null check makes a second release a no-op.
                    ksNativeAd.setVideoPlayListener(null)
                    ksNativeLoader.ad = null
                }
                return
            }
            21 -> {
                val adShower = target as AdShower
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ksFullScreenVideoAd: KsFullScreenVideoAd? = adShower.ad
                if (ksFullScreenVideoAd != null) {
                    // The same detach-and-clear pattern applies here, and a repeat call does
                    // nothing.
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null)
                    adShower.ad = null
                }
                return
            }
            22 -> {
                val interstitialAdWrapper = target as InterstitialAdWrapper
                val ksInterstitialAd: KsInterstitialAd? = interstitialAdWrapper.ad
                if (ksInterstitialAd != null) {
                    // The same detach-and-clear pattern applies here, and a repeat call does
                    // nothing.
                    ksInterstitialAd.setAdInteractionListener(null)
                    interstitialAdWrapper.ad = null
                }
                return
            }
            else -> {
                val ksRewardVideoLoader = target as KsRewardVideoLoader
                val ksRewardVideoAd: KsRewardVideoAd? = ksRewardVideoLoader.ad
                if (ksRewardVideoAd != null) {
                    // The same detach-and-clear pattern applies here, and a repeat call does
                    // nothing.
                    ksRewardVideoAd.setRewardAdInteractionListener(null)
                    ksRewardVideoLoader.ad = null
                }
                return
            }
        }
    }
}
