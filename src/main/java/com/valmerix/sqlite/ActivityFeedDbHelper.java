/*
 * Opens saved_activity_feed.db at schema version 3 and defines its three tables, each with an
 * autoincrement _id and one NOT NULL text column of stored data.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActivityFeedDbHelper extends SQLiteOpenHelper {
    public ActivityFeedDbHelper(Context context) {
        super(context, "saved_activity_feed.db", null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Create the tables for different contracts
        db.execSQL("CREATE TABLE offline_feed (_id INTEGER PRIMARY KEY AUTOINCREMENT, feed_data TEXT NOT NULL);");
        db.execSQL("CREATE TABLE offline_doc_video (_id INTEGER PRIMARY KEY AUTOINCREMENT, doc_video_data TEXT NOT NULL );");
        db.execSQL("CREATE TABLE offline_question (_id INTEGER PRIMARY KEY AUTOINCREMENT, question_data TEXT NOT NULL );");
    }

    /**
     * Any version change that reaches here drops all three tables and rebuilds them through
     * onCreate, so rows saved before the upgrade are discarded, not migrated.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_feed");
        db.execSQL("DROP TABLE IF EXISTS offline_doc_video");
        db.execSQL("DROP TABLE IF EXISTS offline_question");
        onCreate(db);
    }
}
