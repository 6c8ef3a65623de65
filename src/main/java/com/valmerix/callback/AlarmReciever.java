/*
 * Broadcast receiver fired by the study-progress alarm that turns yesterday's tracked study time
 * into a streak notification. It reads the study duration, case id and viewed-content sets from
 * default shared preferences and converts seconds to whole minutes. It picks a goal-met message
 * when the total reaches 10 minutes and a missed-goal message otherwise. Each message advances the
 * stored case id, so the next alarm's text depends on this one. It then clears the viewed sets and
 * duration and posts notification 1 on the study progress channel, with a tap intent into
 * StudyActivity.
 */
package com.valmerix.callback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.StudyActivity;
import com.valmerix.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

public class AlarmReciever extends BroadcastReceiver {
    public SharedPreferences sharedPreferences;
    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);


        // Channels exist only from Android O; creating an existing channel id again does not add a
        // second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("study_progress_channel_id_01", "Study progress", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(true);
            NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Cleared on every delivery, before any early return below.
        sharedPreferences.edit().putBoolean("study_progress_alarm_set", false).apply();
        // Zero when no case has been stored yet, which takes the default branches.
        int caseId = sharedPreferences.getInt("study_progress_Case_id", 0);
        long duration = sharedPreferences.getLong("study_duration", 0);
        // stored in seconds, compared in minutes
        if (duration > 60) {
            // Integer division floors: 725 s gives 12 minutes and 599 s gives 9; anything up to 60
            // s, including exactly 60, becomes 0.
            duration = (duration / 60);
        } else {
            duration = 0;
        }

        sharedPreferences.getString("learningTime", "");

            // A missed day at case 4 ends silently. This return, like the one below, skips the
            // reset of the viewed sets and duration, so they carry into the next alarm.
            if (duration < 10 && caseId == 4) {
                return;
            }

            // Set true for every message; case 3 below turns it back to false.
            sharedPreferences.edit().putBoolean("study_progress_should_show", true).apply();
            String dialogBody = "";
            String dialogTitle = "";
            if (duration >= 10) {

                // Recorded on any met goal, which later unlocks the missed-goal messages.
                sharedPreferences.edit().putBoolean("study_progress_have_hit_one_streak", true).apply();

                // Each set's size counts distinct items viewed since the last reset; a zero count
                // drops its phrase from the message.
                Set viewed_test_list = sharedPreferences.getStringSet("viewed_test_list", new HashSet<>());
                int testCount = viewed_test_list.size();
                Set viewed_video_list = sharedPreferences.getStringSet("viewed_video_list", new HashSet<>());
                int videoCount = viewed_video_list.size();
                Set viewed_doc_list = sharedPreferences.getStringSet("viewed_doc_list", new HashSet<>());
                int docCount = viewed_doc_list.size();

                String testString = "";
                if (testCount > 0) {
                    testString = "plus attempting " + testCount + " tests.";
                }

                String videoString = "";
                if (videoCount > 0) {
                    videoString = "& " + videoCount + " videos ";
                }

                String docString = "";
                if (docCount > 0) {
                    docString = docCount + " docs ";
                }

                int caseAction = caseId;
                // Met goals alternate: case 1 gives the detailed message and resets to 0, and any
                // other case gives the short one and sets 1. So from case 0, three met days read
                // short, detailed, short.
                switch (caseAction) {
                    case 1:
                        dialogBody = "You achieved your 10 minutes study goal yesterday while viewing " + docString + videoString + testString + " Bet you can do it again today?";
                        dialogTitle = "Learning goal achieved for yesterday! ";
                        sharedPreferences.edit().putInt("study_progress_Case_id", 0).apply();
                        break;
                    default:
                        dialogBody = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
                        dialogTitle = "You did it! \uD83C\uDFAF";
                        sharedPreferences.edit().putInt("study_progress_Case_id", 1).apply();
                        break;

                }
            } else {

                // Without any met goal yet, a missed day produces no notification and keeps the
                // counters.
                if(!sharedPreferences.getBoolean("study_progress_have_hit_one_streak", false)) {
                    return;
                }

                int caseAction = caseId;
                // Missed days escalate: case 0, 1 or 2 gives the never-miss message and moves to
                // 3. Case 3 gives the busy message and moves to 4, and case 4 stays silent until a
                // met goal moves it to 1.
                switch (caseAction) {
                    case 2:
                        dialogTitle =  context.getResources().getString(R.string.never_miss_a_goal);
                        dialogBody = CommonUtil.Companion.getUserName(context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                        sharedPreferences.edit().putInt("study_progress_Case_id", 3).apply();
                        break;
                    case 3:
                        sharedPreferences.edit().putInt("study_progress_Case_id", 4).apply();
                        sharedPreferences.edit().putBoolean("study_progress_should_show", false).apply();
                        dialogTitle = CommonUtil.Companion.getUserName(context) + " were you busy yesterday? ";
                        dialogBody = "You missed your 10 minutes goal yesterday. But don't worry, study for " + sharedPreferences.getString("catName", "") + " exam for 10 minutes today to get back into the learning groove!";
                        break;
                    default:
                        dialogTitle = context.getResources().getString(R.string.never_miss_a_goal);
                        dialogBody = CommonUtil.Companion.getUserName(context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                        sharedPreferences.edit().putInt("study_progress_Case_id", 3).apply();
                        break;
                }
            }

        // Only reached when a notification is shown; the next day's counts start from empty sets
        // and zero seconds.
        sharedPreferences.edit().putStringSet("viewed_doc_list", new HashSet<>()).apply();
        sharedPreferences.edit().putStringSet("viewed_video_list", new HashSet<>()).apply();
        sharedPreferences.edit().putStringSet("viewed_test_list", new HashSet<>()).apply();
        sharedPreferences.edit().putLong("study_duration", 0).apply();

            Intent studyIntent = new Intent(this.context, StudyActivity.class);
            // Extras are chosen from the case id read at the start, not the value just written, so
            // they match the message built above.
            if (duration >= 10 && caseId == 1) {
                studyIntent.putExtra("offlineNotificationTypeID", "9428");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_lrng_goal_achvd");
            } else if (duration >= 10) {
                studyIntent.putExtra("offlineNotificationTypeID", "9426");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_you_did_it");
            } else if (sharedPreferences.getBoolean("study_progress_have_hit_one_streak", false) && caseId == 2) {
                studyIntent.putExtra("offlineNotificationTypeID", "9430");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            } else if (sharedPreferences.getBoolean("study_progress_have_hit_one_streak", false) && caseId == 3) {
                studyIntent.putExtra("offlineNotificationTypeID", "9432");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_user_busy");
            } else if (sharedPreferences.getBoolean("study_progress_have_hit_one_streak", false)) {
                studyIntent.putExtra("offlineNotificationTypeID", "9430");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            }

            // Request code 1 with FLAG_UPDATE_CURRENT reuses the same pending intent and replaces
            // its extras each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 1, studyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            NotificationCompat.Builder mAlertBuilder = new NotificationCompat.Builder(this.context, "study_progress_channel_id_01");

            int smallIconResId = R.drawable.ic_valmerix_notification;
            mAlertBuilder.setSmallIcon(smallIconResId);
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new);
            mAlertBuilder.setLargeIcon(largeIcon);
            mAlertBuilder.setContentTitle(dialogTitle);
            mAlertBuilder.setContentText(dialogBody);
            // Tapping the notification opens StudyActivity and dismisses the notification.
            mAlertBuilder.setAutoCancel(true);
            mAlertBuilder.setContentIntent(pendingIntent);
            mAlertBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);

            // A fixed id of 1 replaces the previous study notification instead of stacking a new
            // one.
            notificationManager.notify(1, mAlertBuilder.build());
    }
}
