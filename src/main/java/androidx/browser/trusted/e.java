/*
 * Helpers that enable a channel badge, create a default-importance channel from an id and name,
 * require that the battery is not low for a job, and return the Asia/Kolkata time zone.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;

import java.time.ZoneId;

public final class e {

    public static void h(NotificationChannel channel) {
        // Boolean.TRUE is unboxed to the primitive true.
        channel.setShowBadge(Boolean.TRUE);
    }

    public static NotificationChannel d(String media, String name) {
        return new NotificationChannel(media, name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void i(JobInfo.Builder jobInfoBuilder,
                         boolean isBatteryNotLowRequired) {
        jobInfoBuilder.setRequiresBatteryNotLow(isBatteryNotLowRequired);
    }

    public static ZoneId f() {
        return ZoneId.of("Asia/Kolkata");
    }
}
