/*
 * Implements MediationFullScreenManager by turning each method into one call to a supplied
 * function. Each method fills a fresh SparseArray with an action id and an expected result class,
 * passes it to the invoker and adapts the reply. Each element of a list reply, and each single
 * reply, is wrapped by ValueSetConverter.toValueSet and then put in AdLoadInfoImpl or
 * AdEcpmInfoImpl. No state besides the invoker is kept, so calls may come in any order.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.core.proto.bridge.ValueSetConverter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import valueset.ValueSetBuilder;

/**
 * MediationFullScreenManager implementation that forwards every call to a function.
 * Key -99999987 carries the action id, key -99999985 the expected result type.
 */
public class FullScreenManagerImpl implements MediationFullScreenManager {

    /**
     * Receives every request; it is non-null after construction.
     */
    private final Function<SparseArray<Object>, Object> invoker;

    public FullScreenManagerImpl(Function<SparseArray<Object>, Object> invoker) {
        // A null invoker falls back to ValueSetBuilder.DEFAULT_INVOKER, so the methods below need
        // no null check on it.
        this.invoker = invoker != null ? invoker : ValueSetBuilder.DEFAULT_INVOKER;
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        // Capacity 1 is only an initial size; the SparseArray grows to hold both keys.
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270002, data, -99999987, -99999985, List.class);
        Object object = invoker.apply(data);

        // A null reply becomes an empty list, so callers never get null; a reply that is not a
        // List fails this cast with ClassCastException.
        List result = object != null ? (List) object : new ArrayList(0);
        List<MediationAdLoadInfo> resultList = new ArrayList<>();
        // Elements are converted one by one in order, so a three-element reply gives three
        // AdLoadInfoImpl in the same order.
        for (Object o : result) {
            ValueSet valueSet = ValueSetConverter.toValueSet(o);
            resultList.add(new AdLoadInfoImpl(valueSet));
        }

        return resultList;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270003, data, -99999987, -99999985, List.class);
        Object object = invoker.apply(data);

        List result = object != null ? (List) object : new ArrayList(0);
        List<MediationAdEcpmInfo> resultList = new ArrayList<>();
        for (Object o : result) {
            ValueSet valueSet = ValueSetConverter.toValueSet(o);
            resultList.add(new AdEcpmInfoImpl(valueSet));
        }

        return resultList;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270005, data, -99999987, -99999985, List.class);
        Object object = invoker.apply(data);

        List result = object != null ? (List) object : new ArrayList(0);
        List<MediationAdEcpmInfo> resultList = new ArrayList<>();
        for (Object o : result) {
            ValueSet valueSet = ValueSetConverter.toValueSet(o);
            resultList.add(new AdEcpmInfoImpl(valueSet));
        }

        return resultList;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> data = new SparseArray<>(1);
        data.put(-99999987, 270004);
        data.put(-99999985, Object.class);
        Object object = invoker.apply(data);

        // The raw reply, null included, goes straight to toValueSet, and a wrapper is always
        // created, so this method itself never returns null.
        ValueSet valueSet = ValueSetConverter.toValueSet(object);

        return new AdEcpmInfoImpl(valueSet);
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> data = new SparseArray<>(1);
        data.put(-99999987, 270006);
        data.put(-99999985, Object.class);
        Object object = invoker.apply(data);

        ValueSet valueSet = ValueSetConverter.toValueSet(object);

        return new AdEcpmInfoImpl(valueSet);
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270001, data, -99999987, -99999985, Boolean.class);
        Object object = invoker.apply(data);

        // The reply is unboxed from Object, so a null reply throws NullPointerException and a
        // non-Boolean one ClassCastException.
        return (boolean) object;
    }

    @Override
    public void destroy() {
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270007, data, -99999987, -99999985, Void.class);
        // The reply is ignored; only the call's effect matters.
        invoker.apply(data);
    }
}
