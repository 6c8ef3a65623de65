/*
 * Click handler for the document viewer, with its action chosen by type. Type 0 retries loading:
 * it swaps the no-internet OK button for a small spinner and reloads the content details in a
 * coroutine. Any other type dismisses the share dialog, records share analytics, and then shares
 * the cached deep link or requests one first.
 */
package com.valmerix.activity

import com.valmerix.databinding.NoInternetBinding
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.launch

class DocViewerClickListener3(
    private val activity: DocViewerActivity,
    private val type: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                (activity.binding?.placeholderBinding as? NoInternetBinding)?.okButton?.visibility = View.GONE
                (activity.binding?.placeholderBinding as? NoInternetBinding)?.smallWheel?.visibility = View.VISIBLE
                // Launched in the activity's lifecycleScope, so the load is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.loadContentDetails()
                }
            }
            else -> {
            activity.alertDialog.dismiss()
            CommonUtil.trackShareSource(activity, "Content Screen Normal Share")
            activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null)
            // With no cached deep link the link is requested; otherwise it is shared at once. The
            // !! holds because isEmpty has already ruled out null.
            if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal))
                activity.apiCallForDeepLink(0, 12, 1)
            else {
                activity.createShareIntent(
                    0,
                    activity.mContVModel.deepLinkCal!!
                )
            }
        }
        }
    }
}
