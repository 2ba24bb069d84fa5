/*
 * Adapts MediationRewardManager calls to a single invoker function. Each method builds a new
 * SparseArray holding an action id and the result class it wants, applies the invoker once and
 * converts the reply. List replies are mapped element by element through
 * ValueSetConverter.toValueSet into AdLoadInfoImpl or AdEcpmInfoImpl, with a null list becoming
 * empty. Single replies are wrapped in AdEcpmInfoImpl. The instance holds only the invoker, so
 * methods do not depend on call order.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.core.proto.bridge.ValueSetConverter;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import valueset.ValueSetBuilder;

/**
 * MediationRewardManager implementation that forwards every call to a function.
 * Key -99999987 carries the action id, key -99999985 the expected result type.
 */
public class RewardManagerImpl implements MediationRewardManager {

    private final Function<SparseArray<Object>, Object> invoker;

    public RewardManagerImpl(Function<SparseArray<Object>, Object> invoker) {
        // Null falls back to ValueSetBuilder.DEFAULT_INVOKER, keeping the field non-null.
        this.invoker = invoker != null ? invoker : ValueSetBuilder.DEFAULT_INVOKER;
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270002, data, -99999987, -99999985, List.class);
        Object object = invoker.apply(data);

        // A null reply is treated as an empty list; any other value must be a List or the cast
        // throws.
        List result = object != null ? (List) object : new ArrayList(0);
        List<MediationAdLoadInfo> resultList = new ArrayList<>();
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
        data.put(-99999987, 270005);
        data.put(-99999985, List.class);
        Object object = invoker.apply(data);

        List result = object != null ? (List) object : new ArrayList(0);
        List<MediationAdEcpmInfo> resultList = new ArrayList<>();
        // Converted the same way as in getMultiBiddingEcpm, giving one AdEcpmInfoImpl per reply
        // element in reply order.
        for (Object o : result) {
            ValueSet valueSet = ValueSetConverter.toValueSet(o);
            resultList.add(new AdEcpmInfoImpl(valueSet));
        }

        return resultList;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> data = new SparseArray<>(1);
        // Put order does not matter: SparseArray keeps keys sorted, so -99999987 still precedes
        // -99999985 in the request.
        data.put(-99999985, Object.class);
        data.put(-99999987, 270004);
        Object object = invoker.apply(data);

        // toValueSet receives the raw reply, null included, and a new AdEcpmInfoImpl is always
        // returned.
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
        data.put(-99999987, 270001);
        // The wanted type is the primitive boolean.class, but the reply still arrives as an Object
        // and is unboxed below.
        data.put(-99999985, boolean.class);
        Object object = invoker.apply(data);

        // Unboxing throws NullPointerException on a null reply and ClassCastException if the reply
        // is not a Boolean.
        return (boolean) object;
    }

    @Override
    public void destroy() {
        SparseArray<Object> data = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(270007, data, -99999987, -99999985, Void.class);
        // The invoker's reply is discarded.
        invoker.apply(data);
    }
}
