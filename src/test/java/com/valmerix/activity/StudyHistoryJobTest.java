package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valmerix.apistub.ApiStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: the study history lists each day's viewed documents and videos from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyHistoryJobTest {
    private ApiStore.User learner;

    @Before
    public void signInLearner() {
        ApiStore store = StandIn.server().store();
        learner = ContentSignIn.signedIn(store.newUser("History Learner", "history" + System.nanoTime() + "@learning-app.example", "secret12"));
    }

    @After
    public void forgetLearner() {
        HomeJobTest.closeHome();
        ApiStore store = StandIn.server().store();
        store.views.removeIf(v -> v.userId == learner.id);
        store.users.remove(learner.id);
    }

    private void viewedToday(String contentId) {
        ApiStore.View v = new ApiStore.View();
        v.userId = learner.id;
        v.contentId = contentId;
        v.date = ApiStore.now();
        StandIn.server().store().views.add(v);
    }

    @Test
    public void todaysViewedContentIsListedUnderToday() throws Exception {
        viewedToday("201");
        viewedToday("202");
        // From the launcher (a learner of a course: home opens), then the drawer's "Study Activity" row.
        learner.courseIds.add("101");
        ContentSignIn.signedInWithProfile(learner);
        HomeJobTest.launchHome();
        StudyActivity study = HomeJobTest.fromDrawer(d -> d.studyActivityButton, StudyActivity.class);

        assertTrue(StandIn.await(() -> study.adapter != null && study.studyItems.size() == 1));
        assertEquals(View.GONE, study.binding.lrNoSTUDY.getVisibility()); // no "No study" above the history
        assertFalse(study.binding.tvStartLearning.isShown()); // nor its "Start learning"
        assertFalse(study.binding.shimmerStudy.tvQuotes.isShown()); // nor the loading quote
        assertTrue(StandIn.await(() -> study.binding.toolbar.getRoot().getHeight() > 0
                && study.binding.toolbar.getRoot().getBottom() <= study.binding.rvStudyHistory.getTop())); // the toolbar is on top
        assertEquals(1, study.studyItems.get(0).getDocCount());
        assertEquals(1, study.studyItems.get(0).getVideoCount());
        assertEquals(2, study.studyItems.get(0).getContentList().size());
    }

    @Test
    public void studySearchFindsAViewedContent() throws Exception {
        viewedToday("201");
        viewedToday("202");
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().visible().get();
        study.binding.toolbar.ivSearch.performClick();
        SearchStudyAcivity search = Robolectric.buildActivity(SearchStudyAcivity.class, StandIn.nextStarted(study)).setup().visible().get();
        // Its back and search buttons show an image; the query goes from the keyboard's action key, which the field sets to Search.
        assertTrue(((android.widget.ImageView) search.binding.ivBackButton).getDrawable() != null
                && ((android.widget.ImageView) search.binding.ivSearch).getDrawable() != null);
        // Back, the field and search sit in one row, a search bar.
        assertTrue(search.binding.ivBackButton.getRight() <= search.binding.etSearch.getLeft()
                && search.binding.etSearch.getRight() <= search.binding.ivSearch.getLeft());
        search.binding.etSearch.setText("lemma");
        search.binding.etSearch.onEditorAction(search.binding.etSearch.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);

        assertTrue(StandIn.await(() -> search.binding.llNoData.getVisibility() == View.GONE && search.results.size() == 1));
        assertTrue(HomeJobTest.shows(search.binding.rvSuggestions, "Euclid's Division Lemma Notes"));
        assertFalse(search.binding.tvNoData.isShown());
    }

    @Test
    public void withNothingStudiedTheEmptyStateShows() throws Exception {
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();

        assertTrue(StandIn.await(() -> study.binding.lrNoSTUDY.getVisibility() == View.VISIBLE));
        assertEquals(0, study.studyItems.size());
    }
}
