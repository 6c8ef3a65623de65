/*
 * Opens daily_streaks.db at version 6 with user_streaks, where date is the primary key, so at most
 * one row exists per date string; duration_web is 0 when omitted.
 */
package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class StreakDbHelper extends SQLiteOpenHelper {
    public StreakDbHelper(Context context) {
        super(context, "daily_streaks.db", null, 6);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Create a String that contains the SQL statement to create the table
        db.execSQL("CREATE TABLE user_streaks (_id INTEGER NOT NULL, date TEXT PRIMARY KEY NOT NULL, duration LONG NOT NULL, duration_web LONG DEFAULT 0, streak_count INTEGER NOT NULL, longest_streak INTEGER NOT NULL, total_learning_days INTEGER NOT NULL);");
    }

    /**
     * Upgrading drops user_streaks and recreates it empty, discarding all stored streak history.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS user_streaks");
        // Create tables again
        onCreate(db);
    }
}
