/*
 * Small working replacement for the "more" module's settings helper (com.valtaza.more, not served
 * here): keeps the personalised-recommendation flag in the app's preferences.
 */
package com.valtaza.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class MoreUiUtil {
    private static final String PREFS = "more_ui";
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    private MoreUiUtil() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** On until the user turns it off. */
    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean(KEY_PERSONAL_RECOMMEND, opened).apply();
    }
}
