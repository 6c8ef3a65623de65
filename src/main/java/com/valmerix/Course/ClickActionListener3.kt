/*
 * Handles a click inside a bottom sheet by the action code fixed at construction: 0 closes the
 * sheet, 1 passes the dialog and clicked view to ContentDisplayActivity.onReportDetailsClick, and
 * any other value logs a share event, closes the sheet and starts a share invite.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.util.AppPopups
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class ClickActionListener3(
    private val dialog: BottomSheetDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val i = CourseActivity.DEFAULT_INDEX
                dialog.dismiss()
            }
            1 -> {
                ContentDisplayActivity.onReportDetailsClick(dialog, v)
            }
            else -> {
                // The event is logged before the dismiss, and the invite uses the context from
                // AppPopups rather than the dialog's context.
                FirebaseAnalytics.getInstance(AppPopups.appContext).logEvent("Share_popup1_share", null)
                dialog.dismiss()
                val fbAnalytics = FirebaseAnalytics.getInstance(AppPopups.appContext)
                ReminderUtils.shareInvite(1, AppPopups.appContext, fbAnalytics, "")
            }
        }
    }
}
