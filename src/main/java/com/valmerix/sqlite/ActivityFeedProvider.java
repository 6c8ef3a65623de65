/*
 * Exposes three SQLite tables to other components through the ContentProvider contract, sending
 * each URI to one table and, for row URIs, to a single _id value. The static UriMatcher turns a
 * URI into one of six codes, and query, insert, delete, update and getType all switch on that
 * code. Every operation gets its database from the dbHelper built in onCreate, so onCreate must
 * run first. Writes that change rows call notifyChange on the request URI, and query registers
 * each cursor it returns on its URI, which is how open cursors learn of those writes.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * Serves three offline tables (offline_feed, offline_doc_video, offline_question) under the
 * authority com.valmerix.class2activity_feed. Each table has a collection URI and a single-row URI
 * addressed by _id.
 */
public class ActivityFeedProvider extends ContentProvider {

    /**
     * Each table has a collection code N and a row code N+1. The values are only compared inside
     * this class's switches, so they only need to differ within this matcher.
     */
    private static final int OFFLINE_FEED = 100;
    private static final int OFFLINE_FEED_ROW = 101;
    private static final int OFFLINE_DOC_VIDEO = 300;
    private static final int OFFLINE_DOC_VIDEO_ROW = 301;
    private static final int OFFLINE_QUESTION = 500;
    private static final int OFFLINE_QUESTION_ROW = 501;

    /**
     * The static block fills this once, and every instance shares it. A URI that no pattern
     * accepts yields NO_MATCH, which each switch below sends to its default branch.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.valmerix.class2activity_feed", "activity_feed_offline", OFFLINE_FEED);
        // The * wildcard accepts any single segment, while the # used for the other two tables
        // accepts digits only. The row code still reads the segment with ContentUris.parseId,
        // which parses it as a long.
        uriMatcher.addURI("com.valmerix.class2activity_feed", "activity_feed_offline/*", OFFLINE_FEED_ROW);

        uriMatcher.addURI("com.valmerix.class2activity_feed", "timeline_doc_video", OFFLINE_DOC_VIDEO);
        uriMatcher.addURI("com.valmerix.class2activity_feed", "timeline_doc_video/#", OFFLINE_DOC_VIDEO_ROW);

        uriMatcher.addURI("com.valmerix.class2activity_feed", "timeline_question", OFFLINE_QUESTION);
        uriMatcher.addURI("com.valmerix.class2activity_feed", "timeline_question/#", OFFLINE_QUESTION_ROW);
    }

    /**
     * Every operation reads this field, which onCreate sets. It is public and not final, and stays
     * null until onCreate runs.
     */
    public ActivityFeedDbHelper dbHelper;


