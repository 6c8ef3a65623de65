/*
 * Handles clicks from the document viewer's menu by a fixed mode: 0 decides how a download is
 * offered, 1 opens the report-problem sheet, 2 dismisses the activity's alert dialog, and any
 * other mode hides the feedback banner. For a download, an unsubscribed course gets the upgrade
 * dialog. Otherwise the user sees a switch-app prompt or the subscribed dialog, depending on a
 * fixed package-name comparison. Before reporting, the user's verification state is checked.
 */
package com.valmerix.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.R
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.databinding.ExcellentFeedbackBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class DocViewerMenuClickListener(
    private val activity: DocViewerActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Comparing to false means a null subscription value does not count as
                // unsubscribed and falls through to the other branches.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                    activity.showDownloadUpgradeDialog()
                } else if (!"com.valmerix.class2".equals("com.valmerix", true)) {
                    // Outside the main app, saving is offered by switching apps
                    ConfirmCancelDialog(activity).showDialog(
                        "Download document",
                        "To save this document, switch to the main Learnova App",
                        activity.getString(R.string.switch_app),
                        activity.getString(R.string.cancel),
                        false,
                        OpenAppLinkListener(activity)
                    )
                } else {
                    activity.showSubscribedDialog()
                }
            }
            1 -> {
                val sdkUsable = TruecallerSdkHolder.getInstance(activity)
                val metadata = activity.mContVModel.userCacheManager?.getUserData()
                // Only a cached user with neither phone nor email verified is stopped here. With
                // no cached user, the report sheet opens directly.
                if (metadata != null && !metadata.isPhoneVerified() && !metadata.isEmailVerified()) {
                    // When the Truecaller SDK is usable, it is asked for the user's profile;
                    // otherwise only a toast appears.
                    if (sdkUsable.isUsable) {
                        sdkUsable.getUserProfile(activity)
                    } else {
                        ToastUtil.showToast(
                            activity,
                            ""
                        )
                    }
                } else {
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_report_problem_click", null)

                    val dialogBinding: ReportProblemDialogBinding =
                        ReportProblemDialogBinding.inflate(activity.layoutInflater)

                    val ratingView: View = dialogBinding.root
                    val bottomSheet = BottomSheetDialog(activity)
                    bottomSheet.setCanceledOnTouchOutside(true)
                    bottomSheet.setContentView(ratingView)
                    // Order matters here: setting cancel-on-touch-outside to true after
                    // setCancelable(false) makes the dialog cancelable again, so an outside tap
                    // still closes the sheet.
                    bottomSheet.setCancelable(false)
                    bottomSheet.setCanceledOnTouchOutside(true)

                    try {
                        // The sheet is shown only while the activity is alive, and any exception
                        // from showing is printed rather than thrown.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.mContVModel.firebaseAnalytics.logEvent("Share_popup1_view", null)
                            bottomSheet.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Both options get the same sheet, activity and binding, with action code 1.
                    val tvVideoDocument = dialogBinding.tvVideoDocument
                    tvVideoDocument.text = "Document"
                    tvVideoDocument.setOnClickListener(
                        DialogActionClickListener(
                            1,
                            bottomSheet, activity, dialogBinding
                        )
                    )
                    val tvApp = dialogBinding.tvApp
                    // tvApp is nullable in the binding, so its listener is set only when the view
                    // exists.
                    tvApp?.setOnClickListener(
                        MultiActionClickListener(
                            1,
                            bottomSheet, activity, dialogBinding
                        )
                    )
                }
            }
            2 -> {
                activity.alertDialog.dismiss()
            }
            else -> {
                ((activity.ratingBinding?.feedbackInclude!!.feedbackContent as ExcellentFeedbackBinding)
                    .feedbackContainer as ConstraintLayout).visibility = View.GONE
            }
        }
    }

}
