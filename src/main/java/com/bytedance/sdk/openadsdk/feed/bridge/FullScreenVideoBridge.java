/*
 * Routes full-screen video ad events, packed as a SparseArray of keyed values, to a
 * FullScreenVideoAdListener. handleResponse reads the method id at key -99999987 and handles four
 * ids: an error with code and message, a loaded ad, a cached ad, and a cached notice with no ad.
 * Ads arrive as one raw object at key 0, which is converted and wrapped in a
 * FullScreenVideoAdImpl.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.ad.impl.AdObjectConverter;
import com.bytedance.sdk.openadsdk.ad.impl.FullScreenVideoAdImpl;

import java.util.function.Function;

import valueset.ValueSetReader;

public class FullScreenVideoBridge implements Function {
    private final TTAdNative.FullScreenVideoAdListener fullScreenListener;

    public FullScreenVideoBridge(TTAdNative.FullScreenVideoAdListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (fullScreenListener == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // The default 0 and unknown ids fall through the switch with no listener call.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 132101:
                // onError:void, (code:int, msg:string)
                int code = valueSet.intValue(0, 0);
                // A missing code and message reach onError as 0 and null.
                String msg = valueSet.stringValue(1, null);
                fullScreenListener.onError(code, msg);
                break;
            case 132102:
                // onFullScreenVideoAdLoad:void, (ad:#container)
                Object adContainer = valueSet.objectValue(0, Object.class);
                // The object at key 0 goes to AdObjectConverter as read, null included, and each
                // event builds a fresh wrapper.
                TTFullScreenVideoAd fullScreenContainer = new FullScreenVideoAdImpl(AdObjectConverter.convert(adContainer));
                fullScreenListener.onFullScreenVideoAdLoad(fullScreenContainer);
                break;
            case 132103:
                // onFullScreenVideoCached:void, (ad:#container)
                Object adContainer2 = valueSet.objectValue(0, Object.class);
                TTFullScreenVideoAd fullScreenContainer2 = new FullScreenVideoAdImpl(AdObjectConverter.convert(adContainer2));
                fullScreenListener.onFullScreenVideoCached(fullScreenContainer2);
                break;
            case 132104:
                // onFullScreenVideoCached:void, ()
                fullScreenListener.onFullScreenVideoCached();
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        return handleResponse((SparseArray<Object>) o);
    }

}
