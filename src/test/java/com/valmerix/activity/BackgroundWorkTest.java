package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.MyApplication;
import com.valmerix.apistub.ApiStore;
import com.valmerix.asynctask.DeviceDataWorker;
import com.valmerix.service.AutoEnrollReceiver;
import com.valmerix.service.MyFirebaseMessagingService;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * What the system starts for the jobs: the backup enrolment (J7), the device check worker (J2
 * forced logout), a tapped course push (J18), a chat push and a membership bought by link.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStore store;
    /**
     * Value of the static foreground flag before the test, restored in tearDown.
     */
    private boolean wasForeground;

    @Before
    public void setUp() {
        store = StandIn.server().store();
        wasForeground = MyApplication.isForeground;
        MyApplication.isForeground = false;
    }

    @After
    public void tearDown() {
        MyApplication.isForeground = wasForeground;
    }

    /**
     * Every notification posted so far through the shadow NotificationManager; tests read index 0
     * as the one their push produced.
     */
    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * keyValues is read as key, value pairs, so push("a", "1", "b", "2") adds two data entries; an
     * odd count throws at keyValues[i + 1].
     */
    private static void push(String... keyValues) {
        RemoteMessage.Builder m = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < keyValues.length; i += 2) {
            m.addData(keyValues[i], keyValues[i + 1]);
        }
        // A new service instance is created for each push and its handler is called directly, as
        // the system would on delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(m.build());
        // Runs whatever the handler posted to the main looper, so notifications and broadcasts
        // exist before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ApiStore.User signedIn(String name) {
        // A random UUID in the email gives each call its own user, so tests do not share
        // enrolments or click records.
        return ContentSignIn.signedIn(store.newUser(name, UUID.randomUUID() + "@learning-app.example", "secret12"));
    }

    @Test
    public void backupEnrolmentEnrolsTheChosenClassWhenItFires() throws Exception {
        ApiStore.User user = signedIn("Backup Enrol");
        ApiStore.Course course = store.seed.courses.get(0);
        // The receiver gets the class's category id and the cached token as extras, the same
        // values a scheduled backup enrolment would carry.
        app.sendBroadcast(new Intent(app, AutoEnrollReceiver.class).putExtra("catName", "Class")
                .putExtra("catId", course.categoryId).putExtra("token", new UserCacheManager(app).getToken()));
        // The check is repeated through StandIn.await until the course shows in the user's
        // courseIds, rather than read once.
        assertTrue(StandIn.await(() -> user.courseIds.contains(course.id)));
    }

    @Test
    public void deviceCheckLogsOutOnADeviceBeyondTheLimit() {
        signedIn("Three Phones");
        // Each call stores a new device id first; the first two devices pass and the third gets
        // failure, so the limit is hit on the third.
        assertEquals(ListenableWorker.Result.success(), checkDevice("phone-a"));
        assertEquals(ListenableWorker.Result.success(), checkDevice("phone-b"));
        assertEquals(ListenableWorker.Result.failure(), checkDevice("phone-c"));
        // Lets the logout start posted by the worker run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
        // The limit response is passed on to SliderActivity unparsed, as its JSON text.
        assertEquals("{\"allowed\":false}", next.getStringExtra("device_limit"));
    }

    private ListenableWorker.Result checkDevice(String androidId) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("AndroidAdvertiserId", androidId).apply();
        // The parameters are built by hand with an inline executor (Runnable::run) because the
        // worker is run through doWork directly rather than enqueued; the remaining collaborators
        // stay zero or null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return new DeviceDataWorker(app, params).doWork();
    }

    @Test
    public void tappedCoursePushOpensTheCourseAndRecordsTheClick() throws Exception {
        ApiStore.User user = signedIn("Push Tap");
        push("PushNotificationType", "2", "NotificationTypeValue", "7", "ContentGuid", "15",
                "UserName", "Ravi", "ContentHeading", "Algebra");
        // getSavedIntent recovers the Intent wrapped by the notification's PendingIntent, standing
        // for the user's tap.
        Intent tap = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(NotificationRecieverActivity.class, tap).setup();

        Intent course = null;
        // Drains every activity started so far and keeps the last CourseActivity, since the
        // receiver activity may start others too.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (CourseActivity.class.getName().equals(i.getComponent().getClassName())) {
                course = i;
            }
        }
        assertNotNull(course);
        assertEquals("15", course.getStringExtra("courseId"));
        // Waits for a notificationClick record from this user whose notificationType matches the
        // push's NotificationTypeValue "7".
        assertTrue(StandIn.await(() -> store.records("notificationClick").stream()
                .anyMatch(r -> r.userId == user.id && "7".equals(r.fields.get("notificationType")))));
    }

    @Test
    public void imagePushWithoutButtonsShowsNoButtons() throws Exception {
        push("PushNotificationType", "2", "NotificationTypeValue", "7", "ContentGuid", "15",
                "UserName", "Ravi", "ContentHeading", "Algebra", "BannerImage", StandIn.server().rootUrl() + "images/algebra.png");
        // The notification with a banner appears only after a wait, so the list is polled until it
        // is not empty.
        assertTrue(StandIn.await(() -> !shown().isEmpty()));
        Notification n = shown().get(0);
        // A null actions array counts as zero buttons.
        assertEquals(0, n.actions == null ? 0 : n.actions.length);
    }

    @Test
    public void chatPushIsShownAndOpensTheChat() {
        push("PushNotificationType", "3", "UserName", "Priya", "UserId", "1002",
                "ActionString", "message", "SaveMessage", "See you at six");
        Notification n = shown().get(0);
        assertEquals("Priya", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See you at six", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent chat = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ContactChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("chat_user_id"));
    }

    @Test
    public void membershipBoughtByLinkReachesTheScreensInTheBackground() {
        // A one-element array so the anonymous receiver can set the flag from inside onReceive.
        boolean[] told = new boolean[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told[0] = true;
            }
        }, new IntentFilter("purchased_broadcast"), Context.RECEIVER_NOT_EXPORTED);
        // Type 2 with value 99 and name NowInfinityMember is the membership push; it should both
        // set the offline subscription preference and send purchased_broadcast.
        push("PushNotificationType", "2", "NotificationTypeValue", "99", "NotificationTypeName", "NowInfinityMember",
                "title", "Welcome to Infinity", "desc", "Your membership is active.");
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("offline_subscription__recieved", false));
        assertTrue(told[0]);
    }
}
