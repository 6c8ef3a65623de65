/*
 * Converts dp to pixels with the system display density, through DeviceUtils.
 */
package com.valmerix.util;

/** Sizes in dp. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(int dp) {
        return DeviceUtils.dpToPx(dp);
    }
}