    @Override
    public final boolean onCreate() {
        Log.e("appstart"," ActivityFeedDbHelper");
        // Only the helper object is built here; each operation asks it for a readable or writable
        // database when it is called. Returning true tells the framework the provider loaded.
        dbHelper = new ActivityFeedDbHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Collection codes pass the caller's selection, arguments and sort order straight to
        // SQLiteDatabase.query, so a null selection returns every row. Before the method returns,
        // the cursor is registered on the request URI, so a later notifyChange for that URI from
        // this class's write methods reaches its observers.
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        switch (uriMatcher.match(uri)) {
            case OFFLINE_FEED:
                cursor = database.query("offline_feed", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_DOC_VIDEO:
                cursor = database.query("offline_doc_video", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_QUESTION:
                cursor = database.query("offline_question", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_FEED_ROW:
                // Row codes discard any selection the caller passed and bind the id as a
                // parameter. For example, .../activity_feed_offline/7 becomes _id=? with {"7"}.
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("offline_feed", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_DOC_VIDEO_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("offline_doc_video", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_QUESTION_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("offline_question", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        //noinspection ConstantConditions
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        // Only the three collection URIs accept inserts; a row URI falls to the default branch and
        // throws. The writable database is opened before the switch, so it is opened even for a
        // URI that then throws.
        final int match = uriMatcher.match(uri);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        switch (match) {
            case OFFLINE_FEED:
                return insertFeed(uri, contentValues, database);
            case OFFLINE_DOC_VIDEO:
                return insertDocVideo(uri, contentValues, database);
            case OFFLINE_QUESTION:
                return insertQuestion(uri, contentValues, database);
            default:
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    /**
     * Requires a non-null feed_data value; other keys in values go into the insert unchecked. A
     * failed insert, where SQLiteDatabase.insert returns -1, yields null and sends no
     * notification.
     */
    private Uri insertFeed(Uri uri, ContentValues values, SQLiteDatabase database) {
        final String data = values.getAsString("feed_data");
        if (data == null) {
            throw new IllegalArgumentException("feed requires data");
        }
        final long id = database.insert("offline_feed", null, values);
        if (id == -1) {
            Log.e("ActivityFeedProvider", "Failed to insert row for " + uri);
            return null;
        }
        //noinspection ConstantConditions
        getContext().getContentResolver().notifyChange(uri, null);
        // Appending the new row id gives a row URI that query, update and delete accept. For
        // example, .../activity_feed_offline with id 12 becomes .../activity_feed_offline/12.
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Follows the same steps as insertFeed, with doc_video_data as the required column and
     * offline_doc_video as the table.
     */
    private Uri insertDocVideo(Uri uri, ContentValues values, SQLiteDatabase database) {
        final String data = values.getAsString("doc_video_data");
        if (data == null) {
            throw new IllegalArgumentException("timeline requires data");
        }
        final long id = database.insert("offline_doc_video", null, values);
        if (id == -1) {
            Log.e("ActivityFeedProvider", "Failed to insert row for " + uri);
            return null;
        }
        //noinspection ConstantConditions
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Follows the same steps as insertFeed, with question_data as the required column and
     * offline_question as the table.
     */
    private Uri insertQuestion(Uri uri, ContentValues values, SQLiteDatabase database) {
        final String data = values.getAsString("question_data");
        if (data == null) {
            throw new IllegalArgumentException("timeline requires data");
        }
        final long id = database.insert("offline_question", null, values);
        if (id == -1) {
            Log.e("ActivityFeedProvider", "Failed to insert row for " + uri);
            return null;
        }
        //noinspection ConstantConditions
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Collection URIs delete whatever the caller's selection matches, so a null selection
        // clears the table. Row URIs replace the selection with _id=?, as query does.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsDeleted;
        switch (uriMatcher.match(uri)) {
            case OFFLINE_FEED:
                rowsDeleted = database.delete("offline_feed", selection, selectionArgs);
                break;
            case OFFLINE_DOC_VIDEO:
                rowsDeleted = database.delete("offline_doc_video", selection, selectionArgs);
                break;
            case OFFLINE_QUESTION:
                rowsDeleted = database.delete("offline_question", selection, selectionArgs);
                break;
            case OFFLINE_FEED_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                rowsDeleted = database.delete("offline_feed", selection, selectionArgs);
                break;
            case OFFLINE_DOC_VIDEO_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                rowsDeleted = database.delete("offline_doc_video", selection, selectionArgs);
                break;
            case OFFLINE_QUESTION_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                rowsDeleted = database.delete("offline_question", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        // Observers are told only when at least one row was removed, so deleting a missing id
        // sends nothing.
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Row codes build the _id filter here and hand it to the same public helpers the
        // collection codes use. Each helper therefore receives a ready-made selection.
        final int match = uriMatcher.match(uri);
        switch (match) {
            case OFFLINE_FEED:
                return updateFeed(uri, contentValues, selection, selectionArgs);
            case OFFLINE_DOC_VIDEO:
                return updateDocVideo(uri, contentValues, selection, selectionArgs);
            case OFFLINE_QUESTION:
                return updateQuestion(uri, contentValues, selection, selectionArgs);
            case OFFLINE_FEED_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateFeed(uri, contentValues, selection, selectionArgs);
            case OFFLINE_DOC_VIDEO_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateDocVideo(uri, contentValues, selection, selectionArgs);
            case OFFLINE_QUESTION_ROW:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateQuestion(uri, contentValues, selection, selectionArgs);
            default:
                throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Rejects feed_data only when the key is present with a null value. Leaving the key out is
     * allowed, so an update that sets only other columns passes. Empty values return 0 before any
     * database is opened, since there is nothing to set. The helper is public and uses the
     * selection as given, so a direct caller that passes null updates every row.
     */
    public final int updateFeed(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("feed_data")) {
            final String data = values.getAsString("feed_data");
            if (data == null) {
                throw new IllegalArgumentException("offline feed requires data");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("offline_feed", values, selection, selectionArgs);
        if(rowsUpdated != 0){
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Applies the same checks and steps as updateFeed to doc_video_data and the offline_doc_video
     * table.
     */
    public final int updateDocVideo(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("doc_video_data")) {
            final String data = values.getAsString("doc_video_data");
            if (data == null) {
                throw new IllegalArgumentException("offline feed requires data");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("offline_doc_video", values, selection, selectionArgs);
        if(rowsUpdated != 0){
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Applies the same checks and steps as updateFeed to question_data and the offline_question
     * table.
     */
    public final int updateQuestion(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("question_data")) {
            final String data = values.getAsString("question_data");
            if (data == null) {
                throw new IllegalArgumentException("offline feed requires data");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("offline_question", values, selection, selectionArgs);
        if(rowsUpdated != 0){
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    @Override
    public final String getType(Uri uri) {
        // Collection codes map to vnd.android.cursor.dir types and row codes to
        // vnd.android.cursor.item types. An unmatched URI throws IllegalStateException here, not
        // the IllegalArgumentException the other methods throw.
        switch (uriMatcher.match(uri)) {
            case OFFLINE_FEED:
                return "vnd.android.cursor.dir/com.valmerix.class2activity_feed/activity_feed_offline";
            case OFFLINE_DOC_VIDEO:
                return "vnd.android.cursor.dir/com.valmerix.class2activity_feed/timeline_doc_video";
            case OFFLINE_QUESTION:
                return "vnd.android.cursor.dir/com.valmerix.class2activity_feed/timeline_question";
            case OFFLINE_FEED_ROW:
                return "vnd.android.cursor.item/com.valmerix.class2activity_feed/activity_feed_offline";
            case OFFLINE_DOC_VIDEO_ROW:
                return "vnd.android.cursor.item/com.valmerix.class2activity_feed/timeline_doc_video";
            case OFFLINE_QUESTION_ROW:
                return "vnd.android.cursor.item/com.valmerix.class2activity_feed/timeline_question";
            default:
                throw new IllegalStateException("Unknown URI " + uri + " with match " + uriMatcher.match(uri));
        }
    }
}
