/*
 * Adapts a Bridge into a Function over SparseArray parameters. applyFunction packs the parameters
 * into a ValueSet for Bridge.call, and get returns the bridge's own values after passing them
 * through appendProto2Params.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import valueset.ValueSetBuilder;

/**
 * Exposes a {@link Bridge} as a function over sparse parameter arrays,
 * falling back to a default bridge when none is given.
 */
public class BridgeAdapter extends AbstractBridgeFunction {

    private final Bridge bridge;

    public BridgeAdapter(Bridge bridge) {
        if (bridge == null) {
            this.bridge = ValueSetBuilder.DEFAULT_BRIDGE;
        } else {
            this.bridge = bridge;
        }
    }

    /**
     * Function is checked first, so an object that is both a Function and a Bridge is returned
     * unwrapped, and null or any other object yields null.
     */
    public static Function<SparseArray<Object>, Object> toFunction(Object bridge) {
        if (bridge instanceof Function) {
            return (Function<SparseArray<Object>, Object>) bridge;
        }
        if (bridge instanceof Bridge) {
            return new BridgeAdapter((Bridge) bridge);
        }
        return null;
    }

    @Override
    public <T> T applyFunction(int methodCode, SparseArray<Object> params, Class<T> returnType) {
        // ValueSetBuilder turns the parameter array into a ValueSet, the form that Bridge.call
        // takes.
        ValueSet valueSet = new ValueSetBuilder(params).build();
        return this.bridge.call(methodCode, valueSet, returnType);
    }

    @Override
    public SparseArray<Object> get() {
        if (this.bridge.values() != null) {
            SparseArray<Object> sparseA = this.bridge.values().sparseArray();
            // A bridge whose values hold no sparse array still gets a fresh empty one, so
            // appendProto2Params always has an array to work on.
            if (sparseA == null) {
                sparseA = new SparseArray<>();
            }
            appendProto2Params(sparseA);
            return sparseA;
        }
        // When the bridge has no values, the superclass result is used instead.
        return super.get();
    }
}
