/*
 * Exercises the course content provider through the application's ContentResolver. Rows are
 * inserted on the base URI, then read, updated and deleted through the base URI with the course id
 * appended. The cached helper returns the first matching row as
 * "course_string|course_visit_count", or null when nothing matches, and each test asserts on that
 * string.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course cache (J10): course details stored by course id, read, refreshed and cleared at logout. */
@RunWith(RobolectricTestRunner.class)
public class CourseProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** The values CourseSaveCoroutine and DownloadCoursesBackground store for one course. */
    private static ContentValues course(String courseId, String json) {
        ContentValues v = new ContentValues();
        v.put("course_id", courseId);
        v.put("course_string", json);
        v.put("course_date", "12/14/2026 10:00:00 AM");
        return v;
    }

    private String cached(Uri uri) {
        String[] projection = {"_id", "course_id", "course_date", "course_string", "course_visit_count"};
        try (Cursor c = resolver.query(uri, projection, null, null, null)) {
            // Indexes 3 and 4 are course_string and course_visit_count by their places in the
            // projection; only the first matching row is read.
            return c.moveToFirst() ? c.getString(3) + "|" + c.getInt(4) : null;
        }
    }

    @Test
    public void courseIsStoredReadRefreshedAndClearedAtLogout() {
        Uri base = CourseContract.Courses.contentUri;
        assertNotNull(resolver.insert(base, course("15", "{\"courseName\":\"Algebra\"}")));
        Uri course15 = Uri.withAppendedPath(base, "15");
        // A newly inserted row reads back with course_visit_count 0, hence the "|0" suffix.
        assertEquals("{\"courseName\":\"Algebra\"}|0", cached(course15));

        ContentValues refreshed = course("15", "{\"courseName\":\"Algebra II\"}");
        // The boolean true reads back as 1 in the check below, and the update on the course URI
        // touches exactly one row.
        refreshed.put("course_visit_count", true);
        assertEquals(1, resolver.update(course15, refreshed, null, null));
        assertEquals("{\"courseName\":\"Algebra II\"}|1", cached(course15));

        // A delete on the base URI with no selection removes every course; exactly one existed
        // here.
        assertEquals(1, resolver.delete(base, null, null));
        assertEquals(null, cached(course15));
    }

    @Test
    public void theCourseUriSelectsOnlyItsOwnCourseAndTakesNoInsert() {
        Uri base = CourseContract.Courses.contentUri;
        resolver.insert(base, course("15", "a"));
        resolver.insert(base, course("150", "b"));
        assertEquals("b|0", cached(Uri.withAppendedPath(base, "150")));
        // The selection alone would match both rows, yet only course 15 is deleted, so the id in
        // the URI narrows the delete and matches "15" exactly rather than as a prefix of "150".
        assertEquals(1, resolver.delete(Uri.withAppendedPath(base, "15"), "course_id LIKE ?", new String[] {"%"}));
        assertEquals("b|0", cached(Uri.withAppendedPath(base, "150")));

        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.withAppendedPath(base, "16"), course("16", "c")));
        ContentValues noData = course("17", "d");
        noData.remove("course_string");
        // An insert without course_string is refused as well.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(base, noData));
    }

    /** The URI that insert returns, and one built from a course id that is no plain number, reach that course. */
    @Test
    public void theInsertedCourseIsReachedByItsReturnedUriAndItsTextId() {
        Uri base = CourseContract.Courses.contentUri;
        // The URI returned by insert and one built from the literal text "0015" both reach the
        // same row, so the leading zeros do not stop the lookup.
        Uri inserted = resolver.insert(base, course("0015", "a"));
        assertEquals("a|0", cached(inserted));
        assertEquals(1, resolver.update(Uri.withAppendedPath(base, "0015"), course("0015", "b"), null, null));
        assertEquals("b|0", cached(Uri.withAppendedPath(base, "0015")));
    }
}
