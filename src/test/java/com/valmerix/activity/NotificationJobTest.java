/*
 * Checks how the app surfaces notices under Robolectric: the inbox screen opened from home, data
 * messages handed to MyFirebaseMessagingService, and alarm broadcasts handed to
 * MyNotificationPublisher. Pushes and reminders are checked through posted(), which reads what the
 * shadow NotificationManager recorded; Robolectric gives each test a new application, so those
 * counts start at zero. Inbox tests start StandIn.server() or sign in first, then poll with
 * StandIn.await because the inbox fills itself asynchronously. closeHome runs after every test so
 * a home screen opened by one test does not linger into the next.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.valmerix.service.MyFirebaseMessagingService;
import com.valmerix.service.MyNotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J18: the notification inbox, a push shown as a notification, a scheduled reminder. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    /**
     * Returns every notification the shadow of the system NotificationManager has recorded in this
     * test, so a size check counts all posts made by the code under test, not just the latest.
     */
    private static List<Notification> posted() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /**
     * Runs after every test, including those that never open home.
     */
    @org.junit.After
    public void closeHome() {
        HomeJobTest.closeHome();
    }

    @Test
    public void inboxListsTheStandInsNotifications() throws Exception {
        // From the launcher: home's bell.
        HomeActivity home = HomeJobTest.openHome();
        // The bell click only starts NotificationActivity through an Intent; StandIn.openStarted
        // builds that started screen so the test can inspect it.
        home.binding.content.notificationButton.performClick();
        NotificationActivity inbox = StandIn.openStarted(home, NotificationActivity.class);
        // More than two entries means at least one server notice has arrived on top of the app's
        // own two, so the list is complete enough to read.
        assertTrue(StandIn.await(() -> inbox.notifications.size() > 2));
        // The rows the inbox shows, bound by its adapter: the stand-in's notices above the app's own two.
        String shown = StandIn.listedTexts((androidx.recyclerview.widget.RecyclerView) inbox.binding.containerGroup);
        assertTrue(shown.contains("A. Rao published new course \"Class 10 Mathematics\""));
        assertTrue(shown.contains("Test yourself\n\"Trigonometry Quiz\""));
        assertTrue(shown.contains("Keep your streak\nStudy 10 minutes today to keep your streak."));
        assertTrue(shown.contains("Welcome to LearnSpace!"));
        // Guards against a row binding a missing field as the literal text "null".
        assertFalse(shown.contains("null"));
        // The app's own row opens its link.
        AppRoute.row((androidx.recyclerview.widget.RecyclerView) inbox.binding.containerGroup, "Welcome to LearnSpace!")
                .findViewById(com.valmerix.R.id.llNotification).performClick();
        // getNextStartedActivity returns the Intent the row click fired, and its data must be the
        // row's link.
        assertEquals("https://app.example/feedback", shadowOf(inbox).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushMessageIsShownAsANotification() {
        // The service is created through Robolectric so onMessageReceived runs with a real Context
        // that can post notifications.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A data-only message of push type "2" whose type value "99" is not one the app lists; its
        // title and desc must still become the notification's title and text.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("PushNotificationType", "2")
                .addData("NotificationTypeValue", "99")
                .addData("NotificationTypeName", "General")
                .addData("title", "New quiz")
                .addData("desc", "Trigonometry Quiz is now available.")
                .build();
        service.onMessageReceived(message);

        List<Notification> shown = posted();
        // Exactly one post: a single message must not produce a second notification.
        assertEquals(1, shown.size());
        assertEquals("New quiz", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Trigonometry Quiz is now available.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aTappedPushOfAnUnlistedKindWithoutALinkOpensNothing() {
        StandIn.server();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("PushNotificationType", "2")
                .addData("NotificationTypeValue", "99")
                .addData("NotificationTypeName", "General")
                .addData("title", "New quiz")
                .addData("desc", "Trigonometry Quiz is now available.")
                .build());
        // getSavedIntent recovers the Intent wrapped in the notification's PendingIntent;
        // launching NotificationRecieverActivity with it reproduces the user's tap.
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(NotificationRecieverActivity.class, tap).setup();
        // The message carries no link and its kind is unlisted, so the receiver screen must start
        // nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pushOfAnUnhandledKindShowsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Push type "5" with only a title is a kind the service does not handle.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("PushNotificationType", "5").addData("title", "x").build());
        assertEquals(0, posted().size());
    }

    @Test
    public void scheduledReminderOpensItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent target = new Intent(context, HomeActivity.class);
        // The alarm carries the screen to open under "intent", its texts under "title" and "text",
        // and its id under NOTIFICATION_ID; onReceive is called directly, as an alarm would
        // deliver it.
        Intent alarm = new Intent(context, MyNotificationPublisher.class)
                .putExtra("intent", target)
                .putExtra("title", "Know about all the courses?")
                .putExtra("text", "Tap to find out now!")
                .putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1140);
        new MyNotificationPublisher().onReceive(context, alarm);

        List<Notification> shown = posted();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Know about all the courses?", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent is what a tap launches, so its component must be the target Intent's
        // screen.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertNotNull(opened);
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void inboxRefusedByTheServerShowsItsReasonInThePlaceholder() throws Exception {
        StandIn.server();
        // A cached user whose token the server refuses, so the inbox request fails with the
        // server's reason instead of loading.
        com.valmerix.datamodels.UserProfile expired = new com.valmerix.datamodels.UserProfile();
        expired.setUserId(1001L);
        expired.setToken("revoked-token");
        new com.valmerix.util.UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(expired);

        // The activity is built directly, so no home screen is involved here.
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        com.valmerix.databinding.NoInternetBinding placeholder =
                (com.valmerix.databinding.NoInternetBinding) inbox.binding.extraView;
        // The placeholder must carry the server's own reason, shown in the visible NoInternet
        // layout, while the list stays empty.
        assertTrue(StandIn.await(() -> placeholder.noInternetText.getText().toString().contains("Invalid token")));
        assertEquals(android.view.View.VISIBLE, ((android.view.View) placeholder.rootLayout).getVisibility());
        assertEquals(0, inbox.notifications.size());
    }

    @Test
    public void theAppUpdateEntryStaysListedWhenTheServerSendsFewerNoticesThanCounted() throws Exception {
        // The store is shared across test classes, so the extra notice seeded below is removed
        // again in the finally block.
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // With this preference true, the inbox adds its appUpdateNotification entry to the list.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("showappupdatenoti", true).apply();
        com.valmerix.apistub.ApiStore.Notice notice = new com.valmerix.apistub.ApiStore.Notice();
        notice.id = store.newId();
        // The notice belongs to the demo user, whose numeric id the store keeps as a string.
        notice.userId = String.valueOf(store.userByEmail("demo@learning-app.example").id);
        notice.title = "Keep your streak";
        notice.text = "Study 10 minutes today to keep your streak.";
        notice.date = com.valmerix.apistub.ApiStore.now();
        store.seed.notifications.add(notice);
        try {
            // The first visit counts the notices; the server then drops one.
            NotificationActivity first = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            // The first visit lists the extra notice and the update entry, leaving a count larger
            // than the server will return next time.
            assertTrue(StandIn.await(() -> first.notifications.contains(first.appUpdateNotification)));
            // With the notice dropped, the next visit gets fewer notices than the first one
            // counted.
            store.seed.notifications.remove(notice);

            NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            assertTrue(StandIn.await(() -> inbox.notifications.contains(inbox.appUpdateNotification)));
            // Even then the update entry is listed, and it sits first.
            assertEquals(inbox.appUpdateNotification, inbox.notifications.get(0));
        } finally {
            store.seed.notifications.remove(notice);
        }
    }

    @Test
    public void anUnreadInboxIsMarkedReadOnTheServer() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        // A new user, signed in, whose notices have not been read.
        com.valmerix.apistub.ApiStore.User reader = ContentSignIn.signedIn(store.newUser("Inbox Reader", "reader@learning-app.example", "reader1234"));
        Context context = RuntimeEnvironment.getApplication();
        // Starting with the flag false makes the inbox mark its notices read on opening.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("read_all_notifications", false).apply();

        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The flag turning true shows the inbox finished marking.
        assertTrue(StandIn.await(() -> inbox.prefs.getBoolean("read_all_notifications", false)));
        // The store records each read as "userId:noticeId"; here that is the reader and the first
        // seeded notice.
        assertTrue(store.readNotices.contains(reader.id + ":" + store.seed.notifications.get(0).id));
    }
}
