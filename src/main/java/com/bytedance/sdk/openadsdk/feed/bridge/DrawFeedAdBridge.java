/*
 * Passes draw-feed ad load results from a SparseArray of keyed values to a DrawFeedAdListener.
 * handleResponse reads a method id under key -99999987. It either forwards an error code and
 * message, or wraps each raw ad in a DrawFeedAdImpl before reporting the list. apply only casts
 * its argument and delegates.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.ad.impl.AdObjectConverter;
import com.bytedance.sdk.openadsdk.ad.impl.DrawFeedAdImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import valueset.ValueSetReader;

public class DrawFeedAdBridge implements Function {
    private final TTAdNative.DrawFeedAdListener drawFeedListener;

    public DrawFeedAdBridge(TTAdNative.DrawFeedAdListener drawFeedListener) {
        this.drawFeedListener = drawFeedListener;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (drawFeedListener == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // A missing id reads as 0 and matches neither case, so the listener is not called.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 172101:
                // onError:void, (code:int, msg:string)
                int code = valueSet.intValue(0, 0);
                String msg = valueSet.stringValue(1, null);
                drawFeedListener.onError(code, msg);
                break;
            case 172102:
                // onDrawFeedAdLoad:void, (list:list)
                List<Object> list = valueSet.objectValue(0, List.class);
                // A missing list becomes empty, so onDrawFeedAdLoad still fires, with zero ads.
                if (list == null) {
                    list = new ArrayList<>(0);
                }
                List<TTDrawFeedAd> drawFeedAdList = new ArrayList<>();
                for (Object ad : list) {
                    // Each element goes through AdObjectConverter first, and the order of the
                    // input list is kept.
                    TTDrawFeedAd newContainer = new DrawFeedAdImpl(AdObjectConverter.convert(ad));
                    drawFeedAdList.add(newContainer);
                }
                drawFeedListener.onDrawFeedAdLoad(drawFeedAdList);
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        return handleResponse((SparseArray<Object>) o);
    }

}
