/*
 * Routes callbacks from ad SDK listeners, media and list clicks, range seek bars, title bars,
 * editing progress, permission prompts and refresh-layout spinner motion through one class. The
 * integer type picks the branch a shared callback runs, and target supplies the object that branch
 * acts on. Every callback casts target to the class it expects, so a type and target that do not
 * match fail with an exception at the first callback. Ad callbacks wrap SDK results and pass a
 * SparseArray keyed by integer codes to a loader's loadCallback or a wrapper's eventCallback. Ad
 * wrappers are created lazily on the first load notice and then reused. The spinner callbacks read
 * and write SmartRefreshLayout fields directly: moveSpinner derives pull states and offsets, and
 * setState maps PullState ordinals to layout transitions.
 */
package app.media

import adlog.AdLog
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.W_2
import com.blankj.utilcode.util.s_2
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.w_2
import com.bumptech.glide.request.target.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectPhotoFragment
import com.valtaza.picselect.fragment.SelectVideoFragment
import com.valtaza.ve.audio.AudioFormatAdapter
import com.valtaza.ve.audio.AudioPlayerActivity
import com.valtaza.ve.audio.ExtractAudioOperationFragment
import com.valtaza.ve.audio.VideoExtractAudioActivity
import com.valtaza.ve.cut.CutOperationFragment
import com.valtaza.ve.databinding.FragmentVeCutOperationBinding
import com.valtaza.ve.filter.FilterAdapter
import com.valtaza.ve.filter.FilterOperationFragment
import com.valtaza.ve.format.FmtConvertOperationFragment
import com.valtaza.ve.format.VideoFormatAdapter
import com.valtaza.ve.gif.ShowGifActivity
import com.valtaza.ve.gif.VideoGifActivity
import cutting.CutListener
import editor.EditListener
import filtering.FilterItem
import filtering.FilterListener
import gdtad.AdErrorWrapper
import gdtad.InterstitialAdWrapper
import gdtad.InterstitialFullAdWrapper
import gdtad.InterstitialFullLoader
import gdtad.InterstitialLoader
import gdtad.NativeAdEventListener
import gdtad.NativeAdLoader
import gdtad.NativeAdWrapper
import gdtad.NativeExpressLoader
import gdtad.NativeUnifiedAdWrapper
import gdtad.NativeUnifiedEventListener
import gdtad.NativeUnifiedLoader
import gdtad.RewardVideoAdWrapper
import gdtad.RewardVideoLoader
import gifmaker.GifEditListener
import launch.SplashCallback
import mediaselect.OnMediaClickListener
import okhttp3.Call
import okhttp3.EventListener
import pullstate.PullState
import pullstate.SpinnerMode
import rangeseek.OnRangeChangedListener
import rangeseek.OnRangeSelectedListener
import refreshview.BaseRefreshView
import spinner.SpinnerController
import splash.SplashAdProvider
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.media.audio.AudioFormat
import stark.common.basic.media.video.VideoFormat
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import timefmt.TimeFormat
import titlebar.TitleBarListener
import java.util.ArrayList

/**
 * Shared callback object; [type] selects which listener role an instance fills
 * and [target] holds the object the callbacks act on.
 */
