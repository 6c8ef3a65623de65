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
import com.valmerix.activity.ContactChatActivity;

/**
 * Receives a chat push (PushNotificationType 3) as an ordered broadcast and shows it; a tap opens
 * the chat screen with the sender (the push's chat_user_* extras).
 */
public class ChatMessageReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "chat_messages";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null)
            return;
        String userId = intent.getStringExtra("chat_user_id");
        String userName = intent.getStringExtra("chat_user_name");
        String message = intent.getStringExtra("chat_user_message");
        if (TextUtils.isEmpty(message))
            message = intent.getStringExtra("chat_user_action");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent chatIntent = new Intent(context, ContactChatActivity.class);
        chatIntent.putExtras(intent.getExtras());
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // One notification per chat user, replaced by that user's next message.
        int notificationId = userId != null ? userId.hashCode() : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, chatIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(TextUtils.isEmpty(userName) ? context.getString(R.string.app_name) : userName)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }
}
