package com.valmerix.base;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.valmerix.util.CommonUtil;

/** Network state and the offline cache switch for the base screens. */
public final class BaseUtils {
    private BaseUtils() {
    }

    public static boolean isNetworkAvailable(Context context) { return CommonUtil.Companion.isNetworkAvailable(context); }
    public static boolean isNetworkConnected(Context context) { return CommonUtil.Companion.isNetworkAvailable(context); }
    public static boolean isOnline(Context context) { return CommonUtil.Companion.isNetworkAvailable(context); }

    /** Answers are cached for offline use unless the user turned it off ("caching_enabled"). */
    public static boolean isCachingEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("caching_enabled", true);
    }
}
