package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.valmerix.activity.AppRoute;
import com.valmerix.activity.SharedStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J10: opening a course loads its details from the stand-in into the course screen's view model
 * (and the course cache), with the course's title in the header, and "View More" shows the further
 * options; a course found by Home's search opens with its name in the header; a course not joined is added from its bar's "Add To My Course"; a course notification opens the
 * older course screen (activity.CourseActivity) with the course and its chapters, whose first
 * chapter opens on the older chapter screen (activity.SubCourseActivity) with its tabs and sections,
 * whose rows list the course's tests and documents; a chapter card opens the chapter screen, whose tabs draw its videos, documents and tests and whose
 * rows open the flash cards' and the test's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Before
    public void signIn() {
        SharedStandIn.demoUserSignedIn();
    }

    @After
    public void closeHome() {
        AppRoute.close();
    }

    private static CourseActivity open(String courseId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", courseId);
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().visible().get();
        // The screen's load ends when it has kept the course in the local cache and shows its document count.
        SharedStandIn.await(() -> activity.getViewModel().getCourseDetailsLive().getValue() != null
                && activity.getViewModel().getDocsCount().getValue() > 0);
        return activity;
    }

    @Test
    public void openingACourseShowsItsDetails() throws Exception {
        CourseActivity activity = AppRoute.course("Class 10 Mathematics");

        assertNotNull(activity.getViewModel().getCourseDetailsLive().getValue());
        assertEquals("Class 10 Mathematics", activity.getViewModel().getCourseTitle());
        assertEquals("101", activity.getViewModel().getCourseId());
        com.valmerix.datamodels.Course chapter = activity.getViewModel().getCourseDetailsLive().getValue().getSubCourses().get(0);
        assertEquals("Real Numbers 2 docs 1 videos 1 tests", chapter.getTitle() + " " + chapter.getDocCount() + " docs "
                + chapter.getVidCount() + " videos " + chapter.getQuizCount() + " tests");

        // "View More" under the course options shows the further options.
        assertTrue(SharedStandIn.await(() -> node(activity, "View More") != null));
        assertNull(node(activity, "study group"));
        tap(activity, "View More");
        assertTrue(SharedStandIn.await(() -> node(activity, "Class 10 Mathematics study group") != null));
        // The course is unrated and nobody asked for a rating: no rating card shows.
        assertNull(node(activity, activity.getString(com.valmerix.R.string.five_start_rating_encourage)));
        assertNull(node(activity, activity.getString(com.valmerix.R.string.excellent_exclamation)));
        assertNull(node(activity, activity.getString(com.valmerix.R.string.rate_this_course)));
    }

    /** The screen's Compose element showing [text] (merged, as a tap sees it); null when none shows it. */
    private static SemanticsNode node(CourseActivity activity, String text) {
        RootForTest root = composeRoot(activity.getWindow().getDecorView());
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            java.util.List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (texts != null && texts.toString().contains(text)) {
                return n;
            }
        }
        return null;
    }

    /** Taps the element showing [text]: runs the click it was given, as a tap on it does. */
    private static void tap(CourseActivity activity, String text) {
        SemanticsNode n = node(activity, text);
        assertNotNull(text, n);
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Selects the chapter's tab [tab] and waits until its row [text] is laid out: that row. */
    private static SemanticsNode row(SubCourseActivity chapter, int tab, String text) throws InterruptedException {
        assertTrue(text, SharedStandIn.await(() -> {
            chapter.binding.tabs.getTabAt(tab).select();
            // The tab's page scrolls in over frames that Robolectric does not draw; it is placed at once.
            chapter.binding.viewPager.setCurrentItem(tab, false);
            android.view.View screen = chapter.getWindow().getDecorView();
            screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(screen.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(screen.getHeight(), android.view.View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, screen.getWidth(), screen.getHeight());
            laidOut(screen);
            return AppRoute.node(chapter, text) != null;
        }));
        return AppRoute.node(chapter, text);
    }

    /**
     * Lays out what changed in the screen's Compose views, as a device does when it draws the next
     * frame (a list that gets its items after its first layout shows them then); Robolectric draws none,
     * so [row] also lays the screen out again, which places the page its tab selected.
     */
    private static void laidOut(android.view.View v) {
        if (v instanceof RootForTest) {
            ((RootForTest) v).measureAndLayoutForTest();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                laidOut(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static RootForTest composeRoot(android.view.View v) {
        if (v instanceof RootForTest) {
            return (RootForTest) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RootForTest r = composeRoot(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void searchingInTheCourseListsItsContentsAndTests() throws Exception {
        CourseActivity course = AppRoute.course("Class 10 Mathematics");
        tap(course, "Search This Course");
        Intent next = AppRoute.started(course, com.valmerix.activity.SearchCourseActivity.class);
        com.valmerix.activity.SearchCourseActivity search = Robolectric.buildActivity(com.valmerix.activity.SearchCourseActivity.class, next).setup().visible().get();
        search.searchField.setText("Quiz ");
        assertTrue(SharedStandIn.await(() -> search.results.size() == 2));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) search.binding.rvSuggestions;
        assertTrue(SharedStandIn.await(() -> list.getChildCount() > 0));
        com.valmerix.adapter.SearchCourseAdapter.SearchCourseViewHolder test =
                (com.valmerix.adapter.SearchCourseAdapter.SearchCourseViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Test | Real Numbers", test.contentViewsText.getText().toString());
    }

    /**
     * From Home's search: a course found on the Courses tab opens with its name in the header (Class 12
     * Physics: its details leave the document count at 0, so nothing draws the header again).
     */
    @Test
    public void aCourseFoundBySearchOpensWithItsName() throws Exception {
        com.valmerix.activity.SearchActivity search = AppRoute.search("demo@learning-app.example", "demo1234");
        android.widget.EditText input = search.findViewById(com.valmerix.R.id.etSearch);
        input.setText("Physics");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        com.valmerix.activity.SearchResultActivity results = Robolectric.buildActivity(com.valmerix.activity.SearchResultActivity.class,
                AppRoute.started(search, com.valmerix.activity.SearchResultActivity.class)).setup().visible().get();
        // Its tabs are built once the user's categories are in; the user taps Courses.
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) results.binding.mCardView;
        assertTrue(SharedStandIn.await(() -> tabs.getTabCount() != 0));
        tabs.getTabAt(0).select();
        java.util.function.Supplier<com.valmerix.fragment.SearchCourseFragment> courses =
                () -> (com.valmerix.fragment.SearchCourseFragment) results.pagerAdapter.getItem(0);
        assertTrue(SharedStandIn.await(() -> courses.get().binding != null
                && SharedStandIn.listedTexts(courses.get().binding.gvList).contains("Class 12 Physics")));
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, AppRoute.tapRow(results,
                courses.get().binding.gvList, "Class 12 Physics", CourseActivity.class)).setup().visible().get();

        // The header's title reads the name alone (the unlock bar's text names the course too).
        assertTrue(SharedStandIn.await(() -> course.getViewModel().getCourseDetailsLive().getValue() != null
                && node(course, "[Class 12 Physics]") != null));
    }

    @Test
    public void aNewCourseNotificationOpensTheCourseWithItsChapters() throws Exception {
        // A push reaches a user signed in through the app, whose cached profile holds their courses.
        SharedStandIn.demoUserSignedInWithProfile();
        Intent opened = SharedStandIn.openedByNotification("{\"NotificationTypeValue\":\"46\",\"ContentGuid\":\"101\"}",
                com.valmerix.activity.CourseActivity.class);

        com.valmerix.activity.CourseActivity course = Robolectric.buildActivity(com.valmerix.activity.CourseActivity.class, opened).setup().visible().get();
        android.widget.TextView title = course.findViewById(com.valmerix.R.id.tvCourseTitle);
        androidx.recyclerview.widget.RecyclerView chapters = course.findViewById(com.valmerix.R.id.rvSubCourses);
        assertTrue(SharedStandIn.await(() -> "Class 10 Mathematics".contentEquals(title.getText()) && chapters.getChildCount() > 0));

        chapters.getChildAt(0).performClick();
        com.valmerix.activity.SubCourseActivity chapter = Robolectric.buildActivity(com.valmerix.activity.SubCourseActivity.class,
                shadowOf(course).getNextStartedActivity()).setup().visible().get();
        com.google.android.material.tabs.TabLayout tabs = chapter.findViewById(com.valmerix.R.id.tabs);
        assertTrue(SharedStandIn.await(() -> tabs.getTabCount() == 4));
        assertEquals("Videos (1)", String.valueOf(tabs.getTabAt(3).getText()));
        androidx.viewpager.widget.ViewPager pager = chapter.findViewById(com.valmerix.R.id.viewPager);
        android.view.ViewGroup all = (android.view.ViewGroup) ((com.valmerix.adapter.TabPagerAdapter) pager.getAdapter()).getItem(0).requireView();
        androidx.recyclerview.widget.RecyclerView kinds = (androidx.recyclerview.widget.RecyclerView) all.getChildAt(0);
        assertEquals("Documents\nDocuments\nVideos\nTests\n", SharedStandIn.listedTexts(kinds));

        // The rows list their kind of the chapter's course: Tests its tests, Documents its documents (the deck among them,
        // no video), whose free deck opens with its course, not locked.
        SharedStandIn.tap(kinds, "Tests");
        com.valmerix.activity.HeaderSingleViewActivity tests = Robolectric.buildActivity(com.valmerix.activity.HeaderSingleViewActivity.class,
                AppRoute.started(chapter, com.valmerix.activity.HeaderSingleViewActivity.class)).setup().visible().get();
        assertTrue(SharedStandIn.await(() -> SharedStandIn.listedTexts(tests.binding.recyclerView)
                .equals("Real Numbers\n    Real Numbers Quiz\nTrigonometry\n    Trigonometry Quiz\n")));
        kinds.getChildAt(0).performClick();
        com.valmerix.activity.HeaderSingleViewActivity docs = Robolectric.buildActivity(com.valmerix.activity.HeaderSingleViewActivity.class,
                AppRoute.started(chapter, com.valmerix.activity.HeaderSingleViewActivity.class)).setup().visible().get();
        assertTrue(SharedStandIn.await(() -> SharedStandIn.listedTexts(docs.binding.recyclerView).equals("Real Numbers\n"
                + "    Real Numbers Flash Cards\n    Euclid's Division Lemma Notes\nTrigonometry\n    Trigonometric Ratios Notes\n")));
        SharedStandIn.tap(docs.binding.recyclerView, "    Real Numbers Flash Cards");
        com.valmerix.activity.ContentPageActivity page = Robolectric.buildActivity(com.valmerix.activity.ContentPageActivity.class,
                AppRoute.started(docs, com.valmerix.activity.ContentPageActivity.class)).setup().get();
        com.valmerix.ui.FlashCardActivityNew cards = Robolectric.buildActivity(com.valmerix.ui.FlashCardActivityNew.class,
                AppRoute.started(page, com.valmerix.ui.FlashCardActivityNew.class)).setup().get();
        android.view.View lastCard = com.valmerix.activity.FlashcardJobTest.lastCard(cards);
        assertEquals(android.view.View.VISIBLE, lastCard.findViewById(com.valmerix.R.id.viewAgainTv).getVisibility());
        assertEquals(android.view.View.GONE, lastCard.findViewById(com.valmerix.R.id.unlockFlashCardTv).getVisibility());
    }

    @Test
    public void aChapterOpensWithItsVideosDocumentsAndTests() throws Exception {
        SubCourseActivity chapter = AppRoute.chapter("Class 10 Mathematics", "Real Numbers");
        assertEquals("1011", chapter.getIntent().getStringExtra("courseId"));
        CourseViewModeln model = chapter.getViewModel();
        assertTrue(SharedStandIn.await(() -> model.getVideosFlow().getValue().size() == 1
                && model.getTestsLive().getValue().size() == 1));
        assertEquals("Prime Factorisation Explained", model.getVideosFlow().getValue().get(0).getTitle());
        assertEquals("Real Numbers Quiz", model.getTestsLive().getValue().get(0).getTitle());
        assertEquals(2, model.getDocsLive().getValue().size());
        // The header reads the chapter's name beside its back button.
        assertEquals("Real Numbers", ((android.widget.TextView) chapter.findViewById(com.valmerix.R.id.tvTitle)).getText().toString());
        // Each tab draws its rows (their prices read as whole numbers); the test's row reads "Test".
        row(chapter, 0, "Prime Factorisation Explained");
        row(chapter, 1, "Euclid's Division Lemma Notes");
        assertEquals("Test", SemanticsConfigurationKt.getOrNull(row(chapter, 2, "Real Numbers Quiz").getConfig(),
                SemanticsProperties.INSTANCE.getText()).get(1).getText());

        // The flash cards open in their screen; the test opens its instructions, loaded from the stand-in.
        row(chapter, 1, "Real Numbers Flash Cards");
        AppRoute.tap(chapter, "Real Numbers Flash Cards");
        assertEquals("214", AppRoute.started(chapter, com.valmerix.ui.FlashCardActivityNew.class).getStringExtra("content_ID"));
        row(chapter, 2, "Real Numbers Quiz");
        AppRoute.tap(chapter, "Real Numbers Quiz");
        Intent opened = AppRoute.started(chapter, com.valmerix.activity.TestInstructionsActivity.class);
        assertEquals("301", opened.getStringExtra("quizId"));
        com.valmerix.activity.TestInstructionsActivity test = Robolectric.buildActivity(com.valmerix.activity.TestInstructionsActivity.class, opened).setup().get();
        assertTrue(SharedStandIn.await(() -> test.quiz != null));
        assertEquals("Real Numbers Quiz", test.testNameText.getText().toString());
        // The back button closes the chapter.
        android.view.View back = chapter.findViewById(com.valmerix.R.id.ivBackButton);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(chapter.isFinishing());
    }

    @Test
    public void contentsViewedInTheCourseAreListedUnderContinueLearningAndOpen() throws Exception {
        // From the course, its chapter's video watched, then its document read.
        org.robolectric.android.controller.ActivityController<CourseActivity> screen = AppRoute.courseScreen("Class 10 Mathematics");
        CourseActivity course = screen.get();
        assertTrue(SharedStandIn.await(() -> AppRoute.node(course, "Real Numbers") != null));
        AppRoute.tap(course, "Real Numbers");
        SubCourseActivity chapter = Robolectric.buildActivity(SubCourseActivity.class,
                AppRoute.started(course, SubCourseActivity.class)).setup().visible().get();
        row(chapter, 0, "Prime Factorisation Explained");
        AppRoute.tap(chapter, "Prime Factorisation Explained");
        Robolectric.buildActivity(com.valmerix.activity.ContentDisplayActivity.class,
                AppRoute.started(chapter, com.valmerix.activity.ContentDisplayActivity.class)).setup().get();
        assertTrue(SharedStandIn.await(() -> recentlyViewed().contains("Prime Factorisation Explained")));
        row(chapter, 1, "Euclid's Division Lemma Notes");
        AppRoute.tap(chapter, "Euclid's Division Lemma Notes");
        Robolectric.buildActivity(com.valmerix.activity.DocViewerActivity.class,
                AppRoute.started(chapter, com.valmerix.activity.DocViewerActivity.class)).setup().get();
        assertTrue(SharedStandIn.await(() -> recentlyViewed().contains("Division Lemma Notes")));

        // Back on the course, Continue Learning lists both; the video's card opens it.
        screen.pause().stop().restart().start().resume();
        assertTrue(SharedStandIn.await(() -> {
            AppRoute.measure(course);
            return node(course, "Continue Learning") != null && node(course, "Prime Factorisation Explained") != null
                    && node(course, "Euclid's Division Lemma Notes") != null;
        }));
        tap(course, "Prime Factorisation Explained");
        assertEquals(202L, AppRoute.started(course, com.valmerix.activity.ContentDisplayActivity.class).getLongExtra("conId", 0L));
    }

    /** The stored recently viewed list of the content screens. */
    private static String recentlyViewed() {
        android.net.Uri recent = android.net.Uri.withAppendedPath(com.valmerix.sqlite.ContentPageContract.DiscussOffline.contentUri, "recently_viewed_course_wise");
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(recent, new String[]{"list_data"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** A subscriber's "attempt again" on a test the user has not attempted opens the test itself as a first attempt. */
    @Test
    public void attemptingAnUnattemptedTestAgainOpensItAsAFirstAttempt() throws Exception {
        CourseActivity activity = open("101");
        activity.getViewModel().isSubscribedLive().setValue(true);
        com.valmerix.datamodels.TestItem test = new com.valmerix.datamodels.TestItem();
        test.setQuizId("301");
        test.setGuid("quiz-301");
        new CourseClickListener(1, activity, new com.google.android.material.bottomsheet.BottomSheetDialog(activity), test)
                .onClick(activity.getWindow().getDecorView());

        Intent opened = AppRoute.started(activity, com.valmerix.activity.TestActivity.class);
        assertEquals("quiz-301", opened.getStringExtra("quizGuid"));
        assertEquals(Boolean.FALSE, opened.getExtras().get("secondAttempt"));
    }

    @Test
    public void addingTheCourseToMyCoursesEnrollsTheUser() throws Exception {
        com.valmerix.apistub.ApiStore.User demo = SharedStandIn.demoUserSignedIn().store().userByEmail("demo@learning-app.example");
        // The purchase bar rotates a static variant on each composition (its third is a banner with no
        // button); a new app process starts it at 0, but Robolectric keeps statics from earlier tests.
        com.valmerix.constant.AppConstants.purchaseBarState = 0;
        CourseActivity activity = open("104");
        CourseViewModeln model = activity.getViewModel();
        assertEquals(Boolean.FALSE, model.getAlreadyEnrolled().getValue());
        try {
            assertTrue(SharedStandIn.await(() -> node(activity, "Add To My Course") != null));
            tap(activity, "Add To My Course");
            assertTrue(SharedStandIn.await(() -> Boolean.TRUE.equals(model.getAlreadyEnrolled().getValue())
                    && node(activity, "Add To My Course") == null));
            assertTrue(demo.courseIds.contains("104"));
        } finally {
            demo.courseIds.remove("104");
        }
    }
}
