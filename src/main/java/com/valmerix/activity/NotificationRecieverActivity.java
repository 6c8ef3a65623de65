/*
 * Handles a tap on a notification and always finishes itself. A button tap first cancels the
 * notification and clears the stored notification_string. It then posts a click record through
 * saveNotificationClick, logs Push_Notification_Opened, and starts the button's deep link, or Home
 * when there is no link. When the app is in the background, Home is started first for any target
 * other than Home. Every other tap goes to NotificationReceiver.onReceive with this activity and
 * the original intent.
 */
package com.valmerix.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.NotificationReceiver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened by a tap on a push notification (MyFirebaseMessagingService). A tap on the body
 * ("notification_action_content") takes NotificationReceiver's click path; a tap on an action
 * button ("notification_action_button") reports the click and opens the button's link.
 */
public class NotificationRecieverActivity extends AppCompatActivity {

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_reciever);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent intent = getIntent();
        // A missing intent or an intent without extras leaves nothing to act on, so the screen
        // closes at once.
        Bundle data = intent != null ? intent.getExtras() : null;
        if (data == null) {
            finish();
            return;
        }
        // equalsIgnoreCase returns false for a null action, so an intent with no action takes the
        // NotificationReceiver branch.
        if ("notification_action_button".equalsIgnoreCase(intent.getAction())) {
            Map<String, String> notificationMap = new Gson().fromJson(data.getString("notification_string", ""),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            // When parsing yields null, an empty map takes its place, so each get below returns
            // null instead of throwing.
            if (notificationMap == null)
                notificationMap = new HashMap<>();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The id defaults to 0 when the extra is absent.
            if (notificationManager != null)
                notificationManager.cancel(data.getInt("notification_id", 0));
            // The stored notification string is emptied once it has been read here.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("notification_string", "").apply();

            String typeValue = notificationMap.get("NotificationTypeValue");
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(new UserCacheManager(this).getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(notificationMap.get("NotificationTitle"), "title");
            builder.add(notificationMap.get("NotificationDesc"), "description");
            // url and image fall back to "" when the key is absent, while title, description, name
            // and time go in as they are, null included.
            builder.add(notificationMap.containsKey("url") ? notificationMap.get("url") : "", "url");
            builder.add(notificationMap.containsKey("UserImage") ? notificationMap.get("UserImage") : "", "imageLink");
            // A missing or empty type is sent as "0".
            builder.add(TextUtils.isEmpty(typeValue) ? "0" : typeValue, "notificationType");
            builder.add(notificationMap.get("NotificationName"), "notificationTypeName");
            builder.add(notificationMap.get("ReceivedDateTime"), "receivedDateTime");
            CommonParams commonParams = new CommonParams(builder);
            // The call is asynchronous and SaveNotificationCallback gets the same params; the
            // navigation below does not wait for it.
            RestClient.getNewApi().saveNotificationClick(commonParams.getMap()).enqueue(new SaveNotificationCallback(this, commonParams));

            Bundle params = new Bundle();
            params.putString("Notification_Name", notificationMap.get("NotificationName"));
            firebaseAnalytics.logEvent("Push_Notification_Opened", params);

            // Each button's intent carries only its own link; the timer's button link is a single
            // space when none was given, which opens Home.
            String link = data.getString("notification_button_link_1", "");
            // The first non-empty link of the three wins, in order 1, 2, 3.
            if (TextUtils.isEmpty(link))
                link = data.getString("notification_button_link_2", "");
            if (TextUtils.isEmpty(link))
                link = data.getString("notification_button_link_3", "");
            // The link is trimmed before the check, so a single-space link becomes "" and opens
            // HomeActivity; any other link goes through the deep-link resolver.
            Intent target = TextUtils.isEmpty(link.trim()) ? new Intent(this, HomeActivity.class)
                    : CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(link.trim()));
            // Home clears the running timer notification when it sees TIMER_NOT.
            if (!TextUtils.isEmpty(data.getString("TIMER_NOT", "")))
                target.putExtra("TIMER_NOT", "TIMER_NOT");
            // Example: with the app in the background, a deep link whose intent has no component
            // or names another class starts Home on a cleared new task first. The target is then
            // started on top of Home. A target that is itself Home skips this, so it is not
            // started twice.
            if (!CommonUtil.Companion.isAppInForeground(this) && (target.getComponent() == null
                    || !HomeActivity.class.getName().equals(target.getComponent().getClassName()))) {
                Intent home = new Intent(this, HomeActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(home);
            }
            // The target gets NEW_TASK whether or not Home was started before it.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(target);
        } else {
            new NotificationReceiver().onReceive(this, intent);
        }
        // Both branches end here.
        finish();
    }
}
