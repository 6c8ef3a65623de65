/*
 * Content provider that exposes one string from the private shared preferences file
 * com.valmerix.class2user_data. onCreate opens the preferences once, and each query on the
 * user_data path reads the prefs_user_data entry and returns it as a one-row, one-column
 * MatrixCursor. getType uses the same matcher and reports a single-item type.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class UserDataProvider extends ContentProvider {
    public SharedPreferences prefs;

    //Define constants for different uri match types
    private static final int R_USER_DATA = 101;

    //URI Matcher instance to match incoming uri patterns with our defined constants
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    // Execute static block to add URI matching for user_data
    static {
        // Only the exact path user_data matches; a longer path such as user_data/1 gets NO_MATCH
        // and is rejected.
        URI_MATCHER.addURI("com.valmerix.class2.userdata", "user_data", R_USER_DATA);
    }


    @Override
    public final boolean onCreate() {
        // Without a context no preferences can be opened, so creation reports failure and prefs
        // stays null.
        if(getContext() == null) return false;
        prefs = getContext().getSharedPreferences("com.valmerix.class2user_data", Context.MODE_PRIVATE);
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        final int match = URI_MATCHER.match(uri);
        // Projection, selection, arguments and sort order are ignored: the cursor always has the
        // single column data_saved and exactly one row.
        if(match == R_USER_DATA) {
            String[] columns = {"data_saved"};
            MatrixCursor matrixCursor = new MatrixCursor(columns);
            // A missing entry yields the default value, so the row is still present before
            // anything has been saved.
            String userData = prefs.getString("prefs_user_data", "");
            String[] userDataSplit = {userData};
            matrixCursor.addRow(userDataSplit);
            return matrixCursor;
        } else {
            throw new IllegalArgumentException("Cannot query unknown URI "+uri);
        }
    }

    @Override
    public final String getType(Uri uri) {
        final int match = URI_MATCHER.match(uri);
        // Any URI that query rejects fails here too, but with IllegalStateException instead of
        // IllegalArgumentException.
        if (match != R_USER_DATA) {
            throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
        } else {
            return "vnd.android.cursor.item/com.valmerix.class2.userdata/user_data";
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values,
                      String selection, String[] selectionArgs) {
        return 0;
    }

}
