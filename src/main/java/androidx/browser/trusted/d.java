/*
 * Notification helpers that set a blue light color, create channels with fixed ids and
 * caller-given names, and assign a channel id to a builder.
 */
package androidx.browser.trusted;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class d {

    public static void k(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static NotificationChannel b(String Prompt1) {
        // This channel is created at high importance, while the one from n uses default
        // importance.
        return new NotificationChannel("com.google.android.gms.availability",
                Prompt1, NotificationManager.IMPORTANCE_HIGH);
    }


    public static NotificationChannel n(String axEventQueueAndroid) {
        return new NotificationChannel("fcm_fallback_notification_channel", axEventQueueAndroid,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void j(Notification.Builder notificationBuilder,
                         String UPI_CHANNEL_ID) {
        // On Android O and later, a notification is only shown if this id matches a channel that
        // already exists.
        notificationBuilder.setChannelId(UPI_CHANNEL_ID);
    }
}
