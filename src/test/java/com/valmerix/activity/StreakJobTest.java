package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import com.valmerix.apistub.ApiStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J22: the streak screen shows today's study time from the stand-in against the ten-minute goal, the
 * total in whole minutes, and the week's calendar from its first day under its day labels in one row.
 */
@RunWith(RobolectricTestRunner.class)
public class StreakJobTest {
    private ApiStore.User learner;

    @Before
    public void signInLearner() {
        ApiStore store = StandIn.server().store();
        learner = ContentSignIn.signedIn(store.newUser("Streak Learner", "streak" + System.nanoTime() + "@learning-app.example", "secret12"));
    }

    @After
    public void forgetLearner() {
        HomeJobTest.closeHome();
        StandIn.server().store().streaks.remove(learner.id);
        StandIn.server().store().users.remove(learner.id);
    }

    private StreakDetailActivityNew openAfterStudying(int seconds) throws Exception {
        return openAfterStudying(seconds, false);
    }

    /** The streak screen after [seconds] of study today; [fromHome]: opened as the user does, by home's streak button. */
    private StreakDetailActivityNew openAfterStudying(int seconds, boolean fromHome) throws Exception {
        StandIn.server().store().addStudy(learner, seconds);
        // The day's streak time a study session leaves on the device (as TestActivity keeps it).
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", 0).edit()
                .putString("streak_date", new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH).format(new Date()))
                .putLong("streak_duration", seconds).commit();
        StreakDetailActivityNew screen;
        if (fromHome) {
            learner.courseIds.add("101"); // a learner of a course: the launcher opens home
            ContentSignIn.signedInWithProfile(learner);
            HomeActivity home = HomeJobTest.launchHome();
            home.binding.content.streaksButton.performClick();
            screen = StandIn.openStarted(home, StreakDetailActivityNew.class);
        } else {
            screen = Robolectric.buildActivity(StreakDetailActivityNew.class).setup().get();
        }
        assertTrue(StandIn.await(() -> screen.binding.todayTimeText.getText().toString().contains("/10 min")));
        return screen;
    }

    @Test
    public void todaysStudyTimeFillsTheDailyGoal() throws Exception {
        StreakDetailActivityNew screen = openAfterStudying(6 * 60, true);

        assertTrue(screen.binding.todayTimeText.getText().toString().startsWith("6/10 min"));
        assertEquals(View.VISIBLE, screen.binding.dailyGoalLayout.getRoot().getVisibility());
        assertEquals(60, ((ProgressBar) screen.binding.dailyGoalLayout.progressBar).getProgress());
        assertEquals("6 MIN", screen.binding.dailyGoalLayout.minutesText.getText().toString());
        assertTrue(StandIn.await(() -> "6m".equals(screen.binding.tvTotalMinutes.getText().toString())));
        // The learner's unattempted tests are recommended below.
        assertTrue(StandIn.await(() -> screen.binding.llRecommendedTests.getVisibility() == View.VISIBLE));
        // The leaderboard's minutes are the header's: the day's total the app sends is stored once.
        assertTrue(StandIn.await(() -> AppRoute.row(screen.binding.rvStreakLeaderBoard, "Streak Learner") != null));
        assertEquals("6", ((android.widget.TextView) AppRoute.row(screen.binding.rvStreakLeaderBoard, "Streak Learner")
                .findViewById(com.valmerix.R.id.tvTotalMinutes)).getText().toString());
        // The week's day labels sit in one row, Monday to Sunday.
        android.widget.TextView[] week = {screen.binding.tvMon, screen.binding.tvTue, screen.binding.tvWed, screen.binding.tvThu,
                screen.binding.tvFri, screen.binding.tvSat, screen.binding.tvSun};
        int[] previous = new int[2], at = new int[2];
        week[0].getLocationInWindow(previous);
        for (int i = 1; i < week.length; i++, previous = at.clone()) {
            week[i].getLocationInWindow(at);
            assertTrue(week[i].isShown() && at[1] == previous[1] && at[0] > previous[0]);
        }
        Calendar monday = Calendar.getInstance(); // the calendar's week runs Monday to Sunday, its first cell Monday
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        assertEquals(String.valueOf(monday.get(Calendar.DAY_OF_MONTH)), StandIn.listedTexts(screen.binding.rvAttendenceDays).split("\n")[0]);
    }

    @Test
    public void aMetGoalHidesTheGoalCards() throws Exception {
        StreakDetailActivityNew screen = openAfterStudying(25 * 60);

        assertTrue(screen.binding.todayTimeText.getText().toString().startsWith("10/10 min"));
        assertEquals(View.GONE, screen.binding.dailyGoalLayout.getRoot().getVisibility());
    }

    /** #54: a video's and a document's reading time count in today's minutes, also on the app's next start. */
    @Test
    public void aVideoAndADocumentKeepTodaysMinutesAfterARestart() throws Exception {
        learner.courseIds.add("101");
        SearchActivity search = AppRoute.search(learner.email, "secret12");
        org.robolectric.android.controller.ActivityController<ContentDisplayActivity> video = Robolectric.buildActivity(
                ContentDisplayActivity.class, AppRoute.searchRow(search, "Trigonometric Identities", ContentDisplayActivity.class)).setup();
        video.get().getMContVModel().setStartReadingTime(System.currentTimeMillis() - 62_000); // watched for 62 s
        video.pause().stop();
        org.robolectric.android.controller.ActivityController<DocViewerActivity> doc = Robolectric.buildActivity(
                DocViewerActivity.class, AppRoute.searchRow(search, "Euclid's Division Lemma Notes", DocViewerActivity.class)).setup();
        doc.get().mContVModel.setStartReadingTime(System.currentTimeMillis() - 65_000); // read for 65 s
        doc.pause().stop();
        StandIn.server().store().views.removeIf(v -> v.userId == learner.id);

        for (int start = 0; start < 2; start++) {
            HomeActivity home = start == 0 ? HomeJobTest.opened.get() : HomeJobTest.launchHome();
            home.binding.content.streaksButton.performClick();
            StreakDetailActivityNew screen = StandIn.openStarted(home, StreakDetailActivityNew.class);
            assertTrue(StandIn.await(() -> screen.binding.todayTimeText.getText().toString().startsWith("2/10 min")));
            HomeJobTest.closeHome();
        }
    }
}
