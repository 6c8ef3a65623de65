package com.valmerix.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.valmerix.NotificationComponentBase
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * The study-timer service: its component hands it the timer notification (channel
 * "timer_not_channel", opening the tracking screen), built by NotificationComponent.
 */
class NotificationService : Service() {
    lateinit var notificationBuilder: NotificationCompat.Builder

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as NotificationComponentBase).injectNotificationService(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
