/*
 * Answers whether the device has a network by asking CommonUtil. Each getInstance call builds a
 * new instance that holds the application context.
 */
package com.valmerix.util;

import android.content.Context;

/** Connection state of the device. */
public final class NetworkUtils {
    private final Context context;

    private NetworkUtils(Context context) {
        // Keeping the application context means the instance does not hold on to an Activity
        // passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NetworkUtils getInstance(Context context) {
        return new NetworkUtils(context);
    }

    public boolean isConnected() {
        return CommonUtil.Companion.isNetworkAvailable(context);
    }
}
