package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.BottomSheetTimePickerBinding
import com.valmerix.databinding.DialogShareBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.ReminderAttemptBinding
import com.valmerix.service.DailyStudyReminder
import com.valmerix.util.ReminderTimeSlots
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.wheelview.WheelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
@Keep
class ContentDisplayActivity :	Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ActionModeCallback {
	private var feedbackShownCount: Int = 0

	private fun showRatingDialog(activity: ContentDisplayActivity){
		val bundle = Bundle()
		// Content types starting with "p" (case-insensitive) get the rate-limited feedback sheet;
		// every other type shows the inline rating layout.
		if (!TextUtils.isEmpty(activity.mContVModel.contentType) && activity.mContVModel.contentType.startsWith("p", true)) {
			activity.feedbackShownCount = activity.mContVModel.defaultPreferences!!.getInt("feedback_pdf_show_count", 0)
			val formatter: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = System.currentTimeMillis()
			val today: String = formatter.format(calendar.time)
			// When no date is stored yet, today is the fallback, which gives a difference of 0 and
			// sends the first run into the per-day limit branch.
			val lastShownDate: String = activity.mContVModel.defaultPreferences!!.getString("feedback_pdf_show_date", today) ?: today
			try {
				val lastShownDateTimeInDate: Date = formatter.parse(lastShownDate)!!
				val todayDateTimeInDate: Date = formatter.parse(today)!!
				val differenceBWTwoDays = todayDateTimeInDate.time - lastShownDateTimeInDate.time
				// 86400000 ms is one day. Both dates are parsed from "MM/dd/yyyy", so their
				// difference is a whole number of days, apart from daylight-saving shifts. A new
				// day resets the counter and stores today as the last shown date.
				if (differenceBWTwoDays >= 86400000L) {
					activity.mContVModel.defaultPreferences!!.edit().putInt("feedback_pdf_show_count", 0).apply()
					activity.mContVModel.defaultPreferences!!.edit().putString("feedback_pdf_show_date", today).apply()
					activity.showFeedbackBottomSheetDialog()
				} else if (activity.feedbackShownCount < 3) {
					activity.showFeedbackBottomSheetDialog()
					if (differenceBWTwoDays == 0L) {
						activity.mContVModel.defaultPreferences!!.edit().putString("feedback_pdf_show_date", today).apply()
					}
				}
			} catch (e: Exception){
				e.printStackTrace()
			}
			bundle.putString("Screen_Name", "Document Screen")
		} else {
			activity.showRatingLayout()
			bundle.putString("Screen_Name", "Document Screen")
		}
		activity.mContVModel.firebaseAnalytics.logEvent("Rating_Shown", bundle)
	}

