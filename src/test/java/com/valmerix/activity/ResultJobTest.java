package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.TestResultFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the result of a submitted test, its score card and its solutions. */
@RunWith(RobolectricTestRunner.class)
public class ResultJobTest {

    /** The attempts the store held before a test submitted more (they are taken back after it). */
    private java.util.Set<String> attemptsBefore;

    @After
    public void tearDown() {
        HomeJobTest.closeHome();
        if (attemptsBefore != null) {
            StandIn.server().store().attempts.keySet().retainAll(attemptsBefore);
        }
    }

    @Test
    public void theResultScreenShowsScoreAndSolutionsOfTheSubmittedTest() throws Exception {
        attemptsBefore = new java.util.HashSet<>(StandIn.server().store().attempts.keySet());
        // Two takers: demo gets the first question right (1 mark), mate gets it wrong (0); taken back after the test.
        String rival = StandIn.signInThroughApp("demo@learning-app.example", "demo1234").getToken();
        TestJobTest.answer(rival, "303", "3031", "C");
        assertTrue(TestJobTest.end(rival, "303").isSuccessful());
        String token = StandIn.signInThroughApp("mate@learning-app.example", "mate1234").getToken();
        TestJobTest.answer(token, "303", "3031", "A");
        assertTrue(TestJobTest.end(token, "303").isSuccessful());

        // From Home: the drawer's tests, their Attempted tab, the test's Analysis.
        HomeJobTest.openHome("mate@learning-app.example", "mate1234");
        RecommendedDocActivity tests = HomeJobTest.fromDrawer(drawer -> drawer.unattemptedButton, RecommendedDocActivity.class);
        assertTrue(StandIn.await(() -> tests.binding.viewPager.getCurrentItem() == 2 && tests.unAttemptedTestFragment.getView() != null));
        // The tab's page may be made again while the screen loads: the user taps Attempted on the page shown.
        assertTrue(StandIn.await(() -> {
            if (tests.unAttemptedTestFragment.binding.attemptedLayout.getVisibility() != View.VISIBLE) {
                tests.unAttemptedTestFragment.binding.attemptedTab.performClick();
            }
            return AppRoute.row(tests.unAttemptedTestFragment.binding.attemptedTestsList, "Electricity Quiz") != null;
        }));
        androidx.recyclerview.widget.RecyclerView attempted = tests.unAttemptedTestFragment.binding.attemptedTestsList;
        // The row shows when the test was attempted.
        assertEquals(View.VISIBLE, AppRoute.row(attempted, "Electricity Quiz").findViewById(R.id.tvDate).getVisibility());
        AppRoute.row(attempted, "Electricity Quiz").findViewById(R.id.tvAnalysis).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, StandIn.openStartedIntent(tests, TestResultActivity.class)).setup().get();
        TabPagerAdapter tabs = result.pagerAdapter;
        QuizScoreFragment score = (QuizScoreFragment) tabs.getItem(0);
        TestResultFragment solutions = (TestResultFragment) tabs.getItem(1);