class StyleListener : SplashAdProvider, OnRangeChangedListener, OnItemClickListener, OnMediaClickListener,
    OnRangeSelectedListener, TitleBarListener, EditListener, GifEditListener, FilterListener, s_2,
    SpinnerController, SplashCallback, EventListener.Factory, NativeADUnifiedListener,
    UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, CutListener {

    /**
     * Fixed at construction and read by each multi-role callback's when block, such as 4 to 6 for
     * media clicks, 9 and 15 for item clicks, 10 for extract-audio progress and 23 to 25 for ad
     * loaders; other values fall through to each method's else branch.
     */
    @JvmField
    val type: Int

    /**
     * Mutable so the object acted on can be attached after construction; it stays null with the
     * type-only constructor until it is assigned.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any callback invoked before target is assigned fails on its cast.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Mirrors the new range into the cut fragment's start and end labels and stores the values in
     * mCutStartTime and mCutEndTime, so the fragment keeps the latest range as the user drags.
     */
    override fun onRangeChanged(start: Long, end: Long) {
        val fragment = target as CutOperationFragment
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvStartTime.text = TimeFormat.format(start)
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvEndTime.text = TimeFormat.format(end)
        fragment.mCutStartTime = start
        fragment.mCutEndTime = end
    }

    /**
     * Same update as onRangeChanged for the final selection, so the stored cut range matches
     * whichever event arrives last.
     */
    override fun onRangeSelected(start: Long, end: Long) {
        val fragment = target as CutOperationFragment
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvStartTime.text = TimeFormat.format(start)
        (fragment.mDataBinding as FragmentVeCutOperationBinding).tvEndTime.text = TimeFormat.format(end)
        fragment.mCutStartTime = start
        fragment.mCutEndTime = end
    }

    /**
     * Shows the splash through target only when ads are not disabled for the activity, the splash
     * is enabled in AppConfigManager and DeviceCheckUtil reports a real user device; if any check
     * fails it moves straight on to the main screen.
     */
    override fun showSplash(
        activity: ADBaseSplashActivity,
        container: FrameLayout,
        adId: String?,
        callback: StyleListener
    ) {
        val config = AppConfigManager.getInstance()
        if (!config.isAdDisabled(activity) && config.isSplashEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdProvider).showSplash(activity, container, adId, callback)
            // Returning here keeps goToMainActivity from running while the delegated splash
            // provider still owns navigation.
            return
        }
        // The callback's own target must be an ADBaseSplashActivity, because goToMainActivity
        // casts it to that type.
        callback.goToMainActivity()
    }

    /**
     * Ignores the call argument and returns the same target listener for every call the factory is
     * asked about.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Delegates availability to the SplashAdProvider held in target.
     */
    override fun isAvailable(): Boolean {
        return (target as SplashAdProvider).isAvailable()
    }

    /**
     * Passes the requested spinner offset to SmartRefreshLayout.g along with 0, layout.y and
     * layout.f, and returns whatever animator g produces.
     */
    override fun animSpinner(spinner: Int): ValueAnimator? {
        val layout = target as SmartRefreshLayout
        return layout.g(spinner, 0, layout.y, layout.f)
    }

    override fun moveSpinner(spinner: Int, isDragging: Boolean) {
        // Moves the refresh layout's spinner offset b_3 to the given value, updates the pull state
        // while dragging, shifts content, header and footer, and forwards progress to the q0 and
        // r0 views.
        val layout = target as SmartRefreshLayout
        // Same offset: only continue when a header or footer still wants horizontal drag updates
        if (layout.b_3 == spinner) {
            val header = layout.q0
            if (header == null || !header.isSupportHorizontalDrag()) {
                val footer = layout.r0
                if (footer == null || !(footer as BaseRefreshView).isSupportHorizontalDrag()) {
                    return
                }
            }
        }
        // Captures the previous offset before b_3 is overwritten, because the branches below
        // compare old and new offsets to decide on resets, invalidation and onMoving calls.
        val oldSpinner = layout.b_3
        layout.b_3 = spinner
        if (isDragging) {
            val viceState = layout.x0
            // States are derived only while the x0 vice state is dragging or opening, so spinner
            // moves from animations leave the state untouched.
            if (viceState.isDragging || viceState.isOpening) {
                // Worked example: with g0 100 and o0 1.0, an offset of 150 requests
                // ReleaseToRefresh, while 60 falls through to PullDownToRefresh; ReleaseToRefresh
                // is skipped when w0 is already ReleaseToTwoLevel.
                if (spinner > layout.g0 * layout.o0) {
                    if (layout.w0 != PullState.ReleaseToTwoLevel) {
                        layout.v0.setState(PullState.ReleaseToRefresh)
                    }
                } else if (-spinner > layout.i0 * layout.p0 && !layout.S) {
                    // With i0 100 and p0 1.0, an offset of -150 gives 150 > 100 and requests
                    // ReleaseToLoad, and -40 requests PullUpToLoad; when S is true neither load
                    // state is set and a negative offset changes no state.
                    layout.v0.setState(PullState.ReleaseToLoad)
                } else if (spinner < 0 && !layout.S) {
                    layout.v0.setState(PullState.PullUpToLoad)
                } else if (spinner > 0) {
                    layout.v0.setState(PullState.PullDownToRefresh)
                }
            }
        }
        // Chooses the offset handed to the content s0 and whether it needs to move at all; an
        // offset of 0 is checked against both the q0 block and the r0 block, and the r0 block can
        // override the q0 result.
        val content = layout.s0
        val translate = SpinnerMode.TRANSLATE
        if (content != null) {
            var offset: Int
            var changed: Boolean
            if (spinner >= 0) {
                val header = layout.q0
                if (header != null) {
                    // When k accepts q0 under flag E, the content follows the spinner exactly.
                    if (layout.k(layout.E, header)) {
                        offset = spinner
                        changed = true
                    } else if (oldSpinner >= 0) {
                        offset = 0
                        changed = false
                    } else {
                        offset = 0
                        changed = true
                    }
                } else {
                    offset = 0
                    changed = false
                }
            } else {
                offset = 0
                changed = false
            }
            // Example: going from 30 to 0 with k false for both views, the q0 block leaves changed
            // false, then r0 with oldSpinner 30 > 0 sets offset 0 and changed true, so the content
            // snaps back.
            if (spinner <= 0) {
                val footer = layout.r0
                if (footer != null) {
                    if (layout.k(layout.F_3, footer)) {
                        offset = spinner
                        changed = true
                    } else if (oldSpinner > 0) {
                        offset = 0
                        changed = true
                    }
                }
            }
            if (changed) {
                // Forwards the chosen offset with layout.r and layout.s to the content's own
                // moveSpinner.
                layout.s0.moveSpinner(offset, layout.r, layout.s)
                // When S, T and G are all set and r0 uses the TRANSLATE style with j(B) true, r0
                // is shifted by max(0, offset), so -50 yields 0 and 20 yields 20.
                if (layout.S && layout.T && layout.G) {
                    val footer = layout.r0
                    if (footer != null && (footer as BaseRefreshView).getSpinnerStyle() == translate && layout.j(layout.B)) {
                        (layout.r0 as BaseRefreshView).getView().translationY = Math.max(0, offset).toFloat()
                    }
                }
                val behind = SpinnerMode.BEHIND
                val header = layout.q0
                // By De Morgan this is true when C is set and q0 has the BEHIND style, or when z0
                // holds a non-zero background colour from requestDrawBackgroundFor; footerBehind
                // applies the same test with D, r0 and A0.
                val headerBehind =
                    !((!layout.C || header == null || (header as BaseRefreshView).getSpinnerStyle() != behind) && layout.z0 == 0)
                val footer = layout.r0
                val footerBehind =
                    !((!layout.D || footer == null || (footer as BaseRefreshView).getSpinnerStyle() != behind) && layout.A0 == 0)
                // Redraws only when a view drawn behind the content is on the side the offset is
                // moving toward or away from, which avoids an invalidate on every move.
                if (headerBehind && (offset >= 0 || oldSpinner > 0) || footerBehind && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate()
                }
            }
        }
        // Runs for non-negative offsets, and also for a move back from a positive old offset, so
        // q0 receives its final onMoving at 0.
        if ((spinner >= 0 || oldSpinner > 0) && layout.q0 != null) {
            val offset = Math.max(spinner, 0)
            val headerHeight = layout.g0
            // Example: with g0 100 and m0 2.5 the drag ceiling is 250; an offset of 150 then gives
            // percent 1.5. A g0 of 0 is divided as 1, so the same offset gives percent 150.
            val maxDragHeight = (headerHeight * layout.m0).toInt()
            val percent = offset * 1.0f / (if (headerHeight == 0) 1 else headerHeight)
            // q0 is updated while j(A) holds, or after RefreshFinish once the finger is up, so the
            // closing animation still reaches q0.
            if (layout.j(layout.A) || layout.w0 == PullState.RefreshFinish && !isDragging) {
                // Skips relayout and onMoving when the offset did not actually change.
                if (oldSpinner != layout.b_3) {
                    // The TRANSLATE style moves q0 by the raw offset b_3; with a non-zero
                    // background colour, a Paint in t0 and k false, the layout must redraw to
                    // paint that background.
                    if ((layout.q0 as BaseRefreshView).getSpinnerStyle() == translate) {
                        (layout.q0 as BaseRefreshView).getView().translationY = layout.b_3.toFloat()
                        if (layout.z0 != 0 && layout.t0 != null && !layout.k(layout.E, layout.q0)) {
                            layout.invalidate()
                        }
                    } else if ((layout.q0 as BaseRefreshView).getSpinnerStyle().isScale) {
                        val view = (layout.q0 as BaseRefreshView).getView()
                        val layoutParams = view.layoutParams
                        // Views without margin params fall back to SmartRefreshLayout.G0 for their
                        // margins.
                        val params = if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams
                        } else {
                            SmartRefreshLayout.G0
                        }
                        // Mode 1073741824 is View.MeasureSpec.EXACTLY, so the width stays at the
                        // last measured width and the height is forced to the computed value.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, 1073741824),
                            View.MeasureSpec.makeMeasureSpec(
                                Math.max(layout.b_3 - params.bottomMargin - params.topMargin, 0), 1073741824
                            )
                        )
                        val leftMargin = params.leftMargin
                        // q0 is laid out from its top margin plus k0, downward to its new measured
                        // height.
                        val top = params.topMargin + layout.k0
                        view.layout(leftMargin, top, view.measuredWidth + leftMargin, view.measuredHeight + top)
                    }
                    layout.q0.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight)
                }
                // Example: layout.j at 270 on a 1080-wide layout gives percentX 0.25 and dragX
                // 270; a width of 0 is divided as 1.
                if (isDragging && layout.q0.isSupportHorizontalDrag()) {
                    val dragX = layout.j.toInt()
                    val width = layout.width
                    val percentX = layout.j / (if (width == 0) 1 else width)
                    layout.q0.onHorizontalDrag(percentX, dragX, width)
                }
            }
        }
        // Mirrors the q0 branch for negative offsets, including a move back from a negative old
        // offset to zero.
        if ((spinner <= 0 || oldSpinner < 0) && layout.r0 != null) {
            // The r0 offset is positive, so -80 becomes 80, and percent and maxDragHeight use i0
            // and n0 in the same way as the q0 branch.
            val offset = -Math.min(spinner, 0)
            val footerHeight = layout.i0
            val maxDragHeight = (footerHeight * layout.n0).toInt()
            val percent = offset * 1.0f / (if (footerHeight == 0) 1 else footerHeight)
            // r0 is updated while j(B) holds, or after LoadFinish once dragging stops.
            if (layout.j(layout.B) || layout.w0 == PullState.LoadFinish && !isDragging) {
                if (oldSpinner != layout.b_3) {
                    if ((layout.r0 as BaseRefreshView).getSpinnerStyle() == translate) {
                        (layout.r0 as BaseRefreshView).getView().translationY = layout.b_3.toFloat()
                        // r0 is moved by b_3 itself, which is negative here, so it shifts upward
                        // with the content.
                        if (layout.A0 != 0 && layout.t0 != null && !layout.k(layout.F_3, layout.r0)) {
                            layout.invalidate()
                        }
                    } else if ((layout.r0 as BaseRefreshView).getSpinnerStyle().isScale) {
                        val view = (layout.r0 as BaseRefreshView).getView()
                        val layoutParams = view.layoutParams
                        val params = if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams
                        } else {
                            SmartRefreshLayout.G0
                        }
                        // The height uses -b_3, so an offset of -80 with zero margins measures r0
                        // at 80.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, 1073741824),
                            View.MeasureSpec.makeMeasureSpec(
                                Math.max(-layout.b_3 - params.bottomMargin - params.topMargin, 0), 1073741824
                            )
                        )
                        val leftMargin = params.leftMargin
                        val topMargin = params.topMargin
                        // r0 is bottom-anchored: with layout height 1000, top margin 0 and l0 0 it
                        // spans 920 to 1000 for an 80 high view.
                        val bottom = layout.measuredHeight + topMargin - layout.l0
                        view.layout(leftMargin, bottom - view.measuredHeight, view.measuredWidth + leftMargin, bottom)
                    }
                    (layout.r0 as BaseRefreshView).onMoving(isDragging, percent, offset, footerHeight, maxDragHeight)
                }
                // Horizontal drag is reported to r0 with the same layout.j and width ratio as for
                // q0.
                if (isDragging && (layout.r0 as BaseRefreshView).isSupportHorizontalDrag()) {
                    val dragX = layout.j.toInt()
                    val width = layout.width
                    val percentX = layout.j / (if (width == 0) 1 else width)
                    (layout.r0 as BaseRefreshView).onHorizontalDrag(percentX, dragX, width)
                }
            }
        }
    }

    /**
     * Requires target to be an ADBaseSplashActivity; showSplash calls this on the callback
     * instance it receives.
     */
    fun goToMainActivity() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * Type 4 refreshes positions in the picker activity; types 5 and 6 and every other type open a
     * preview from the fragment's host activity, passing 0, 2 and 1 respectively as the first
     * goPreview argument.
     */
    override fun onMediaClick(position: Int, item: Any?) {
        when (type) {
            4 -> {
                (target as PictureSelectActivity).refreshAllPosition()
            }
            5 -> {
                ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
            }
            6 -> {
                ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            }
            else -> {
                ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
            }
        }
    }

    /**
     * Reward-video click; events are dropped until onADLoad or onVideoCached has created the
     * rewardAd wrapper, and also while no eventCallback is attached to it.
     */
    override fun onADClick() {
        AdLog.log("adn onADClick")
        val wrapper = (target as RewardVideoLoader).rewardAd
        if (wrapper != null && wrapper.eventCallback != null) {
            // A fresh SparseArray is prepared by a_2.q with the event code and then handed to the
            // wrapper's eventCallback; every ad event callback below follows this pattern with its
            // own code.
            val array = SparseArray<Any?>()
            a_2.q(60004, array, -99999987, -99999985, Void::class.java)
            wrapper.eventCallback.apply(array)
        }
    }

    /**
     * Type 24 reports the click for InterstitialLoader; every other type assumes
     * InterstitialFullLoader. Both branches send the same event code.
     */
    override fun onADClicked() {
        when (type) {
            24 -> {
                AdLog.log("onADClicked")
                val wrapper = (target as InterstitialLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60004, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADClicked")
                val wrapper = (target as InterstitialFullLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60004, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Reward-video close, forwarded like onADClick with its own code.
     */
    override fun onADClose() {
        AdLog.log("adn onADClose")
        val wrapper = (target as RewardVideoLoader).rewardAd
        if (wrapper != null && wrapper.eventCallback != null) {
            val array = SparseArray<Any?>()
            a_2.q(60006, array, -99999987, -99999985, Void::class.java)
            wrapper.eventCallback.apply(array)
        }
    }

    /**
     * Interstitial close, split by type 24 in the same way as onADClicked.
     */
    override fun onADClosed() {
        when (type) {
            24 -> {
                AdLog.log("onADClose")
                val wrapper = (target as InterstitialLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60006, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADClose")
                val wrapper = (target as InterstitialFullLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60006, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * The reward-video exposure callback reports nothing.
     */
    override fun onADExpose() {
    }

    /**
     * Interstitial exposure, split by type 24 in the same way as onADClicked.
     */
    override fun onADExposure() {
        when (type) {
            24 -> {
                AdLog.log("onADExposure")
                val wrapper = (target as InterstitialLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60009, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADExposure")
                val wrapper = (target as InterstitialFullLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60009, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Only the InterstitialFullLoader branch reports leaving the app; type 24 ignores it.
     */
    override fun onADLeftApplication() {
        when (type) {
            24 -> {
            }
            else -> {
                AdLog.log("onADLeftApplication")
                val wrapper = (target as InterstitialFullLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60012, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Wraps the loader's ad once in a RewardVideoAdWrapper and reports load success with that
     * wrapper under key 50005; a later onVideoCached reuses the same wrapper instance.
     */
    override fun onADLoad() {
        AdLog.log("adn onADLoad")
        val loader = target as RewardVideoLoader
        if (loader.loadCallback != null) {
            // Creating the wrapper only when none exists keeps the eventCallback that callers
            // attached to the earlier wrapper.
            if (loader.rewardAd == null) {
                val ad = loader.ad
                val wrapper = RewardVideoAdWrapper()
                wrapper.ad = ad
                loader.rewardAd = wrapper
            }
            val array = SparseArray<Any?>()
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            array.put(50005, loader.rewardAd)
            loader.loadCallback.apply(array)
        }
    }

    /**
     * A null list reports nothing, while an empty list still reports success with an empty wrapper
     * list under key 50015.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        when (type) {
            23 -> {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val loader = target as NativeAdLoader
                if (loader.loadCallback != null && list != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60000)
                    array.put(-99999985, null)
                    // Type 23 builds NativeAdWrapper objects and other types build
                    // NativeUnifiedAdWrapper objects; each starts unexposed and gets its own event
                    // listener bound to that wrapper.
                    val wrappers = ArrayList<Any>(list.size)
                    for (data in list) {
                        val wrapper = NativeAdWrapper()
                        wrapper.exposed = false
                        wrapper.eventListener = NativeAdEventListener(wrapper)
                        wrapper.adData = data
                        wrappers.add(wrapper)
                    }
                    array.put(50015, wrappers)
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val loader = target as NativeUnifiedLoader
                if (loader.loadCallback != null && list != null) {
                    val array = SparseArray<Any?>()
                    val wrappers = ArrayList<Any>(list.size)
                    for (data in list) {
                        val wrapper = NativeUnifiedAdWrapper()
                        wrapper.exposed = false
                        wrapper.eventListener = NativeUnifiedEventListener(wrapper)
                        wrapper.adData = data
                        wrappers.add(wrapper)
                    }
                    // The keys go in a different order than in the type 23 branch, but the
                    // SparseArray is keyed, so the callback receives the same structure.
                    array.put(50015, wrappers)
                    array.put(-99999987, 60000)
                    array.put(-99999985, null)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    /**
     * Only the InterstitialFullLoader branch reports the open event; type 24 ignores it.
     */
    override fun onADOpened() {
        when (type) {
            24 -> {
            }
            else -> {
                AdLog.log("onADOpened")
                val wrapper = (target as InterstitialFullLoader).interstitialAd
                if (wrapper != null && wrapper.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    a_2.q(60011, array, -99999987, -99999985, Void::class.java)
                    wrapper.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Receiving an ad wraps the loader's ad once and reports it with a receive code; onVideoCached
     * reuses the same wrapper for type 24 with a different code.
     */
    override fun onADReceive() {
        when (type) {
            24 -> {
                AdLog.log("adn onADReceive")
                val loader = target as InterstitialLoader
                if (loader.loadCallback != null) {
                    if (loader.interstitialAd == null) {
                        val ad = loader.ad
                        val wrapper = InterstitialAdWrapper()
                        wrapper.ad = ad
                        loader.interstitialAd = wrapper
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.interstitialAd)
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("adn onADReceive")
                val loader = target as InterstitialFullLoader
                if (loader.loadCallback != null) {
                    if (loader.interstitialAd == null) {
                        val ad = loader.ad
                        val wrapper = InterstitialFullAdWrapper()
                        wrapper.ad = ad
                        loader.interstitialAd = wrapper
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.interstitialAd)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    override fun onADShow() {
        AdLog.log("adn onADShow")
        val wrapper = (target as RewardVideoLoader).rewardAd
        if (wrapper != null && wrapper.eventCallback != null) {
            val array = SparseArray<Any?>()
            a_2.q(60002, array, -99999987, -99999985, Void::class.java)
            wrapper.eventCallback.apply(array)
        }
    }

    /**
     * Reward-video load failure; the SDK error is wrapped in AdErrorWrapper under key 50006 and
     * sent through loadCallback, not through an event callback.
     */
    override fun onError(adError: AdError?) {
        AdLog.log("adnOnError adError = " + adError)
        val loader = target as RewardVideoLoader
        if (loader.loadCallback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60001)
            array.put(-99999985, null)
            array.put(50006, AdErrorWrapper(adError))
            loader.loadCallback.apply(array)
        }
    }

    /**
     * Type 10 works on a nested StyleListener whose own target is the VideoExtractAudioActivity;
     * every other type treats target as a VideoGifActivity and reports failure through
     * onEditFailure.
     */
    override fun onFailure() {
        when (type) {
            10 -> {
                val listener = target as StyleListener
                (listener.target as VideoExtractAudioActivity).dismissDialog()
                W_2.e(
                    if (TextUtils.isEmpty(null)) {
                        (listener.target as VideoExtractAudioActivity).getString(2131755696)
                    } else {
                        null
                    }
                )
            }
            else -> {
                val activity = target as VideoGifActivity
                activity.onEditFailure(null, activity.getString(2131755688))
            }
        }
    }

    /**
     * Type 9 selects an audio format and type 15 a filter; every other type treats target as an
     * FmtConvertOperationFragment and selects a video format.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            9 -> {
                val fragment = target as ExtractAudioOperationFragment
                val formatAdapter: AudioFormatAdapter = fragment.mFormatAdapter
                // The adapter is notified only when the selection moves, but the selected format
                // is reapplied even when the same row is tapped again.
                if (formatAdapter.selPosition != position) {
                    formatAdapter.selPosition = position
                    formatAdapter.notifyDataSetChanged()
                }
                fragment.mSelAudioFormat = fragment.mFormatAdapter.getItem(position) as AudioFormat
                fragment.updateSelFormatView(fragment.mSelAudioFormat)
            }
            15 -> {
                // For filters the adapter passed to the listener is used directly, not an adapter
                // field read from the fragment.
                val item = adapter.getItem(position) as FilterItem
                (target as FilterOperationFragment).mSelFilterItem = item
                val filterAdapter = adapter as FilterAdapter
                if (filterAdapter.selPosition != position) {
                    filterAdapter.selPosition = position
                    filterAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = target as FmtConvertOperationFragment
                val formatAdapter: VideoFormatAdapter = fragment.mFormatAdapter
                if (formatAdapter.selPosition != position) {
                    formatAdapter.selPosition = position
                    formatAdapter.notifyDataSetChanged()
                }
                fragment.mSelVideoFormat = fragment.mFormatAdapter.getItem(position) as VideoFormat
                fragment.updateSelFormatView(fragment.mSelVideoFormat)
            }
        }
    }

    /**
     * Left title-bar clicks act as the back button of the CommonMoreInfoActivity in target.
     */
    override fun onLeftClick(view: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * Types 23, 24 and 25 send a failure code with an AdErrorWrapper to their loader's
     * loadCallback; every other type hands the error to NativeUnifiedLoader.notifyLoadFailed.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            23 -> {
                AdLog.log("onNoAD adError = " + adError)
                val loader = target as NativeAdLoader
                if (loader.loadCallback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorWrapper(adError))
                    loader.loadCallback.apply(array)
                }
            }
            24 -> {
                AdLog.log("adnOnError adError = " + adError)
                val loader = target as InterstitialLoader
                if (loader.loadCallback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorWrapper(adError))
                    loader.loadCallback.apply(array)
                }
            }
            25 -> {
                AdLog.log("adnOnError adError = " + adError)
                val loader = target as InterstitialFullLoader
                if (loader.loadCallback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorWrapper(adError))
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLog.log("onNoAD adError = " + adError)
                NativeUnifiedLoader.notifyLoadFailed(target as NativeUnifiedLoader, adError)
            }
        }
    }

    /**
     * Progress arrives as a percentage, so 42 is formatted as "42%" into the dialog string for
     * type 10 or forwarded as-is to onEditProgress for the GIF editor.
     */
    override fun onProgress(progress: Int) {
        when (type) {
            10 -> {
                val activity = (target as StyleListener).target as VideoExtractAudioActivity
                activity.showDialog(activity.getString(2131755704, progress.toString() + "%"))
            }
            else -> {
                (target as VideoGifActivity).onEditProgress(progress)
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * The reward map is put under key 50010 after a_2.q has prepared the array, so the event
     * callback receives both the event code and the map.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        a_2.E("adn onReward map = ", map)
        val wrapper = (target as RewardVideoLoader).rewardAd
        if (wrapper != null && wrapper.eventCallback != null) {
            val array = SparseArray<Any?>()
            a_2.q(60007, array, -99999987, -99999985, Void::class.java)
            array.put(50010, map)
            wrapper.eventCallback.apply(array)
        }
    }

    override fun onRightClick(view: View?) {
    }

    /**
     * When the activity was opened for a result it starts the result screen with request code 1
     * and stays open; otherwise it starts the screen and finishes itself.
     */
    override fun onSuccess(path: String?) {
        when (type) {
            10 -> {
                val listener = target as StyleListener
                (listener.target as VideoExtractAudioActivity).dismissDialog()
                if ((listener.target as VideoExtractAudioActivity).hasReqRet) {
                    AudioPlayerActivity.startForRet(listener.target as VideoExtractAudioActivity, path, 1)
                } else {
                    AudioPlayerActivity.start(listener.target as VideoExtractAudioActivity, path)
                    (listener.target as VideoExtractAudioActivity).finish()
                }
            }
            else -> {
                val activity = target as VideoGifActivity
                activity.dismissDialog()
                if (activity.hasReqRet) {
                    ShowGifActivity.startForRet(activity, path, 1)
                } else {
                    ShowGifActivity.start(activity, path)
                    activity.finish()
                }
            }
        }
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * Type 24 and the default reward branch wrap the ad lazily and report the cached state with
     * the same wrapper that onADReceive or onADLoad delivers; type 25 reports nothing.
     */
    override fun onVideoCached() {
        when (type) {
            24 -> {
                AdLog.log("adn onVideoCached")
                val loader = target as InterstitialLoader
                if (loader.loadCallback != null) {
                    if (loader.interstitialAd == null) {
                        val ad = loader.ad
                        val wrapper = InterstitialAdWrapper()
                        wrapper.ad = ad
                        loader.interstitialAd = wrapper
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.interstitialAd)
                    loader.loadCallback.apply(array)
                }
            }
            25 -> {
            }
            else -> {
                AdLog.log("adn onVideoCached")
                val loader = target as RewardVideoLoader
                if (loader.loadCallback != null) {
                    if (loader.rewardAd == null) {
                        val ad = loader.ad
                        val wrapper = RewardVideoAdWrapper()
                        wrapper.ad = ad
                        loader.rewardAd = wrapper
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.rewardAd)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    override fun onVideoComplete() {
        AdLog.log("adn onVideoComplete")
        val wrapper = (target as RewardVideoLoader).rewardAd
        if (wrapper != null && wrapper.eventCallback != null) {
            val array = SparseArray<Any?>()
            a_2.q(60005, array, -99999987, -99999985, Void::class.java)
            wrapper.eventCallback.apply(array)
        }
    }

    /**
     * Native express video errors go to the loader's eventCallback; unlike the a_2.q calls, the
     * array is filled directly and key -99999985 holds Void::class.java.
     */
    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError)
        val loader = target as NativeExpressLoader
        if (loader.eventCallback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, AdErrorWrapper(adError))
            loader.eventCallback.apply(array)
        }
    }

    /**
     * The remaining native express video lifecycle callbacks report nothing.
     */
    override fun onVideoInit(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPause(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoReady(nativeExpressADView: NativeExpressADView?, videoDuration: Long) {
    }

    override fun onVideoStart(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * Stores a background colour for q0 or r0, which moveSpinner reads as z0 and A0 when deciding
     * to invalidate.
     */
    override fun requestDrawBackgroundFor(component: BaseRefreshView, backgroundColor: Int) {
        val layout = target as SmartRefreshLayout
        // The Paint is created only for a non-zero colour, so clearing a colour on a fresh layout
        // allocates nothing.
        if (layout.t0 == null && backgroundColor != 0) {
            layout.t0 = Paint()
        }
        // Components are matched against q0 first; one that matches neither view only affects t0.
        if (component == layout.q0) {
            layout.z0 = backgroundColor
            return
        }
        if (component == layout.r0) {
            layout.A0 = backgroundColor
        }
    }

    /**
     * Dispatches on the PullState ordinal, so the branches depend on the enum's declaration order;
     * most branches switch the main state with m when the matching j flag is set and nothing is
     * opening, and otherwise record the state through setViceState.
     */
    override fun setState(state: PullState) {
        val layout = target as SmartRefreshLayout
        when (state.ordinal) {
            0 -> {
                val current = layout.w0
                val none = PullState.None
                // Resetting to None switches directly only when the spinner is already at 0;
                // otherwise it calls animSpinner(0) on this same target so the layout moves back
                // first.
                if (current != none && layout.b_3 == 0) {
                    layout.m(none)
                } else if (layout.b_3 != 0) {
                    animSpinner(0)
                }
            }
            1 -> {
                if (!layout.w0.isOpening && layout.j(layout.A)) {
                    layout.m(PullState.PullDownToRefresh)
                    return
                }
                layout.setViceState(PullState.PullDownToRefresh)
            }
            2 -> {
                if (layout.j(layout.B)) {
                    val current = layout.w0
                    // Load states go to the main state only when j(B) holds, nothing is opening or
                    // finishing, and S, G and T are not all set.
                    if (!current.isOpening && !current.isFinishing && (!layout.S || !layout.G || !layout.T)) {
                        layout.m(PullState.PullUpToLoad)
                        return
                    }
                }
                layout.setViceState(PullState.PullUpToLoad)
            }
            3 -> {
                if (!layout.w0.isOpening && layout.j(layout.A)) {
                    layout.m(PullState.PullDownCanceled)
                    // Canceled states fall straight through to None, which re-enters the ordinal 0
                    // branch and either clears the state or animates the spinner home.
                    setState(PullState.None)
                    return
                }
                layout.setViceState(PullState.PullDownCanceled)
            }
            4 -> {
                if (layout.j(layout.B) && !layout.w0.isOpening && (!layout.S || !layout.G || !layout.T)) {
                    layout.m(PullState.PullUpCanceled)
                    setState(PullState.None)
                    return
                }
                layout.setViceState(PullState.PullUpCanceled)
            }
            5 -> {
                if (!layout.w0.isOpening && layout.j(layout.A)) {
                    layout.m(PullState.ReleaseToRefresh)
                    return
                }
                layout.setViceState(PullState.ReleaseToRefresh)
            }
            6 -> {
                if (layout.j(layout.B)) {
                    val current = layout.w0
                    if (!current.isOpening && !current.isFinishing && (!layout.S || !layout.G || !layout.T)) {
                        layout.m(PullState.ReleaseToLoad)
                        return
                    }
                }
                layout.setViceState(PullState.ReleaseToLoad)
            }
            7 -> {
                if (!layout.w0.isOpening && layout.j(layout.A)) {
                    layout.m(PullState.ReleaseToTwoLevel)
                    return
                }
                layout.setViceState(PullState.ReleaseToTwoLevel)
            }
            // The two-level release, refreshing, loading, two-level and two-level finish states
            // apply without checking the current state.
            8 -> layout.m(PullState.TwoLevelReleased)
            9 -> {
                if (!layout.w0.isOpening && layout.j(layout.A)) {
                    layout.m(PullState.RefreshReleased)
                    return
                }
                layout.setViceState(PullState.RefreshReleased)
            }
            10 -> {
                if (!layout.w0.isOpening && layout.j(layout.B)) {
                    layout.m(PullState.LoadReleased)
                    return
                }
                layout.setViceState(PullState.LoadReleased)
            }
            11 -> layout.setStateRefreshing(true)
            12 -> layout.setStateLoading(true)
            13 -> layout.m(PullState.TwoLevel)
            14 -> {
                // Finishing states apply only from the matching active state, so a refresh finish
                // while loading is ignored.
                if (layout.w0 == PullState.Refreshing) {
                    layout.m(PullState.RefreshFinish)
                }
            }
            15 -> {
                if (layout.w0 == PullState.Loading) {
                    layout.m(PullState.LoadFinish)
                }
            }
            16 -> layout.m(PullState.TwoLevelFinish)
            else -> {
            }
        }
    }

    /**
     * Finishes the activity when the request is declined; otherwise it asks for the permissions
     * listed in w_2.j.f with request code 1.
     */
    override fun s(shouldRequest: Boolean) {
        val activity: Activity = target as UtilsTransActivity
        if (!shouldRequest) {
            activity.finish()
            return
        }
        activity.requestPermissions(w_2.j.f.toArray(arrayOfNulls<String>(0)) as Array<String>, 1)
    }

    /**
     * Main constructor for the role-based instances, where target and type must match the casts in
     * the callbacks that type will receive.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Always uses type 17 and stores only the activity as target.
     */
    constructor(request: t_2, activity: UtilsTransActivity) {
        type = 17
        this.target = activity
    }

    /**
     * Native express video completion, forwarded to the loader's eventCallback with an array
     * prepared by a_2.q.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView)
        val loader = target as NativeExpressLoader
        if (loader.eventCallback != null) {
            val array = SparseArray<Any?>()
            a_2.q(60005, array, -99999987, -99999985, Void::class.java)
            loader.eventCallback.apply(array)
        }
    }

    /**
     * The native express cached callback reports nothing.
     */
    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {
    }

    companion object {
        @JvmField
        @Volatile
        var sInstance: StyleListener? = null

        // Lazily created instance holding a memory cache sized to an eighth of the max heap
        @JvmStatic
        val mInstance: StyleListener?
            get() {
                // Double-checked locking: the unsynchronized check skips the lock after creation,
                // and the @Volatile field makes the finished instance visible to other threads.
                if (sInstance == null) {
                    synchronized(StyleListener::class.java) {
                        if (sInstance == null) {
                            val instance = StyleListener(0)
                            // Example: a 256 MiB maximum heap of 268435456 bytes gives a cache
                            // size of 33554432.
                            val maxMemory = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                            instance.target = BitmapCache(maxMemory)
                            sInstance = instance
                        }
                    }
                }
                return sInstance
            }
    }
}
