/*
 * Static wrappers that pass a tag and message straight to android.util.Log at the matching level.
 */
package com.valmerix.util;

import android.util.Log;

/** Log lines of the older screens, by level. */
public final class AppLogger {
    private AppLogger() {
    }

    /**
     * String.valueOf turns a null message into the text "null", so a line is still written; log
     * below writes at debug level, the same as debug.
     */
    public static void debug(String tag, String message) { Log.d(tag, String.valueOf(message)); }
    public static void info(String tag, String message) { Log.i(tag, String.valueOf(message)); }
    public static void warn(String tag, String message) { Log.w(tag, String.valueOf(message)); }
    public static void error(String tag, String message) { Log.e(tag, String.valueOf(message)); }
    public static void log(String tag, String message) { Log.d(tag, String.valueOf(message)); }
}
