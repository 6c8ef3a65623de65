package com.valmerix;

import com.valmerix.service.NotificationService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The service component: it injects the notification service. */
public abstract class NotificationComponentBase implements ServiceComponent, GeneratedComponent {
    public abstract void injectNotificationService(NotificationService notificationService);
}
