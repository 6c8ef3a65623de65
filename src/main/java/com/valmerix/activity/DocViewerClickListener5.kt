/*
 * Handles two buttons on the document viewer, with mode choosing which. Mode 0 opens a bottom
 * sheet of reading settings for subscribed users and sends everyone else to the subscription
 * prompt. In the sheet, the text-size buttons and slider are wired to the sheet's binding and the
 * background buttons to the sheet dialog. Any other mode opens the share flow, which needs a
 * network connection and then shows either the referral demo or a share dialog. The share text
 * rotates through a string array, and the rotation position and reward amount are kept in the view
 * model's default preferences.
 */
package com.valmerix.activity

import android.widget.TextView
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.valmerix.Course.ActivityClickListener
import com.valmerix.Course.CourseActionClickListener
import com.valmerix.Course.LightThemeClickListener
import com.valmerix.Course.MultiActionListener
import com.valmerix.Course.PaleThemeClickListener
import com.valmerix.R
import com.valmerix.databinding.ScrollLayoutBinding
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class DocViewerClickListener5(private val activity: DocViewerActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A null LiveData value counts as not subscribed, because only an exact true
                // passes.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
                    // Below API 23, a subscribed user's click does nothing at all.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val bottomDialog = BottomSheetDialog(activity)
                        val bottomSheetView =
                            activity.layoutInflater.inflate(R.layout.doc_view_changer_2, null, false)
                        val commonDocView: ScrollLayoutBinding = ScrollLayoutBinding.bind(bottomSheetView)
                        activity.mContVModel.firebaseAnalytics
                            .logEvent("DocScr_txt_format_click", null)
                        commonDocView.tvPercentage.text = "(" + activity.docTextSize + "%)"
                        // The slider moves in steps of 25 starting at 50, so integer division maps
                        // 50 to 0, 100 to 2 and 150 to 4; sizes between steps, such as 110, round
                        // down to step 2.
                        commonDocView.seekBar.progress = (activity.docTextSize - 50) / 25
                        commonDocView.smallText.setOnClickListener(
                            MultiActionListener(
                                1,
                                activity,
                                commonDocView
                            )
                        )
                        commonDocView.largeText.setOnClickListener(
                            ActivityClickListener(
                                1,
                                activity,
                                commonDocView
                            )
                        )
                        commonDocView.bgLight.setOnClickListener(
                            LightThemeClickListener(
                                2,
                                activity,
                                bottomDialog
                            )
                        )
                        commonDocView.bgDark.setOnClickListener(
                            CourseActionClickListener(
                                3,
                                activity,
                                bottomDialog
                            )
                        )
                        commonDocView.bgPale.setOnClickListener(
                            PaleThemeClickListener(
                                1,
                                activity,
                                bottomDialog
                            )
                        )
                        commonDocView.seekBar.setOnSeekBarChangeListener(
                            TextSizeSliderListener(
                                activity,
                                commonDocView
                            )
                        )
                        bottomDialog.setContentView(bottomSheetView)
                        bottomDialog.show()
                    }
                } else {
                    activity.showSubscriptionDialog(1, "Unlock Display Settings")
                }
            }

            else -> {
                // Without a connection, the alert is shown and nothing is logged or changed.
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return
                }
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_share_click", null)
                // An even counter, including the default 0 when nothing is stored, shows the
                // referral demo instead of the share dialog.
                if (activity.mContVModel.defaultPreferences
                        .getInt("doc_video_viewed", 0) % 2 == 0
                ) {
                    activity.showReferralDemoDialog()
                } else {
                    val shareView: ShareDialogBinding =
                        ShareDialogBinding.inflate(activity.layoutInflater)
                    val texts = activity.resources.getStringArray(R.array.course_share_text)
                    // The stored index must lie within the string array, since texts[index] throws
                    // otherwise.
                    val index =
                        activity.mContVModel.defaultPreferences.getInt("course_share_index", 0)
                    val convertedEarnEMoney =
                        activity.mContVModel.defaultPreferences.getString("converted_earn_emoney", "")!!
                    // A stored reward string is inserted through %s; an empty one falls back to
                    // the fixed ₹50 wording.
                    if (!TextUtils.isEmpty(convertedEarnEMoney)) {
                        (shareView.tvCourse1 as TextView).text =
                            String.format(
                                texts[index] + " and Earn %s\n    ValmeRix Money when a friend joins",
                                convertedEarnEMoney
                            )
                    } else {
                        (shareView.tvCourse1 as TextView).text =
                            texts.get(index) + " and Earn \u20b950\nValmeRix Money when a friend joins"
                    }
                    // Rotate through the share texts, wrapping around after the last one
                    if (index == texts.size - 1) {
                        // With three texts, the index goes 0, 1, 2 and then back to 0. The new
                        // value is saved before the dialog is built, so it advances even if
                        // showing later fails.
                        activity.mContVModel.defaultPreferences.edit()
                            .putInt("course_share_index", 0).apply()
                    } else {
                        activity.mContVModel.defaultPreferences.edit()
                            .putInt("course_share_index", index + 1).apply()
                    }
                    // Each listener is attached only when the binding exposes that view, and each
                    // handler is created with mode 1.
                    if (shareView.tvCourse != null) {
                        (shareView.tvCourse as View).setOnClickListener(
                            DocViewerClickListener3(activity, 1)
                        )
                    }
                    if (shareView.tvDocVid != null) {
                        (shareView.tvDocVid as View).setOnClickListener(
                            DocViewerClickListener(
                                activity,
                                1
                            )
                        )
                    }
                    if (shareView.content != null) {
                        shareView.content.setOnClickListener(
                            DocViewerClickListener2(
                                activity,
                                1
                            )
                        )
                    }
                    // The new dialog replaces whatever activity.alertDialog held before.
                    activity.alertDialog =
                        AlertDialog.Builder(activity)
                            .setView(shareView.root)
                            .setCancelable(true)
                            .create()
                    try {
                        // Showing is skipped for a finishing or destroyed activity, which can no
                        // longer attach a window. Any exception from showing is swallowed, and the
                        // view event is logged only after show returns.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.alertDialog.show()
                            activity.mContVModel.firebaseAnalytics
                                .logEvent("Share_popup2_view", null)
                            activity.alertDialog.window?.run {
                                InsetDrawable(
                                    ColorDrawable(0),
                                    20
                                )
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
