/*
 * Each firing first stops if a login token now exists; otherwise it posts the given reminder,
 * advances the stored index in login_alarm_prefs and sets an alarm for the next
 * ReminderNotification in the stored list, so the reminders fire one after another as a chain.
 */
package com.valmerix.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmerix.activity.SplashActivity;
import com.valmerix.datamodels.ReminderNotification;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Login reminder alarm set up by SplashActivity for logged-out users. Shows the reminder it was
 * given while nobody has logged in, then schedules the next entry of the list stored in
 * login_alarm_prefs under the same request code.
 */
public class LoginReminder extends BroadcastReceiver {

    public static final String CHANNEL_ID = "login_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A user who has logged in since gets no more reminders.
        if (!TextUtils.isEmpty(new UserCacheManager(context).getToken())) {
            return;
        }
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service the reminder is skipped, but the chain below still
        // advances.
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            }
            Intent openIntent = new Intent(context, SplashActivity.class);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 334436, openIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);
            // Notification id 334435 is fixed, so each reminder replaces the previous one in the
            // tray.
            manager.notify(334435, builder.build());
        }

        // Moves on to the next stored reminder, if any is left.
        SharedPreferences alarmPrefs = context.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE);
        // The list is JSON under login_alarm_notifications; a missing key parses "[]" to an empty
        // list, and stored JSON null gives null, which the check below covers.
        List<ReminderNotification> notifications = new Gson().fromJson(
                alarmPrefs.getString("login_alarm_notifications", "[]"),
                new TypeToken<List<ReminderNotification>>() {
                }.getType());
        // The index is saved before the bounds check. With three entries and a stored index of 0,
        // this firing saves 1 and schedules entry 1; from index 2 it saves 3 and the chain ends.
        int next = alarmPrefs.getInt("login_alarm_index", 0) + 1;
        alarmPrefs.edit().putInt("login_alarm_index", next).apply();
        if (notifications == null || next >= notifications.size()) {
            return;
        }
        ReminderNotification nextNotification = notifications.get(next);
        Intent nextIntent = new Intent(context, LoginReminder.class);
        nextIntent.putExtra("title", nextNotification.getTitle());
        nextIntent.putExtra("description", nextNotification.getDescription());
        // Request code 334435 with FLAG_UPDATE_CURRENT targets the same broadcast PendingIntent
        // the chain uses, replacing its title and description extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 334435, nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP reads getTime() as wall-clock milliseconds and wakes the device; set()
            // may deliver inexactly on newer Android versions.
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextNotification.getTime(), pendingIntent);
        }
    }
}