        assertTrue(StandIn.await(() -> score.totalScore != null));
        assertTrue(StandIn.await(() -> solutions.solutions.size() == 2));
        assertTrue(solutions.solutions.get(1).toString().contains("Your answer: Not attempted"));
        assertEquals("Result: Electricity Quiz", result.binding.buyNow.getText().toString());
        // The rank chart plots the takers' scores: one taker got 0 marks and one got 1.
        com.github.mikephil.charting.charts.LineChart chart = (com.github.mikephil.charting.charts.LineChart) score.binding.graphLayout.lineChart;
        assertTrue(StandIn.await(() -> chart.getData() != null));
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet takers = chart.getData().getDataSetByIndex(0);
        com.github.mikephil.charting.formatter.ValueFormatter labels = chart.getXAxis().getValueFormatter();
        assertEquals("0.0:1.0 1.0:1.0", labels.getFormattedValue(takers.getEntryForIndex(0).getX()) + ":" + takers.getEntryForIndex(0).getY()
                + " " + labels.getFormattedValue(takers.getEntryForIndex(1).getX()) + ":" + takers.getEntryForIndex(1).getY());
        // The slider under it stands at mate's rank among them.
        assertEquals("2\nRank", score.binding.rankLayout.tvRank.getText().toString());
    }

    @Test
    public void theNextItemOfTheListIsOfferedAndOpensInItsViewer() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        String list = "[{\"contentId\":0,\"quizId\":\"303\",\"contentType\":\"q\",\"title\":\"Electricity Quiz\",\"courseId\":\"102\"},"
                + "{\"contentId\":205,\"contentType\":\"p\",\"title\":\"Ohm's Law Notes\",\"courseId\":\"102\",\"pageNo\":\"1\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class)
                .putExtra("quizId", "303").putExtra("courseId", "102").putExtra("docsVideosList", list).putExtra("position", 0);
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, result.binding.clBanner.getVisibility());
        assertEquals("Ohm's Law Notes", result.binding.applyText.getText().toString());
        assertEquals(result.getString(R.string.read_next_doc), result.binding.categorySel.getText().toString());
        result.binding.clBanner.performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(205L, next.getLongExtra("conId", 0));
    }

    /** Full marks, the result opened as the submitted test opens it: the well-done notification it schedules offers no scholarship to a user not eligible for one. */
    @Test
    public void aScoreAbove80PercentIsCongratulatedWithoutAScholarshipOffer() throws Exception {
        attemptsBefore = new java.util.HashSet<>(StandIn.server().store().attempts.keySet());
        String token = StandIn.signInThroughApp("mate@learning-app.example", "mate1234").getToken();
        TestJobTest.answer(token, "303", "3031", "C");
        TestJobTest.answer(token, "303", "3032", "B");
        assertTrue(TestJobTest.end(token, "303").isSuccessful());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class)
                .putExtra("courseId", "102").putExtra("quizId", "303").putExtra("quizGuid", "quiz-303")
                .putExtra("quizName", "Electricity Quiz").putExtra("showPopup", true);
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();
        QuizScoreFragment score = (QuizScoreFragment) result.pagerAdapter.getItem(0);
        assertTrue(StandIn.await(() -> score.totalScore != null && score.totalScore.equals(score.maxScore)));

        // The reminder's text as WorkManager stores it for the worker (read off the main thread, as Room asks).
        java.util.List<String> texts = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(result)
                    .getWorkInfosByTag(com.valmerix.fragment.ResultReminderWorker.class.getName()).get()) {
                androidx.work.Data input = androidx.work.impl.WorkManagerImpl.getInstance(result).getWorkDatabase()
                        .workSpecDao().getWorkSpec(work.getId().toString()).input;
                out.add(input.getInt("id", 0) + ": " + input.getString("text"));
            }
            return out;
        }).get();
        assertEquals(1, texts.size());
        assertTrue(texts.get(0), texts.get(0).startsWith("484: You managed to score above 80% in Electricity Quiz, keep moving forward"));
        assertFalse(texts.get(0), texts.get(0).contains("scholarship"));
    }

    @Test
    public void aTestNotYetSubmittedHasNoScoreCard() throws Exception {
        StandIn.server();
        String token = StandIn.signInThroughApp("demo@learning-app.example", "demo1234").getToken();
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey").add(token, "token").add("306", "quizId").build();

        assertFalse(RestClient.getNewApi().getQuizResult(params.getMap()).execute().isSuccessful());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void theDrawersTestListsAndTheProfilesTestsScreenShowTheirTabs() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        StandIn.await(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens home opened by itself (prompts) are not the drawer's
        }
        // Two tests submitted, the first an hour earlier (the stand-in lists them oldest first); taken back below.
        java.util.Map<String, com.valmerix.apistub.ApiStore.Attempt> attempts = StandIn.server().store().attempts;
        java.util.Set<String> before = new java.util.HashSet<>(attempts.keySet());
        String token = new com.valmerix.util.UserCacheManager(home).getToken();
        assertTrue(TestJobTest.end(token, "302").isSuccessful());
        assertTrue(TestJobTest.end(token, "303").isSuccessful());
        endedAnHourEarlier(attempts, before, "302");
        ((NavDrawerBinding) home.binding.drawer).unattemptedButton.performClick();
        Intent drawerEntry = StandIn.nextStarted(home);
        RecommendedDocActivity docs = Robolectric.buildActivity(RecommendedDocActivity.class, drawerEntry).setup().visible().get();
        assertTrue(StandIn.await(() -> docs.binding.viewPager.getCurrentItem() == 2 && docs.unAttemptedTestFragment.getView() != null));
        // Its attempted tab lists them newest first with their names; a row's analysis opens that test's result.
        com.valmerix.fragment.UnAttemptedTestFragment tested = docs.unAttemptedTestFragment;
        // Its "Create test" opens the own-test screen, whose info icon explains dynamic tests.
        HomeJobTest.shown(tested.binding.getRoot(), "Create test").performClick();
        DynamicPopularTestActivity own = StandIn.openStarted(docs, DynamicPopularTestActivity.class);
        own.binding.toolbar.ivInfo.performClick();
        assertTrue(StandIn.latestDialogText().contains(own.getString(R.string.valmerix_dynamic_tests)));
        tested.binding.attemptedTab.performClick();
        assertTrue(StandIn.await(() -> {
            String rows = StandIn.listedTexts(tested.binding.attemptedTestsList);
            return rows.contains("Electricity Quiz") && rows.indexOf("Electricity Quiz") < rows.indexOf("Trigonometry Quiz");
        }));
        tested.binding.attemptedTestsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAnalysis).performClick();
        Intent result = StandIn.nextStarted(docs);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("303", result.getStringExtra("quizId"));
        attempts.keySet().retainAll(before);
        // Its Docs tab shows the user's courses on the screen; a course's row opens its documents.
        docs.binding.tabs.getTabAt(0).view.performClick();
        AllDocsOfCourses docsTab = (AllDocsOfCourses) ((TabPagerAdapter) docs.binding.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> docsTab.binding != null && docsTab.binding.recommendedList.getChildCount() > 0));
        assertEquals("101", AppRoute.tapRow(docs, docsTab.binding.recommendedList, "Class 10 Mathematics", HeaderSingleViewActivity.class).getStringExtra("courseID"));

        TabPagerAdapter tabs = (TabPagerAdapter) home.binding.content.viewPager.getAdapter();
        home.binding.content.tabLayout.getTabAt(2).select();
        MyProfileFragment profile = (MyProfileFragment) tabs.getItem(2);
        assertTrue(StandIn.await(() -> profile.binding != null));
        profile.binding.llCorrectAnswers.performClick();
        Intent profileEntry = StandIn.nextStarted(home);
        assertEquals(RecommendedTestActivity.class.getName(), profileEntry.getComponent().getClassName());
        RecommendedTestActivity tests = Robolectric.buildActivity(RecommendedTestActivity.class, profileEntry).setup().visible().get();
        // The analysis tab shows the user's level from the stand-in.
        assertTrue(StandIn.await(() -> tests.fragments != null && tests.fragments.get(0).getView() != null
                && HomeJobTest.shows(tests.fragments.get(0).getView(), "Level 1")));
        // Its header answers how many tests the user attempted (none: the card is hidden).
        assertTrue(StandIn.await(() -> tests.binding.tryAgainCard.getVisibility() == android.view.View.GONE
                || tests.binding.placeholderLoadingText.getText().toString().endsWith("attempted by you")));
        // Its Unattempted tab's course opens the course's tests, chapter by chapter; a free test's row opens that test.
        StandIn.tap(tests.getWindow().getDecorView(), "Unattempted");
        com.valmerix.fragment.UnAttemptedTestFragment unattempted = (com.valmerix.fragment.UnAttemptedTestFragment) tests.fragments.get(1);
        assertTrue(StandIn.await(() -> unattempted.binding != null));
        HeaderSingleViewActivity allTests = Robolectric.buildActivity(HeaderSingleViewActivity.class,
                AppRoute.tapRow(tests, unattempted.binding.coursesList, "Class 10 Mathematics", HeaderSingleViewActivity.class)).setup().visible().get();
        assertTrue(StandIn.await(() -> StandIn.listedTexts(allTests.binding.recyclerView)
                .equals("Real Numbers\n    Real Numbers Quiz\nTrigonometry\n    Trigonometry Quiz\n")));
        StandIn.tap(allTests.binding.recyclerView, "    Real Numbers Quiz");
        assertEquals("301", StandIn.openStartedIntent(allTests, TestInstructionsActivity.class).getStringExtra("quizId"));
    }

    /** The profile's analysis after two submitted tests (480x800): their weak topics, their courses and their figures, and their rows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
    public void theAnalysisShowsTheWeakTopicsAndFiguresOfTheSubmittedTests() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        java.util.Set<String> before = new java.util.HashSet<>(store.attempts.keySet());
        try {
            HomeActivity home = HomeJobTest.openHome();
            String token = new com.valmerix.util.UserCacheManager(home).getToken();
            TestJobTest.answer(token, "301", "3011", "C");
            TestJobTest.answer(token, "301", "3012", "A");
            assertTrue(TestJobTest.end(token, "301").isSuccessful());
            TestJobTest.answer(token, "303", "3031", "A");
            assertTrue(TestJobTest.end(token, "303").isSuccessful());
            endedAnHourEarlier(store.attempts, before, "301");

            TabPagerAdapter tabs = (TabPagerAdapter) home.binding.content.viewPager.getAdapter();
            home.binding.content.tabLayout.getTabAt(2).select();
            MyProfileFragment profile = (MyProfileFragment) tabs.getItem(2);
            assertTrue(StandIn.await(() -> profile.binding != null));
            profile.binding.llCorrectAnswers.performClick();
            Intent next;
            do {
                next = StandIn.nextStarted(home);
            } while (next != null && !RecommendedTestActivity.class.getName().equals(next.getComponent().getClassName()));
            RecommendedTestActivity tests = Robolectric.buildActivity(RecommendedTestActivity.class, next).setup().visible().get();
            assertTrue(StandIn.await(() -> tests.fragments != null && tests.fragments.get(0).getView() != null));
            com.valmerix.ui.AnalysisFragNewKot analysis = (com.valmerix.ui.AnalysisFragNewKot) tests.fragments.get(0);

            // Weakest first: Electricity (1 wrong, 1 skipped), then Real Numbers (1 right, 1 wrong, 1 skipped).
            assertTrue(StandIn.await(() -> analysis.binding.rvWeakTopics.getAdapter().getItemCount() == 2
                    && analysis.binding.barChart.getData() != null && analysis.binding.pieChart.getData() != null
                    && analysis.binding.rvHeader.getAdapter().getItemCount() == 3));
            String topics = StandIn.listedTexts(analysis.binding.rvWeakTopics);
            assertTrue(topics, topics.indexOf("Electricity") < topics.indexOf("Real Numbers")
                    && topics.contains("Re-attempt 2 questions"));
            // Accuracy of each test: 1 of 2 answered right (50), 0 of 1 (0).
            com.github.mikephil.charting.interfaces.datasets.IBarDataSet accuracy = analysis.binding.barChart.getData().getDataSetByIndex(0);
            assertEquals(50f, Math.max(accuracy.getEntryForIndex(0).getY(), accuracy.getEntryForIndex(1).getY()), 0f);
            assertEquals(0f, Math.min(accuracy.getEntryForIndex(0).getY(), accuracy.getEntryForIndex(1).getY()), 0f);
            // Questions of both tests: 1 correct, 2 incorrect, 2 not attempted.
            com.github.mikephil.charting.interfaces.datasets.IPieDataSet pie = analysis.binding.pieChart.getData().getDataSet();
            assertEquals("1.0 2.0 2.0", pie.getEntryForIndex(0).getY() + " " + pie.getEntryForIndex(1).getY() + " " + pie.getEntryForIndex(2).getY());

            // Swiped to Attempted: the tests' rows show with their height, newest first (the stand-in sends them oldest first).
            tests.binding.viewPager.setCurrentItem(2);
            androidx.recyclerview.widget.RecyclerView rows = tests.attemptedFragment.binding.mRecyclerView;
            assertTrue(StandIn.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0 && rows.getAdapter().getItemCount() == 2));
            String attempted = StandIn.listedTexts(rows);
            assertTrue(attempted, attempted.startsWith("Electricity Quiz") && attempted.contains("Real Numbers Quiz")); // one under the other
            // Its "Weak topics" shows a card for each topic answered wrong, the weakest first.
            androidx.recyclerview.widget.RecyclerView weak = tests.attemptedFragment.binding.llWeakTopics.rvWeakTopics;
            assertTrue(StandIn.await(() -> StandIn.listedTexts(weak).startsWith("Electricity\nRe-attempt 2 questions\nLearn\nPractice\n")));
            // Recommended lists the test not yet taken by its name.
            tests.binding.viewPager.setCurrentItem(3);
            assertTrue(StandIn.await(() -> tests.recommendedFragment.binding != null
                    && StandIn.listedTexts(tests.recommendedFragment.binding.recommendedTestsList).contains("Trigonometry Quiz")));
        } finally {
            store.attempts.keySet().retainAll(before);
        }
    }

    /** The weak-topic cards of the analysis tab and of the attempted tests: Learn opens the topic's chapter, Practice its test's questions. */
    @Test
    public void aWeakTopicsLearnOpensItsChapterAndPracticeItsTest() throws Exception {
        RecommendedTestActivity tests = openAnalysisAfterAnAttempt();
        com.valmerix.ui.AnalysisFragNewKot analysis = (com.valmerix.ui.AnalysisFragNewKot) tests.fragments.get(0);
        assertTrue(StandIn.await(() -> analysis.binding != null && AppRoute.row(analysis.binding.rvWeakTopics, "Electricity") != null));
        View topic = AppRoute.row(analysis.binding.rvWeakTopics, "Electricity");
        learnOpensChapterAndPracticeTest(tests, (View) HomeJobTest.shown(topic, "Learn").getParent(), HomeJobTest.shown(topic, "Practice"));
        tests.binding.viewPager.setCurrentItem(2);
        assertTrue(StandIn.await(() -> tests.attemptedFragment.binding != null
                && AppRoute.row(tests.attemptedFragment.binding.llWeakTopics.rvWeakTopics, "Electricity") != null));
        View card = AppRoute.row(tests.attemptedFragment.binding.llWeakTopics.rvWeakTopics, "Electricity");
        learnOpensChapterAndPracticeTest(tests, card.findViewById(R.id.tvLearn), card.findViewById(R.id.tvPractice));
    }

    /** A course chip above the analysis opens that course's analysis: its title shows and the loading ends. */
    @Test
    public void aCourseChipOpensThatCoursesAnalysis() throws Exception {
        RecommendedTestActivity tests = openAnalysisAfterAnAttempt();
        com.valmerix.ui.AnalysisFragNewKot analysis = (com.valmerix.ui.AnalysisFragNewKot) tests.fragments.get(0);
        assertTrue(StandIn.await(() -> analysis.binding != null && analysis.binding.pieChart.getData() != null
                && AppRoute.row(analysis.binding.rvHeader, "Class 10 Science") != null));

        AppRoute.row(analysis.binding.rvHeader, "Class 10 Science").performClick();
        assertTrue(StandIn.await(() -> analysis.binding.llMainCOntent.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, analysis.binding.pageTitleTv.getVisibility());
        assertEquals("Class 10 Science course analysis", analysis.binding.pageTitleTv.getText().toString());
    }

    /** One answer of quiz 303 submitted, then Home's Profile tab, then its correct answers: the analysis screen. */
    private RecommendedTestActivity openAnalysisAfterAnAttempt() throws Exception {
        attemptsBefore = new java.util.HashSet<>(StandIn.server().store().attempts.keySet());
        HomeActivity home = HomeJobTest.openHome();
        String token = new com.valmerix.util.UserCacheManager(home).getToken();
        TestJobTest.answer(token, "303", "3031", "A");
        assertTrue(TestJobTest.end(token, "303").isSuccessful());
        TabPagerAdapter tabs = (TabPagerAdapter) home.binding.content.viewPager.getAdapter();
        home.binding.content.tabLayout.getTabAt(2).select();
        MyProfileFragment profile = (MyProfileFragment) tabs.getItem(2);
        assertTrue(StandIn.await(() -> profile.binding != null));
        profile.binding.llCorrectAnswers.performClick();
        RecommendedTestActivity tests = StandIn.openStarted(home, RecommendedTestActivity.class);
        return tests;
    }

    /** Learn opens the Electricity chapter (its title shown), Practice its test (question 1 of 2 shown). */
    private static void learnOpensChapterAndPracticeTest(android.app.Activity from, View learn, View practice) throws Exception {
        learn.performClick();
        com.valmerix.Course.SubCourseActivity chapter = StandIn.openStarted(from, com.valmerix.Course.SubCourseActivity.class);
        assertTrue(StandIn.await(() -> "Electricity".equals(((android.widget.TextView) chapter.findViewById(R.id.tvTitle)).getText().toString())));
        practice.performClick();
        TestActivity test = StandIn.openStarted(from, TestActivity.class);
        assertTrue(StandIn.await(() -> TestJobTest.question(test.getWindow().getDecorView(), 1) != null
                && TestJobTest.questionPages(test.getWindow().getDecorView()) == 2));
    }

    /** Moves the end of the attempt of [testId] made since [before] an hour back. */
    private static void endedAnHourEarlier(java.util.Map<String, com.valmerix.apistub.ApiStore.Attempt> attempts,
                                           java.util.Set<String> before, String testId) {
        for (com.valmerix.apistub.ApiStore.Attempt a : attempts.values()) {
            if (!before.contains(a.id) && testId.equals(a.testId)) {
                a.ended = java.time.LocalDateTime.parse(a.ended).minusHours(1).toString();
            }
        }
    }
}
