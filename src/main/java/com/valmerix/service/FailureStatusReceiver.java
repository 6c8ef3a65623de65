/*
 * Checks the failed_status preference when the alarm fires and, only if it is still true, posts a
 * payment-failed notification that opens SubscriptionPaymentActivity.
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
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.SubscriptionPaymentActivity;

/**
 * Alarm set by the subscription screen an hour after a failed or cancelled payment: while that
 * payment is still marked failed (preference failed_status), it reminds the user to try again and
 * opens the subscription screen.
 */
public class FailureStatusReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "payment_status";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read at firing time, not scheduling time, so a flag set back to false in the meantime
        // suppresses the notice; an absent preference counts as false.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("failed_status", false)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Payments", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent openIntent = new Intent(context, SubscriptionPaymentActivity.class);
        // setFlags replaces any flags already on the intent; NEW_TASK is needed to start an
        // activity from a receiver.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code -273 and FLAG_UPDATE_CURRENT mean repeated firings reuse and refresh one
        // PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, -273, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = context.getString(R.string.transaction_failed);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Fixed id 273, so a newer payment notice replaces one still shown.
        manager.notify(273, builder.build());
    }
}
