/*
 * Defines the streak provider's root URI and the daily_streaks URI beneath it; CONTENT_URI is an
 * alias of contentUri.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class StreakContract {

    public static final Uri contentUri = Uri.parse("content://com.valmerix.class2_streak_data");

    public static final class DailyStreaks implements BaseColumns {

        public static final Uri contentUri = Uri.withAppendedPath(StreakContract.contentUri, "daily_streaks");
        public static final Uri CONTENT_URI = contentUri;
    }
}
