/*
 * Opens offline_courses.db at version 4 with one courses table keyed by an autoincrement _id;
 * course_visit_count becomes 0 when an insert leaves it out.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CoursesDbHelper extends SQLiteOpenHelper {
    public CoursesDbHelper(Context context) {
        super(context, "offline_courses.db", null, 4);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Create a String that contains the SQL statement to create the table
        db.execSQL("CREATE TABLE courses (_id INTEGER PRIMARY KEY AUTOINCREMENT, course_id TEXT NOT NULL, course_date TEXT NOT NULL, course_string TEXT NOT NULL,course_visit_count INTEGER DEFAULT 0);");
    }

    /**
     * Upgrading from any older version drops the table and recreates it empty, so saved courses
     * are lost.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS courses");
        // Create tables again
        onCreate(db);
    }
}
