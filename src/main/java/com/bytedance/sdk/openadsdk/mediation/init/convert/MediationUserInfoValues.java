/*
 * Copies a MediationConfigUserInfoForSegment into a SparseArray by reading each field once and
 * storing it under a fixed key; MediationConfigValues nests the result inside its own array.
 */
package com.bytedance.sdk.openadsdk.mediation.init.convert;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import valueset.ValueSetBuilder;

/**
 * Conversion from {@link MediationConfigUserInfoForSegment} to ValueSet
 */
public class MediationUserInfoValues {

    public static final SparseArray<Object> buildUserInfoValues(MediationConfigUserInfoForSegment userInfo) {
        final ValueSetBuilder builder = ValueSetBuilder.create();

        if (userInfo == null) return null;

        // These are snapshots taken now, so later changes to userInfo are not seen; age goes in
        // through putInt, the other fields as strings or an object.
        builder.putObject(265007, userInfo.getCustomInfos());
        builder.putString(265001, userInfo.getUserId());
        builder.putString(265002, userInfo.getChannel());
        builder.putString(265003, userInfo.getSubChannel());
        builder.putInt(265004, userInfo.getAge());
        builder.putString(265005, userInfo.getGender());
        builder.putString(265006, userInfo.getUserValueGroup());
        return builder.build().sparseArray();
    }
}
