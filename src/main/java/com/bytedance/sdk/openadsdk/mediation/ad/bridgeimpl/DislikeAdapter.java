/*
 * Implements MediationAdDislike by turning each call into a request for the invoker, which is the
 * only state and is fixed at construction. Neither method reads the invoker's result.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridgeimpl;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.impl.callback.DislikeCallbackAdapter;

import java.util.function.Function;

import valueset.ValueSetBuilder;

/**
 * Forwards dislike calls through the invoker; key -99999987 carries the
 * method code and key -99999985 the expected return type.
 */
public class DislikeAdapter implements MediationAdDislike {

    private final Function<SparseArray<Object>, Object> invoker;

    public DislikeAdapter(Function<SparseArray<Object>, Object> invoker) {
        // Null is replaced by ValueSetBuilder.DEFAULT_FUNCTION, so both methods can always apply
        // it.
        this.invoker = (invoker == null) ? ValueSetBuilder.DEFAULT_FUNCTION : invoker;
    }

    @Override
    public void setDislikeCallback(IMediationDislikeCallback callback) {
        SparseArray<Object> param = new SparseArray<>(1);
        param.put(-99999987, 270033);
        param.put(-99999985, Void.class);
        // The caller's callback goes under key 0, wrapped in a DislikeCallbackAdapter, next to the
        // code and return-type entries, and the wrapper is built even when the callback is null.
        param.put(0, new DislikeCallbackAdapter(callback));
        invoker.apply(param);
    }

    @Override
    public void showDislikeDialog() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270032, param, -99999987, -99999985, Void.class);
        invoker.apply(param);
    }
}
