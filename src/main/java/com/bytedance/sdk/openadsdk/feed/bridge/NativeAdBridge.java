/*
 * Delivers native ad load results from a SparseArray of keyed values to a NativeAdListener.
 * handleResponse reads the method id at key -99999987. Id 143101 reports an error code and message
 * from keys 0 and 1. Id 143102 converts each raw ad in the list at key 0 and wraps it as a
 * TTNativeAd through AdErrorInfo.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.ad.impl.AdErrorInfo;
import com.bytedance.sdk.openadsdk.ad.impl.AdObjectConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import valueset.ValueSetReader;

public class NativeAdBridge implements Function {
    private final TTAdNative.NativeAdListener nativeListener;

    public NativeAdBridge(TTAdNative.NativeAdListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (nativeListener == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // A missing id defaults to 0, which no case matches.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 143101:
                // onError:void, (code:int, msg:string)
                int code = valueSet.intValue(0, 0);
                String msg = valueSet.stringValue(1, null);
                nativeListener.onError(code, msg);
                break;
            case 143102:
                // onNativeAdLoad:void, (list:list)
                List<Object> list = valueSet.objectValue(0, List.class);
                // An absent list is treated as empty, so the listener still gets a non-null list.
                if (list == null) {
                    list = new ArrayList<>(0);
                }
                List<TTNativeAd> nativeAdList = new ArrayList<>();
                for (Object ad : list) {
                    TTNativeAd newContainer = new AdErrorInfo(AdObjectConverter.convert(ad));
                    nativeAdList.add(newContainer);
                }
                nativeListener.onNativeAdLoad(nativeAdList);
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        // Requires a SparseArray; any other type throws ClassCastException.
        return handleResponse((SparseArray<Object>) o);
    }

}
