/*
 * Converts reward video ad events, carried in a SparseArray of keyed values, into calls on a
 * RewardVideoAdListener. handleResponse reads the method id at key -99999987 and covers four ids:
 * error, ad loaded, ad cached with the ad, and ad cached without it. Ad objects come from key 0
 * and pass through AdObjectConverter into a RewardVideoAdImpl.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.ad.impl.AdObjectConverter;
import com.bytedance.sdk.openadsdk.ad.impl.RewardVideoAdImpl;

import java.util.function.Function;

import valueset.ValueSetReader;

public class RewardVideoBridge implements Function {
    private final TTAdNative.RewardVideoAdListener rewardVideoListener;

    public RewardVideoBridge(TTAdNative.RewardVideoAdListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (rewardVideoListener == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // Unlisted ids and the default 0 leave the listener untouched, and every path returns
        // null.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 124101:
                // onError:void, (code:int, msg:string)
                int code = valueSet.intValue(0, 0);
                String msg = valueSet.stringValue(1, null);
                rewardVideoListener.onError(code, msg);
                break;
            case 124102:
                // onRewardVideoAdLoad:void, (ad:#container)
                Object adContainer = valueSet.objectValue(0, Object.class);
                // The raw object is converted as read, null included, and a fresh wrapper is built
                // for each event.
                TTRewardVideoAd rewardVideoContainer = new RewardVideoAdImpl(AdObjectConverter.convert(adContainer));
                rewardVideoListener.onRewardVideoAdLoad(rewardVideoContainer);
                break;
            case 124103:
                // onRewardVideoCached:void, (ad:#container)
                Object adContainer2 = valueSet.objectValue(0, Object.class);
                TTRewardVideoAd rewardVideoContainer2 = new RewardVideoAdImpl(AdObjectConverter.convert(adContainer2));
                rewardVideoListener.onRewardVideoCached(rewardVideoContainer2);
                break;
            case 124104:
                // onRewardVideoCached:void, ()
                rewardVideoListener.onRewardVideoCached();
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        // Throws ClassCastException for any argument that is not a SparseArray.
        return handleResponse((SparseArray<Object>) o);
    }

}
