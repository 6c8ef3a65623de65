package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.fragment.LearnFragmentNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J8: a signed-in user with courses opens home from the launcher, and the home (Learn) tab shows the courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first shown view that reads [text] exactly; null when none does. */
    static TextView shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The home screen openHome built, closed after each test (its fragments' receivers stay in the JVM-wide LocalBroadcastManager until destroyed). */
    static ActivityController<HomeActivity> opened;

    static void closeHome() {
        if (opened != null) {
            opened.pause().stop().destroy();
            opened = null;
        }
    }

    @After
    public void tearDown() {
        closeHome();
    }

    /** Signs the demo user (two courses) in and opens home the way the launcher does. */
    static HomeActivity openHome() throws Exception {
        return openHome("demo@learning-app.example", "demo1234");
    }

    /** Signs the account in and opens home the way the launcher does. */
    static HomeActivity openHome(String email, String password) throws Exception {
        StandIn.signInThroughApp(email, password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        Intent next = StandIn.nextStarted(splash);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        opened = Robolectric.buildActivity(HomeActivity.class, next).setup().visible();
        return opened.get();
    }

    /** Opens the app from the launcher for the account signed in before: the splash, then home. */
    static HomeActivity launchHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        opened = Robolectric.buildActivity(HomeActivity.class, StandIn.openStartedIntent(splash, HomeActivity.class)).setup().visible();
        return opened.get();
    }

    /** On the open home: the header's menu button opens the drawer, the row is tapped, and the [screen] it starts opens. */
    static <T extends android.app.Activity> T fromDrawer(java.util.function.Function<NavDrawerBinding, View> row, Class<T> screen) throws Exception {
        HomeActivity home = opened.get();
        home.binding.content.sideBarButton.performClick();
        row.apply((NavDrawerBinding) home.binding.drawer).performClick();
        return StandIn.openStarted(home, screen);
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        HomeActivity home = openHome();
        NavDrawerBinding drawer = (NavDrawerBinding) home.binding.drawer;
        StandIn.await(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens home opened by itself (prompts) are not the drawer's
        }
        drawer.savedListButton.performClick();
        assertEquals(MySavedListActivity.class.getName(), StandIn.nextStarted(home).getComponent().getClassName());
        drawer.flashcardButton.performClick();
        assertEquals(FlashCardActivityNew.class.getName(), StandIn.nextStarted(home).getComponent().getClassName());
        drawer.unattemptedButton.performClick();
        Intent unattempted = StandIn.nextStarted(home);
        assertEquals(RecommendedDocActivity.class.getName(), unattempted.getComponent().getClassName());
        assertTrue(unattempted.getBooleanExtra("attempted", false));
        // The header's gift icon taps the drawer's share row, which opens the share-and-earn sheet.
        ((com.valmerix.databinding.ContentHomeBinding) home.binding.content).ivShare.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.llShareInviteCode) != null);
        sheet.dismiss();
        // Support takes a message; once it is sent, the thank-you sheet shows.
        drawer.advertiserButton.performClick();
        android.app.Dialog support = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) support.findViewById(R.id.etUserInput)).setText("The videos do not load on my phone");
        StandIn.tap(support.getWindow().getDecorView(), "Submit");
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains(home.getString(R.string.thankyou_for_reaching))));

        // Explore opens the class picker; its "Class 1 - Class 12" tile lists the classes, and a class its courses.
        drawer.exploreButton.performClick();
        Intent explore = StandIn.nextStarted(home);
        assertEquals(JoinNewCourseActivity.class.getName(), explore.getComponent().getClassName());
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class, explore).setup().visible().get();
        assertTrue(StandIn.await(() -> !picker.subCategories.isEmpty()));
        picker.findViewById(com.valmerix.R.id.llContainer2).performClick();
        View classes = picker.findViewById(com.valmerix.R.id.mScroll);
        assertTrue(StandIn.await(() -> shows(classes, "10th")));
        java.util.ArrayList<View> tenth = new java.util.ArrayList<>();
        classes.findViewsWithText(tenth, "10th", View.FIND_VIEWS_WITH_TEXT);
        tenth.get(0).performClick();
        assertTrue(StandIn.await(() -> shows(picker.findViewById(com.valmerix.R.id.rvCategoryCourses), "Class 10 Mathematics")));
    }

    /** A second open within the day shows the banners the first open saved (LearnTabBannerDataModel). */
    @Test
    public void aSecondOpenTheSameDayShowsTheSavedBanners() throws Exception {
        LearnFragmentNew first = (LearnFragmentNew) ((TabPagerAdapter) openHome().binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> first.bannerItems.size() != 0));
        closeHome();
        LearnFragmentNew again = (LearnFragmentNew) ((TabPagerAdapter) openHome().binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> again.bannerItems.size() != 0 && again.binding.llBannerAd.getVisibility() == View.VISIBLE));
        assertNotNull(again.bannerItems.get(0).getUrl());
    }

    /** Nine courses saved by the last open all fit the Learn list: it shows no link to more (CourseListObserver). */
    @Test
    public void nineSavedCoursesShowNoLinkToMore() throws Exception {
        LearnFragmentNew first = (LearnFragmentNew) ((TabPagerAdapter) openHome().binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> first.getView() != null && first.binding.rvMyCourses.getAdapter() != null
                && first.binding.rvMyCourses.getAdapter().getItemCount() == 2));
        StringBuilder nine = new StringBuilder("[");
        for (int i = 1; i <= 9; i++) {
            nine.append(i == 1 ? "" : ",").append("{\"courseId\":\"").append(200 + i).append("\",\"title\":\"Course ").append(i).append("\"}");
        }
        first.saveListData("enrolled_courses", nine.append("]").toString());
        closeHome();
        LearnFragmentNew again = (LearnFragmentNew) ((TabPagerAdapter) launchHome().binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> again.getView() != null && again.binding.emptyContainer.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, again.binding.viewMoreLayout.getVisibility());
    }

    /** A countdown banner while no exam date is stored (the app stores none): paging to it shows its page. */
    @Test
    public void aCountdownBannerShowsWithNoExamDateStored() throws Exception {
        LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) openHome().binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> learn.bannerItems.size() != 0 && learn.binding.llBannerAd.getVisibility() == View.VISIBLE));
        learn.bannerItems.add(new com.google.gson.Gson().fromJson("{\"type\":\"countdown\",\"title\":\"JEE Main\"}", com.valmerix.datamodels.BannerItem.class));
        learn.bannerAdapter.setItems(learn.bannerItems);
        learn.binding.vpBanner.setCurrentItem(learn.bannerItems.size() - 1);
        assertTrue(StandIn.await(() -> learn.binding.vpBanner.findViewById(R.id.tvExamDay) != null));
    }

    /** A complete profile with no picture (the server's default avatar): Home opens and keeps the user's currency. */
    @Test
    public void homeOpensWithTheUsersCurrency() throws Exception {
        com.valmerix.apistub.ApiStore.User demo = StandIn.server().store().userByEmail("demo@learning-app.example");
        demo.city = "Pune";
        try {
            HomeActivity home = openHome();
            assertTrue(StandIn.await(() -> "1.0".equals(home.prefs.getString("user_currency_converter", null))));
            assertEquals("\u20b9", home.prefs.getString("total_emoney_currency", null));
            assertEquals("\u20b9200", home.prefs.getString("converted_coupon_amount", null));
        } finally {
            demo.city = null;
        }
    }

    @Test
    public void theHomeTabShowsTheSignedInUsersCourses() throws Exception {
        HomeActivity home = openHome();
        TabPagerAdapter tabs = (TabPagerAdapter) home.binding.content.viewPager.getAdapter();
        LearnFragmentNew learn = (LearnFragmentNew) tabs.getItem(0);
        // The Learn tab's own list holds the two enrolled courses.
        assertTrue(StandIn.await(() -> learn.getView() != null && learn.binding.rvMyCourses.getAdapter() != null
                && learn.binding.rvMyCourses.getAdapter().getItemCount() == 2));
        assertTrue(StandIn.await(() -> learn.binding.rvMyCourses.getChildCount() == 2)); // the list gets room to lay its rows out
        String rows = StandIn.listedTexts(learn.binding.rvMyCourses);
        assertTrue(rows, rows.contains("Class 10 Mathematics") && rows.contains("Class 10 Science"));
        // Its "Visit our website" banner shows the website dialog, which its Close shuts.
        StandIn.tap(learn.getView(), "Visit our website");
        assertTrue(StandIn.latestDialogText().contains("Close"));
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        assertEquals("", StandIn.latestDialogText());
        // The tabs start on the first screen: the header icons the code never shows take no room.
        assertTrue(home.binding.content.viewPager.getTop() < home.getWindow().getDecorView().getHeight());

        // Explore: tapping the header row (the title "Home" and its arrow) opens the courses of the user's class, each row opening its course.
        ((View) shown(home.getWindow().getDecorView(), "Home").getParent()).performClick();
        RecommendedCourseActivity explore = StandIn.openStarted(home, RecommendedCourseActivity.class);
        assertTrue(StandIn.await(() -> explore.pagerAdapter != null));
        com.valmerix.fragment.RecommendedCourseFragment courses = (com.valmerix.fragment.RecommendedCourseFragment) explore.pagerAdapter.getItem(0);
        assertTrue(StandIn.await(() -> courses.courses.size() == 3));
        assertEquals("Class 10 Courses", String.valueOf(explore.binding.tabs.getTabAt(0).getText()));
        courses.binding.listView.measure(0, 0);
        courses.binding.listView.layout(0, 0, 1000, 2000);
        courses.binding.listView.getChildAt(1).performClick();
        Intent course = StandIn.nextStarted(explore);
        assertEquals(com.valmerix.Course.CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(courses.courses.get(1).getCourseId(), course.getStringExtra("courseId"));
    }

    /** A user who got answers wrong in a submitted test: the Learn tab's practice block lists the test and its weak topic. */
    @Test
    public void thePracticeBlockListsTheTestAndTheTopicAnsweredWrong() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.Attempt quiz = new com.valmerix.apistub.ApiStore.Attempt();
        quiz.id = store.newId();
        quiz.userId = store.userByEmail("demo@learning-app.example").id;
        quiz.testId = "301";
        quiz.submitted = true;
        // The Real Numbers Quiz with one answer right (3011) and two wrong.
        quiz.answers.put("3011", 3);
        quiz.answers.put("3012", 1);
        quiz.answers.put("3013", 1);
        quiz.correct = 1;
        quiz.wrong = 2;
        quiz.started = quiz.ended = com.valmerix.apistub.ApiStore.now();
        store.attempts.put(quiz.id, quiz);
        try {
            LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) openHome().binding.content.viewPager.getAdapter()).getItem(0);
            assertTrue(StandIn.await(() -> learn.getView() != null
                    && StandIn.listedTexts(learn.binding.includePractice.rvIncorrectQuestions).contains("Real Numbers Quiz")));
            assertTrue(learn.binding.includePractice.rvIncorrectQuestions.isShown());
            assertTrue(StandIn.listedTexts(learn.binding.includePractice.rvIncorrectQuestions).contains("2 questions incorrect"));
            assertTrue(learn.binding.includePractice.rvWeakTopics.isShown());
            String topics = StandIn.listedTexts(learn.binding.includePractice.rvWeakTopics);
            assertTrue(topics, topics.contains("Real Numbers") && topics.contains("Re-attempt 2 questions"));
        } finally {
            store.attempts.remove(quiz.id);
        }
    }

    /** The Learn tab lists the contents recommended to the user, and a tap on one opens its page. */
    @Test
    public void aRecommendedContentRowOpensItsPage() throws Exception {
        HomeActivity home = openHome();
        LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> learn.getView() != null && learn.binding.recommendedContentLayout.getVisibility() == View.VISIBLE));
        // What is recommended leaves out what the user has viewed, so the first document or video
        // shown is tapped (a file, such as flash cards, opens in the file viewer).
        com.valmerix.datamodels.Content first = learn.contentList.stream().filter(c -> !"f".equals(c.getType())).findFirst().get();
        Intent page = AppRoute.tapRow(home, learn.binding.rvRecommendedContent, first.getTitle(), ContentPageActivity.class);
        assertEquals(first.getConId(), page.getLongExtra("conId", 0));
    }

    @Test
    public void theStoreTabsIntroAndTheDarkModeChooserShow() throws Exception {
        HomeActivity home = openHome();
        home.binding.content.tabLayout.getTabAt(1).select();
        assertTrue(StandIn.await(() -> home.alertDialog != null && home.alertDialog.isShowing()));
        home.alertDialog.findViewById(R.id.closeButton).performClick();
        assertTrue(StandIn.await(() -> !home.alertDialog.isShowing()));

        ((NavDrawerBinding) home.binding.drawer).moreButton.performClick(); // Dark mode sits under the drawer's More
        ((NavDrawerBinding) home.binding.drawer).tvDarkMode.performClick();
        assertTrue(home.alertDialog.isShowing());
        home.alertDialog.findViewById(R.id.rbNo).performClick();
        assertEquals("dark_mode_no", CommonUtil.Companion.getDarkModePreference(home));
        assertTrue(!home.alertDialog.isShowing());
    }
}
