/*
 * Handles notification taps and dismissals that arrive as broadcasts carrying a
 * notification_string extra, which is a JSON object of string fields. On a tap action it reports
 * the click to the server without waiting, blanks the stored copy of that string, cancels the
 * notification and picks a target screen from NotificationTypeValue. If the app is not running, it
 * first starts a fresh home screen, then starts the target and logs an opened event to Firebase
 * Analytics. On a dismiss action it only blanks the stored string and logs a dismissed event; any
 * other action is parsed and then ignored.
 */
package com.valmerix.service;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.ContentPageActivity;
import com.valmerix.activity.CourseActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.UserSession;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class NotificationReceiver extends BroadcastReceiver {
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onReceive(Context context, Intent intent) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Broadcasts without an action or extras are dropped before any parsing.
        if(intent==null || TextUtils.isEmpty(intent.getAction()) || intent.getExtras()==null)
            return;
        Intent intentToActivity = null;
        String notificationString =  intent.getExtras().getString("notification_string","");
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at runtime,
        // so Gson builds a string map.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        Map<String, String> notificationMap = new Gson().fromJson(notificationString, type);
        String contentGuid= notificationMap.get("ContentGuid");
        // A missing NotificationTypeValue reads as "0", and an empty one becomes 0 on the next
        // line; for example "18" selects the QuestionActivity case.
        String strNotificationTypeValue = notificationMap.containsKey("NotificationTypeValue") ? notificationMap.get("NotificationTypeValue") : "0";
        int notificationType = !TextUtils.isEmpty(strNotificationTypeValue) ? Integer.parseInt(strNotificationTypeValue) : 0;
        String contentLink = notificationMap.get("ContentLink");
        String userId = notificationMap.get("UserId");
        String contentType = "";
        // contentType is the last character of ContentLink, so a link ending in v gives "v"; it
        // stays empty when there is no link.
        if(!TextUtils.isEmpty(contentLink))
            contentType =contentLink.substring(contentLink.length()-1);
        Bundle bundle;
        // The session token may be empty; each trackEvent call below is skipped when it is.
        String token = UserSession.getInstance(context).getToken();
        String Name = notificationMap.get("NotificationName");

        // Actions are compared case-insensitively; the tap action is the only path that reports,
        // cancels and navigates.
        if("notification_action_content".equalsIgnoreCase(intent.getAction())) {
            // CommonParams.Builder.add takes the value first and the key second; url and UserImage
            // are sent as empty strings when they are absent from the map.
            CommonParams commonParams = new CommonParams.Builder()
                    .add(token, "token")
                    .add("YOUR_API_KEY", "apiKey")
                    .add(notificationMap.get("NotificationTitle"), "title")
                    .add(notificationMap.get("NotificationDesc"), "description")
                    .add(notificationMap.containsKey("url") ? notificationMap.get("url") : "", "url")
                    .add(notificationMap.containsKey("UserImage") ? notificationMap.get("UserImage") : "", "imageLink")
                    .add(notificationType, "notificationType")
                    .add(Name, "notificationTypeName")
                    .add(notificationMap.get("ReceivedDateTime"), "receivedDateTime")
                    .build();
            // The click report is fire-and-forget: both callbacks are empty, so its result or
            // failure never affects navigation.
            RestClient.getNewApiInterface().saveNotificationClick(commonParams.getMap())
                    .enqueue(new Callback<StatusMessage>() {
                        @Override
                        public void onResponse(Call<StatusMessage> call, Response<StatusMessage> response) {

                        }

                        @Override
                        public void onFailure(Call<StatusMessage> call, Throwable t) {

                        }
                    });

            // Blanks the copy of the notification string kept in default shared preferences under
            // the same key as the extra.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("notification_string","").apply();
            // The notification to cancel is identified by the notification_id extra, which is 0 if
            // absent.
            int id = intent.getExtras().getInt("notification_id",0);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.cancel(id);

            // Every case builds the target Intent and records tracking; unknown types fall through
            // to the URL-based default.
            switch (notificationType) {
                case 1:
                    bundle = new Bundle();
                    // guidWithType joins guid and type, so ContentGuid 123 with contentType v
                    // gives 123_v.
                    bundle.putString("guidWithType", contentGuid + "_" + contentType);
                    bundle.putString("contentType", contentType);
                    bundle.putString("click_src", "Rating Push Notification");
                    intentToActivity = new Intent(context, ContentPageActivity.class);
                    intentToActivity.putExtras(bundle);
                    // The rating case tracks both an app event and a content push labelled with
                    // the content type.
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("Rated Content Notification", token);
                    AppUtils.trackContentPush(context, "Rating Push Notification", contentType);
                    break;
                case 4:
                    bundle = new Bundle();
                    bundle.putString("user_id", userId);
                    intentToActivity = new Intent(context, NewProfileActivity.class);
                    // Reorder-to-front reuses an existing profile screen instead of stacking a new
                    // one, and is applied only when REORDER_TASKS is granted; setFlags replaces
                    // all flags, so it must stay before the addFlags call that adds
                    // FLAG_ACTIVITY_NEW_TASK near the end.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                        intentToActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intentToActivity.putExtras(bundle);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("Followed Notification", token);
                    AppUtils.trackFollowedPush(context, "Followed Push Notification");
                    break;
                // These seven types all open CourseActivity with ContentGuid as the course id and
                // make no separate push-tracking call.
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 15:
                case 16:
                    bundle = new Bundle();
                    bundle.putString("courseId", contentGuid);
                    intentToActivity = new Intent(context, CourseActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("EnrolledCourseNotification Notification", token);
                    break;
                // The question-created, answer, upvote and downvote types share this shape:
                // forum_id from ContentGuid, the reorder flag when permitted, and their own
                // tracking labels.
                case 18:
                    bundle = new Bundle();
                    // forum_id is passed only for a real id; an empty or "0" guid opens
                    // QuestionActivity without it.
                    if(!TextUtils.isEmpty(contentGuid) && !contentGuid.equals("0"))
                        bundle.putString("forum_id", contentGuid);
                    intentToActivity = new Intent(context, QuestionActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                        intentToActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("CreatedQuestion Notification", token);
                    AppUtils.trackPushNotification(context, "Created Question Push Notification");
                    break;
                case 20:
                    bundle = new Bundle();
                    if(!TextUtils.isEmpty(contentGuid) && !contentGuid.equals("0"))
                        bundle.putString("forum_id", contentGuid);
                    intentToActivity = new Intent(context, QuestionActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                        intentToActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("ForumAnswer Notification", token);
                    AppUtils.trackPushNotification(context, "Forum Answer Push Notification");
                    break;
                // Unlike types 18, 20, 22 and 23, this case and type 43 open QuestionActivity
                // without the reorder-to-front flag.
                case 21:
                    bundle = new Bundle();
                    if(!TextUtils.isEmpty(contentGuid) && !contentGuid.equals("0"))
                        bundle.putString("forum_id", contentGuid);
                    intentToActivity = new Intent(context, QuestionActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("ForumAnswerReply Notification", token);
                    AppUtils.trackPushNotification(context, "Forum Reply Push Notification");
                    break;
                case 22:
                    bundle = new Bundle();
                    if(!TextUtils.isEmpty(contentGuid) && !contentGuid.equals("0"))
                        bundle.putString("forum_id", contentGuid);
                    intentToActivity = new Intent(context, QuestionActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                        intentToActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("ForumAnswerUpvote Notification", token);
                    AppUtils.trackPushNotification(context, "Forum Upvote Push Notification");
                    break;
                case 23:
                    bundle = new Bundle();
                    if(!TextUtils.isEmpty(contentGuid) && !contentGuid.equals("0"))
                        bundle.putString("forum_id", contentGuid);
                    intentToActivity = new Intent(context, QuestionActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                        intentToActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("ForumAnswerDownvote Notification", token);
                    AppUtils.trackPushNotification(context, "Forum Downvote Push Notification");
                    break;
                case 43:
                    bundle = new Bundle();
                    if(!TextUtils.isEmpty(contentGuid) && !contentGuid.equals("0"))
                        bundle.putString("forum_id", contentGuid);
                    intentToActivity = new Intent(context, QuestionActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("TrendingQuestion Notification", token);
                    AppUtils.trackPushNotification(context, "Trending Question Push Notification");
                    break;
                case 44:
                    String testId = contentGuid;
                    // For a test, the guid is the quiz id and the course id comes from a separate
                    // lowercase courseId key; both are set as plain extras.
                    String courseId = notificationMap.get("courseId");
                    intentToActivity = new Intent(context, TestInstructionsActivity.class);
                    intentToActivity.putExtra("courseId", courseId);
                    intentToActivity.putExtra("quizGuid", testId);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("RecommendedTest Notification",null);
                    AppUtils.trackTestPush(context, "Recommended Test Push Notification");
                    break;
                case 45:
                    // Recommended content passes a numeric conId instead of guidWithType, and
                    // conId is 0 when the guid is empty.
                    long conId = 0;
                    if (!TextUtils.isEmpty(contentGuid))
                        conId = Long.parseLong(contentGuid);
                    bundle = new Bundle();
                    bundle.putLong("conId", conId);
                    bundle.putString("contentType", contentType);
                    bundle.putString("click_src","Recommended Content Push Notification");
                    intentToActivity = new Intent(context, ContentPageActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("RecommendedContent Notification", token);
                    AppUtils.trackContentPush(context,"Recommended Content Push Notification", contentType);
                    break;
                // Same target as the course cases above, but tracked under a different event name.
                case 46:
                    bundle = new Bundle();
                    bundle.putString("courseId", contentGuid);
                    intentToActivity = new Intent(context, CourseActivity.class);
                    intentToActivity.putExtras(bundle);
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("NewCourse Notification", token);
                    break;
                // Types without a case are routed by the url field; when it is absent or AppUtils
                // finds no screen for it, the method returns after the click report and cancel but
                // before anything starts or the opened event is logged.
                default: {
                    String url = notificationMap.get("url");
                    if (!TextUtils.isEmpty(token))
                        AppUtils.trackEvent("NotificationWithUrl: " + url, token);
                    intentToActivity = url == null ? null : AppUtils.getIntentForUrl(Uri.parse(url), context);
                    if (intentToActivity == null)
                        return;
                }
            }

            // When the app is not running, HomeActivity is started first in a new, cleared task,
            // ahead of the target screen.
            if(!AppUtils.isAppRunning(context)){
                //If App is not running/background
                Intent iLaunch = new Intent(context, HomeActivity.class);
                iLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                iLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(iLaunch);
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an Activity; it
            // is added rather than set, so a reorder flag from the cases survives.
            intentToActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentToActivity);
            // The bundle is reused for analytics and holds only the notification name.
            bundle = new Bundle();
            bundle.putString("Notification_Name",Name);
            firebaseAnalytics.logEvent("Push_Notification_Opened",bundle);
        }
        else if("notification_action_delete".equalsIgnoreCase(intent.getAction())){
            // Dismissal makes no server call and no cancel.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("notification_string","").apply();
            bundle = new Bundle();
            bundle.putString("Notification_Name",Name);
            firebaseAnalytics.logEvent("Push_Notification_Dismissed",bundle);

        }

    }
}
