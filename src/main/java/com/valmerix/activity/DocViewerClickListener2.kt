/*
 * Handles three kinds of clicks on the document viewer. Type 0 is the download button, type 1
 * closes the activity's alert dialog, and any other type submits the rating form by clicking its
 * submit button in code.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.R
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.util.CommonUtil

class DocViewerClickListener2(
    private val activity: DocViewerActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // With no network, only the error dialog is shown and nothing is logged.
                if(!CommonUtil.isNetworkAvailable(activity)) {
                    activity.showNetworkErrorDialog()
                    return
                }
                activity.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_download_btn_click", null)
                // Because the check compares with false, a null subscription value is not treated
                // as unsubscribed and skips the upgrade dialog.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                    activity.showDownloadUpgradeDialog()
                } else if ("com.valmerix.class2".equals(
                        "com.valmerix",
                        ignoreCase = true
                    )
                ) {
                    // Only the main app downloads directly; this build offers to switch apps instead
                    activity.downloadDocument()
                } else {
                    // The confirm button is handled by OpenAppLinkListener.
                    ConfirmCancelDialog(activity)
                        .showDialog("Download document",
                            "To save this document, switch to the main Learnova App", activity.getString(
                                R.string.switch_app), activity.getString(R.string.cancel), false, OpenAppLinkListener(activity)
                        )
                }
            }

            1 -> {
                activity.alertDialog.dismiss()
            }

            else -> {
                val binding = activity.ratingBinding
                // Nothing happens while the rating binding is null.
                binding?.btnSubmit?.callOnClick()
            }
        }
    }
}
