/*
 * Static wrappers that set a fixed notification channel description, enqueue a work item on a job
 * scheduler and read a color space's maximum value.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.graphics.ColorSpace;

public final class a_2 {

    public static void f(NotificationChannel channel) {
        channel.setDescription("No Internet Notification");
    }

    public static void h(JobScheduler scheduler,
                         JobInfo jobInfo,
                         JobWorkItem work) {
        scheduler.enqueue(jobInfo, work);
    }

    public static float a(ColorSpace cs) {
        // Component index 0 is the first channel of the color space.
        return cs.getMaxValue(0);
    }
}
