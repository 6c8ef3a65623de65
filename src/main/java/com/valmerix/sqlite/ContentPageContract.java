/*
 * Holds the content URIs for the content page provider: a root authority URI plus three nested
 * classes that each append one path segment to it.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ContentPageContract {
    public static final Uri contentUri = Uri.parse("content://com.valmerix.class2content_page");

    public static final class ContentPageOffline implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ContentPageContract.contentUri, "content_page_offline");
    }

    /**
     * Unlike its siblings this class does not implement BaseColumns, so it has no _ID constant;
     * CONTENT_URI is the same Uri object as contentUri.
     */
    public static final class DiscussOffline {
        public static final Uri contentUri = Uri.withAppendedPath(ContentPageContract.contentUri, "discuss_offline");
        public static final Uri CONTENT_URI = contentUri;
    }

    public static final class QuestionsOffline implements BaseColumns {
        public static final Uri contentUri = Uri.withAppendedPath(ContentPageContract.contentUri, "questions_offline");
    }
}
