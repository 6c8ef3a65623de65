/*
 * Exposes three SQLite tables through the ContentProvider contract. Row URIs filter by a column
 * chosen per table: _id or content_id for offline_content, list_name for offline_discuss_list and
 * post_id for offline_question_list. The static UriMatcher maps each URI to a code, and query,
 * insert, delete, update and getType switch on it. Inserts return a URI built from the key
 * column's value rather than the row id, so the result can be passed back into the row cases.
 * Deletes, updates and two of the three inserts call notifyChange on the request URI, the same URI
 * query registers its cursors on, using the dbHelper created in onCreate.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * Serves offline_content, offline_discuss_list and offline_question_list under the authority
 * com.valmerix.class2content_page. The row URIs select by a column taken from the last path segment,
 * which is not always _id.
 */
public class ContentPageProvider extends ContentProvider {

    /**
     * Codes are grouped by table in hundreds. OFFLINE_CONTENT has two row codes because its rows
     * can be reached by _id or by content_id.
     */
    private static final int OFFLINE_CONTENT = 200;
    private static final int OFFLINE_CONTENT_ROW_CONTENT_ID = 201;
    private static final int OFFLINE_CONTENT_ROW_ID = 202;
    private static final int OFFLINE_DISCUSS_LIST = 400;
    private static final int OFFLINE_DISCUSS_LIST_ROW = 402;
    private static final int OFFLINE_QUESTION_LIST = 600;
    private static final int OFFLINE_QUESTION_LIST_ROW = 601;

    /**
     * The static block below fills this once, and every instance shares it. A URI that no pattern
     * accepts yields NO_MATCH, which each switch sends to its default branch.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.valmerix.class2content_page", "content_page_offline", OFFLINE_CONTENT);
        // The * wildcard accepts any one segment and # only a run of digits. Either way the
        // segment is later bound to the selection as a plain string.
        uriMatcher.addURI("com.valmerix.class2content_page", "content_page_offline/*", OFFLINE_CONTENT_ROW_CONTENT_ID);
        uriMatcher.addURI("com.valmerix.class2content_page", "content_page_offline/#", OFFLINE_CONTENT_ROW_ID);
        uriMatcher.addURI("com.valmerix.class2content_page", "discuss_offline", OFFLINE_DISCUSS_LIST);
        uriMatcher.addURI("com.valmerix.class2content_page", "discuss_offline/*", OFFLINE_DISCUSS_LIST_ROW);
        uriMatcher.addURI("com.valmerix.class2content_page", "questions_offline", OFFLINE_QUESTION_LIST);
        uriMatcher.addURI("com.valmerix.class2content_page", "questions_offline/*", OFFLINE_QUESTION_LIST_ROW);
    }

    /**
     * Set in onCreate and used by each operation; it is null until then.
     */
    public ContentPageDbHelper dbHelper;


