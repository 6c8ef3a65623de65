package com.valmerix.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind ContentPageProvider: saved content pages (offline_content, one JSON page per
 * content_id), saved lists (offline_discuss_list, one JSON list per list_name) and saved forum
 * posts (offline_question_list, one JSON post per post_id).
 */
public final class ContentPageDbHelper extends SQLiteOpenHelper {

    public ContentPageDbHelper(Context context) {
        super(context, "content_page.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_content (_id INTEGER PRIMARY KEY AUTOINCREMENT, content_id TEXT NOT NULL, content_page_data TEXT NOT NULL);");
        db.execSQL("CREATE TABLE offline_discuss_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, list_name TEXT NOT NULL, list_data TEXT NOT NULL);");
        db.execSQL("CREATE TABLE offline_question_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, post_id TEXT NOT NULL, post_data TEXT NOT NULL);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_content");
        db.execSQL("DROP TABLE IF EXISTS offline_discuss_list");
        db.execSQL("DROP TABLE IF EXISTS offline_question_list");
        onCreate(db);
    }
}
