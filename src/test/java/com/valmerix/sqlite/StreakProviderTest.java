/*
 * Checks the streak content provider through the app's content resolver: a row is inserted at the
 * base URI, a second insert for the same date is refused, and the row is then updated and read
 * back through a URI naming its date. Insert must carry the duration and go to the base path
 * itself, otherwise it throws.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** The streak cache (J22): one row per date, read and updated through the date URI. */
@RunWith(RobolectricTestRunner.class)
public class StreakProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Builds a complete row in which only date and duration vary; the _id and the streak figures
     * are the same in every call.
     */
    private static ContentValues day(String date, long duration) {
        ContentValues v = new ContentValues();
        v.put("_id", 1);
        v.put("date", date);
        v.put("duration", duration);
        v.put("streak_count", 3);
        v.put("longest_streak", 5);
        v.put("total_learning_days", 9);
        return v;
    }

    @Test
    public void oneRowPerDateReadAndUpdatedThroughTheDateUri() {
        Uri base = StreakContract.DailyStreaks.contentUri;
        assertNotNull(resolver.insert(base, day("12/01/2026", 600)));
        // A refused duplicate shows as a null URI, not as an exception.
        assertNull("a second row for the same date is refused", resolver.insert(base, day("12/01/2026", 60)));

        // Uri.withAppendedPath keeps %2F encoded, so the date stays one path segment instead of
        // three.
        Uri date = Uri.withAppendedPath(base, "12/01/2026".replace("/", "%2F"));
        ContentValues change = new ContentValues();
        change.put("duration", 900L);
        // The selection names no real column, yet one row changes, so the date in the path alone
        // picks the row.
        assertEquals(1, resolver.update(date, change, "ignored=?", new String[] {"x"}));
        try (Cursor c = resolver.query(date, new String[] {"duration"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(900L, c.getLong(0));
        }
    }

    @Test
    public void insertNeedsTheRequiredColumnsAndTheBasePath() {
        Uri base = StreakContract.DailyStreaks.contentUri;
        ContentValues noDuration = day("12/02/2026", 0);
        noDuration.remove("duration");
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(base, noDuration));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.withAppendedPath(base, "12-02-2026"), day("12/02/2026", 1)));
    }
}
