/*
 * Builds one study notification from the alarm's extras: the text names the course when one was
 * given, and a tap launches the carried intent or, lacking one, HomeActivity.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmerix.R;
import com.valmerix.activity.HomeActivity;

/**
 * Daily study reminder set from the reminder dialogs. A reminder set on a document carries the
 * screen to reopen ("COURSE_INTENT") and its name ("COURSE_NAME"); the general one opens Home.
 */
public class DailyStudyReminder extends BroadcastReceiver {

    public static final String CHANNEL_ID = "daily_study_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent contentIntent = intent.getParcelableExtra("COURSE_INTENT");
        if (contentIntent == null)
            contentIntent = new Intent(context, HomeActivity.class);
        // A receiver context has no task, so NEW_TASK is needed; CLEAR_TOP closes the screens
        // above an existing copy of the target instead of stacking another.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String courseName = intent.getStringExtra("COURSE_NAME");
        // For COURSE_NAME "Algebra" the text is "Continue studying Algebra today."; a missing or
        // empty name gives the general goal text.
        String text = TextUtils.isEmpty(courseName) ? "Study for 10 minutes today to keep your learning goal."
                : "Continue studying " + courseName + " today.";

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance: the reminder makes a sound but does not pop up over the screen.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Study reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code and notification id are both the fixed 89764, so a new reminder replaces
        // the one still shown rather than adding a second.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 89764, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle("Time to study!")
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(89764, builder.build());
    }
}
