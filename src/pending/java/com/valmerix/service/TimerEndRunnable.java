package com.valmerix.service;

import android.app.NotificationManager;
import android.widget.RemoteViews;

/**
 * Ends the coloured timer notification (id 6432) when its countdown reaches the end time.
 */
public final class TimerEndRunnable implements Runnable {

    public final RemoteViews customView;
    public final NotificationManager notificationManager;

    public TimerEndRunnable(RemoteViews customView, NotificationManager notificationManager) {
        this.customView = customView;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        notificationManager.cancel(6432);
    }
}
