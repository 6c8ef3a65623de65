/*
 * Posts the complete-your-profile notification when its alarm fires; it reads nothing from the
 * alarm's intent, so every firing shows the same fixed text.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valmerix.R;
import com.valmerix.ui.activities.EditProfileActivityKot;

/**
 * Reminder Home sets four days after it finds the profile incomplete; it opens the edit-profile
 * screen. Saving the profile cancels it.
 */
public class EditProfileReminder extends BroadcastReceiver {

    public static final String CHANNEL_ID = "edit_profile_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification service means nothing can be shown, so the firing is dropped.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later the channel must exist before notify; creating it again each
            // time leaves its settings as they are.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Profile reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent contentIntent = new Intent(context, EditProfileActivityKot.class);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent for every firing;
        // FLAG_IMMUTABLE stops other apps changing its intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle("Complete your profile")
                .setContentText("Add your details so others in your class can know you.")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Fixed id 5482: a later firing replaces a reminder still in the tray.
        manager.notify(5482, builder.build());
    }
}
