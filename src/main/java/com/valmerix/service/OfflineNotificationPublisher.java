/*
 * Shows one alarm-delivered offline notification and then sets the alarm for the next stored
 * entry. onReceive posts a notification only when the intent carries a title or a description, but
 * it always calls scheduleNext, so an alarm with nothing to show still moves the chain along.
 * scheduleNext reads the stored JSON list, takes the entry at the saved index, advances the index,
 * and sets one RTC_WAKEUP alarm back to this receiver with that entry's fields as extras. Every
 * alarm uses request code 600 with FLAG_UPDATE_CURRENT, so at most one alarm from this chain is
 * pending, and a new one replaces it.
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
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.OfflineNotificationReceiverActivity;
import com.valmerix.util.OfflineNotificationObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Alarm receiver for the offline notifications the Learn tab fetches and stores under
 * "offline_data" (prefs "offline_notifications"). It shows the one it was given, with up to three
 * action buttons, each opening OfflineNotificationReceiverActivity, then schedules the entry at
 * "next_notification_index" under the same request code 600.
 */
public class OfflineNotificationPublisher extends BroadcastReceiver {

    public static final String CHANNEL_ID = "offline_notifications";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");
        // The notification is posted when either text is present; an empty title then falls back
        // to the app name in the builder below.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(desc)) {
            showNotification(context, intent, title, desc);
        }
        // This runs even when nothing was shown, so an entry without text does not stop the chain.
        scheduleNext(context);
    }

    private void showNotification(Context context, Intent intent, String title, String desc) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returning here skips only the notification; onReceive still schedules the next entry.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need the channel before notify; creating a channel that already
            // exists changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is between 1 and 10000, and the same id is passed on in the bundle as
        // notification_id.
        int notificationId = new Random().nextInt(10000) + 1;
        Bundle data = new Bundle();
        data.putString("link", intent.getStringExtra("link"));
        data.putString("title", title);
        data.putString("desc", desc);
        data.putString("type", intent.getStringExtra("type"));
        data.putString("image", intent.getStringExtra("image"));
        data.putString("notiTypeId", intent.getStringExtra("notiTypeId"));
        data.putString("name", intent.getStringExtra("name"));
        // The receive time uses the same US month/day/year, 12-hour, AM/PM pattern that
        // scheduleNext parses.
        data.putString("ReceivedDateTime", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date()));
        data.putInt("notification_id", notificationId);

        Intent contentIntent = new Intent(context, OfflineNotificationReceiverActivity.class);
        contentIntent.setAction("notification_action_content");
        contentIntent.putExtras(data);
        // A random request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, contentIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setContentText(desc)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(desc))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // Button n opens the receiver screen with "notification_button_link_n".
        ArrayList<?> buttons = (ArrayList<?>) intent.getSerializableExtra("notificationsButtons");
        if (buttons != null) {
            // Only the first three buttons get actions, and the rest are ignored.
            for (int i = 0; i < buttons.size() && i < 3; i++) {
                OfflineNotificationObject.Button button = (OfflineNotificationObject.Button) buttons.get(i);
                Intent buttonIntent = new Intent(context, OfflineNotificationReceiverActivity.class);
                buttonIntent.setAction("notification_action_button");
                buttonIntent.putExtras(data);
                // The key suffix counts from 1, so the button at index 0 is sent as
                // notification_button_link_1.
                buttonIntent.putExtra("notification_button_link_" + (i + 1), button.getLink());
                PendingIntent buttonPendingIntent = PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, buttonIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Passing 0 as the icon adds the action with no icon.
                builder.addAction(0, button.getText(), buttonPendingIntent);
            }
        }
        manager.notify(notificationId, builder.build());
    }

    private void scheduleNext(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The list lives in its own prefs file, while the index lives in the default prefs. If
        // there is no saved list, no further alarm is set.
        String saved = context.getSharedPreferences("offline_notifications", Context.MODE_PRIVATE).getString("offline_data", "");
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        List<OfflineNotificationObject.Notification> notifications = new Gson().fromJson(saved,
                new TypeToken<List<OfflineNotificationObject.Notification>>() {
                }.getType());
        int index = prefs.getInt("next_notification_index", 0);
        // The chain ends when the index reaches the list size: with three entries, indexes 0, 1
        // and 2 are scheduled, and at 3 nothing more is set.
        if (notifications == null || index >= notifications.size()) {
            return;
        }
        OfflineNotificationObject.Notification next = notifications.get(index);
        // The index moves on before the date is parsed. An entry with a missing or unparsable date
        // is therefore passed over, but this call then returns without setting any alarm.
        prefs.edit().putInt("next_notification_index", index + 1).apply();
        Date time;
        try {
            time = next.getDate() != null ? new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(next.getDate()) : null;
        } catch (ParseException e) {
            return;
        }
        if (time == null) {
            return;
        }
        Intent publisherIntent = new Intent(context, OfflineNotificationPublisher.class);
        publisherIntent.putExtra("link", next.getLink());
        publisherIntent.putExtra("desc", next.getDesc());
        publisherIntent.putExtra("title", next.getTitle());
        publisherIntent.putExtra("image", next.getImage());
        publisherIntent.putExtra("type", next.getType());
        publisherIntent.putExtra("notiTypeId", next.getNotiTypeId());
        publisherIntent.putExtra("name", next.getName());
        // Buttons are put only when the list is non-empty, so showNotification's null check also
        // covers entries without buttons.
        if (next.getButtons() != null && next.getButtons().size() != 0)
            publisherIntent.putExtra("notificationsButtons", next.getButtons());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 600, publisherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // set() may deliver the alarm late on newer Android versions, and a time already past
            // fires right away.
            alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTime(), pendingIntent);
        }
    }
}
