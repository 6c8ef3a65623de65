package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * Content provider for the user_streaks table under authority com.valmerix.class2_streak_data; the
 * date column is the table's primary key, so one date names at most one row.
 */
public class StreakProvider extends ContentProvider {
    public StreakDbHelper dbHelper;

    //Define constants for different uri match types
    private static final int R_STREAK = 100;

    private static final int R_STREAK_DATE = 101;

    //URI Matcher instance to match incoming uri patterns with our defined constants
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    // Execute static block to add URI matching for only two types:
    // 1. daily_streaks -> R_STREAK
    // 2. daily_streaks/* -> R_STREAK_DATE (a single date)
    static {
        // Matches the base path, which StreakContract.DailyStreaks.contentUri builds, so the
        // authority string here must stay equal to the contract's.
        URI_MATCHER.addURI("com.valmerix.class2_streak_data", "daily_streaks", R_STREAK);
        // The single segment after daily_streaks is taken as a date value, not a row id; any text
        // matches.
        URI_MATCHER.addURI("com.valmerix.class2_streak_data", "daily_streaks/*", R_STREAK_DATE);
    }

    @Override
    public final boolean onCreate() {
        dbHelper = new StreakDbHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor;
        int match = URI_MATCHER.match(uri);
        switch (match) {
            case R_STREAK:
                // Query the whole table for all matching data
                cursor = db.query("user_streaks", projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case R_STREAK_DATE:
                // Query the single row pointed-to by this particular URI
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = db.query("user_streaks", projection,
                        "date=?", selectionArgs,
                        null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        //Set notification URI to content resolver
        Context context = getContext();
        // Lets observers of this URI be refreshed when insert, update or delete call notifyChange
        // on it.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override
    public final String getType(Uri uri) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case R_STREAK:
                return "vnd.android.cursor.dir/com.valmerix.class2_streak_data/daily_streaks";
            case R_STREAK_DATE:
                return "vnd.android.cursor.item/com.valmerix.class2_streak_data/daily_streaks";
            default:
                // Unmatched URIs throw rather than return null, so callers must only pass the two
                // registered paths.
                throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case R_STREAK:
                // These four columns are NOT NULL in the table; checking them here gives a clear
                // message instead of a failed insert returning -1.
                if (values.getAsString("date") == null)
                    throw new IllegalArgumentException("Streaks require a date");

                if (values.getAsLong("duration") == null)
                    throw new IllegalArgumentException("Streaks require a duration in seconds");

                if (values.getAsInteger("streak_count") == null)
                    throw new IllegalArgumentException("Insert query requires a streak count");

                if (values.getAsInteger("longest_streak") == null)
                    throw new IllegalArgumentException("Insert query requires longest streak count as well");

                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // A row whose date already exists violates the primary key, so insert returns -1
                // and this method returns null.
                long id = db.insert("user_streaks", null, values);

                if (id == -1) {
                    // If the row ID is -1, then the insertion failed.
                    Log.e(StreakProvider.class.getSimpleName(), "Failed to insert row for " + uri);
                    return null;
                }
                Context context = getContext();
                // Listeners are notified only after a successful insert.
                context.getContentResolver().notifyChange(uri, null);

                // Once the new row is in the table,
                // return the new URI with its date appended to the end of it
                return uri.buildUpon().appendPath(values.getAsString("date")).build();

            default:
                // Inserting through a single-date URI is rejected; only the base path accepts
                // inserts.
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case R_STREAK:
                // A null selection here updates every row in the table.
                return updateRows(uri, values, selection, selectionArgs);
            case R_STREAK_DATE:
                // For a single date, use the last uri path segment as the date selection
                selection = "date=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                // As with query, the caller's selection is replaced by the date from the URI.
                return updateRows(uri, values, selection, selectionArgs);
            default:
                throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Validates only keys that are present, so a partial update may omit date or duration but may
     * not set them to null.
     */
    public final int updateRows(Uri uri, ContentValues values,
                           String selection, String[] selectionArgs) {
        if (values.containsKey("date")
                && values.getAsString("date") == null) {
            throw new IllegalArgumentException("Streaks require a date");
        }
        if (values.containsKey("duration")
                && values.getAsLong("duration") == null) {
            throw new IllegalArgumentException("Streaks require duration in seconds");
        }

        // If there are no values to update, then don't try to update the database
        if (values.size() == 0) {
            // SQLiteDatabase.update would fail with an empty ContentValues, so an empty update
            // returns 0 without touching the database.
            return 0;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.update("user_streaks", values, selection, selectionArgs);

        // If 1 or more rows were updated, then notify all listeners that the data at
        // the given URI has changed
        if (count != 0) {
            Context context = getContext();
            context.getContentResolver().notifyChange(uri, null);
        }

        return count;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = 0;
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case R_STREAK:
                // A null selection deletes every streak row.
                count = db.delete("user_streaks", selection, selectionArgs);
                break;
            case R_STREAK_DATE:
                selectionArgs = new String[]{uri.getLastPathSegment()};
                count = db.delete("user_streaks", "date=?",
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        if (count != 0) {
            Context context = getContext();
            context.getContentResolver().notifyChange(uri, null);
        }
        return count;
    }
}
