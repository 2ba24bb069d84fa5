/*
 * Turns calls that arrive as a SparseArray of keyed values into onShow, onSelected or onCancel on
 * a wrapped dislike callback. Both entry points, call and apply, end in handleResponse, which
 * reads a method id under key -99999987 and switches on it. A null callback makes every entry
 * point return null at once.
 */
package com.bytedance.sdk.openadsdk.dislike.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

import valueset.ValueSetBuilder;
import valueset.ValueSetReader;

public class DislikeCallbackBridge implements Bridge, Function {
    private final TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public DislikeCallbackBridge(TTAdDislike.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public Object handleResponse(SparseArray<Object> sparseArray) {
        if (dislikeCallback == null) {
            return null;
        }
        ValueSetReader valueSet = com.bumptech.glide.request.target.a_2.p(sparseArray);
        // An absent id reads as 0, which matches no case, so nothing is invoked.
        int methodId = valueSet.intValue(-99999987, 0);
        switch (methodId) {
            case 244101:
                // onShow:void
                dislikeCallback.onShow();
                break;
            case 244102:
                // onSelected:void, (selectedIndex:int, selectedFilterWord:string, enforce:bool)
                int selectedIndex = valueSet.intValue(0, 0);
                String selectedFilterWord = valueSet.stringValue(1, null);
                boolean enforce = valueSet.booleanValue(2, false);
                dislikeCallback.onSelected(selectedIndex, selectedFilterWord, enforce);
                break;
            case 244103:
                // onCancel:void
                dislikeCallback.onCancel();
                break;
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        // Throws ClassCastException if o is not a SparseArray.
        return handleResponse((SparseArray<Object>) o);
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (dislikeCallback == null) {
            return null;
        }
        // A null ValueSet still yields an empty array, so the id and class can be passed in with
        // it before dispatch.
        SparseArray<Object> sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        com.bumptech.glide.request.target.a_2.q(i, sparseArray,
                -99999987, -99999985, cls);
        Object result = handleResponse(sparseArray);
        if (result != null) {
            return (T) result;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.DEFAULT_VALUES;
    }
}
