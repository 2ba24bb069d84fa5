/*
 * Hands native express ad load results, sent as a SparseArray of keyed values, to a
 * NativeExpressAdListener. handleResponse switches on the method id at key -99999987. Id 153101
 * forwards an error, and id 153102 converts every raw ad in the list at key 0 and wraps it in a
 * NativeExpressAdImpl, keeping list order. A null listener makes handleResponse return before
 * reading anything.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.ad.impl.AdObjectConverter;
import com.bytedance.sdk.openadsdk.ad.impl.NativeExpressAdImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import valueset.ValueSetReader;

public class NativeExpressAdBridge implements Function {
    private final TTAdNative.NativeExpressAdListener nativeExpressListener;

    public NativeExpressAdBridge(TTAdNative.NativeExpressAdListener nativeExpressListener) {
        this.nativeExpressListener = nativeExpressListener;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (nativeExpressListener == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // With no id present the value is 0, so no branch runs.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 153101:
                // onError:void, (code:int, msg:string)
                int code = valueSet.intValue(0, 0);
                // The code and message default to 0 and null when their keys are missing.
                String msg = valueSet.stringValue(1, null);
                nativeExpressListener.onError(code, msg);
                break;
            case 153102:
                // onNativeExpressAdLoad:void, (list:list)
                List<Object> list = valueSet.objectValue(0, List.class);
                // Null becomes an empty list; for example, a response with no key 0 yields
                // onNativeExpressAdLoad with zero ads.
                if (list == null) {
                    list = new ArrayList<>(0);
                }
                List<TTNativeExpressAd> expressAdList = new ArrayList<>();
                for (Object ad : list) {
                    TTNativeExpressAd newContainer = new NativeExpressAdImpl(AdObjectConverter.convert(ad));
                    expressAdList.add(newContainer);
                }
                nativeExpressListener.onNativeExpressAdLoad(expressAdList);
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        return handleResponse((SparseArray<Object>) o);
    }

}
