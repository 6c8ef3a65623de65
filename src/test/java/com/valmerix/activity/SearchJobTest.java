package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchCourseFragment;
import com.valmerix.fragment.SearchQuestionFragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17: search from the search screen, results from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /** Signs the demo user in through the login screen, as J3 does. */
    static void signIn() throws Exception {
        StandIn.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etEmail.setText("demo@learning-app.example");
        login.binding.etPassword.setText("demo1234");
        login.binding.btnLogin.performClick();
        // A started next screen is the sign-in's only proof here: a refused login starts nothing,
        // and the test stops at this assertion before its own steps.
        assertNotNull(StandIn.nextStarted(login));
    }

    /**
     * Runs after every test in the class, including the ones that never opened home.
     */
    @org.junit.After
    public void closeHome() {
        HomeJobTest.closeHome();
    }

    /** The "All" tab once its view (and so its result lists) exists; null before. */
    static SearchAllFragment allTab(SearchResultActivity results) {
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            // A SearchAllFragment whose testResults is still null is skipped. If no fragment
            // qualifies, the null tells callers to keep polling.
            if (f instanceof SearchAllFragment && ((SearchAllFragment) f).testResults != null) {
                return (SearchAllFragment) f;
            }
        }
        return null;
    }

    @org.junit.Test
    public void searchingOpensTheResultsTheStandInFound() throws Exception {
        // From the launcher: home's search button.
        HomeActivity home = HomeJobTest.openHome();
        // Starts from home's search button, as the user does, rather than building SearchActivity
        // directly.
        home.binding.content.searchButton.performClick();
        SearchActivity search = StandIn.openStarted(home, SearchActivity.class);
        // The recommended tests are on the screen with their rows (their list has room).
        androidx.recyclerview.widget.RecyclerView tests = search.findViewById(R.id.rvRecommendedTests);
        // Checks layout as well as data: three adapter items arriving is not enough, so a positive
        // height and three attached child rows prove the list has room for every row.
        assertTrue(StandIn.await(() -> tests.getAdapter() != null && tests.getAdapter().getItemCount() == 3
                && tests.isShown() && tests.getHeight() > 0 && tests.getChildCount() == 3));
        // The trending searches' list is as tall as its one-line rows.
        android.widget.ListView trending = search.findViewById(R.id.lvTrendingSearches);
        // For example, four rows of 48 px each must fit in under 384 px. A list whose rows stood
        // twice as tall as the first row fails, while the one-line rows pass.
        assertTrue(StandIn.await(() -> trending.getChildCount() != 0
                && trending.getHeight() < 2 * trending.getCount() * trending.getChildAt(0).getHeight()));
        EditText input = search.findViewById(R.id.etSearch);
        input.setText("Trigonometry");
        // Sends the keyboard's search action, the same path a user's search key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = StandIn.nextStarted(search);
        assertNotNull(next);
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Trigonometry", next.getStringExtra("query"));
        // The query has already been written to the recent_searches preference by the time the
        // next screen's intent exists.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(search).getString("recent_searches", "").contains("Trigonometry"));

        // visible() attaches the window, so views are measured and the later isShown and height
        // checks mean something.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().visible().get();
        // allTab may return null on early polls, so both the lookup and the size check are
        // repeated inside await.
        assertTrue(StandIn.await(() -> allTab(results) != null && allTab(results).testResults.size() != 0));
        assertTrue(StandIn.listedTexts(allTab(results).binding.rvSearchTest).contains("Trigonometry Quiz"));
        // The All tab, tapped, lays the found tests out below the header (the pager has room).
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) results.binding.mCardView;
        // Tab index 1 is the All tab, and index 2 is Questions.
        tabs.getTabAt(1).select();
        androidx.recyclerview.widget.RecyclerView found = allTab(results).binding.rvSearchTest;
        assertTrue(StandIn.await(() -> found.isShown() && found.getHeight() > 0 && found.getChildCount() != 0));
        // The user's joined courses are not listed beside the found results, on this tab nor on Courses.
        assertFalse(allTab(results).binding.rvEnrolledCourses.isShown());
        // courseTab is read without waiting, so the Courses fragment must already be bound by this
        // point.
        assertFalse(courseTab(results).binding.rvEnrolledCourses.isShown());
        // The found test opens when its row is tapped.
        StandIn.tap(found, "Trigonometry Quiz | Class 10 Mathematics");
        // The tapped test row must start TestInstructionsActivity; the class is compared by its
        // name string.
        assertEquals("com.valmerix.activity.TestInstructionsActivity", StandIn.nextStarted(results).getComponent().getClassName());
        // No forum question matches: the Questions tab lists the joined courses under "Courses joined",
        // a course's row as tall as its one line (title), not a stack of empty texts.
        tabs.getTabAt(2).select();
        // Waits for the Questions fragment to exist and for its joined-course list to hold rows,
        // since no question matches this query.
        assertTrue(StandIn.await(() -> questionsTab(results) != null && questionsTab(results).binding.rvEnrolledCourses.getChildCount() != 0));
        assertTrue(HomeJobTest.shows(questionsTab(results).binding.llEnrolledCourses, "Courses joined"));
        View course = questionsTab(results).binding.rvEnrolledCourses.getChildAt(0);
        // For example, if the title is 40 px tall the row must be under 80 px, so a row padded by
        // empty text views stacked under the title fails.
        assertTrue(course.isShown() && course.getHeight() < 2 * course.findViewById(R.id.tvContentTitle).getHeight());
    }

    /** J17: a document and a video found on the All tab open in their screens, with their titles. */
    @org.junit.Test
    public void aDocumentAndAVideoFoundOnTheAllTabOpenWithTheirTitles() throws Exception {
        // Opens home through HomeJobTest, which also signs the user in.
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.searchButton.performClick();
        SearchActivity search = StandIn.openStarted(home, SearchActivity.class);
        EditText input = search.findViewById(R.id.etSearch);
        input.setText("Motion");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = StandIn.openStarted(search, SearchResultActivity.class);
        // Waits on contentResults, not testResults, because the document and the video are content
        // results.
        assertTrue(StandIn.await(() -> allTab(results) != null && allTab(results).contentResults.size() != 0));
        ((com.google.android.material.tabs.TabLayout) results.binding.mCardView).getTabAt(1).select();

        // The intent comes from foundContent: results screen, then content page, then the viewer.
        DocViewerActivity doc = Robolectric.buildActivity(DocViewerActivity.class,
                foundContent(results, "Equations of Motion Summary", DocViewerActivity.class)).setup().get();
        // headerBinding is null until the viewer inflates its header, so it is checked before the
        // title text.
        assertTrue(StandIn.await(() -> doc.headerBinding != null
                && "Equations of Motion Summary".contentEquals(doc.headerBinding.tvContentTitle.getText())));
        ContentDisplayActivity video = Robolectric.buildActivity(ContentDisplayActivity.class,
                foundContent(results, "Projectile Motion", ContentDisplayActivity.class)).setup().get();
        // For video the title lives in the activity's main binding.
        assertTrue(StandIn.await(() -> "Projectile Motion".contentEquals(video.binding.tvTitle.getText())));
    }

    /** The All tab's content row [title] tapped: the content page it opens hands it to [screen]; that start. */
    private static Intent foundContent(SearchResultActivity results, String title, Class<?> screen) throws InterruptedException {
        // The content list of the All tab, where documents and videos are listed.
        View list = allTab(results).binding.rvSearchContent;
        // The title doubles as the failure message, so a timeout names the row that never
        // appeared.
        assertTrue(title, StandIn.await(() -> StandIn.word(list, title) != null));
        StandIn.tap(list, title);
        // The tap is expected to open ContentPageActivity; that page is then built from the intent
        // it was started with.
        Intent page = StandIn.openStartedIntent(results, ContentPageActivity.class);
        // Returns the intent that the content page starts for the given screen.
        return AppRoute.started(Robolectric.buildActivity(ContentPageActivity.class, page).setup().get(), screen);
    }

    static SearchQuestionFragment questionsTab(SearchResultActivity results) {
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            // A SearchQuestionFragment counts only once its questions list is set; until then null
            // is returned.
            if (f instanceof SearchQuestionFragment && ((SearchQuestionFragment) f).questions != null) {
                return (SearchQuestionFragment) f;
            }
        }
        return null;
    }

    @org.junit.Test
    public void emptyQueryOpensNothing() throws Exception {
        signIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.etSearch);
        // The query is spaces only, and no screen should be started for it.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The condition is never true, so this only lets pending work run for as long as await
        // waits. Its result is ignored.
        StandIn.await(() -> false);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @org.junit.Test
    public void nothingFoundShowsTheNoResultsMessage() throws Exception {
        signIn();
        // Builds the results screen straight from an intent carrying the query extra, without
        // going through the search screen.
        Intent intent = new Intent().putExtra("query", "qqqzzz");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The All tab's no-result text must quote the query itself.
        assertTrue(StandIn.await(() -> allTab(results) != null
                && allTab(results).binding.placeholder.placeholderText.getText().toString().contains("qqqzzz")));
        assertEquals(0, allTab(results).contentResults.size());
        assertEquals(0, allTab(results).testResults.size());
        // The courses tab, after its one retry across all categories, shows its own no-result block.
        assertTrue(StandIn.await(() -> courseTab(results) != null
                && courseTab(results).binding.placholder.getTvMessage().getText().toString().contains("qqqzzz")));
        // The no-results layout shown with the error layout gone separates "nothing found" from a
        // failed request.
        assertEquals(View.VISIBLE, courseTab(results).binding.placholder.getNoResultsLayout().getVisibility());
        assertEquals(View.GONE, courseTab(results).binding.placholder.getErrorLayout().getVisibility());
    }

    static SearchCourseFragment courseTab(SearchResultActivity results) {
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            // binding is the marker for SearchCourseFragment: non-null once its view is made.
            if (f instanceof SearchCourseFragment && ((SearchCourseFragment) f).binding != null) {
                return (SearchCourseFragment) f;
            }
        }
        return null;
    }

    @org.junit.Test
    public void viewAllDocsOpensTheDocsTabWithTheFoundContent() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("query", "Trigonometric");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Waits until at least one content result has arrived before reading the list.
        assertTrue(StandIn.await(() -> allTab(results) != null && allTab(results).contentResults.size() != 0));
        String found = StandIn.listedTexts(allTab(results).binding.rvSearchContent);
        // The view-count label must read as a number followed by "views" once. A label with the
        // word appended twice fails.
        assertTrue(found, found.contains("10 views") && !found.contains("views views"));
        // The "view all" card is expected to move to the docs tab holding the same found content.
        allTab(results).binding.cvViewAllDocVid.performClick();

        // docsTab stays null until the SearchContentFragment's contents list is set.
        assertTrue(StandIn.await(() -> docsTab(results) != null && docsTab(results).contents.size() != 0));
        assertTrue(StandIn.listedTexts(docsTab(results).getBinding().contentList).contains("Trigonometric Ratios Notes"));
        // The found docs show with no no-result block above them.
        assertTrue(docsTab(results).getBinding().contentList.isShown());
        // The list is shown and the placeholder's root is hidden, so the two never appear
        // together.
        assertFalse(docsTab(results).getBinding().placeholder.getRoot().isShown());
    }

    /** The Questions tab lists the forum's questions that share a word with the query (getSimilarQuestions). */
    @org.junit.Test
    public void theQuestionsTabListsTheForumsMatchingQuestions() throws Exception {
        signIn();
        com.valmerix.retrofit2.CommonParams.Builder ask = new com.valmerix.retrofit2.CommonParams.Builder()
                .add(new com.valmerix.util.UserCacheManager(org.robolectric.RuntimeEnvironment.getApplication()).getToken(), "token")
                .add("0", "ContentId").add("Why does a prism split white light?", "QuestionText");
        // The returned forum id is kept so the question can be marked deleted afterwards.
        String postId = com.valmerix.retrofit2.RestClient.getNewApi().discussContent(ask.build().getMap()).execute().body().getForumId();
        // The finally block marks the post deleted even when an assertion fails, so later searches
        // in the same JVM do not find it.
        try {
            SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                    new Intent().putExtra("query", "prism")).setup().get();
            com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) results.binding.mCardView;
            // Waits until all three tabs exist before selecting index 2.
            assertTrue(StandIn.await(() -> tabs.getTabCount() == 3));
            tabs.getTabAt(2).select();
            assertTrue(StandIn.await(() -> questionsTab(results) != null && questionsTab(results).questions.size() != 0));
            String shown = StandIn.listedTexts(questionsTab(results).binding.rvSearchResults);
            assertTrue(shown.contains("Why does a prism split white light?"));
            // A missing field rendered as the literal word "null" in any row fails the test.
            assertFalse(shown.contains("null"));
        } finally {
            StandIn.server().store().posts.get(postId).deleted = true;
        }
    }

    static SearchContentFragment docsTab(SearchResultActivity results) {
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            // contents is the marker: null until the fragment has set up its list.
            if (f instanceof SearchContentFragment && ((SearchContentFragment) f).contents != null) {
                return (SearchContentFragment) f;
            }
        }
        return null;
    }

    @org.junit.Test
    public void recentSearchesKeepTheFiveNewestAndSkipTrendingOnes() throws Exception {
        signIn();
        // Seeds five recent searches, stored as a JSON array of strings.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("recent_searches", "[\"a\",\"b\",\"c\",\"d\",\"e\"]").apply();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The trending section is visible from the start; wait for the stand-in's list to fill it.
        assertTrue(StandIn.await(() -> ((android.widget.ListView) search.findViewById(R.id.lvTrendingSearches)).getAdapter() != null));
        EditText input = search.findViewById(R.id.etSearch);
        // Traced: starting from a, b, c, d, e, "trigonometry" is not kept, and "Ohm" goes first,
        // giving Ohm, a, b, c, d, e. Only five are kept, so "e" drops off.
        for (String query : new String[] {"trigonometry", "Ohm"}) {
            input.setText(query);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }

        // A fresh SearchActivity reads the chips back from the stored preference, not from the
        // first screen's memory.
        ViewGroup recent = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.flRecent);
        StringBuilder chips = new StringBuilder();
        for (int i = 0; i < recent.getChildCount(); i++) {
            // Each chip is a TextView; a space follows every one, hence the trailing space in the
            // expected string.
            chips.append(((TextView) recent.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("Ohm a b c d ", chips.toString());
    }
}