	private fun showReferralDemoDialog() {
		val b1 = DialogShareBinding.inflate(LayoutInflater.from(this))
		val bottomSheetR = BottomSheetDialog(this)
		val convertedEarnEmoney = mContVModel.defaultPreferences!!.getString("converted_earn_emoney", "")
		// An empty or missing stored amount falls back to fixed text that uses Rs 50.
		if (!TextUtils.isEmpty(convertedEarnEmoney)) {
			b1.tvInviteTitle.text = String.format("Invite Friends to Download the App & get %s ValmeRix Money", convertedEarnEmoney)
			b1.tvFriendsBenefit.text = String.format("Your friends join ValmeRix with your code and they get %s off.", convertedEarnEmoney)
			b1.tvYourBenefit.text = String.format("Whenever a friend joins with your code, you get %s as ValmeRix Money.", convertedEarnEmoney)
		} else {
			b1.tvInviteTitle.text = "Invite Friends to Download the App & get Rs 50 ValmeRix Money"
			b1.tvFriendsBenefit.text = "Your friends join ValmeRix with your code and they get Rs 50 off."
			b1.tvYourBenefit.text = "Whenever a friend joins with your code, you get Rs 50 as ValmeRix Money."
		}
		bottomSheetR.setContentView(b1.root)
		// Back press does not close the sheet, but a touch outside it does.
		bottomSheetR.setCancelable(false)
		bottomSheetR.setCanceledOnTouchOutside(true)
		try {
			FirebaseAnalytics.getInstance(this).logEvent("Share_popup1_view", null)
			// The sheet is shown only while the activity is alive, so showing a window for a
			// finishing or destroyed activity is avoided.
			if (!isFinishing && !isDestroyed) {
				bottomSheetR.show()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		b1.tvShare.setOnClickListener { showReferralShareClick(bottomSheetR) }
		b1.tvWhatsapp.setOnClickListener { showReferralWhatsappClick(bottomSheetR) }
		b1.tvCancel.setOnClickListener { showReferralCancelClick(bottomSheetR) }
	}

	private fun showReferralShareClick(dialog: BottomSheetDialog) {
		FirebaseAnalytics.getInstance(this).logEvent("Share_popup1_share", null)
		dialog.dismiss()
		// The first argument to apiCallForDeepLink is 0 here and 1 for WhatsApp; the other two
		// values are passed through unchanged.
		apiCallForDeepLink(0, 49, 1)
	}

	private fun showReferralWhatsappClick(dialog: BottomSheetDialog) {
		mContVModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
		dialog.dismiss()
		apiCallForDeepLink(1, 50, 1)
	}
	private fun showReferralCancelClick(dialog: BottomSheetDialog) {
		mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
		dialog.dismiss()
	}

	private fun showReminderDialog() {
		mContVModel.firebaseAnalytics.logEvent("VidScr_otheroptions_reminder", null)
		val hr = AtomicInteger()
		val min = AtomicInteger()
		val ampm = arrayOfNulls<String>(1)
		val btm = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2)
		val btmSheetBinding = BottomSheetTimePickerBinding.inflate(layoutInflater)
		val bottomSheet = btmSheetBinding.root
		btm.setContentView(bottomSheet)
		btm.setCancelable(true)
		btm.setCanceledOnTouchOutside(true)
		val bottomSheetBehavior = btm.behavior
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		btm.show()
		val text = getString(R.string.learn_later_reminder)
		btmSheetBinding.tvTitle.text = text
		val text2 = getString(R.string.not_able_to_finish_topic_now)
		btmSheetBinding.tvDescription.text = text2
		val dateFormatWithTime: DateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
		val calendar = Calendar.getInstance()
		// Hour, minute and AM/PM are formatted with the default locale, so the AM/PM text must
		// match the entries in hours_type for the lookup to succeed.
		val isoStart: String = SimpleDateFormat("h", Locale.getDefault()).format(calendar.time)
		val isoMin: String = SimpleDateFormat("mm", Locale.getDefault()).format(calendar.time)
		val amPm: String = SimpleDateFormat("a", Locale.getDefault()).format(calendar.time)
		hr.set(isoStart.toInt())
		min.set(isoMin.toInt())
		ampm[0] = amPm
		// The hour string from the "h" pattern is 1-12; 12 is mapped to "0" before the lookup in
		// hours_array.
		val isoHr = if (isoStart.toInt() > 11) "0" else isoStart
		// Arrays.binarySearch assumes the resource array is sorted in string order. A value that
		// is missing gives a negative index, and that index goes straight to the wheel.
		val hoursPosition = Arrays.binarySearch(resources.getStringArray(R.array.hours_array), isoHr)
		btmSheetBinding.wheelHour.setCurrentIndex(hoursPosition)
		val minutePosition = Arrays.binarySearch(resources.getStringArray(R.array.minute_array), isoMin)
		btmSheetBinding.wheelMinute.setCurrentIndex(minutePosition)
		val ampmPosition = Arrays.binarySearch(resources.getStringArray(R.array.hours_type), amPm)
		btmSheetBinding.wheelAmPm.setCurrentIndex(ampmPosition)

		// Preset time slots: tapping one selects it and moves the wheels to its time
		btmSheetBinding.layoutTimeSlots.rlTimeSlots.let {
			for (i in 0 until (it as RelativeLayout).childCount) {
				val child = (it as RelativeLayout).getChildAt(i)
				child.setOnClickListener { view: View -> showReminderTimeSlotClick(btmSheetBinding, hr, min, ampm, view) }
			}
		}
		btmSheetBinding.tvCancel.setOnClickListener { btm.cancel() }
		btmSheetBinding.tvSetReminder.setOnClickListener { view: View? -> showReminderDialogSetClick(hr, btmSheetBinding, min, ampm, btm, this, view) }
	}
	private fun showReminderTimeSlotClick(
		btmSheetBinding: BottomSheetTimePickerBinding,
		hr: AtomicInteger,
		min: AtomicInteger,
		ampm: Array<String?>,
		view: View
	) {
		val indexOfChild = (view.parent as ViewGroup).indexOfChild(view)
		val timeSlots = btmSheetBinding.layoutTimeSlots.rlTimeSlots as RelativeLayout
		for (i in 0 until timeSlots.childCount) {
			// A slot becomes selected only when its background is still the grey outline, compared
			// through the drawable constant state. Tapping an already selected slot falls to the
			// else branch and resets it to grey.
			if (i == indexOfChild && timeSlots.getChildAt(indexOfChild).background.constantState === getDrawable(R.drawable.grey_outline_rounded)!!.constantState) {
				timeSlots.getChildAt(indexOfChild).background = ContextCompat.getDrawable(this, R.drawable.blue_fill_selected_corner)
				// Child positions in the slot layout must line up one-to-one with the list from
				// ReminderTimeSlots.getTimeSlots().
				val slotTime = ReminderTimeSlots.getTimeSlots()[indexOfChild].time
				try {
					val date = SimpleDateFormat("h:mm a", Locale.getDefault()).parse(slotTime)
					val slotHour: String = SimpleDateFormat("h", Locale.getDefault()).format(date)
					val slotMin: String = SimpleDateFormat("mm", Locale.getDefault()).format(date)
					val slotAmPm: String = SimpleDateFormat("a", Locale.getDefault()).format(date)
					hr.set(slotHour.toInt())
					min.set(slotMin.toInt())
					ampm[0] = slotAmPm
					btmSheetBinding.wheelHour.setCurrentIndex(Arrays.binarySearch(resources.getStringArray(R.array.hours_array), slotHour))
					btmSheetBinding.wheelMinute.setCurrentIndex(Arrays.binarySearch(resources.getStringArray(R.array.minute_array), slotMin))
					btmSheetBinding.wheelAmPm.setCurrentIndex(Arrays.binarySearch(resources.getStringArray(R.array.hours_type), slotAmPm))
				} catch (e: Exception) {
					e.printStackTrace()
				}
			} else {
				timeSlots.getChildAt(i).background = ContextCompat.getDrawable(this, R.drawable.grey_outline_rounded)
			}
		}
	}
	private fun showReminderDialogSetClick(
		hr: AtomicInteger,
		btmSheetBinding: BottomSheetTimePickerBinding,
		min: AtomicInteger,
		ampm: Array<String?>,
		btm: BottomSheetDialog,
		activity: ContentDisplayActivity,
		view: View?
	) {
		val hours: WheelView = btmSheetBinding.wheelHour
		val minute: WheelView = btmSheetBinding.wheelMinute
		val ampmWheel: WheelView = btmSheetBinding.wheelAmPm
		try {
			// The values shown on the wheels override whatever a slot tap stored, because the
			// wheels are read again at confirm time.
			hr.set(hours.currentItem.toString().toInt())
			min.set(minute.currentItem.toString().toInt())
			ampm[0] = ampmWheel.currentItem.toString()
			btm.cancel()
			activity.mContVModel.firebaseAnalytics.logEvent("App_reminder_set_btn", null)
			val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
			val currentTime = Calendar.getInstance(TimeZone.getDefault())
			val calendar = Calendar.getInstance(TimeZone.getDefault())
			val scheduleCal = Calendar.getInstance(TimeZone.getDefault())
			// Calendar.HOUR is the 12-hour field (0-11), so a wheel value of 12 rolls the hour
			// forward; AM_PM is set last to choose the half of the day.
			scheduleCal[Calendar.HOUR] = hr.get()
			scheduleCal[Calendar.MINUTE] = min.get()
			scheduleCal[Calendar.SECOND] = 0
			// Any text other than exactly "AM", including a localized marker, is treated as PM.
			scheduleCal[Calendar.AM_PM] = if (ampm[0] == "AM") Calendar.AM else Calendar.PM
			Log.d("compare", currentTime.time.toString() + "..." + scheduleCal.time)
			// When the chosen time today has already passed (or equals now), the alarm moves to
			// the same time tomorrow; for example, choosing 9:00 AM at 10:30 AM schedules 9:00 AM
			// on the next day.
			if (currentTime.before(scheduleCal)) {
				calendar[Calendar.HOUR] = hr.get()
				calendar[Calendar.MINUTE] = min.get()
				calendar[Calendar.SECOND] = 0
				calendar[Calendar.AM_PM] = if (ampm[0] == "AM") Calendar.AM else Calendar.PM
			} else {
				calendar.add(Calendar.DATE, 1)
				calendar[Calendar.HOUR] = hr.get()
				calendar[Calendar.MINUTE] = min.get()
				calendar[Calendar.SECOND] = 0
				calendar[Calendar.AM_PM] = if (ampm[0] == "AM") Calendar.AM else Calendar.PM
			}
			val extras = Bundle()
			extras.putLong("conId", activity.mContVModel.conId)
			extras.putString("contentType", activity.mContVModel.contentType)
			val courseIntent = Intent(activity, ContentDisplayActivity::class.java)
			courseIntent.putExtras(extras)
			val intent2 = Intent(activity, DailyStudyReminder::class.java)
				.putExtra("SCREEN_NAME", "DOC_VIEW")
				.putExtra("COURSE_NAME", activity.mContVModel.contentTitle)
				.putExtra("COURSE_INTENT", courseIntent)
			// The request code is the course id, so setting a reminder for another item in the
			// same course replaces the earlier pending alarm instead of adding a second one.
			val pendingIntent = PendingIntent.getBroadcast(activity, activity.mContVModel.courseId.toInt(), intent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
			Log.d("current time", calendar.timeInMillis.toString())
			// From Android 12 onward, exact alarms need the exact-alarm permission; without it an
			// inexact one-shot alarm is used. Only older versions get a daily repeat.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if(alarmManager.canScheduleExactAlarms()) {
					// Any alarm with the same PendingIntent is cancelled first, so each course has
					// only one reminder.
					alarmManager.cancel(pendingIntent)
					alarmManager.setExactAndAllowWhileIdle(
						AlarmManager.RTC_WAKEUP,
						calendar.timeInMillis,
						pendingIntent
					)
				}
				else {
					alarmManager.cancel(pendingIntent)
					alarmManager.set(
						AlarmManager.RTC_WAKEUP,
						calendar.timeInMillis,
						pendingIntent
					)
				}
			} else {
				alarmManager.cancel(pendingIntent)
				alarmManager.setRepeating(
					AlarmManager.RTC_WAKEUP,
					calendar.timeInMillis,
					AlarmManager.INTERVAL_DAY,
					pendingIntent
				)
			}

			//Show dialog and hide after sometime
			val bottomSheetConfirmDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2)
			val bottomSheetBinding = ReminderAttemptBinding.inflate(activity.layoutInflater)
			val bottomSheetConfirmView = bottomSheetBinding.root
			bottomSheetConfirmDialog.setContentView(bottomSheetConfirmView)
			bottomSheetConfirmDialog.setCancelable(true)
			bottomSheetConfirmDialog.setCanceledOnTouchOutside(false)
			// The hour and minute are zero-padded to two digits, for example 9:05 becomes "09:05".
			bottomSheetBinding.tvReminderTime.text = Html.fromHtml(
				activity.getString(R.string.remind_daily_this_topic) + "<br><font><b> " +
						(if (hr.get() < 10) "0" + hr.get() else hr.get()) + ":" +
						(if (min.get() < 10) "0" + min.get() else min.get()) + " " +
						ampm[0] + "</b></font>"
			)
			bottomSheetConfirmDialog.show()
			// The confirmation sheet closes itself after 3 seconds, but only if it is still
			// showing.
			Handler().postDelayed({
				showReminderDismissConfirm(
					bottomSheetConfirmDialog
				)
			}, 3000L)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	private fun showReminderDismissConfirm(bottomSheetConfirmDialog: BottomSheetDialog) {
		if (bottomSheetConfirmDialog.isShowing) {
			bottomSheetConfirmDialog.dismiss()
		}
	}

	private fun showReportDetailsBottomSheet(isAnswer: Boolean, keyName: String?) {
		val binding = ProblemReportDialogBinding.inflate(layoutInflater)
		val bottomSheetView = binding.root
		val reportIssueDialog = BottomSheetDialog(this)
		reportIssueDialog.setCanceledOnTouchOutside(true)
		reportIssueDialog.setContentView(bottomSheetView)
		// Cancelable is set to false after the outside-touch flag, so back press stays blocked.
		// The outside-touch flag is then set to true again, so a touch outside still closes the
		// sheet.
		reportIssueDialog.setCancelable(false)
		reportIssueDialog.setCanceledOnTouchOutside(true)
		if (!isFinishing && !isDestroyed) {
			reportIssueDialog.show()
		}
		// The key "App" selects the app-wide feedback text; any other key, including null, is
		// appended to the prompt after a space.
		val apkKey = keyName == "App"
		if (apkKey) {
			binding.tvHelpUsCorrect.text = getString(R.string.please_help_us_to_improve_app)
		} else {
			binding.tvHelpUsCorrect.text = getString(R.string.please_help_us_correct_this_) + " " + keyName
		}
		binding.tvReport.setOnClickListener { view: View? -> showReportDetailsBottomSheetLambda(binding, isAnswer, this, reportIssueDialog, view) }
		binding.tvCancel.setOnClickListener { reportIssueDialog.dismiss() }
	}
}
