/*
 * Handles two clicks in DocViewerActivity. When caseId is 0, the unlock option needs a network
 * connection. It starts UnlockAdCoroutine in the activity's lifecycleScope and opens
 * PaymentBaseActivity with the content's course, bundle and content ids. Any other caseId is the
 * WhatsApp share, which dismisses the dialog, logs analytics and shares the cached deep link or
 * asks for one.
 */
package com.valmerix.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.launch

class DocViewerClickListener(private val activity: DocViewerActivity, private val caseId: kotlin.Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    // Returns before the coroutine is launched or the payment screen is opened.
                    return
                }
                // The block is only launched; the payment screen below is started without waiting
                // for it.
                activity.lifecycleScope.launch {
                    com.valmerix.activity.UnlockAdCoroutine(
                        activity
                    )
                }
                val bundle = Bundle()
                bundle.putString("courseId", activity.mContVModel.contentDetail?.courseId)
                bundle.putString("source", "Content Page Unlock option")
                bundle.putInt("bundleId", activity.mContVModel.currentBundleId)
                bundle.putString("id", "did=" + activity.mContVModel.contentDetail?.contentId)
                bundle.putBoolean("isInfinity", activity.mContVModel.isInfinity)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            else -> {
                activity.alertDialog.dismiss()
                CommonUtil.logShareEvent(activity, "Content Screen WhatsApp Share")
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_whatsapp", null)
                // A null or empty deep link triggers apiCallForDeepLink instead, so the !! in the
                // else branch relies on this check.
                if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
                    activity.apiCallForDeepLink(1, 12, 1)
                } else {
                    activity.createShareIntent(0, activity.mContVModel.deepLinkCal!!)
                }
            }
        }
    }
}
