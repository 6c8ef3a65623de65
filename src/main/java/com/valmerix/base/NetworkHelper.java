/*
 * Reports whether the device has a network by delegating to CommonUtil's check; it has static
 * methods only.
 */
package com.valmerix.base;

import android.content.Context;

import com.valmerix.util.CommonUtil;

public final class NetworkHelper {
    private NetworkHelper() {
    }

    public static boolean isOnline(Context context) {
        return CommonUtil.Companion.isNetworkAvailable(context);
    }
}
