/*
 * Implements the native-ad app info getters by delegating each one to a single invoker function.
 * Each getter creates a fresh SparseArray request with its own numeric code, applies the invoker
 * to it and casts whatever comes back to the getter's declared type. The invoker is the only state
 * and is fixed at construction, so the getters are independent and may be called in any order.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridgeimpl;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;

import java.util.Map;
import java.util.function.Function;

import valueset.ValueSetBuilder;

/**
 * Reads native ad app info through the invoker; key -99999987 carries the
 * method code and key -99999985 the expected return type.
 */
public class AppInfoAdapter extends MediationNativeAdAppInfo {

    /**
     * Receives every request the getters build, and is never null after construction.
     */
    private final Function<SparseArray<Object>, Object> invoker;

    public AppInfoAdapter(Function<SparseArray<Object>, Object> invoker) {
        // A null argument is replaced by ValueSetBuilder.DEFAULT_FUNCTION, so apply never runs on
        // a null field.
        this.invoker = (invoker == null) ? ValueSetBuilder.DEFAULT_FUNCTION : invoker;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public long getPackageSizeBytes() {
        SparseArray<Object> param = new SparseArray<>(1);
        param.put(-99999987, 271037);
        param.put(-99999985, Long.TYPE);
        // The invoker's result is cast to Long, and a result of any other type throws
        // ClassCastException.
        Long l = (Long) this.invoker.apply(param);
        // Unboxing makes a null result from the invoker throw NullPointerException.
        return l.longValue();
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getAppName() {
        SparseArray<Object> param = new SparseArray<>(1);
        // Only the code 271035 and the String.class token differ from the matching calls in the
        // other String getters below.
        com.bumptech.glide.request.target.a_2.q(271035, param, -99999987, -99999985, String.class);
        Object obj = this.invoker.apply(param);
        return (String) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getAuthorName() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(271036, param, -99999987, -99999985, String.class);
        Object obj = this.invoker.apply(param);
        return (String) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getPermissionsUrl() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(271038, param, -99999987, -99999985, String.class);
        Object obj = this.invoker.apply(param);
        return (String) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public Map<String, String> getPermissionsMap() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(271039, param, -99999987, -99999985, Map.class);
        Object obj = this.invoker.apply(param);
        // Map.class carries no element types, so this cast checks only that the result is a Map,
        // and an entry of another type fails later, when the caller reads it.
        return (Map) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getPrivacyAgreement() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(271040, param, -99999987, -99999985, String.class);
        Object obj = this.invoker.apply(param);
        return (String) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getVersionName() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(271041, param, -99999987, -99999985, String.class);
        Object obj = this.invoker.apply(param);
        return (String) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public Map<String, Object> getAppInfoExtra() {
        SparseArray<Object> param = new SparseArray<>(1);
        // This is the same raw Map request as getPermissionsMap, but the result is returned with
        // Object values.
        com.bumptech.glide.request.target.a_2.q(271042, param, -99999987, -99999985, Map.class);
        Object obj = this.invoker.apply(param);
        return (Map) obj;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getFunctionDescUrl() {
        SparseArray<Object> param = new SparseArray<>(1);
        com.bumptech.glide.request.target.a_2.q(271047, param, -99999987, -99999985, String.class);
        // Applies and casts in one expression, and behaves the same as the other String getters.
        return (String) this.invoker.apply(param);
    }
}
