package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ActivityFeedContract {
    public static final Uri contentUri = Uri.parse("content://com.valmerix.class2activity_feed");

    /**
     * Implementing BaseColumns gives each nested class the standard _ID and _COUNT column names.
     */
    public static final class ActivityFeedOffline implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ActivityFeedContract.contentUri,
                "activity_feed_offline");
    }

    public static final class TimelineDocVideo implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ActivityFeedContract.contentUri,
                "timeline_doc_video");
    }

    public static final class TimelineQuestion implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ActivityFeedContract.contentUri,
                "timeline_question");
    }
}
