/*
 * Exposes one SQLite table, courses, through the ContentProvider contract, with row URIs keyed by
 * the course_id column instead of the row id. The static UriMatcher yields COURSE for the
 * collection and COURSE_ID for a single course, and every operation switches on that code. Inserts
 * require course_id, course_string and course_date, and updates reject any of those keys given as
 * null. The dbHelper built in onCreate supplies each database, and writes that change rows call
 * notifyChange on the request URI that query registers its cursors on.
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
 * Serves the single courses table under the authority com.valmerix.class2. Rows are addressed by
 * course_id rather than by _id.
 */
public class CourseProvider extends ContentProvider {

    /**
     * There are only two codes. Any URI other than courses and courses/<segment> maps to NO_MATCH
     * and throws in each method.
     */
    private static final int COURSE = 100;
    private static final int COURSE_ID = 101;

    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.valmerix.class2", "courses", COURSE);
        // The "*" pattern accepts any segment; the segment is matched to course_id as written.
        uriMatcher.addURI("com.valmerix.class2", "courses/*", COURSE_ID);
    }

    /**
     * Set in onCreate and null before it. Each operation asks it for a readable or writable
     * database when it is called.
     */
    public CoursesDbHelper dbHelper;


    @Override
    public final boolean onCreate() {
        Log.e("appstart"," CourseDbHelper");
        dbHelper = new CoursesDbHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The collection case passes the caller's selection, arguments and sort order through, so
        // a null selection returns every course.
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor;
        switch (uriMatcher.match(uri)) {
            case COURSE:
                cursor = database.query("courses", projection, selection, 
                    selectionArgs, null, null, sortOrder);
                break;
            case COURSE_ID:
                // For a single-course URI, the caller's own selection and arguments are discarded.
                selection = "course_id=?";
                // For example, ".../courses/0015" becomes course_id=? with args {"0015"}.
                selectionArgs = new String[]{uri.getLastPathSegment()};
                cursor = database.query("courses", projection, selection, 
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
        // Only the collection URI accepts inserts; a course URI throws.
        final int match = uriMatcher.match(uri);
        switch (match) {
            case COURSE:
                return insertCourse(uri, contentValues);
            default:
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    /**
     * Checks course_id, course_string and course_date in that order before opening the database,
     * so rejected values never reach it. If the insert returns -1, the method returns null and
     * sends no notification.
     */
    private Uri insertCourse(Uri uri, ContentValues values) {
        final String courseId = values.getAsString("course_id");
        if (courseId == null) {
            throw new IllegalArgumentException("Course requires a course id");
        }
        final String courseString = values.getAsString("course_string");
        if (courseString == null) {
            throw new IllegalArgumentException("Course requires data string");
        }
        final String date = values.getAsString("course_date");
        if (date == null) {
            throw new IllegalArgumentException("Course requires a date");
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final long id = database.insert("courses", null, values);
        if (id == -1) {
            Log.e("CourseProvider", "Failed to insert row for " + uri);
            return null;
        }
        //noinspection ConstantConditions
        getContext().getContentResolver().notifyChange(uri, null);
        // COURSE_ID URIs select by course_id, so the returned URI carries the course id.
        return Uri.withAppendedPath(uri, courseId);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // COURSE deletes whatever the selection matches, or all rows when it is null. COURSE_ID
        // deletes the rows whose course_id equals the last path segment.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsDeleted;
        switch (uriMatcher.match(uri)) {
            case COURSE:
                rowsDeleted = database.delete("courses", selection, selectionArgs);
                break;
            case COURSE_ID:
                selection = "course_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                rowsDeleted = database.delete("courses", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }
        // Observers hear only about deletes that removed at least one row.
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }


    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // COURSE_ID builds the course_id filter and then shares updateCourse with the collection
        // case.
        final int match = uriMatcher.match(uri);
        switch (match) {
            case COURSE:
                return updateCourse(uri, contentValues, selection, selectionArgs);
            case COURSE_ID:
                selection = "course_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
                return updateCourse(uri, contentValues, selection, selectionArgs);
            default:
                throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Each of course_id, course_string and course_date may be left out, but a present key with a
     * null value throws. For example, {course_date: null} fails, while {course_string: "x"} alone
     * is written. Empty values return 0 without opening the database. Called directly with a null
     * selection, it updates every course.
     */
    public final int updateCourse(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("course_id")) {
            final String courseId = values.getAsString("course_id");
            if (courseId == null) {
                throw new IllegalArgumentException("Course requires a course id");
            }
        }
        if (values.containsKey("course_string")) {
            final String courseString = values.getAsString("course_string");
            if (courseString == null) {
                throw new IllegalArgumentException("Course requires data string");
            }
        }
        if (values.containsKey("course_date")) {
            final String date = values.getAsString("course_date");
            if (date == null) {
                throw new IllegalArgumentException("Course requires a date");
            }
        }
        if (values.size() == 0) {
            return 0;
        }
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        final int rowsUpdated = database.update("courses", values, selection, selectionArgs);
        if(rowsUpdated != 0){
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    @Override
    public final String getType(Uri uri) {
        // The collection code maps to a dir MIME type and the course code to an item type. Unknown
        // URIs throw IllegalStateException.
        switch (uriMatcher.match(uri)) {
            case COURSE:
                return "vnd.android.cursor.dir/com.valmerix.class2/courses";
            case COURSE_ID:
                return "vnd.android.cursor.item/com.valmerix.class2/courses";
            default:
                throw new IllegalStateException("Unknown URI " + uri + " with match " + uriMatcher.match(uri));
        }
    }
}
