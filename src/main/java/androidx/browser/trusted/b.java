/*
 * Helpers that fetch or create notification channels with fixed ids, parse a fixed local time and
 * wrap an intent as a job work item.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.time.LocalTime;

public final class b {

    public static NotificationChannel e(NotificationManager notificationManager) {
        // NotificationManager returns null when no channel with this id exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel d() {
        // The channel id, name and default importance are all fixed here.
        return new NotificationChannel("payu_surepay_channel",
                "No Internet Notification",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static LocalTime j() {
        String defaultPaymentInstallationDate = "19:00:00";
        // Parsed as an ISO local time, giving 19:00 with zero seconds.
        LocalTime defaultLocalTime = LocalTime.parse(defaultPaymentInstallationDate);
        return defaultLocalTime;
    }

    public static JobWorkItem g(Intent notifctnIntent) {
        return new JobWorkItem(notifctnIntent);
    }
}
