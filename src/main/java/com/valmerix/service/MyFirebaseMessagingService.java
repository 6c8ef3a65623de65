/*
 * Turns incoming Firebase Cloud Messaging data payloads into Android notifications or broadcasts,
 * branching on the payload's "PushNotificationType" value. Type 2 composes a title, description
 * and analytics name from "NotificationTypeValue" and other keys, then rewrites the payload map in
 * place. It posts the result through one of three routes: the image-downloading
 * ImageNotificationTask, an inline text notification, or a custom countdown-timer notification.
 * Type 3 forwards chat fields as an ordered broadcast to ChatMessageReceiver. The fields analytics
 * and preferences are assigned in onMessageReceived and then read by the inner task, and the
 * "notification_string" preference holds the last shown description so that repeats are dropped.
 */
package com.valmerix.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.NotificationRecieverActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Every notification built here is posted on channel "6432" and opens
 * NotificationRecieverActivity, told apart by the intent action (content tap, button tap, or
 * delete) and by the extras it carries.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The default notification sound, set on each builder in the outer class and on the first
     * ImageNotificationTask layout.
     */
    public final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    /**
     * Reassigned at the start of every onMessageReceived call; ImageNotificationTask logs through
     * this field from its constructor onward, so it must be set before a task is created.
     */
    public FirebaseAnalytics analytics;
    /**
     * Assigned in onMessageReceived only when the payload has at least one key, and lazily in
     * onNewToken; ImageNotificationTask reads it for duplicate suppression, so a task may only be
     * started after it is assigned.
     */
    public SharedPreferences preferences;
    public CountDownTimer countdownTimer;

    /**
     * Entry point for each data message, called by FirebaseMessagingService. It dispatches on
     * PushNotificationType, with a missing key treated as "0". Values other than 2 and 3 fall
     * through with nothing shown. Integer.parseInt is not guarded, so a non-numeric
     * PushNotificationType or NotificationTypeValue throws NumberFormatException out of this
     * method.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        analytics = FirebaseAnalytics.getInstance(this);
        remoteMessage.getFrom();
        Objects.toString(remoteMessage.getData());
        // A message whose data map is empty skips all handling, including the preferences
        // assignment below.
        if (remoteMessage.getData().size() > 0) {
            Objects.toString(remoteMessage.getData());
            preferences = PreferenceManager.getDefaultSharedPreferences(this);

            Map<String, String> notificationsHashMap = remoteMessage.getData();
            // A missing key yields "0", and a key present with an empty value leaves the int at 0.
            // Either way the type falls to the end of the if-chain and nothing is shown.
            String pushNotificationType = notificationsHashMap.containsKey("PushNotificationType") ? notificationsHashMap.get("PushNotificationType") : "0";
            int pushNotificationTypeInt = 0;
            if (!TextUtils.isEmpty(pushNotificationType))
                pushNotificationTypeInt = Integer.parseInt(pushNotificationType);
            // Type 2 is the display path. Everything up to the switch only gathers payload fields
            // into locals.
            if (pushNotificationTypeInt == 2) {
                // Notification channels exist only from API 26. Creating "6432" again when it
                // already exists keeps the user's existing settings for it, so repeating the call
                // on every message is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                    NotificationChannel channel = new NotificationChannel("6432", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(true);
                    channel.setLightColor(Color.BLUE);
                    channel.setShowBadge(true);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                    if (nm != null) {
                        nm.createNotificationChannel(channel);
                    }
                }

                // May be null when ContentHeading is absent. Most switch cases below move it into
                // the description and then clear it.
                String title = notificationsHashMap.get("ContentHeading");
                String typeValue = notificationsHashMap.containsKey("NotificationTypeValue") ? notificationsHashMap.get("NotificationTypeValue") : "0";
                int notificationTypeValue = 0;
                if (!TextUtils.isEmpty(typeValue))
                    notificationTypeValue = Integer.parseInt(typeValue);

                // Only the last character of this value is used, to pick the wording for the
                // rating case.
                String contentType = notificationsHashMap.get("ContentLink");
                String userName = notificationsHashMap.get("UserName");

                String bg_ColorCode = notificationsHashMap.get("bg_ColorCode");
                // These default to empty rather than null, so the later TextUtils.isEmpty checks
                // simply skip any button whose text is missing.
                String btn1Txt = "";
                String btn2Txt = "";
                String btn3Txt = "";
                String btn1Link = "";
                String btn2Link = "";
                String btn3Link = "";

                if (notificationsHashMap.containsKey("btn1_text"))
                    btn1Txt = notificationsHashMap.get("btn1_text");

                if (notificationsHashMap.containsKey("btn2_text"))
                    btn2Txt = notificationsHashMap.get("btn2_text");

                if (notificationsHashMap.containsKey("btn3_text"))
                    btn3Txt = notificationsHashMap.get("btn3_text");

                if (notificationsHashMap.containsKey("btn1_link"))
                    btn1Link = notificationsHashMap.get("btn1_link");

                if (notificationsHashMap.containsKey("btn2_link"))
                    btn2Link = notificationsHashMap.get("btn2_link");

                if (notificationsHashMap.containsKey("btn3_link"))
                    btn3Link = notificationsHashMap.get("btn3_link");

                String url = notificationsHashMap.get("url");

                // Wraps names in <b> tags for HTML rendering. Example: "a,b" becomes "<b>A</b> &
                // <b>B</b>", "a,b,c" adds " &  1 other", and "a,b,c,d" adds " & 2 others", where A
                // and B are the formatUserName results. split drops trailing empty parts, so "a,"
                // gives one element, matches neither branch and stays as written. A null or empty
                // UserName is left as it is.
                if (!TextUtils.isEmpty(userName)) {
                    if (userName != null && userName.contains(",")) {
                        String[] names = userName.split(",");
                        // Exactly two names are joined with an ampersand and no count is added.
                        if (names.length == 2)
                            userName = "<b>" + CommonUtil.Companion.formatUserName(this, names[0]) + "</b>" + " & " + "<b>" + CommonUtil.Companion.formatUserName(this, names[1]) + "</b>";
                        else if (names.length > 2) {
                            // Three names give the singular "other". Four or more give the count
                            // of extra names with "others", for example 5 names produce "3
                            // others".
                            if ((names.length - 2) == 1)
                                userName = "<b>" + CommonUtil.Companion.formatUserName(this, names[0]) + "</b>" + ", " + "<b>" + CommonUtil.Companion.formatUserName(this, names[1]) + "</b>" + " &  " + (names.length - 2) + " other";
                            else
                                userName = "<b>" + CommonUtil.Companion.formatUserName(this, names[0]) + "</b>" + ", " + "<b>" + CommonUtil.Companion.formatUserName(this, names[1]) + "</b>" + " & " + (names.length - 2) + " others";
                        }
                    } else
                        userName = "<b>" + CommonUtil.Companion.formatUserName(this, userName) + "</b>";
                }
                // Defaults to "t", the document wording, when ContentLink is missing or empty.
                // Example: a link ending in "v" selects the video wording.
                String last_letter = "t";
                if (!TextUtils.isEmpty(contentType)) {
                    if (contentType != null)
                        last_letter = contentType.substring(contentType.length() - 1);
                }
                String desc = null;
                String notificationName = null;

                // Each case decides the final title, description and analytics name. Most cases
                // fold ContentHeading into the description and null the title, so the builder
                // later falls back to the app name as its title.
                switch (notificationTypeValue) {
                    // Only the letters c, p, t and v are handled. Any other last letter leaves
                    // desc null before the quoted title is appended to it.
                    case 1:
                        switch (last_letter) {
                            case "c":
                                desc = userName + " rated this video";
                                break;
                            case "p":
                            case "t":
                                desc = userName + " rated this document";
                                break;
                            case "v":
                                desc = userName + " rated this video";
                                break;
                        }
                        notificationName = "Content Rating";
                        // Example: with userName "<b>X</b>" and title "Algebra", desc becomes
                        // <b>X</b> rated this document: "Algebra".
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    // These types leave both desc and title null, so both display routes log
                    // Blank_Notification_Received and post nothing.
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 14:
                    case 16:
                    case 17:
                        title = null;
                        break;
                    // The only case that keeps a title and no description. fromHtml strips the
                    // bold tags so the plain name shows in the title line.
                    case 4:
                        title = CommonUtil.Companion.fromHtml(userName + " started following you").toString();
                        notificationName = "Following";
                        break;
                    // Four type values share the enrolment wording. The quoted ContentHeading is
                    // appended when present.
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        desc = userName + " enrolled in your course";
                        notificationName = "Enrolled Course";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    // The cases from here through 23 follow one pattern: the user name and a verb
                    // phrase, then ": \"title\"" when ContentHeading is non-empty, then title
                    // cleared.
                    case 12:
                        desc = userName + " attempted this test";
                        notificationName = "Attempted Test";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 13:
                        desc = userName + " uploaded";
                        notificationName = "Content Uploaded";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 15:
                        desc = userName + " published new course";
                        notificationName = "Course Published";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 18:
                        desc = userName + " asked a question";
                        notificationName = "Forum Question Asked";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 19:
                        desc = userName + " raised a request for content";
                        notificationName = "Raised a Demand";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 20:
                        desc = userName + " answered your question";
                        notificationName = "Forum Answer";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 21:
                        desc = userName + " replied to your answer";
                        notificationName = "Forum Reply";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 22:
                        desc = userName + " upvoted your answer";
                        notificationName = "Answer Upvoted";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    case 23:
                        desc = userName + " downvoted your answer";
                        notificationName = "Answer Downvote";
                        if (!TextUtils.isEmpty(title))
                            desc = desc + ": \"" + title + "\"";
                        title = null;
                        break;
                    // Cases 43 to 46 build the text from other payload keys and keep
                    // ContentHeading as the title. A missing key is concatenated as the text
                    // "null".
                    case 43:
                        desc = "Trending question in " + notificationsHashMap.get("categoryName") + " study group";
                        notificationName = "Trending Question";
                        break;
                    case 44:
                        // Example: avgscore "7" and maxScore "10" give "Can you beat 7/10(average
                        // score)?".
                        desc = "Can you beat " + notificationsHashMap.get("avgscore") + "/" + notificationsHashMap.get("maxScore") + "(average score)?";
                        notificationName = "Recommended Test";
                        break;
                    case 45:
                        desc = "Trending with " + notificationsHashMap.get("Views") + " views";
                        notificationName = "Recommended Content";
                        break;
                    case 46:
                        desc = "Check out " + notificationsHashMap.get("categoryName") + " course recommended for you";
                        notificationName = "New Course";
                        break;
                    // Only names the event. The title stays as ContentHeading and desc stays null,
                    // so a notification shows only when ContentHeading is present.
                    case 60:
                        notificationName = "Purchased Notification";
                        break;
                    // A non-empty timer_EndDateTime selects the countdown notification. Otherwise
                    // the payload's own "title" and "desc" keys are used as given.
                    default:
                        if(notificationsHashMap.containsKey("timer_EndDateTime") && notificationsHashMap.get("timer_EndDateTime") != null && !TextUtils.isEmpty(notificationsHashMap.get("timer_EndDateTime"))) {

                            Log.d("MyFirebaseMsgService", "showNotification: ......1");
                            analytics.logEvent("Notifiation_timer",null);
                            Log.d("MyFirebaseMsgService", "showTimerNotification: ----3");
                            String timerTimeInMillis = notificationsHashMap.get("timer_EndDateTime");
                            String timerTypeColor = notificationsHashMap.get("bg_ColorCode");
                            String timerTypeLink = notificationsHashMap.containsKey("btn1_link") ? notificationsHashMap.get("btn1_link") : " ";
                            String timerTypeTitle = notificationsHashMap.get("title");
                            String timerTvTitle = notificationsHashMap.get("subHeadingTitle");
                            String timerTvButtonText = notificationsHashMap.get("btn1_text");

                            // Countdown length in milliseconds, defaulting to 1,800,000, which is
                            // 30 minutes. It is kept when the end time cannot be parsed.
                            Long TOTAL_TIME=1800000l;

                            // The end time is read in the device's default time zone. A value in
                            // any other pattern throws ParseException, which is caught below.
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                            if( timerTimeInMillis != null) {
                                try {
                                    // Convert string to Date
                                    Date secondDate = sdf1.parse(timerTimeInMillis);
                                    Date currentDate = new Date();

                                    // Example: an end time 45 minutes ahead gives 2,700,000 ms. An
                                    // end time now or in the past falls back to 30 minutes rather
                                    // than a zero or negative countdown.
                                    if (secondDate!=null && secondDate.getTime() > currentDate.getTime()) {
                                        TOTAL_TIME = secondDate.getTime() - currentDate.getTime();
                                    } else {
                                        TOTAL_TIME = 30 *60 * 1000l;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            Context context = this;
                            // The custom view holds the title, sub-text and a Chronometer. Its
                            // root view parentColorNot receives the background color and the click
                            // intent.
                            RemoteViews customView = new RemoteViews(context.getPackageName() , R.layout.timer_notification_layout);

                            // Initialize views and set data
                            customView.setTextViewText(R.id.tvContentName, timerTypeTitle);
                            // Counting down is only available from API 24. Below that the timer
                            // view is hidden rather than shown counting up.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                customView.setChronometerCountDown(R.id.timerTV, true);
                            } else {
                                customView.setViewVisibility(R.id.timerTV, View.GONE);
                            }
                            customView.setTextViewText(R.id.tvSubText, timerTvTitle);
                            // The base is in the elapsedRealtime clock that Chronometer uses, so a
                            // count-down display reaches zero exactly TOTAL_TIME after posting.
                            customView.setChronometer(R.id.timerTV,  SystemClock.elapsedRealtime()+TOTAL_TIME, null, true);
                            preferences.edit().putInt( "IS_RUNNING", 0).apply();

                            // Random id in 1 to 10000, carried only in the extras. The timer
                            // notification itself is posted under the fixed id 6432 further down,
                            // so a newer timer replaces an older one.
                            int notificationId = new Random().nextInt(10000) + 1;
                            NotificationManager notificationManager= (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                // Creates the same channel as at the start of type 2, here without
                                // lights or badge settings.
                                NotificationChannel channel = new NotificationChannel("6432", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                                notificationManager.createNotificationChannel(channel);
                            }
                            Log.d("MyFirebaseMsgService", "showTimerNotification: ------");

                            // The content tap carries the whole payload as JSON plus the TIMER_NOT
                            // marker, so the receiving activity can tell a timer tap from an
                            // ordinary one.
                            Bundle timerExtras = new Bundle();
                            timerExtras.putString("notification_string", new Gson().toJson(notificationsHashMap));
                            timerExtras.putString("TIMER_NOT", "TIMER_NOT");
                            timerExtras.putInt("notification_id", notificationId);
                            Intent timerIntent = new Intent(this, NotificationRecieverActivity.class);
                            timerIntent.setAction("notification_action_content");
                            timerIntent.putExtras(timerExtras);
                            PendingIntent contentIntent;
                            // FLAG_IMMUTABLE is used only from API 23. The flags are distinct
                            // bits, so adding them equals OR-ing them. A random request code gives
                            // each PendingIntent its own identity, so FLAG_UPDATE_CURRENT does not
                            // overwrite the extras of another live notification unless two codes
                            // collide.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                contentIntent = android.app.PendingIntent.getActivity(this.getApplicationContext(), new Random().nextInt(10000) + 1, timerIntent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                contentIntent = android.app.PendingIntent.getActivity(this.getApplicationContext(), new Random().nextInt(10000) + 1, timerIntent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            // Taps on the background and on the timer both open the same content
                            // intent.
                            customView.setOnClickPendingIntent(R.id.parentColorNot,contentIntent);
                            customView.setOnClickPendingIntent(R.id.timerTV,contentIntent);



                            // The action button carries btn1_link, or a single space when that key
                            // is absent, alongside the same payload JSON and marker.
                            Bundle bundle = new Bundle();
                            bundle.putString("notification_button_link_1", timerTypeLink);
                            bundle.putString("TIMER_NOT", "TIMER_NOT");
                            bundle.putString("notification_string", new Gson().toJson(notificationsHashMap));
                            bundle.putInt("notification_id", notificationId);
                            Intent popupButtonIntent = new Intent(getApplicationContext(), NotificationRecieverActivity.class);
                            popupButtonIntent.setAction("notification_action_button");
                            popupButtonIntent.putExtras(bundle);

                            PendingIntent pendingButtonIntent1;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                pendingButtonIntent1 = android.app.PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(10000) + 1, popupButtonIntent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                pendingButtonIntent1 = android.app.PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(10000) + 1, popupButtonIntent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                            }

                            // The value 1 is NotificationCompat.PRIORITY_HIGH. setOnlyAlertOnce
                            // keeps later updates to the same notification from sounding again.
                            Builder mbuild = new Builder(MyFirebaseMessagingService.this, "6432");
                            mbuild.setSmallIcon(R.drawable.ic_valmerix_notification);
                            mbuild.setAutoCancel(false);
                            mbuild.setContentTitle(timerTvTitle);
                            mbuild.setOnlyAlertOnce(true);
                            mbuild.setPriority(1);
                            mbuild.setSound(defaultSoundUri);
                            mbuild.setStyle(new DecoratedCustomViewStyle());

                            // Added even when btn1_text is missing, unlike the inline route, which
                            // skips empty button texts.
                            mbuild.addAction(0, timerTvButtonText, pendingButtonIntent1);


                            mbuild.setContentIntent(contentIntent); // Set the click action

                            // Check if background color is set with a valid color string
                            if (timerTypeColor != null && !TextUtils.isEmpty(timerTypeColor) && timerTypeColor.startsWith("#")) {
                                // This branch is reached only for a non-empty bg_ColorCode
                                // starting with "#". If Color.parseColor rejects the string, the
                                // exception is swallowed and nothing is posted, yet the end
                                // runnable below is still scheduled.
                                try {
                                    mbuild.setOngoing(true);
                                    mbuild.setAutoCancel(false);
                                    customView.setInt(R.id.parentColorNot, "setBackgroundColor", Color.parseColor(timerTypeColor));
                                    mbuild.setCustomContentView(customView);
                                    notificationManager.notify(6432, mbuild.build());
                                } catch (Exception e) {}
                                // Runs on the main looper once the countdown ends. It receives the
                                // same custom view and manager so that it can act on the posted
                                // notification.
                                new Handler(Looper.getMainLooper()).postDelayed(new TimerEndRunnable(customView,notificationManager), TOTAL_TIME);

                            } else {

                                // Reached without a usable color: no custom view is attached and
                                // nothing is posted here. The first runnable is scheduled one
                                // second later with the builder, the manager and the remaining
                                // time.
                                mbuild.setContentTitle((TextUtils.isEmpty(timerTypeTitle)) ? getString(R.string.app_name) : timerTypeTitle);

                                mbuild.setContentText("00:00:00");
                                mbuild.setOngoing(true);

                                new Handler(Looper.getMainLooper()).postDelayed(new TimerTickRunnable(this, TOTAL_TIME, mbuild, notificationManager), 1000);
                            }
                            // Clearing the title while desc is still null makes the generic routes
                            // below treat this message as blank, so the timer is the only
                            // notification this message produces.
                            title = null;

                        }else {
                            // Defaults to a single space, so a missing NotificationTypeName never
                            // matches the membership check. The later assignment uses null for a
                            // missing key instead.
                            String notificationTypeName = " ";
                            if (notificationsHashMap.containsKey("NotificationTypeName"))
                                notificationTypeName = notificationsHashMap.get("NotificationTypeName");

                            // A membership message sets a preference flag and broadcasts. When the
                            // app is in the foreground it sends the "purchased_broadcast" action.
                            // Otherwise it sends an explicit intent to
                            // PurchasedThroughCRMLinkReceiver.
                            if (notificationTypeName != null && notificationTypeName.equalsIgnoreCase("NowInfinityMember")) {
                                preferences.edit().putBoolean("offline_subscription__recieved", true).apply();
                                Objects.toString(this);
                                FirebaseAnalytics.getInstance(this).logEvent("Notification_sentbradcast", null);
                                if (CommonUtil.Companion.isAppInForeground(this))
                                    sendBroadcast(new Intent("purchased_broadcast"));
                                else
                                    sendBroadcast(new Intent(this, PurchasedThroughCRMLinkReceiver.class));
                            }
                            notificationName = notificationsHashMap.containsKey("NotificationTypeName") ? notificationsHashMap.get("NotificationTypeName") : null;
                            title = notificationsHashMap.get("title");
                            desc = notificationsHashMap.get("desc");

                        }
                        break;
                }
                // The raw keys are removed only after title and desc were copied into locals. The
                // normalized keys below replace them in every JSON copy of this map attached to
                // the intents.
                notificationsHashMap.remove("title");
                notificationsHashMap.remove("desc");
                notificationsHashMap.remove("CreatedDateTime");

                notificationsHashMap.put("NotificationTitle", title);
                // Stores plain text: fromHtml strips tags such as the <b> around user names. An
                // empty or null desc is stored as "".
                notificationsHashMap.put("NotificationDesc", (!TextUtils.isEmpty(desc)) ? CommonUtil.Companion.fromHtml(desc).toString() : "");
                notificationsHashMap.put("NotificationName", notificationName);
                // A 12-hour clock with an AM/PM marker. Locale.US keeps the marker in English
                // whatever the device language.
                DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                notificationsHashMap.put("ReceivedDateTime", formatter.format(calendar.getTime()));

                // Routing: both URLs non-empty sends both to the task without checking that they
                // are valid URLs. A single valid banner URL or a single valid user URL sends only
                // that one. Anything else is shown inline with no download.
                String bannerImageUrl = (notificationsHashMap.containsKey("BannerImage")) ? notificationsHashMap.get("BannerImage") : "";
                String userImageUrl = (notificationsHashMap.containsKey("UserImage")) ? notificationsHashMap.get("UserImage") : "";

                if (!TextUtils.isEmpty(userImageUrl) && !TextUtils.isEmpty(bannerImageUrl))
                    new ImageNotificationTask(MyFirebaseMessagingService.this, title, desc, notificationName, notificationsHashMap, userImageUrl, bannerImageUrl).execute();
                else if (!TextUtils.isEmpty(bannerImageUrl) && URLUtil.isValidUrl(bannerImageUrl))
                    new ImageNotificationTask(MyFirebaseMessagingService.this, title, desc, notificationName, notificationsHashMap, "", bannerImageUrl).execute();
                else if (!TextUtils.isEmpty(userImageUrl) && URLUtil.isValidUrl(userImageUrl))
                    new ImageNotificationTask(MyFirebaseMessagingService.this, title, desc, notificationName, notificationsHashMap, userImageUrl, "").execute();
                else {
                    // The same bundle is logged again as Push_Notification_Displayed once the
                    // notification is actually posted.
                    Bundle bundlePush = new Bundle();
                    bundlePush.putString("type", notificationTypeValue + "");
                    bundlePush.putString("Notification_Name", notificationName);
                    analytics.logEvent("Push_Notification_Received", bundlePush);


                    // When both title and desc are empty, only the blank event is logged and
                    // nothing is posted.
                    if (TextUtils.isEmpty(desc) && TextUtils.isEmpty(title)) {
                        analytics.logEvent("Blank_Notification_Received", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("Notification_Name", notificationName)));
                    } else {

                        // One-time event: the flag stays true from then on, so later notifications
                        // skip it.
                        if (!preferences.getBoolean("first_push_notification_received", false)) {
                            analytics.logEvent("Push_First_Notification_Received", null);
                            preferences.edit().putBoolean("first_push_notification_received", true).apply();
                        }

                        // Random id in 1 to 10000, shared by the posted notification and all its
                        // intents, so the receiving activity can cancel it.
                        int notificationId = new Random().nextInt(10000) + 1;

                        Bundle bundle = new Bundle();
                        bundle.putString("notification_string", new Gson().toJson(notificationsHashMap));
                        bundle.putInt("notification_id", notificationId);

                        // Each button carries the payload JSON, the id and its own link key (_1,
                        // _2 or _3), which tells the receiver which button was pressed. A missing
                        // link is "" here.
                        Bundle button1Extras = new Bundle();
                        button1Extras.putString("notification_string", new Gson().toJson(notificationsHashMap));
                        button1Extras.putString("notification_button_link_1", btn1Link);
                        button1Extras.putInt("notification_id", notificationId);

                        Bundle button2Extras = new Bundle();
                        button2Extras.putString("notification_string", new Gson().toJson(notificationsHashMap));
                        button2Extras.putString("notification_button_link_2", btn2Link);
                        button2Extras.putInt("notification_id", notificationId);

                        Bundle button3Extras = new Bundle();
                        button3Extras.putString("notification_string", new Gson().toJson(notificationsHashMap));
                        button3Extras.putString("notification_button_link_3", btn3Link);
                        button3Extras.putInt("notification_id", notificationId);

                        Intent intent = new Intent(this, NotificationRecieverActivity.class);
                        intent.setAction("notification_action_content");
                        intent.putExtras(bundle);

                        // Any exception while creating it is swallowed and leaves contentIntent
                        // null, so the notification is still posted but has no tap action.
                        PendingIntent contentIntent = null;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                contentIntent = PendingIntent.getActivity(
                                        MyFirebaseMessagingService.this,
                                        new Random().nextInt(10000) + 1, intent,
                                        PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                contentIntent = PendingIntent.getActivity(
                                        MyFirebaseMessagingService.this,
                                        new Random().nextInt(10000) + 1, intent,
                                        PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                        } catch (Exception e) {
                        }

                        Intent button1Intent = new Intent(this, NotificationRecieverActivity.class);
                        button1Intent.setAction("notification_action_button");
                        button1Intent.putExtras(button1Extras);
                        Intent button2Intent = new Intent(this, NotificationRecieverActivity.class);
                        button2Intent.setAction("notification_action_button");
                        button2Intent.putExtras(button2Extras);
                        Intent button3Intent = new Intent(this, NotificationRecieverActivity.class);
                        button3Intent.setAction("notification_action_button");
                        button3Intent.putExtras(button3Extras);


                        // All three are created even when a button's text is empty. Only those
                        // with text are attached below.
                        PendingIntent pendingIntent1;
                        PendingIntent pendingIntent2;
                        PendingIntent pendingIntent3;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pendingIntent1 = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, button1Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                            pendingIntent2 = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, button2Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                            pendingIntent3 = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, button3Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);

                        } else {
                            pendingIntent1 = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, button1Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                            pendingIntent2 = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, button2Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                            pendingIntent3 = PendingIntent.getActivity(this, new Random().nextInt(10000) + 1, button3Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        // The title falls back to the app name when empty. The description is
                        // passed through fromHtml so that <b> tags render as bold.
                        Builder notificationBuilder = new Builder(MyFirebaseMessagingService.this, "6432");
                        notificationBuilder.setSmallIcon((R.drawable.ic_valmerix_notification));
                        notificationBuilder.setContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                        notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(desc));
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setSound(defaultSoundUri);
                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_large_new));
                        notificationBuilder.setContentIntent(contentIntent);

                        // Buttons are added in fixed order 1, 2, 3, and any button with empty text
                        // is skipped without shifting the others.
                        if (!TextUtils.isEmpty(btn1Txt))
                            notificationBuilder.addAction(0, btn1Txt, pendingIntent1);
                        if (!TextUtils.isEmpty(btn2Txt))
                            notificationBuilder.addAction(0, btn2Txt, pendingIntent2);
                        if (!TextUtils.isEmpty(btn3Txt))
                            notificationBuilder.addAction(0, btn3Txt, pendingIntent3);

                        // The expanded form repeats the title and shows the full description,
                        // which the collapsed line may truncate.
                        BigTextStyle bigText = new BigTextStyle();
                        bigText.setBigContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                        bigText.bigText(CommonUtil.Companion.fromHtml(desc));

                        notificationBuilder.setStyle(bigText);

                        // A null manager means nothing is posted and no Displayed event is logged.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                        if (notificationManager != null) {
                            try {

                                // A timer_EndDateTime key that is present but empty is treated
                                // like an ordinary message. A present, non-empty value posts
                                // nothing here, whichever type value set the text.
                                if(notificationsHashMap.containsKey("timer_EndDateTime"))
                                {
                                    if(TextUtils.isEmpty(notificationsHashMap.get("timer_EndDateTime")))
                                    {
                                        Log.d("MyFirebaseMsgService", "showNotification: ----4");
                                        // Duplicate suppression: a description equal to the last
                                        // stored one, ignoring case, is dropped. A null desc never
                                        // equals the stored string, and storing null removes the
                                        // key.
                                        if (!preferences.getString("notification_string", "").equalsIgnoreCase(desc)) {
                                            // Cancelling the fresh random id first clears any
                                            // earlier notification that happened to use the same
                                            // id.
                                            notificationManager.cancel(notificationId);
                                            notificationManager.notify(notificationId, notificationBuilder.build());
                                            preferences.edit().putString("notification_string", desc).apply();
                                            analytics.logEvent("Push_Notification_Displayed", bundlePush);
                                        }
                                    }

                                }else {
                                    Log.d("MyFirebaseMsgService", "showNotification: -----5");
                                    if (!preferences.getString("notification_string", "").equalsIgnoreCase(desc)) {
                                        notificationManager.cancel(notificationId);
                                        notificationManager.notify(notificationId, notificationBuilder.build());
                                        preferences.edit().putString("notification_string", desc).apply();
                                        // Logs the description length with a leading underscore.
                                        // Example: a 42-character desc gives "_42".
                                        if (desc != null)
                                            bundlePush.putString("descl", "_" + desc.length());
                                        analytics.logEvent("Push_Notification_Displayed", bundlePush);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (pushNotificationTypeInt == 3) {
                // Type 3 forwards chat data without posting anything itself. ActionString must be
                // present, because contains is called on it outside the try block.
                String userName = notificationsHashMap.get("UserName");
                String userId = notificationsHashMap.get("UserId");
                String userImage = notificationsHashMap.get("UserImage");
                String chatAction = notificationsHashMap.get("ActionString");
                String chatMessage = notificationsHashMap.get("SaveMessage");

                // The block setting is always sent as "0". The action string is added again under
                // "placeholder" only when it contains "accepted".
                Bundle parameters = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("chat_user_id", userId), new kotlin.Pair<>("chat_user_name", userName));
                parameters.putString("chat_user_image", userImage);
                parameters.putString("chat_user_message", chatMessage);
                parameters.putString("chat_user_action", chatAction);
                parameters.putString("chat_block_setting", "0");

                if (chatAction.contains("accepted"))
                    parameters.putString("placeholder", chatAction);

                try {
                    Intent chatMsgReceivedIntent = new Intent(this, ChatMessageReceiver.class);
                    chatMsgReceivedIntent.putExtras(parameters);
                    // An explicit ordered broadcast with no receiver permission. Send failures are
                    // printed and otherwise ignored.
                    sendOrderedBroadcast(chatMsgReceivedIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onDeletedMessages() {
    }

    /**
     * Called when Firebase issues a new registration token. The token is sent on only when a user
     * token is cached, that is, for a signed-in user. Any exception is printed and swallowed.
     */
    @Override
    public final void onNewToken(String s) {
        super.onNewToken(s);
        try {
            UserCacheManager cacheManager = new UserCacheManager(MyFirebaseMessagingService.this);
            // This callback can arrive before any message has set preferences, hence the lazy
            // assignment.
            if (preferences == null)
                preferences = PreferenceManager.getDefaultSharedPreferences(MyFirebaseMessagingService.this);
            // Clears the stored update_device_token_hit entry on every new token, before the send
            // is attempted.
            preferences.edit().remove("update_device_token_hit").apply();

            if (!TextUtils.isEmpty(cacheManager.getUserToken()))
                CommonUtil.Companion.updateDeviceToken(this, s, cacheManager.getUserToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static task: it reads the outer analytics, preferences and defaultSoundUri, so
     * those must be assigned before it runs. Images are downloaded on a background thread, and the
     * notification is built and posted in onPostExecute.
     */
    public final class ImageNotificationTask extends AsyncTask<Void, Void, Bitmap[]> {
        public final Context context;
        public final String imageUrl;
        public final String bannerUrl;
        public final String title;
        public final String description;
        public final String notificationName;
        public final Map<String, String> data;


        /**
         * An empty imageUrl or bannerUrl means that image is not requested. Logging here throws if
         * analytics has not been assigned yet.
         */
        public ImageNotificationTask(Context context, String title, String description, String notificationName, Map<String, String> data, String imageUrl, String bannerUrl) {
            this.context = context;
            this.data = data;
            this.imageUrl = imageUrl;
            this.bannerUrl = bannerUrl;
            this.title = title;
            this.description = description;
            this.notificationName = notificationName;
            analytics.logEvent("ShowImageNotification_s", null);
        }

        /**
         * With both URLs it returns a two-slot array (user image, then banner), where a failed or
         * undecodable download leaves that slot null and logs the URLs. With one URL it fills slot
         * 0, or returns null when the download throws.
         */
        @Override
        public final Bitmap[] doInBackground(Void... voids) {
            Bitmap[] bitmaps = new Bitmap[2];
            String finalUrl = "";
            if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(bannerUrl)) {
                for (int i = 0; i < 2; i++) {
                    finalUrl = (i == 0) ? imageUrl : bannerUrl;
                    // A malformed URL throws MalformedURLException, an IOException, so it lands in
                    // the catch like a network failure and the loop goes on to the next URL.
                    try {
                        URL url = new URL(finalUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        // decodeStream returns null for data it cannot decode, which leaves the
                        // slot empty without an exception.
                        bitmaps[i] = BitmapFactory.decodeStream(inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        bundle.putString("img_url", bannerUrl);
                        bundle.putString("img_link", imageUrl);
                        bundle.putString("title", notificationName);
                        FirebaseAnalytics.getInstance(context).logEvent("notif_bckgrnd_firba", bundle);
                    }
                }
            } else {
                // Prefers the user image when it is set. Slot 0 then holds whichever single image
                // was fetched, user or banner.
                if (TextUtils.isEmpty(imageUrl))
                    finalUrl = bannerUrl;
                else
                    finalUrl = imageUrl;
                try {
                    URL url = new URL(finalUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    bitmaps[0] = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null result tells onPostExecute that the single download failed, so it
                    // uses the default large icon and text style.
                    return null;
                }
            }
            return bitmaps;
        }

        /**
         * Runs on the main thread with the downloaded bitmaps, or with null. It rebuilds the
         * button intents from the payload map and posts with the same duplicate rules as the
         * inline route.
         */
        @Override
        public final void onPostExecute(Bitmap[] bitmaps) {
            super.onPostExecute(bitmaps);

            Bundle bundle = new Bundle();
            bundle.putString("Notification_Name", notificationName);
            analytics.logEvent("Push_Notification_Received", bundle);

            // Missing button texts default to empty, so no button is added for them. Missing
            // button links default to a single space.
            String btn1Txt = (data.containsKey("btn1_text")) ? data.get("btn1_text") : "";
            // The texts default to "", so the isEmpty checks below skip those buttons.
            String btn2Txt = (data.containsKey("btn2_text")) ? data.get("btn2_text") : "";
            String btn3Txt = (data.containsKey("btn3_text")) ? data.get("btn3_text") : "";
            String btn1Link = (data.containsKey("btn1_link")) ? data.get("btn1_link") : " ";
            String btn2Link = (data.containsKey("btn2_link")) ? data.get("btn2_link") : " ";
            String btn3Link = (data.containsKey("btn3_link")) ? data.get("btn3_link") : " ";

            // These button extras carry only the link and the id, not the payload JSON that the
            // inline route adds.
            int notificationId = new Random().nextInt(10000) + 1;
            Bundle button1Extras = new Bundle();
            button1Extras.putString("notification_button_link_1", btn1Link);
            button1Extras.putInt("notification_id", notificationId);
            Bundle button2Extras = new Bundle();
            button2Extras.putString("notification_button_link_2", btn2Link);
            button2Extras.putInt("notification_id", notificationId);
            Bundle button3Extras = new Bundle();
            button3Extras.putString("notification_button_link_3", btn3Link);
            button3Extras.putInt("notification_id", notificationId);


            Intent button1Intent = new Intent(context, NotificationRecieverActivity.class);
            button1Intent.setAction("notification_action_button");
            button1Intent.putExtras(button1Extras);
            Intent button2Intent = new Intent(context, NotificationRecieverActivity.class);
            button2Intent.setAction("notification_action_button");
            button2Intent.putExtras(button2Extras);
            Intent button3Intent = new Intent(context, NotificationRecieverActivity.class);
            button3Intent.setAction("notification_action_button");
            button3Intent.putExtras(button3Extras);
            PendingIntent pendingIntent1;
            PendingIntent pendingIntent2;
            PendingIntent pendingIntent3;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent1 = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, button1Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                pendingIntent2 = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, button2Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                pendingIntent3 = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, button3Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent1 = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, button1Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent2 = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, button2Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent3 = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, button3Intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // A blank message is logged and nothing is posted, the same rule as the inline route.
            if (TextUtils.isEmpty(description) && TextUtils.isEmpty(title))
                analytics.logEvent("Blank_Notification_Received", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("Notification_Name", notificationName)));
            else {

                Bundle contentExtras = new Bundle();
                contentExtras.putString("notification_string", new Gson().toJson(data));
                contentExtras.putInt("notification_id", notificationId);
                Intent intent = new Intent(context, NotificationRecieverActivity.class);
                intent.setAction("notification_action_content");
                intent.putExtras(contentExtras);
                PendingIntent contentIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    contentIntent = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = android.app.PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, intent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                }

                Intent deleteIntent = new Intent(context, NotificationRecieverActivity.class);
                deleteIntent.setAction("notification_action_delete");
                deleteIntent.putExtras(contentExtras);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, deleteIntent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
                } else {
                    PendingIntent.getActivity(context, new Random().nextInt(10000) + 1, deleteIntent, PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_UPDATE_CURRENT);
                }

                Builder notificationBuilder;

                // Three layouts. With both URLs, slot 0 becomes the large icon (the drawable when
                // missing) and slot 1 the big picture, which may be null. With only a user image,
                // it becomes the large icon and the text is expanded. Otherwise the single banner
                // is the big picture, or the text style is used if the download failed.
                if (bitmaps != null && !TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(bannerUrl)) {
                    notificationBuilder = new Builder(context, "6432");
                    notificationBuilder.setSmallIcon(R.drawable.ic_valmerix_notification);
                    notificationBuilder.setContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                    notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(description));
                    notificationBuilder.setAutoCancel(false);
                    notificationBuilder.setSound(defaultSoundUri);
                    notificationBuilder.setLargeIcon((bitmaps[0] == null) ? BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new) : bitmaps[0]);
                    notificationBuilder.setContentIntent(contentIntent);

                    if (!TextUtils.isEmpty(btn1Txt))
                        notificationBuilder.addAction(0, btn1Txt, pendingIntent1);
                    if (!TextUtils.isEmpty(btn2Txt))
                        notificationBuilder.addAction(0, btn2Txt, pendingIntent2);
                    if (!TextUtils.isEmpty(btn3Txt))
                        notificationBuilder.addAction(0, btn3Txt, pendingIntent3);

                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    style.setBigContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                    style.bigPicture(bitmaps[1]);

                    notificationBuilder.setStyle(style);
                } else if (bitmaps != null && !TextUtils.isEmpty(imageUrl)) {
                    // User image only: the large icon falls back to the bundled drawable when the
                    // download decoded nothing.
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    notificationBuilder = new Builder(context, "6432");
                    notificationBuilder.setSmallIcon(R.drawable.ic_valmerix_notification);
                    notificationBuilder.setContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                    notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(description));
                    notificationBuilder.setAutoCancel(false);
                    notificationBuilder.setSound(defaultSoundUri);
                    notificationBuilder.setLargeIcon((bitmaps[0] == null) ? BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new) : bitmaps[0]);

                    notificationBuilder.setContentIntent(contentIntent);

                    if (!TextUtils.isEmpty(btn1Txt))
                        notificationBuilder.addAction(0, btn1Txt, pendingIntent1);
                    if (!TextUtils.isEmpty(btn2Txt))
                        notificationBuilder.addAction(0, btn2Txt, pendingIntent2);
                    if (!TextUtils.isEmpty(btn3Txt))
                        notificationBuilder.addAction(0, btn3Txt, pendingIntent3);


                    BigTextStyle bigText = new BigTextStyle();
                    bigText.setBigContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                    bigText.bigText(CommonUtil.Companion.fromHtml(description));

                    notificationBuilder.setStyle(bigText);
                } else {
                    // Banner-only, or a single download that returned null. The default large icon
                    // is set only in the null case.
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    notificationBuilder = new Builder(context, "6432");
                    notificationBuilder.setSmallIcon(R.drawable.ic_valmerix_notification);
                    notificationBuilder.setContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                    notificationBuilder.setContentText(CommonUtil.Companion.fromHtml(description));
                    notificationBuilder.setAutoCancel(false);
                    notificationBuilder.setSound(defaultSoundUri);
                    if (bitmaps == null) {
                        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new));
                    }

                    notificationBuilder.setContentIntent(contentIntent);

                    if (!TextUtils.isEmpty(btn1Txt))
                        notificationBuilder.addAction(0, btn1Txt, pendingIntent1);
                    if (!TextUtils.isEmpty(btn2Txt))
                        notificationBuilder.addAction(0, btn2Txt, pendingIntent2);
                    if (!TextUtils.isEmpty(btn3Txt))
                        notificationBuilder.addAction(0, btn3Txt, pendingIntent3);

                    // Slot 0 holds the banner here, because this branch is reached with a non-null
                    // array only when imageUrl was empty.
                    if (bitmaps != null) {
                        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                        style.setBigContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                        style.bigPicture(bitmaps[0]);
                        Objects.toString(bitmaps[0]);
                        notificationBuilder.setStyle(style);
                    } else {
                        BigTextStyle bigText = new BigTextStyle();
                        bigText.setBigContentTitle((TextUtils.isEmpty(title)) ? getString(R.string.app_name) : title);
                        bigText.bigText(CommonUtil.Companion.fromHtml(description));
                        notificationBuilder.setStyle(bigText);
                    }
                }

                // Posting follows the same timer_EndDateTime and duplicate-description rules as
                // the inline route, with description compared against the shared
                // "notification_string" preference.
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                if (notificationManager != null) {
                    try {

                        if(data.containsKey("timer_EndDateTime"))
                        {
                            Log.d("MyFirebaseMsgService", "onPostExecute:containsKey ");
                            if(TextUtils.isEmpty(data.get("timer_EndDateTime")))
                            {
                                Log.d("MyFirebaseMsgService", "onPostExecute: isEmpty");
                                // Case-insensitive match against the last shown description. A
                                // match means the notification is dropped.
                                if (!preferences.getString("notification_string", "").equalsIgnoreCase(description)) {
                                    notificationManager.cancel(notificationId);
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                    preferences.edit().putString("notification_string", description).apply();
                                    analytics.logEvent("Push_Notification_Displayed", bundle);
                                }
                            }

                        }else {
                            // A payload without a timer key posts and logs two events, the second
                            // with the name bundle built at the start of this method.
                            Log.d("MyFirebaseMsgService", "onPostExecute: "); if (!preferences.getString("notification_string", "").equalsIgnoreCase(description)) {
                                notificationManager.cancel(notificationId);
                                notificationManager.notify(notificationId, notificationBuilder.build());
                                preferences.edit().putString("notification_string", description).apply();
                                analytics.logEvent("Push_Notification_Displayed823", null);
                                analytics.logEvent("Push_Notification_Displayed", bundle);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Logged for every task that completes, including blank and duplicate messages that
            // posted nothing.
            analytics.logEvent("ShowImageNotification_e", null);
        }
    }
}
