/*
 * Handles the Set button of the reminder time picker. It reads the hour, minute and AM/PM wheels
 * and closes the open dialogs. It then schedules a broadcast to DailyStudyReminder at the next
 * time the clock shows that time, records the choice in preferences and shows a short confirmation
 * sheet. The picked values are written into holders that the caller passes in. The alarm always
 * uses one fixed request code, so each new setting replaces the previous alarm.
 */
package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.R;
import com.valmerix.databinding.BottomSheetTimePickerBinding;
import com.valmerix.databinding.ReminderAttemptBinding;
import com.valmerix.service.DailyStudyReminder;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class HomeReminderSetClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    /**
     * These holders are shared with the caller, and onClick writes the picked hour, minute and
     * AM/PM label into them. The caller therefore sees the last time that was set.
     */
    public final AtomicInteger hourValue;
    public final BottomSheetTimePickerBinding binding;
    public final AtomicInteger minuteValue;
    public final String[] amPm;
    public final BottomSheetDialog sheet;

    public HomeReminderSetClickListener(HomeActivity activity, AtomicInteger hourValue, BottomSheetTimePickerBinding binding, AtomicInteger minuteValue, String[] amPm, BottomSheetDialog sheet) {
        this.activity = activity;
        this.hourValue = hourValue;
        this.binding = binding;
        this.minuteValue = minuteValue;
        this.amPm = amPm;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The wheel items are parsed as integers, so a non-numeric item throws
        // NumberFormatException before anything is scheduled.
        hourValue.set(Integer.parseInt(binding.reminderHours.getCurrentItem().toString()));
        minuteValue.set(Integer.parseInt(binding.reminderMinute.getCurrentItem().toString()));
        amPm[0] = binding.reminderAmPm.getCurrentItem().toString();
        if (activity.alertDialog != null && activity.alertDialog.isShowing())
            activity.alertDialog.dismiss();
        sheet.cancel();
        activity.firebaseAnalytics.logEvent("App_reminder_set_btn", null);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Service.ALARM_SERVICE);

        Calendar pendingTime = Calendar.getInstance(Locale.getDefault());
        // Calendar.HOUR runs from 0 to 11, so a wheel hour of 12 becomes 0. With PM that gives
        // noon, and with AM it gives midnight.
        pendingTime.set(Calendar.HOUR, hourValue.get() % 12);
        pendingTime.set(Calendar.MINUTE, minuteValue.get());
        // Any label other than exactly "AM" is taken as PM.
        pendingTime.set(Calendar.AM_PM, amPm[0].equals("AM") ? Calendar.AM : Calendar.PM);
        pendingTime.set(Calendar.SECOND, 0);
        pendingTime.set(Calendar.MILLISECOND, 0);

        Calendar currentTime = Calendar.getInstance(Locale.getDefault());

        // A time that has already passed today moves to tomorrow. At 9:30 PM, choosing 8:00 PM
        // schedules 8:00 PM the next day.
        if (pendingTime.before(currentTime)) {
            pendingTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent studyReminderIntent = new Intent(activity, DailyStudyReminder.class);
        // The fixed request code and FLAG_UPDATE_CURRENT make every call address the same
        // PendingIntent. That is what lets the cancel below remove an earlier reminder.
        PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(activity, 89764, studyReminderIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android 12 on, an exact alarm is set only when exact alarms are allowed, and an
        // inexact one otherwise; both fire once. Older versions get an alarm that repeats daily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.cancel(reminderPendingIntent);

                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, pendingTime.getTimeInMillis(), reminderPendingIntent);

            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, pendingTime.getTimeInMillis(), reminderPendingIntent);
            }
        } else {
            if (alarmManager != null) {
                alarmManager.cancel(reminderPendingIntent);

                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                        pendingTime.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY,
                        reminderPendingIntent);
            }
        }
        activity.prefs.edit().putBoolean("study_reminder_alarm_set", true).commit();
        // The time is stored unpadded, so 7 h 5 min PM becomes "7:5 PM", unlike the zero-padded
        // text shown below. Each commit writes synchronously.
        String time = hourValue.get() + ":" + minuteValue.get() + " " + amPm[0];
        activity.prefs.edit().putString("study_reminder_alarm_time", time).commit();

        BottomSheetDialog reminderSheet = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2);
        ReminderAttemptBinding reminderBinding = ReminderAttemptBinding.inflateReminder(activity.getLayoutInflater());
        reminderSheet.setContentView((ConstraintLayout) reminderBinding.rootView);
        reminderSheet.setCancelable(true);
        reminderSheet.setCanceledOnTouchOutside(false);
        ((ImageView) reminderBinding.ivLetter).setImageDrawable(activity.getDrawable(R.drawable.ic_edit_hand));
        ((TextView) reminderBinding.tvStudyReminder).setText(activity.getString(R.string.practice_reminder_set));

        // An hour or minute below 10 gets a leading zero for display, so 7:05 PM shows in bold as
        // 07:05 PM.
        String reminderText = activity.getString(R.string.remind_daily_study_at) + "<font>" + "<b>" + " " +
                (hourValue.get() < 10 ? "0" + hourValue.get() : hourValue.get()) + ":" +
                (minuteValue.get() < 10 ? "0" + minuteValue.get() : minuteValue.get()) +
                " " + amPm[0] + "</b>" + "</font>";
        ((TextView) reminderBinding.tvReminderMessage).setText(Html.fromHtml(reminderText));

        reminderSheet.show();

        // The confirmation sheet is handed to DismissRunnable after 3000 ms on this thread's
        // looper.
        new Handler().postDelayed(new DismissRunnable(reminderSheet), 3000);
    }
}