    @Override
    public final boolean onCreate() {
        Log.e("appstart"," ContentPageDbHelper");
        // Only the helper object is created here; each call asks it for a database.
        dbHelper = new ContentPageDbHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Collection codes pass the caller's selection, arguments and sort order through
        // unchanged. Every returned cursor is then registered on the request URI, so notifyChange
        // calls from the write methods reach its observers.
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        switch (uriMatcher.match(uri)) {
            case OFFLINE_CONTENT:
                cursor = database.query("offline_content", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_CONTENT_ROW_ID:
                // Row codes drop the caller's selection and bind the last path segment as a
                // string. For example, .../content_page_offline/42 in this case becomes _id=? with
                // {"42"}.
                selection = "_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query("offline_content", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_CONTENT_ROW_CONTENT_ID:
                // For example, .../content_page_offline/intro becomes content_id=? with {"intro"}.
                // The value is bound as an argument, not pasted into the SQL.
                selection = "content_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query("offline_content", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_DISCUSS_LIST:
                cursor = database.query("offline_discuss_list", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_QUESTION_LIST:
                cursor = database.query("offline_question_list", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_DISCUSS_LIST_ROW:
                // Discuss list rows are keyed by list_name, and question list rows, below, by
                // post_id. These are the same values the insert helpers append to the URIs they
                // return.
                selection = "list_name=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query("offline_discuss_list", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case OFFLINE_QUESTION_LIST_ROW:
                selection = "post_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query("offline_question_list", projection, selection, selectionArgs, null, null, sortOrder);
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
        // Only collection URIs accept inserts. The writable database is opened before the switch,
        // even when the URI then throws.
        final int match = uriMatcher.match(uri);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        switch (match) {
            case OFFLINE_CONTENT:
                return insertContent(uri, contentValues, database);
            case OFFLINE_DISCUSS_LIST:
                return insertDiscussList(uri, contentValues, database);
            case OFFLINE_QUESTION_LIST:
                return insertQuestionList(uri, contentValues, database);
            default:
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    /**
     * Checks content_id before content_page_data, so values missing both fail with the content id
     * message. On success the returned URI carries content_id, for example
     * .../content_page_offline/intro, and selects by content_id when used again. The numeric row
     * id from insert is used only to detect failure.
     */
    private Uri insertContent(Uri uri, ContentValues values, SQLiteDatabase database) {
        Log.e("deeplink"+uriMatcher.match(uri),"_____");
        final String contentId = values.getAsString("content_id");
        if (contentId == null) {
            throw new IllegalArgumentException("Content requires a content id");
        }
        final String data = values.getAsString("content_page_data");
        if (data == null) {
            throw new IllegalArgumentException("Content requires data");
        }

        final long id = database.insert("offline_content", null, values);
        // SQLiteDatabase.insert returns -1 on failure; the method then returns null and sends no
        // notification.
        if (id == -1) {
            Log.e("ContentPageProvider", "Failed to insert row for " + uri);
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, contentId);
    }

    /**
     * list_name and list_data must be present and non-null. The returned URI carries list_name,
     * which row URIs for this table select by.
     */
    private Uri insertDiscussList(Uri uri, ContentValues values, SQLiteDatabase database) {
        final String name = values.getAsString("list_name");
        if (name == null) {
            throw new IllegalArgumentException("Content requires a guid");
        }
        final String data = values.getAsString("list_data");
        if (data == null) {
            throw new IllegalArgumentException("Content requires this field");
        }

        // A failed insert returns null without a notification; a successful one notifies observers
        // of the collection URI before returning.
        final long id = database.insert("offline_discuss_list", null, values);
        if (id == -1) {
            Log.e("ContentPageProvider", "Failed to insert row for " + uri);
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, name);
    }

    /**
     * Requires post_id, then post_data, both non-null, and returns the collection URI extended by
     * post_id, the column the question list row pattern selects by. Unlike the other two inserts,
     * it returns without calling notifyChange, so this path does not tell cursors registered on
     * this table about new rows.
     */
    private Uri insertQuestionList(Uri uri, ContentValues values, SQLiteDatabase database) {
        final String postId = values.getAsString("post_id");
        if (postId == null) {
            throw new IllegalArgumentException("Question requires a post id.");
        }
        final String data = values.getAsString("post_data");
        if (data == null) {
            throw new IllegalArgumentException("Question requires post data");
        }
        final long id = database.insert("offline_question_list", null, values);
        if (id == -1) {
            Log.e("ContentPageProvider", "Failed to insert row for " + uri);
            return null;
        }
        return Uri.withAppendedPath(uri, postId);
    }


    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Collection codes delete whatever the caller's selection matches, or all rows when it is
        // null. Row codes replace the selection with the table's key column and the last path
        // segment, as query does.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsDeleted;
        switch (uriMatcher.match(uri)) {
            case OFFLINE_CONTENT:
                rowsDeleted = database.delete("offline_content", selection, selectionArgs);
                break;
            case OFFLINE_DISCUSS_LIST:
                rowsDeleted = database.delete("offline_discuss_list", selection, selectionArgs);
                break;
            case OFFLINE_QUESTION_LIST:
                rowsDeleted = database.delete("offline_question_list", selection, selectionArgs);
                break;
            case OFFLINE_CONTENT_ROW_ID:
                selection = "_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete("offline_content", selection, selectionArgs);
                break;
            case OFFLINE_CONTENT_ROW_CONTENT_ID:
                selection = "content_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete("offline_content", selection, selectionArgs);
                break;
            case OFFLINE_DISCUSS_LIST_ROW:
                selection = "list_name=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete("offline_discuss_list", selection, selectionArgs);
                break;
            case OFFLINE_QUESTION_LIST_ROW:
                selection = "post_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete("offline_question_list", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        // Notifies only when at least one row was removed.
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }


    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Row codes build the key filter and then share the collection helpers, which apply
        // whatever selection they receive to their table with no further checks.
        final int match = uriMatcher.match(uri);
        switch (match) {
            case OFFLINE_CONTENT:
                return updateContent(uri, contentValues, selection, selectionArgs);
            case OFFLINE_CONTENT_ROW_ID:
                selection = "_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                return updateContent(uri, contentValues, selection, selectionArgs);
            case OFFLINE_CONTENT_ROW_CONTENT_ID:
                selection = "content_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                return updateContent(uri, contentValues, selection, selectionArgs);
            case OFFLINE_QUESTION_LIST:
                return updateQuestionList(uri, contentValues, selection, selectionArgs);
            case OFFLINE_QUESTION_LIST_ROW:
                selection = "post_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                return updateQuestionList(uri, contentValues, selection, selectionArgs);
            case OFFLINE_DISCUSS_LIST:
                return updateDiscussList(uri, contentValues, selection, selectionArgs);
            case OFFLINE_DISCUSS_LIST_ROW:
                selection = "list_name=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                return updateDiscussList(uri, contentValues, selection, selectionArgs);
            default:
                throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Throws when content_id or content_page_data is present with a null value. Absent keys pass,
     * so a call can change other columns alone. Empty values return 0 before the database is
     * opened. The helper is public, so a direct call with a null selection updates every row in
     * offline_content.
     */
    public final int updateContent(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("content_id")) {
            final String contentId = values.getAsString("content_id");
            if (contentId == null) {
                throw new IllegalArgumentException("Content requires a guid");
            }
        }

        if (values.containsKey("content_page_data")) {
            final String data = values.getAsString("content_page_data");
            if (data == null) {
                throw new IllegalArgumentException("Content requires this field");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("offline_content", values, selection, selectionArgs);
        if(rowsUpdated != 0){
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Throws when list_name is present but null. After the checks, empty values return 0 without
     * opening the database, and observers are notified only when rows changed.
     */
    public final int updateDiscussList(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("list_name")) {
            final String name = values.getAsString("list_name");
            if (name == null) {
                throw new IllegalArgumentException("list requires a name");
            }
        }
        if (values.containsKey("list_name")) {
            final String data = values.getAsString("list_data");
            if (data == null) {
                throw new IllegalArgumentException("list requires data");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("offline_discuss_list", values, selection, selectionArgs);
        if(rowsUpdated != 0){
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Follows the same rules as updateContent, for post_id and post_data. It also skips the
     * notification when getContext returns null, a check the other update helpers do not make.
     */
    public final int updateQuestionList(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("post_id")) {
            final String postId = values.getAsString("post_id");
            if (postId == null) {
                throw new IllegalArgumentException("question requires a post id");
            }
        }
        if (values.containsKey("post_data")) {
            final String data = values.getAsString("post_data");
            if (data == null) {
                throw new IllegalArgumentException("question requires post data");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("offline_question_list", values, selection, selectionArgs);
        if (rowsUpdated != 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    @Override
    public final String getType(Uri uri) {
        // Discuss list and question list URIs share the discuss_offline MIME types, and both
        // offline_content row codes share one item type, so getType alone cannot tell those URIs
        // apart. Unknown URIs throw IllegalStateException rather than IllegalArgumentException.
        switch (uriMatcher.match(uri)) {
            case OFFLINE_CONTENT:
                return "vnd.android.cursor.dir/com.valmerix.class2content_page/content_page_offline";
            case OFFLINE_DISCUSS_LIST:
            case OFFLINE_QUESTION_LIST:
                return "vnd.android.cursor.dir/com.valmerix.class2content_page/discuss_offline";
            case OFFLINE_CONTENT_ROW_ID:
            case OFFLINE_CONTENT_ROW_CONTENT_ID:
                return "vnd.android.cursor.item/com.valmerix.class2content_page/content_page_offline";
            case OFFLINE_DISCUSS_LIST_ROW:
            case OFFLINE_QUESTION_LIST_ROW:
                return "vnd.android.cursor.item/com.valmerix.class2content_page/discuss_offline";
            default:
                throw new IllegalStateException("Unknown URI " + uri + " with match " + uriMatcher.match(uri));
        }
    }
}
