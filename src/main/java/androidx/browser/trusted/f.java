/*
 * Wrappers that make a channel's notifications fully visible on the lock screen and set a job's
 * storage requirement. They also start an audio-focus request builder for full gain and build RGB
 * transfer parameters from seven coefficients; f has an empty body.
 */
package androidx.browser.trusted;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class f {

    public static void g(NotificationChannel channel) {
        channel.setLockscreenVisibility(
                Notification.VISIBILITY_PUBLIC);
    }

    public static void f() {
    }

    public static void i(JobInfo.Builder jobInfoBuilder,
                         boolean isStorageNotLowRequired) {
        jobInfoBuilder.setRequiresStorageNotLow(isStorageNotLowRequired);
    }

    public static AudioFocusRequest.Builder d() {
        // AUDIOFOCUS_GAIN asks for focus for an unknown, possibly long, duration.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static ColorSpace.Rgb.TransferParameters c(double a, double b,
                                                      double c, double d,
                                                      double e, double f,
                                                      double g) {
        // The seven values go to the constructor in the order a through g; the constructor throws
        // IllegalArgumentException for invalid combinations.
        ColorSpace.Rgb.TransferParameters parameters = new ColorSpace.Rgb.TransferParameters(
                a,
                b,
                c,
                d,
                e,
                f,
                g);
        return parameters;
    }
}
