/*
 * Handles clicks on the document viewer by a mode fixed at construction: 0 shares, 1 forwards a
 * rating click, 2 opens the upgrade screen, and any other mode hides the feedback banner. Branches
 * read preferences, analytics and the current content detail from the activity's view model. They
 * call back into the activity for dialogs, deep links and share intents.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.databinding.ExcellentFeedbackBinding
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil

class DocViewerClickListener4(
    private val activity: DocViewerActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                CommonUtil.logShareSource(activity, "Content Screen PDF Top")
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_topright_Share", null)
                // A missing count reads as 0. The incremented value is saved before the dialog
                // shows, so a stored 4 becomes 5 and the sixth tap goes on to share.
                val refCount = activity.mContVModel.defaultPreferences.getInt("referral_dialog_count", 0)
                // The referral demo dialog is shown for the first five share taps
                if (refCount < 5) {
                    activity.mContVModel.defaultPreferences.edit().putInt("referral_dialog_count", refCount + 1).apply()
                    activity.showReferralDemoDialog()
                } else {
                    val shareUrl = (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getShareLink()
                    // With no share link, the activity is asked to create a deep link instead of
                    // sharing directly.
                    if (TextUtils.isEmpty(shareUrl))
                        activity.apiCallForDeepLink(0, 14, 1)
                    else {
                        activity.createShareIntent(
                            0,
                            (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getShareLink()!!
                        )
                    }
                }
            }
            1 -> {
                // Replays a click on the rating target view, and does nothing when the binding or
                // the view is null.
                activity.ratingBinding?.targetView?.performClick()
            }
            2 -> {
                // The upgrade dialog is closed only when it is showing, before moving to payment.
                if (activity.alertDialog.isShowing) {
                    activity.alertDialog.dismiss()
                }
                CommonUtil.logUpgradeSource(activity, "Content Download button")
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_download_btn_upgrade_click", null)
                val extras = Bundle()
                extras.putString("courseId", "0")
                extras.putString("source", "Content Download Button")
                extras.putBoolean("isInfinity", activity.mContVModel.isInfinity)
                extras.putInt("bundleId", activity.mContVModel.currentBundleId)
                val shareDataId = (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getContentId()
                // A null content id becomes a null string, which isEmpty treats as empty, so the
                // did= id extra is added only for a real id.
                if (!TextUtils.isEmpty(shareDataId?.toString()))
                    extras.putString(
                        "id",
                        "did=" + (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getContentId()
                    )

                val upgradeIntent = Intent(activity, PaymentBaseActivity::class.java)
                upgradeIntent.putExtras(extras)
                activity.startActivity(upgradeIntent)
            }
            else -> {
                ((activity.ratingBinding?.feedbackInclude!!.feedbackContent as ExcellentFeedbackBinding)
                    .feedbackContainer as ConstraintLayout).visibility = View.GONE
                // After the banner is hidden, the banner action is recorded and a deep link is
                // requested.
                CommonUtil.recordBannerAction(activity, activity.mContVModel.defaultPreferences)
                activity.apiCallForDeepLink(0, 49, 1)
            }
        }
    }
}
