/*
 * Flattens an IMediationConfig into a SparseArray keyed by fixed integer ids, collecting entries
 * in a ValueSetBuilder and returning the array the built set exposes. Most entries store a
 * ValueSet.ValueGetter that reads the config only when get() runs. The user-info entry is instead
 * converted at once through MediationUserInfoValues into a nested SparseArray.
 */
package com.bytedance.sdk.openadsdk.mediation.init.convert;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import valueset.ValueSetBuilder;

/**
 * Conversion from {@link IMediationConfig} to ValueSet
 */
public class MediationConfigValues {

    public static final SparseArray<Object> buildConfigValues(IMediationConfig config) {
        final ValueSetBuilder builder = ValueSetBuilder.create();

        // A null config yields null rather than an empty array, so callers must check the result;
        // the builder made above is then simply dropped.
        if (config == null) {
            return null;
        }

        // Each anonymous getter captures config, so the parameter must stay effectively final; a
        // config that changes after this call shows its new values to any get() made afterwards.
        builder.putObject(264101, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getPublisherDid();
            }
        });
        builder.putObject(264102, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isOpenAdnTest();
            }
        });
        // Unlike the other entries this one is eager: the nested array is built now, and a missing
        // user info stores null under its key.
        builder.putObject(264103, config.getMediationConfigUserInfoForSegment() == null ? null :
                MediationUserInfoValues.buildUserInfoValues(config.getMediationConfigUserInfoForSegment()));
        builder.putObject(264104, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getLocalExtra();
            }
        });
        builder.putObject(264105, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getHttps();
            }
        });
        builder.putObject(264106, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getCustomLocalConfig();
            }
        });
        builder.putObject(264107, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.getOpensdkVer();
            }
        });
        builder.putObject(264108, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isWxInstalled();
            }
        });
        builder.putObject(264109, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isSupportH265();
            }
        });
        builder.putObject(264110, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.isSupportSplashZoomout();
            }
        });
        builder.putObject(264111, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return config.wxAppId();
            }
        });

        return builder.build().sparseArray();
    }

}
