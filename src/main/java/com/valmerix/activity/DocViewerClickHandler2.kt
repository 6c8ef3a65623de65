/*
 * Handles the document viewer's click actions, picking the behaviour from the action code given at
 * construction: 0 toggles text-to-speech, 1 opens the ask-a-question sheet, 2 opens the study
 * reminder time picker, and any other value hides the Play Store rating card. Every branch reads
 * and changes state kept on DocViewerActivity and its mContVModel view model, such as
 * isPlayingTts, isShownDialog, the TTS engine and the view bindings. The sheets built here get
 * their buttons wired to other listener classes, and those listeners share mutable holders with
 * this code. Through those holders the dialog reference and the chosen time reach the later
 * clicks.
 */
package com.valmerix.activity

import androidx.cardview.widget.CardView
import android.widget.ImageView
import androidx.viewbinding.ViewBindings

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmerix.Course.CourseActionClickListener
import com.valmerix.Course.CourseItemClickListener
import com.valmerix.Course.DemandTimeClickListener
import com.valmerix.Course.LightThemeClickListener
import com.valmerix.R
import com.valmerix.util.CommonUtil
import com.valmerix.util.ToastUtil
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.BottomSheetTimePickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class DocViewerClickHandler2(val docViewer: DocViewerActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                //text to speech
                docViewer.motionLayout?.setProgress(0f)
                // A null subscription value counts the same as false, so the reader is locked
                // until the LiveData holds true.
                if (docViewer.mContVModel.isActiveSubscriptionOfCourseID.value == null || docViewer.mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                    docViewer.showAction(2,"Unlock Document Reader")
                    return
                }
                Log.e(
                    docViewer.logTag,
                    "___" + docViewer.mContVModel.isPlayingTts
                )
                // The beta sheet shows only while the stored count is below 2 and only once per
                // view model, because of isShownDialog. For example, a stored 1 shows the sheet
                // and writes 2, and after that it never shows again.
                if (docViewer.mContVModel.defaultPreferences.getInt(
                        "beta_dialog_ttscount",
                        0
                    ) < 2 && !docViewer.mContVModel.isShownDialog
                ) {
                    docViewer.mContVModel.isShownDialog = true
                    docViewer.mContVModel.defaultPreferences
                        .edit()
                        .putInt(
                            "beta_dialog_ttscount",
                            docViewer.mContVModel.defaultPreferences.getInt(
                                "beta_dialog_ttscount",
                                0
                            ) + 1
                        )
                        .apply()
                    val mBottomSheetDialog = BottomSheetDialog(docViewer)
                    mBottomSheetDialog.dismissWithAnimation = true
                    val sheetView: View =
                        docViewer.layoutInflater.inflate(R.layout.bottom_beta_dialog, null, false)
                    // every view of the sheet is required; the first missing one is reported by its id
                    var missingId = R.id.ivBeta
                    var dismissView: View? = null
                    // The checks are nested, so they stop at the first id not found and missingId
                    // keeps that id. tv3 is both the last required view and the view that
                    // dismisses the sheet.
                    if (ViewBindings.findChildViewById<View>(sheetView, missingId) != null) {
                        missingId = R.id.tv1
                        if (ViewBindings.findChildViewById<View>(sheetView, missingId) != null) {
                            missingId = R.id.tv2
                            if (ViewBindings.findChildViewById<View>(sheetView, missingId) != null) {
                                missingId = R.id.tv3
                                dismissView = ViewBindings.findChildViewById(sheetView, missingId)
                            }
                        }
                    }
                    // dismissView is null when any of the four views is missing, and missingId
                    // then names the one that broke the chain.
                    if (dismissView == null) {
                        val resourceName = sheetView.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    dismissView.setOnClickListener(DialogDismissListener(mBottomSheetDialog, 0))
                    mBottomSheetDialog.setContentView(sheetView as ConstraintLayout)
                    mBottomSheetDialog.show()
                }
                // The chunk index goes back to 0 on both stop and start.
                docViewer.currentChunkIndex = 0
                // isPlayingTts picks the branch, and each branch flips it, so the next tap does
                // the opposite.
                if (docViewer.mContVModel.isPlayingTts) {
                    docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_tts_closed", null)
                    (docViewer.binding!!.ivPlayTTS as ImageView).setImageResource(R.drawable.ic_play_tts_light)
                    docViewer.setIconTint(false)
                    docViewer.binding!!.cvPlayTts.visibility = View.GONE
                    docViewer.mContVModel.isPlayingTts = false
                    docViewer.stopTts()
                } else {
                    docViewer.binding!!.cvTTs.visibility = View.VISIBLE
                    docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_tts_click", null)
                    val fab_audio = docViewer.headerBinding?.fabAudio
                    // The audio FAB in the header is made unclickable when playback starts.
                    fab_audio?.isClickable = false
                    (docViewer.binding!!.cvTTs as CardView).setCardBackgroundColor(
                        docViewer.resources.getColor(
                            R.color.white_Card
                        )
                    )
                    (docViewer.binding!!.ivPlayTTS as ImageView).setImageResource(R.drawable.ic_stop_light)
                    docViewer.binding!!.cvPlayTts.visibility = View.VISIBLE
                    docViewer.mContVModel.isPlayingTts = true
                    docViewer.setIconTint(true)
                    // An existing TTS engine is reused. Without one, resetTts(true) is called
                    // instead.
                    if (docViewer.mContVModel.tts != null) {
                        docViewer.startTtsPlayback()
                    } else {
                        docViewer.resetTts(true)
                    }
                }
            }

            1 -> {
                //ask question
                val bottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
                // The dialog sits in a Ref.ObjectRef so that the submit, buttons and cancel
                // listeners hold the same reference this code assigns.
                bottomSheetDialog.element = BottomSheetDialog(docViewer)
                docViewer.mContVModel.userCacheManager?.refresh()
                // The user cache is refreshed first so that isAllowed judges current data. When it
                // is not allowed, the tap does nothing more here.
                if (!CommonUtil.isAllowed(docViewer.prefs!!, docViewer.mContVModel.userCacheManager, docViewer)) {
                    return
                }
                ToastUtil.show(docViewer, "")
                docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_ask_ques_click", null)
                if (bottomSheetDialog.element.isShowing) {
                    bottomSheetDialog.element.dismiss()
                } else {
                    bottomSheetDialog.element = BottomSheetDialog(docViewer)
                }
                val binding: RelatedQuestionDialogBinding =
                    RelatedQuestionDialogBinding.inflate(docViewer.layoutInflater)
                bottomSheetDialog.element.setContentView(binding.rootView)
                // The text watcher gets the same binding as the sheet, so it works on this
                // dialog's views.
                val responseTextWatcher = RelatedSearchTextWatcher(binding)
                binding.etQuestion.addTextChangedListener(responseTextWatcher)
                binding.cancelSubmitBinding.tvSubmit?.setOnClickListener(
                    CourseItemClickListener(
                        2,
                        binding,
                        docViewer,
                        bottomSheetDialog
                    )
                )
                binding.layoutButtons?.setOnClickListener(
                    LightThemeClickListener(
                        3,
                        bottomSheetDialog,
                        binding
                    )
                )
                binding.cancelSubmitBinding.tvCancel?.setOnClickListener(
                    CourseActionClickListener(
                        4,
                        bottomSheetDialog,
                        binding
                    )
                )
                // Back press does not cancel the sheet, but a touch outside it does.
                bottomSheetDialog.element.setCancelable(false)
                bottomSheetDialog.element.setCanceledOnTouchOutside(true)
                try {
                    // The sheet is shown only while the activity is alive. Any exception from
                    // show() is printed and the tap ends quietly.
                    if (!docViewer.isFinishing && !docViewer.isDestroyed) {
                        bottomSheetDialog.element.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2->{
                //Reminder
                if (!CommonUtil.isOnline(docViewer)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(docViewer)
                } else if (ContextCompat.checkSelfPermission(
                        docViewer,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    docViewer.mContVModel.firebaseAnalytics.logEvent(
                        "doc_other_calendar_click",
                        null
                    )
                    // The AtomicIntegers and the one-element array are mutable holders. They are
                    // shared with DemandTimeClickListener and ReminderSetClickListener, so a time
                    // picked on a slot reaches the set-reminder click.
                    val hours =
                        AtomicInteger()
                    val minutes =
                        AtomicInteger()
                    val hrType = arrayOf<String?>(null)
                    try {
                        docViewer.mContVModel.firebaseAnalytics.logEvent(
                            "DocScr_otheroptions_reminder",
                            null
                        )

                        val bottomSheetDialog = BottomSheetDialog(
                            docViewer,
                            R.style.AppBottomSheetDialogTheme2
                        )
                        val timePickerBinding: BottomSheetTimePickerBinding =
                            BottomSheetTimePickerBinding.inflate(docViewer.layoutInflater)

                        val timeSlots = timePickerBinding.timeSlots
                        bottomSheetDialog.setContentView(timePickerBinding.rootView)
                        bottomSheetDialog.setCancelable(true)
                        bottomSheetDialog.setCanceledOnTouchOutside(true)
                        // The sheet opens fully expanded instead of peeking.
                        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                        timePickerBinding.studyReminder.text =
                            (docViewer.getString(R.string.when_do_you_want_the_reminder))
                        timePickerBinding.reminderMessage.text =
                            (docViewer.getString(R.string.not_able_to_finish_topic_now))
                        val simpleDateFormat =
                            SimpleDateFormat("h:mm a", Locale.getDefault())
                        val currentTime = Date()

                        // "h" gives the 12-hour value 1 to 12, "mm" gives two digits and "a" gives
                        // the locale's AM/PM marker. For example, at 3:07 PM the values are "3",
                        // "07" and the PM marker, which set hours to 3 and minutes to 7.
                        val currentHours = SimpleDateFormat("h", Locale.getDefault()).format(
                            currentTime
                        )

                        val currentMinutes = SimpleDateFormat("mm", Locale.getDefault()).format(
                            currentTime
                        )

                        val currentType = SimpleDateFormat("a", Locale.getDefault()).format(
                            currentTime
                        )

                        hours.set(currentHours.toInt())
                        minutes.set(currentMinutes.toInt())
                        hrType[0] = currentType

                        // twelve o'clock is listed as "0" in the hours array
                        val hourIndex = Arrays.binarySearch(
                            docViewer.resources
                                .getStringArray(R.array.hours_array),
                            if (currentHours.toInt() > 11) "0" else currentHours
                        )
                        // The minute lookup uses the two-digit text, such as "07", not the parsed
                        // number.
                        val minuteIndex = Arrays.binarySearch(
                            docViewer.resources
                                .getStringArray(R.array.minute_array), currentMinutes
                        )
                        val amPmIndex = Arrays.binarySearch(
                            (docViewer.resources
                                .getStringArray(R.array.hours_type)), currentType
                        )

                        // The three wheels start at the current time found above.
                        timePickerBinding.reminderHours.currentIndex = hourIndex
                        timePickerBinding.reminderMinute.currentIndex = minuteIndex
                        timePickerBinding.reminderAmPm.currentIndex = amPmIndex
                        // The footer of the time slots is expected to be a RelativeLayout. Each
                        // non-null child gets its own DemandTimeClickListener with action 1, all
                        // sharing the same holders.
                        val childCount: Int =
                            (timeSlots.footerView as RelativeLayout).childCount
                        for (i in 0 until childCount) {
                            val child: View =
                                (timeSlots.footerView as RelativeLayout).getChildAt(i)
                                    ?: continue
                            child.setOnClickListener(
                                DemandTimeClickListener(
                                    timePickerBinding,
                                    docViewer,
                                    hours,
                                    minutes,
                                    hrType,
                                    1
                                )
                            )
                        }

                        // Quit dismisses the sheet through DialogDismissListener with action 1.
                        // Action 0 is used for the beta sheet.
                        timePickerBinding.quit?.setOnClickListener(
                            DialogDismissListener(
                                bottomSheetDialog,
                                1
                            )
                        )
                        // Set reminder reads the shared hours, minutes and hrType holders, so it
                        // sees any slot the user tapped earlier.
                        timePickerBinding.setReminder?.setOnClickListener(
                            ReminderSetClickListener(
                                hours, timePickerBinding, minutes, hrType,
                                bottomSheetDialog, docViewer
                            )
                        )
                        bottomSheetDialog.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    CommonUtil.showMessage(
                        docViewer,
                        "Please turn on Studyhub notifications to get your Study reminder."
                    )
                }
            }

            else -> {
                //cancel rating
                docViewer.ratingBinding?.ratingLayout!!.playStoreRating.root.setVisibility(
                    View.GONE
                )
            }
        }
    }
}
