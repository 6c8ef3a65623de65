package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmerix.R;

/**
 * Alarm receiver for the app's scheduled local reminders. The scheduling screen puts the screen to
 * open ("intent"), the title, text, large icon and the notification id in the alarm's intent; the
 * offline notification type id and name travel on to the opened screen for its analytics.
 */
public class MyNotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String CHANNEL_ID = "app_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent contentIntent = intent.getParcelableExtra("intent");
        String title = intent.getStringExtra("title");
        // A cancelled or bare alarm intent carries nothing to show.
        if (contentIntent == null || TextUtils.isEmpty(title)) {
            return;
        }
        String text = intent.getStringExtra("text");
        int icon = intent.getIntExtra("icon", 0);
        int notificationId = intent.getIntExtra(NOTIFICATION_ID, 0);
        if (intent.hasExtra("offlineNotificationTypeID"))
            contentIntent.putExtra("offlineNotificationTypeID", intent.getStringExtra("offlineNotificationTypeID"));
        if (intent.hasExtra("offlineNotificationName"))
            contentIntent.putExtra("offlineNotificationName", intent.getStringExtra("offlineNotificationName"));
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        if (icon != 0)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
        manager.notify(notificationId, builder.build());
    }
}
