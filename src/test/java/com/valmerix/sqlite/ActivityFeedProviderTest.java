/*
 * Drives the activity-feed content provider through an activity's ContentResolver. savePage stores
 * timeline pages keyed by page number by querying first and then updating or inserting.
 * TimelineViewModel reads the pages back as one list, and deletes on the three feed URIs empty it.
 * A second test checks that the provider rejects a page path that is not a number and an insert
 * that has no question data.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.FeedItem2;
import com.valmerix.viewmodels.TimelineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The saved activity feed (J16/J19): the profile's question timeline cached one row per page, as
 * UserQuestionsFragment writes it and TimelineViewModel reads it, cleared at logout. The provider
 * is the one the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedProviderTest {

    /** What UserQuestionsFragment does with one page: update its row when there is one, else insert. */
    private static void savePage(ContentResolver resolver, int pageNo, String questionData) {
        ContentValues values = new ContentValues();
        // _id is the page number as text, and the same number is appended to the URI that is
        // queried and updated, so the two must agree.
        values.put("_id", String.valueOf(pageNo));
        values.put("question_data", questionData);
        Uri page = Uri.withAppendedPath(ActivityFeedContract.TimelineQuestion.contentUri, String.valueOf(pageNo));
        try (Cursor c = resolver.query(page, new String[] {"_id"}, null, null, null)) {
            // A repeated save of the same page must update exactly one row instead of adding a
            // duplicate; this is how page 1 becomes "Why not?" below.
            if (c.getCount() >= 1) {
                assertEquals(1, resolver.update(page, values, null, null));
            } else {
                resolver.insert(ActivityFeedContract.TimelineQuestion.contentUri, values);
            }
        }
    }

    @Test
    public void timelinePagesAreSavedReadTogetherAndClearedAtLogout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentResolver resolver = activity.getContentResolver();
        savePage(resolver, 1, "[{\"id\":\"q1\",\"question\":\"Why?\"}]");
        savePage(resolver, 2, "[{\"id\":\"q2\",\"question\":\"How?\"}]");
        savePage(resolver, 1, "[{\"id\":\"q1\",\"question\":\"Why not?\"}]");

        // Pages 1 and 2 each hold one item, so the list has 2 entries even though page 1 was saved
        // twice, with page 1's item first.
        ArrayList<FeedItem2> timeline = new TimelineViewModel(activity).loadTimeline().getValue();
        assertEquals(2, timeline.size());
        assertEquals("Why not?", timeline.get(0).getQuestion());
        assertEquals("q2", timeline.get(1).getId());

        // HomeActivity's logout clears all three saved tables.
        resolver.delete(ActivityFeedContract.ActivityFeedOffline.contentUri, null, null);
        resolver.delete(ActivityFeedContract.TimelineQuestion.contentUri, null, null);
        resolver.delete(ActivityFeedContract.TimelineDocVideo.contentUri, null, null);
        // Once every page is gone, the LiveData from loadTimeline holds null rather than an empty
        // list.
        assertNull(new TimelineViewModel(activity).loadTimeline().getValue());
    }

    @Test
    public void aPageIsNumberedAndHoldsData() {
        ContentResolver resolver = Robolectric.buildActivity(FragmentActivity.class).setup().get().getContentResolver();
        Uri question = ActivityFeedContract.TimelineQuestion.contentUri;
        assertThrows(IllegalArgumentException.class,
                () -> resolver.query(Uri.withAppendedPath(question, "latest"), null, null, null, null));
        ContentValues noData = new ContentValues();
        noData.put("_id", "3");
        // A row with an _id but no question_data is refused in the same way.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(question, noData));
    }
}
