/*
 * Dismisses the bottom sheet on every click. Codes 0, 1 and 2 only dismiss it. Any other code also
 * logs a share event and starts an invite through ReminderUtils, using AppPopups.appContext.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.util.AppPopups
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class DialogClickListener(private val dialog: BottomSheetDialog, private val clickCode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickCode) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            else -> {
                // The share event is logged first, and the same analytics instance is then handed
                // to shareInvite.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppPopups.appContext)
                firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                dialog.dismiss()
                ReminderUtils.shareInvite(0, AppPopups.appContext, firebaseAnalytics, "");
            }
        }
    }
}
