/*
 * Adapts numbered commands from a mediation layer to one GDT unified interstitial ad. Both call
 * (ValueSet input) and applyFunction (SparseArray input) send the same command codes to the same
 * helpers, reading the context, ad unit id, settings map or load callback from fixed keys. The ad
 * is held in interstitialAd and shared by every helper. It exists only after the create command
 * receives an Activity, so video settings or a load sent before that are dropped silently. Extra
 * user data goes to GlobalSetting instead and is applied whether or not an ad exists.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import helper.ThreadHelper;
import logging.Logger;
import app.media.StyleListener;

import java.util.Map;
import java.util.function.Function;

public final class InterstitialAdBridge extends BaseFunction implements Bridge {
    /**
     * Handed to each UnifiedInterstitialAD this class creates, so ad events from the SDK reach it
     * rather than this class directly.
     */
    public final StyleListener adListener = new StyleListener(this, 25);
    /**
     * Replaced on every load that reaches an existing ad; it holds the converted form of the
     * object passed with the load command.
     */
    public Function bridgeCallback;
    public InterstitialListener listener;
    public UnifiedInterstitialAD interstitialAd;
    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Does nothing before an ad has been created. Otherwise the callback is converted and stored
     * before loadAD is called, so the stored callback is the one for this request.
     */
    public final void loadAd(Object obj) {
        Logger.log("load ad bridge = " + obj);
        if (this.interstitialAd != null) {
            Function covertToFunction = BridgeWrapper.covertToFunction(obj);
            this.bridgeCallback = covertToFunction;
            this.interstitialAd.loadAD();
        }
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        // Codes not matched here are ignored, and every path returns null.
        if (i == 40017) {
            String objectValue2 = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            createInterstitialAd(MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null), objectValue2);
        } else if (i == 40018) {
            setVideoOption(MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null));
        } else if (i == 40019) {
            setMaxVideoDuration(MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null));
        } else if (i == 40020) {
            setMinVideoDuration(MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null));
        } else if (i == 40002) {
            // The load callback is read here as a plain Object, while call reads it as a Bridge.
            loadAd(MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null));
        } else if (i == 40025) {
            Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            com.bumptech.glide.request.target.a_2.E("setExtraUserData map = ", map);
            if (map != null) {
                GlobalSetting.setExtraUserData(map);
            }
        }
        return null;
    }

    public final void createInterstitialAd(Context context, String str) {
        Logger.log("createUnifiedInterstitialAD context = " + context + " adnId = " + str);
        // A context that is not an Activity, including null, creates nothing and leaves any
        // earlier ad in place.
        if (context instanceof Activity) {
            this.interstitialAd = new UnifiedInterstitialAD((Activity) context, str, this.adListener);
            // Creation outside the mediation SDK's main worker thread is handed to the helper
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                ThreadHelper.checkThread(context, InterstitialAdBridge.class.getName());
            }
        }
    }

    public final void setMaxVideoDuration(Map map) {
        com.bumptech.glide.request.target.a_2.E("setMaxVideoDuration map = ", map);
        // Only a positive Integer is applied: 30 sets a 30 limit, while 0, -5, a Long or a String
        // are ignored.
        if (map != null && (map.get("key_gdt_max_video_duration") instanceof Integer)) {
            int intValue = ((Integer) map.get("key_gdt_max_video_duration")).intValue();
            if (intValue > 0) {
                UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.setMaxVideoDuration(intValue);
                }
            }
        }
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final Object call(int i, ValueSet valueSet, Class cls) {
        if (i == 40017) {
            String strValue2 = valueSet.objectValue(50000, String.class);
            createInterstitialAd(valueSet.objectValue(10000, Context.class), strValue2);
        } else if (i == 40018) {
            setVideoOption((Map) valueSet.objectValue(50010, Map.class));
        } else if (i == 40019) {
            setMaxVideoDuration((Map) valueSet.objectValue(50010, Map.class));
        } else if (i == 40020) {
            setMinVideoDuration((Map) valueSet.objectValue(50010, Map.class));
        } else if (i == 40002) {
            // The same load path as in applyFunction, but the callback is read as a Bridge.
            loadAd((Bridge) valueSet.objectValue(10004, Bridge.class));
        } else if (i == 40025) {
            Map map = (Map) valueSet.objectValue(50010, Map.class);
            com.bumptech.glide.request.target.a_2.E("setExtraUserData map = ", map);
            if (map != null) {
                GlobalSetting.setExtraUserData(map);
            }
        }
        return null;
    }

    public final void setMinVideoDuration(Map map) {
        com.bumptech.glide.request.target.a_2.E("setMinVideoDuration map = ", map);
        // The same rule as the maximum applies: the value must be an Integer above zero, and an ad
        // must already exist.
        if (map != null && (map.get("key_gdt_min_video_duration") instanceof Integer)) {
            int intValue = ((Integer) map.get("key_gdt_min_video_duration")).intValue();
            if (intValue > 0) {
                UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.setMinVideoDuration(intValue);
                }
            }
        }
    }

    public final void setVideoOption(Map map) {
        Logger.log("setVideoOption map = " + map);
        // The default is built first, so a missing map or an entry of the wrong type still gives
        // the ad default video options instead of keeping the earlier ones.
        Object objBuild = new VideoOption.Builder().build();
        if (map != null && (map.get("key_gdt_video_option") instanceof VideoOption)) {
            objBuild = map.get("key_gdt_video_option");
        }
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.setVideoOption((VideoOption) objBuild);
        }
    }
}
