package com.valmerix.sqlite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Saves a JSON list under a name in the offline list table (ContentPageContract.DiscussOffline):
 * the row for that name is inserted the first time and overwritten after that.
 */
public final class SqliteStore {

    private SqliteStore() {
    }

    public static void save(Context context, String listName, String listData) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("list_name", listName);
        values.put("list_data", listData);
        Uri rowUri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, listName);
        Cursor cursor = resolver.query(rowUri, new String[]{"list_name"}, null, null, null);
        int rows = cursor != null ? cursor.getCount() : 0;
        if (cursor != null) {
            cursor.close();
        }
        if (rows == 0) {
            resolver.insert(ContentPageContract.DiscussOffline.contentUri, values);
        } else {
            resolver.update(rowUri, values, null, null);
        }
    }
}
