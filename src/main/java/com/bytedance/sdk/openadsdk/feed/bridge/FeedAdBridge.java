/*
 * Forwards feed-ad load outcomes, carried as a SparseArray of keyed values, to a FeedAdListener.
 * handleResponse picks the branch from the method id at key -99999987. Id 164101 reports an error
 * from keys 0 and 1, and id 164102 turns the list at key 0 into FeedAdImpl wrappers. A null
 * listener means nothing is read.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.ad.impl.AdObjectConverter;
import com.bytedance.sdk.openadsdk.ad.impl.FeedAdImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import valueset.ValueSetReader;

public class FeedAdBridge implements Function {
    private final TTAdNative.FeedAdListener feedListener;

    public FeedAdBridge(TTAdNative.FeedAdListener feedListener) {
        this.feedListener = feedListener;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (feedListener == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // Ids other than the two cases, including the default 0, are ignored.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 164101:
                // onError:void, (code:int, msg:string)
                int code = valueSet.intValue(0, 0);
                String msg = valueSet.stringValue(1, null);
                feedListener.onError(code, msg);
                break;
            case 164102:
                // onFeedAdLoad:void, (list:list)
                List<Object> list = valueSet.objectValue(0, List.class);
                // A null list is replaced, so the loop runs zero times and the listener gets an
                // empty list rather than null.
                if (list == null) {
                    list = new ArrayList<>(0);
                }
                List<TTFeedAd> feedAdList = new ArrayList<>();
                for (Object ad : list) {
                    TTFeedAd newContainer = new FeedAdImpl(AdObjectConverter.convert(ad));
                    feedAdList.add(newContainer);
                }
                feedListener.onFeedAdLoad(feedAdList);
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        // The cast fails with ClassCastException on anything but a SparseArray.
        return handleResponse((SparseArray<Object>) o);
    }

}
