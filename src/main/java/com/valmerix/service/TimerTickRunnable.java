package com.valmerix.service;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.Locale;

/**
 * Counts down the timer notification that has no custom colour: once a second it shows the time
 * left as "HH:mm:ss" under the fixed id 6432. It stops, removing the notification, when the time
 * is up or when Home was opened from the notification (IS_RUNNING = 1).
 */
public final class TimerTickRunnable implements Runnable {

    public final MyFirebaseMessagingService service;
    public long remainingMillis;
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;

    public TimerTickRunnable(MyFirebaseMessagingService service, long remainingMillis, NotificationCompat.Builder builder, NotificationManager notificationManager) {
        this.service = service;
        this.remainingMillis = remainingMillis;
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        if (remainingMillis <= 0 || (service.preferences != null && service.preferences.getInt("IS_RUNNING", 0) == 1)) {
            notificationManager.cancel(6432);
            return;
        }
        long seconds = remainingMillis / 1000;
        builder.setContentText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
        notificationManager.notify(6432, builder.build());
        remainingMillis -= 1000;
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
    }
}
