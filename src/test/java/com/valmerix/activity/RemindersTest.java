/*
 * Robolectric tests that call each reminder receiver's onReceive directly with an intent, then
 * read what the shadow NotificationManager posted and what the shadow AlarmManager holds. The
 * helpers turn a posted notification into its title and into the intent behind its tap, so each
 * test checks which screen the tap would open and with which extras. Shared preferences and the
 * cached user set the conditions the receivers read before posting. A test that opened Home has it
 * closed afterwards.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.service.DailyStudyReminder;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.FailureStatusReceiver;
import com.valmerix.service.LoginReminder;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The reminders the jobs schedule (J1 login, J22 study, J8 profile, J20 failed payment), as their alarms fire. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Robolectric gives each test a fresh application, so the notifications and alarms read
     * through this context start empty in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Indexes such as get(0) below rely on how many notifications the test has posted so far:
     * get(0) is only the first one the receiver posted.
     */
    private List<Notification> shown() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /**
     * The shadow keeps the intent wrapped in the content PendingIntent, so its component and
     * extras can be compared without sending it.
     */
    private static Intent opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @After
    public void closeHome() {
        HomeJobTest.closeHome();
    }

    /**
     * getNextScheduledAlarm gives the soonest pending alarm; its operation's saved intent is what
     * the receiver would get when the alarm fires, so it can be handed straight to onReceive.
     */
    private Intent nextAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        return shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
    }

    @Test
    public void splashsLoginReminderShowsAndSchedulesTheNextUntilSignIn() throws Exception {
        StandIn.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        StandIn.nextStarted(splash);
        String[] titles = context.getResources().getStringArray(R.array.login_reminder_title);

        // Firing the alarm that continueLaunch scheduled posts the first login title and schedules
        // the next alarm, which carries the second title in its "title" extra.
        new LoginReminder().onReceive(context, nextAlarm());
        assertEquals(titles[0], title(shown().get(0)));
        assertEquals(SplashActivity.class.getName(), opens(shown().get(0)).getComponent().getClassName());
        Intent second = nextAlarm();
        assertEquals(titles[1], second.getStringExtra("title"));

        // With a user and token cached, the second firing posts nothing, so the count stays at the
        // one notification posted before.
        UserProfile user = new UserProfile();
        user.setUserId(5L);
        user.setToken("tok-reminder");
        new UserCacheManager(context).saveUser(user);
        new LoginReminder().onReceive(context, second);
        assertEquals(1, shown().size());
    }

    /** J22: the drawer's Study reminder row opens the time sheet; its "Set reminder" schedules the daily reminder. */
    @Test
    public void aStudyReminderIsSetFromTheDrawer() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        home.binding.content.sideBarButton.performClick();
        ((NavDrawerBinding) home.binding.drawer).reminderButton.performClick();
        ArrayList<View> set = new ArrayList<>();
        // findViewsWithText collects every view in the latest dialog whose text matches; expecting
        // exactly one match makes sure the click lands on the sheet's only "Set reminder" control.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(set, "Set reminder", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, set.size());
        set.get(0).performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("study_reminder_alarm_set", false));
        // Other alarms may be scheduled as well, so the loop ORs over all of them and passes if
        // any one targets DailyStudyReminder.
        boolean scheduled = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            scheduled |= DailyStudyReminder.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(scheduled);
    }

    @Test
    public void studyAlarmPraisesAReachedGoalAndStaysSilentInCaseFour() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Case 0 with 900 stored: the receiver posts the "You did it!" notification to
        // StudyActivity, moves the case to 1 and resets the duration to 0.
        prefs.edit().putLong("study_duration", 900).putInt("study_progress_Case_id", 0).apply();
        new AlarmReciever().onReceive(context, new Intent(context, AlarmReciever.class));
        Notification n = shown().get(0);
        assertTrue(title(n).startsWith("You did it!"));
        assertEquals(StudyActivity.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("9426", opens(n).getStringExtra("offlineNotificationTypeID"));
        assertEquals(1, prefs.getInt("study_progress_Case_id", -1));
        assertEquals(0, prefs.getLong("study_duration", -1));

        // Case 4 with 300 stored: nothing new is posted (the count stays at 1) and the duration is
        // left at 300.
        prefs.edit().putLong("study_duration", 300).putInt("study_progress_Case_id", 4).apply();
        new AlarmReciever().onReceive(context, new Intent(context, AlarmReciever.class));
        assertEquals(1, shown().size());
        assertEquals(300, prefs.getLong("study_duration", -1));
    }

    @Test
    public void documentStudyReminderReopensTheDocument() {
        // The document's intent travels nested in COURSE_INTENT; the notification's text is built
        // from COURSE_NAME, and its tap intent keeps the document's guidWithType extra.
        Intent doc = new Intent(context, ContentDisplayActivity.class).putExtra("guidWithType", "41_p");
        new DailyStudyReminder().onReceive(context, new Intent(context, DailyStudyReminder.class)
                .putExtra("SCREEN_NAME", "DOC_VIEW").putExtra("COURSE_NAME", "Ratios").putExtra("COURSE_INTENT", doc));
        Notification n = shown().get(0);
        assertEquals("Continue studying Ratios today.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("41_p", opens(n).getStringExtra("guidWithType"));
    }

    @Test
    public void profileReminderOpensTheEditScreen() {
        new EditProfileReminder().onReceive(context, new Intent(context, EditProfileReminder.class));
        assertEquals(EditProfileActivityKot.class.getName(), opens(shown().get(0)).getComponent().getClassName());
    }

    @Test
    public void failedPaymentReminderOnlyWhileThePaymentIsStillFailed() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With failed_status false no notification is posted; after it is set to true, the same
        // receiver posts one that opens the payment screen.
        prefs.edit().putBoolean("failed_status", false).apply();
        new FailureStatusReceiver().onReceive(context, new Intent(context, FailureStatusReceiver.class));
        assertEquals(0, shown().size());

        prefs.edit().putBoolean("failed_status", true).apply();
        new FailureStatusReceiver().onReceive(context, new Intent(context, FailureStatusReceiver.class));
        assertEquals(SubscriptionPaymentActivity.class.getName(), opens(shown().get(0)).getComponent().getClassName());
    }
}
