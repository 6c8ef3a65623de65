package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.valmerix.R;
import com.valmerix.apistub.ApiStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: the profile's level screen and phone entry, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /** The attempts a test added to the store. */
    private final java.util.List<String> attempts = new java.util.ArrayList<>();

    @org.junit.After
    public void closeHome() {
        HomeJobTest.closeHome();
        StandIn.server().store().attempts.keySet().removeAll(attempts);
    }

    @Test
    public void theLevelScreenShowsTheUsersLevel() throws Exception {
        ApiStore store = StandIn.server().store();
        ApiStore.User user = store.userByEmail("demo@learning-app.example");
        // The user has submitted two tests with right answers (2 and 1).
        for (String test : new String[]{"301", "302"}) {
            ApiStore.Attempt a = new ApiStore.Attempt();
            a.id = store.newId();
            a.userId = user.id;
            a.testId = test;
            a.submitted = true;
            a.correct = test.equals("301") ? 2 : 1;
            a.started = a.ended = ApiStore.now();
            store.attempts.put(a.id, a);
            attempts.add(a.id);
        }
        int correct = 0;
        for (ApiStore.Attempt a : store.attempts.values()) {
            correct += a.userId == user.id && a.submitted ? a.correct : 0;
        }
        String correctAnswers = String.valueOf(correct);
        // From the launcher: home's Profile tab, then its level row.
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.tabLayout.getTabAt(2).select();
        androidx.fragment.app.Fragment profile = ((com.valmerix.adapter.TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(2);
        assertTrue(StandIn.await(() -> profile.getView() != null && profile.getView().findViewById(com.valmerix.R.id.llLevel).isShown()));
        // The header (Edit profile) sits above the tabs, and the pages get the height below the tabs, not what the header leaves.
        com.valmerix.databinding.FragmentMyProfileBinding header = ((com.valmerix.fragment.MyProfileFragment) profile).binding;
        // The header counts the user's correct answers.
        assertTrue(StandIn.await(() -> correctAnswers.contentEquals(header.tvCorrectAnswer.getText())));
        assertTrue(TestJobTest.bottomInWindow(header.tvEditProfile) <= TestJobTest.bottomInWindow(header.tabs) - header.tabs.getHeight());
        assertTrue(header.viewPager.getHeight() > header.getRoot().getHeight() / 2);
        profile.getView().findViewById(com.valmerix.R.id.llLevel).performClick();
        LevelActivity level = StandIn.openStarted(home, LevelActivity.class);

        assertTrue(StandIn.await(() -> level.binding.placeholder.rlPlaceholder.getVisibility() == View.GONE));
        assertTrue(level.binding.tvTotalLevel.getText().toString().startsWith("Level\n"));
        assertEquals("+" + correct, level.binding.tvCorrectAnswerValue.getText().toString());
        assertTrue(level.binding.tvCorrectAnswerText.getText().toString().endsWith(" " + correct + " correct answers"));
        // The level is on the first screen, and no retry shows after the good load.
        assertTrue(StandIn.await(() -> level.binding.tvTotalLevel.getHeight() > 0 && TestJobTest.bottomInWindow(level.binding.tvTotalLevel) <= 800));
        assertFalse(level.findViewById(R.id.tvTryAgain).isShown());
        assertFalse(level.binding.toolbar.backButton.isShown()); // no "Back button" word under the toolbar's icons
        // Nor on the profile's Tests, Doubts and Docs/Videos pages (nor the last one's "No more feed for today").
        com.valmerix.adapter.TabPagerAdapter pages = (com.valmerix.adapter.TabPagerAdapter) ((com.valmerix.fragment.MyProfileFragment) profile).viewPager.getAdapter();
        for (int p = 1; p <= 3; p++) {
            View page = pages.getItem(p).getView();
            assertFalse(HomeJobTest.shows(page, "Try again") || HomeJobTest.shows(page, "Retry") || HomeJobTest.shows(page, "No more feed"));
        }
    }

    @Test
    public void aFollowedUsersRowOpensTheirProfileWhoseTestRowOpensTheTest() throws Exception {
        ApiStore store = StandIn.server().store();
        ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        ApiStore.User mate = store.userByEmail("mate@learning-app.example");
        // The demo user follows Class Mate, who has submitted the Real Numbers Quiz.
        ApiStore.Attempt quiz = new ApiStore.Attempt();
        quiz.id = store.newId();
        quiz.userId = mate.id;
        quiz.testId = "301";
        quiz.submitted = true;
        quiz.correct = 2;
        quiz.wrong = 1;
        quiz.score = 2;
        quiz.maxScore = 3;
        quiz.started = quiz.ended = ApiStore.now();
        store.attempts.put(quiz.id, quiz);
        demo.following.add(mate.id);
        try {
            // From the launcher: home's Profile tab, its Following card, Class Mate's row.
            HomeActivity home = HomeJobTest.openHome();
            home.binding.content.tabLayout.getTabAt(2).select();
            androidx.fragment.app.Fragment profile = ((com.valmerix.adapter.TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(2);
            assertTrue(StandIn.await(() -> profile.getView() != null && profile.getView().findViewById(R.id.cvFollowing) != null));
            profile.getView().findViewById(R.id.cvFollowing).performClick();
            FollowActivity follow = StandIn.openStarted(home, FollowActivity.class);
            androidx.recyclerview.widget.RecyclerView people = follow.findViewById(R.id.rvFollowPeople);
            assertTrue(StandIn.await(() -> AppRoute.row(people, "Class Mate") != null));
            StandIn.tap(people, "Class Mate");
            com.valmerix.ui.activities.NewCompProfileActivity other = StandIn.openStarted(follow, com.valmerix.ui.activities.NewCompProfileActivity.class);

            // The profile reads Class Mate's name, and the row of their top-scoring test opens that test.
            assertTrue(StandIn.await(() -> "Class Mate".contentEquals(other.getBinding().tvUserName.getText())));
            // Beside their followers, their Following count and word read.
            assertTrue(StandIn.await(() -> HomeTabsJobTest.reads(other.getBinding().tvFollowingValue)
                    && HomeTabsJobTest.reads(HomeJobTest.shown(other.getBinding().parentFandF, "Following"))));
            assertEquals(String.valueOf(mate.following.size()), other.getBinding().tvFollowingValue.getText().toString());
            Intent test = AppRoute.tapRow(other, other.getBinding().topScoringByOther, "Real Numbers Quiz", TestInstructionsActivity.class);
            assertEquals("quiz-301", test.getStringExtra("quizGuid"));

            // Made teacher of Class 10 Mathematics, their profile's Top Content lists its notes and videos (not its
            // flash-card deck), and a row's title opens the document.
            store.course("101").teacher = mate.name;
            StandIn.tap(people, "Class Mate");
            com.valmerix.ui.activities.NewCompProfileActivity teacher = StandIn.openStarted(follow, com.valmerix.ui.activities.NewCompProfileActivity.class);
            androidx.recyclerview.widget.RecyclerView top = teacher.getBinding().rvContentCreted;
            assertTrue(StandIn.await(() -> AppRoute.row(top, "Trigonometric Ratios Notes") != null));
            // A document's row reads its page count; a video's reads none.
            assertTrue(HomeJobTest.shown(AppRoute.row(top, "Trigonometric Ratios Notes"), "10") != null);
            assertTrue(HomeJobTest.shown(AppRoute.row(top, "Prime Factorisation Explained"), "0") == null);
            StandIn.tap(top, "Trigonometric Ratios Notes");
            assertEquals(203L, StandIn.openStartedIntent(teacher, DocViewerActivity.class).getLongExtra("conId", 0));
        } finally {
            store.course("101").teacher = "A. Rao";
            demo.following.remove(mate.id);
            store.attempts.remove(quiz.id);
        }
    }

    /** A teacher's Follow in another user's profile menu follows that user. */
    @Test
    public void aTeachersFollowInAProfileMenuFollowsTheUser() throws Exception {
        ApiStore store = StandIn.server().store();
        ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        ApiStore.User mate = store.userByEmail("mate@learning-app.example");
        // The signed-in user's cached profile is a teacher's.
        com.google.gson.JsonObject profile = new com.google.gson.Gson().toJsonTree(
                StandIn.signInThroughApp("demo@learning-app.example", "demo1234")).getAsJsonObject();
        profile.addProperty("teacher", true);
        new com.valmerix.util.UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUser(new com.google.gson.Gson().fromJson(profile, com.valmerix.datamodels.UserProfile.class));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.valmerix.ui.activities.NewCompProfileActivity.class)
                    .putExtra("user_id", String.valueOf(mate.id));
            com.valmerix.ui.activities.NewCompProfileActivity other = Robolectric.buildActivity(
                    com.valmerix.ui.activities.NewCompProfileActivity.class, intent).setup().visible().get();
            assertTrue(StandIn.await(() -> other.getOtherUserInfo() != null));
            new com.valmerix.ui.activities.ProfileActionHandler(other)
                    .onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.action_follow));

            assertTrue(StandIn.await(() -> demo.following.contains(mate.id)));
        } finally {
            demo.following.remove(mate.id);
        }
    }

    @Test
    public void theUnattemptedTestsOfACourseShowUnderTheirChapters() throws Exception {
        // From the launcher: home's Profile tab, its analysis's "Attempt a Test", a course's row.
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.tabLayout.getTabAt(2).select();
        com.valmerix.fragment.MyProfileFragment profile = (com.valmerix.fragment.MyProfileFragment) ((com.valmerix.adapter.TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(2);
        assertTrue(StandIn.await(() -> profile.viewPager != null && profile.viewPager.getAdapter() != null
                && ((com.valmerix.adapter.TabPagerAdapter) profile.viewPager.getAdapter()).getItem(0).getView() != null));
        View analysis = ((com.valmerix.adapter.TabPagerAdapter) profile.viewPager.getAdapter()).getItem(0).getView();
        assertTrue(StandIn.await(() -> StandIn.word(analysis, "Attempt a Test") != null));
        StandIn.tap(analysis, "Attempt a Test");
        UnAttemptedTestActivity tests = StandIn.openStarted(home, UnAttemptedTestActivity.class);
        assertTrue(StandIn.await(() -> StandIn.word(tests.coursesListView, "Class 10 Mathematics (0%)") != null));
        StandIn.tap(tests.coursesListView, "Class 10 Mathematics (0%)");

        // The course's first row is its first chapter, and the next its test.
        assertTrue(StandIn.await(() -> tests.testsList.isShown() && tests.testsList.getChildCount() > 1));
        assertEquals("Real Numbers", ((android.widget.TextView) tests.testsList.getChildAt(0).findViewById(R.id.tvChapterName)).getText().toString());
        assertEquals("Real Numbers Quiz", ((android.widget.TextView) tests.testsList.getChildAt(1).findViewById(R.id.tvQuizTitle)).getText().toString());
    }

    @Test
    public void theBadgesButtonHandsTheCountsToTheBadgesScreen() throws Exception {
        ApiStore.User user = ContentSignIn.demoUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)
                .putExtra("userId", String.valueOf(user.id));
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        StandIn.await(() -> level.binding.placeholder.rlPlaceholder.getVisibility() == View.GONE);
        level.totalDocs = 12;
        level.binding.latstAchievments.tvStartLearning.performClick();

        Intent next = StandIn.nextStarted(level);
        assertEquals(BadgesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getBundleExtra("dd").getInt("totalDocs"));
    }

    @Test
    public void anInvalidPhoneNumberIsRefused() throws Exception {
        ContentSignIn.demoUser();
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();
        phone.binding.etPhone.setText("123");
        phone.binding.btnContinue.performClick();

        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_invalid_phone_number);
        assertTrue(StandIn.latestDialogText().contains(expected));
        assertFalse(phone.isFinishing());
    }
}
