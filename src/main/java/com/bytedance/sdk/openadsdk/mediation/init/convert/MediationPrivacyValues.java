/*
 * Converts an IMediationPrivacyConfig into a SparseArray through ValueSetBuilder, storing one lazy
 * ValueSet.ValueGetter per privacy setting under a fixed key, so each setting is read from the
 * config only when its getter runs.
 */
package com.bytedance.sdk.openadsdk.mediation.init.convert;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import valueset.ValueSetBuilder;

/**
 * Conversion from {@link IMediationPrivacyConfig} to ValueSet
 */
public class MediationPrivacyValues {

    public static final SparseArray<Object> buildPrivacyValues(IMediationPrivacyConfig config) {
        final ValueSetBuilder builder = ValueSetBuilder.create();

        // Null input returns null, not an empty array.
        if (config == null) return null;

        // The getters hold a reference to config rather than copies of its answers, so keys 262114
        // to 262118 reflect the config's state at the moment each getter is read.
        builder.putObject(262114, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getCustomAppList();
            }
        });
        builder.putObject(262115, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getCustomDevImeis();
            }
        });
        builder.putObject(262116, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isCanUseOaid();
            }
        });
        builder.putObject(262117, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isLimitPersonalAds();
            }
        });
        builder.putObject(262118, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isProgrammaticRecommend();
            }
        });

        return builder.build().sparseArray();
    }
}
