/*
 * Defines the root URI for authority com.valmerix.class2 and the courses URI beneath it, with
 * CONTENT_URI as an alias.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class CourseContract{

    public static final Uri contentUri = Uri.parse("content://com.valmerix.class2");

    public static final class Courses implements BaseColumns {

        public static final Uri contentUri = Uri.withAppendedPath(CourseContract.contentUri, "courses");
        public static final Uri CONTENT_URI = contentUri;
    }

}
