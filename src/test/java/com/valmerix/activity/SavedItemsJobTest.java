package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmerix.apistub.ApiStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J23: the saved list shows what the user saved and opens it. */
@RunWith(RobolectricTestRunner.class)
public class SavedItemsJobTest {

    /**
     * Builds a Saved record for the user, dated now, and appends it to the shared store that the
     * saved-list screens read.
     */
    private static void save(ApiStore.User user, String type, String itemId) {
        ApiStore.Saved s = new ApiStore.Saved();
        s.userId = user.id;
        s.type = type;
        s.itemId = itemId;
        s.date = ApiStore.now();
        StandIn.server().store().saved.add(s);
    }

    @org.junit.After
    public void closeHome() {
        HomeJobTest.closeHome();
    }

    @Test
    public void aSavedDocumentIsCountedAndOpens() throws Exception {
        ApiStore.User user = ContentSignIn.demoUser();
        save(user, "content", "211");

        // From the launcher: home, then the drawer's "My Saved List" row.
        HomeJobTest.openHome();
        MySavedListActivity saved = HomeJobTest.fromDrawer(d -> d.savedListButton, MySavedListActivity.class);
        // The count arrives asynchronously, so the check polls until the tile reads "1 Doc",
        // matching the single item saved above.
        assertTrue(StandIn.await(() -> "1 Doc".contentEquals(saved.binding.tvDocCount.getText())));

        StandIn.tap(saved.getWindow().getDecorView(), "Documents");
        Intent next = StandIn.nextStarted(saved);
        assertNotNull(next);
        assertEquals(SavedDocVideoActivity.class.getName(), next.getComponent().getClassName());
        // TYPE "DOC" is the extra that makes the next screen show documents, so that screen should
        // list exactly the one saved item.
        assertEquals("DOC", next.getStringExtra("TYPE"));

        SavedDocVideoActivity docs = Robolectric.buildActivity(SavedDocVideoActivity.class, next).setup().get();
        assertTrue(StandIn.await(() -> docs.binding.secondView.getChildCount() == 1));
    }

    @Test
    public void aMarkedQuestionOpensTheMarkedList() throws Exception {
        ApiStore.User user = ContentSignIn.demoUser();
        ApiStore.Mark mark = new ApiStore.Mark();
        mark.userId = user.id;
        mark.testId = "303";
        mark.questionId = "3031";
        StandIn.server().store().marks.add(mark);
        // The finally block removes the mark even when an assertion fails, because the store is
        // shared by later tests.
        try {
            MySavedListActivity saved = Robolectric.buildActivity(MySavedListActivity.class).setup().get();
            assertTrue(StandIn.await(() -> "1 Question".contentEquals(saved.binding.tvQuestionCount.getText())));

            saved.binding.llTestQuestion.performClick();
            Intent next = StandIn.nextStarted(saved);
            assertEquals(MarkedForReviewActivity.class.getName(), next.getComponent().getClassName());
            MarkedForReviewActivity marked = Robolectric.buildActivity(MarkedForReviewActivity.class, next).setup().get();
            assertTrue(StandIn.await(() -> StandIn.listedTexts(marked.binding.rvCustomList).contains("SI unit of electric current")));
        } finally {
            StandIn.server().store().marks.remove(mark);
        }
    }

    @Test
    public void withNothingSavedTheTilesOpenNothing() throws Exception {
        ContentSignIn.demoUser();
        MySavedListActivity saved = Robolectric.buildActivity(MySavedListActivity.class).setup().get();
        // The condition never holds, so this only lets pending work run until the wait ends, and
        // its result is ignored.
        StandIn.await(() -> false);

        saved.binding.llSavedVideo.performClick();
        // With nothing saved, tapping the video tile must start no activity.
        assertNull(shadowOf(saved).getNextStartedActivity());
    }
}
