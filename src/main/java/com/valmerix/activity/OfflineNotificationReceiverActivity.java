/*
 * Handles a tapped notification: it cancels it, reports the click to the server and to Firebase
 * Analytics, then routes the user. Everything depends on the launching intent's extras; without
 * extras nothing runs and the activity stays on its layout. A signed-in user is sent to a
 * deep-link intent built either from a tapped action button's link or from the notification's main
 * link. Any other user goes to SplashActivity, which receives the main link as its data.
 */
package com.valmerix.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.MyApplication;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class OfflineNotificationReceiverActivity extends AppCompatActivity {

    /**
     * Filled from the launching extras; for an action-button launch, the first non-empty link
     * among 1, 2 and 3 decides the destination.
     */
    public String buttonLink1;
    public String buttonLink2;
    public String buttonLink3;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_reciever);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle data = intent.getExtras();
            if (data != null) {
                // The notification id defaults to 0 when absent, and the notification with that id
                // is cancelled so it leaves the tray.
                int notiId = intent.getExtras().getInt("notification_id",0);
                NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                if(notificationManager != null)notificationManager.cancel(notiId);
                String appLink = data.getString("link", "");
                String title = data.getString("title", "");
                String description = data.getString("desc", "");
                String type = data.getString("type", "");
                String imageLink = data.getString("image", "");
                String notificationName = data.getString("name", "");
                String notiTypeId = data.getString("notiTypeId", "");
                buttonLink1 = getIntent().getExtras().getString("notification_button_link_1", "");
                buttonLink2 = getIntent().getExtras().getString("notification_button_link_2", "");
                buttonLink3 = getIntent().getExtras().getString("notification_button_link_3", "");
                String receivedDateTime = data.getString("ReceivedDateTime", "");
                UserCacheManager cacheManager = new UserCacheManager(this);
                UserProfile userProfile = cacheManager.getUserProfile();
                CommonParams.Builder builder = new CommonParams.Builder();
                // adds the user token and the API key
                builder.add(cacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
                builder.add(title, "title");
                builder.add(description, "description");
                builder.add(appLink, "url");
                builder.add(imageLink, "imageLink");
                // An empty type id is sent as "0" rather than as an empty string.
                builder.add(TextUtils.isEmpty(notiTypeId) ? "0" : notiTypeId, "notificationType");
                builder.add(notificationName, "notificationTypeName");
                builder.add(receivedDateTime, "receivedDateTime");
                CommonParams commonParams = new CommonParams(builder);

                // The click report is sent asynchronously with enqueue, so the routing below does
                // not wait for a response; SaveClickCallback receives the same params.
                RestClient.getNewApi().saveNotificationClick(commonParams.getMap()).enqueue(new SaveClickCallback(this,commonParams));
                Bundle params = new Bundle();
                params.putString("Notification_Name", notificationName);
                firebaseAnalytics.logEvent("App_Notification_Opened", params);
                // A cached profile with userId above 0 counts as signed in; a missing profile or
                // an id of 0 or less takes the splash path.
                if (userProfile != null && userProfile.getUserId() > 0) {
                    Intent i = null;
                    // Action-button launches try the links in fixed priority, 1, then 2, then 3,
                    // each logging its own event; a null deep-link intent returns without
                    // finishing. If all three links are empty, i stays null and nothing is
                    // started.
                    if (null != intent.getAction() && intent.getAction().equalsIgnoreCase("notification_action_button")) {
                        if (!TextUtils.isEmpty(buttonLink1)) {
                            firebaseAnalytics.logEvent("Notif_off1_btn_click", params);
                            i = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(buttonLink1));
                            if (i == null)
                                return;
                        } else if (!TextUtils.isEmpty(buttonLink2)) {
                            firebaseAnalytics.logEvent("Notif_off2_btn_click", params);
                            i = CommonUtil.Companion.getDeepLinkIntent(this,Uri.parse(buttonLink2));
                            if (i == null)
                                return;
                        } else if (!TextUtils.isEmpty(buttonLink3)) {
                            firebaseAnalytics.logEvent("Notif_off3_btn_click", params);
                            i = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(buttonLink3));
                            if (i == null)
                                return;
                        }
                    } else {
                        i = CommonUtil.Companion.getDeepLinkIntent(this, Uri.parse(appLink));
                    }

                    if (i != null) {
                        // When MyApplication.isForeground is false, HomeActivity is first started
                        // in a cleared new task, and the deep-link screen is started right after
                        // it.
                        if(!MyApplication.isForeground) {
                            Intent myIntent = new Intent(this, HomeActivity.class);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(myIntent);
                            finish();
                        }

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        finish();
                    }
                }else {
                    // Any other user goes through SplashActivity with ACTION_VIEW and the main
                    // link as data, so the link reaches that screen.
                    Intent i = new Intent(this, SplashActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(appLink));
                    startActivity(i);
                    finish();
                }
            }
        }
    }
}
