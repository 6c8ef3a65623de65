/*
 * On confirm of the rating dialog, logs a share event and then shares the view model's cached deep
 * link if it is non-empty; otherwise it requests a link through apiCallForDeepLink. Cancel does
 * nothing.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.util.CommonUtil

class DocViewerShareListener(
    @JvmField val activity: DocViewerActivity
) : ConfirmCancelDialog.ConfirmDialogListener {

    @Override
    override fun onConfirm() {
        CommonUtil.trackEvent(activity, "Content Screen Rating share")
        if (activity.mContVModel.deepLinkCal != null) {
            val deepLinkCal = activity.mContVModel.deepLinkCal!!
            // Both a null and an empty link fall through to the request below.
            if (!TextUtils.isEmpty(deepLinkCal)) {
                val cachedLink = activity.mContVModel.deepLinkCal!!
                activity.createShareIntent(0, cachedLink)
                return
            }
        }
        // no cached link yet: request one first
        activity.apiCallForDeepLink(0, 13, 1)
    }

    @Override
    override fun onCancel() {
    }

}
