/*
 * Click handler for a bottom sheet whose action is fixed by mode: 0 only dismisses, 1 logs an
 * analytics event, dismisses and starts sharing through ReminderUtils from the app context, and
 * any other value cancels the sheet.
 */
package com.valmerix.ui.activities

import android.view.View
import com.valmerix.util.AppPopups
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

public class BottomSheetClickListener(private val mode: Int, private val bottomSheet: BottomSheetDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                bottomSheet.dismiss()
            }
            1 -> {
                FirebaseAnalytics.getInstance(AppPopups.appContext)
                    .logEvent("Popup_LearnEarn_share_click", null)
                bottomSheet.dismiss()
                val activity = AppPopups.appContext
                ReminderUtils.share(
                    1,
                    activity,
                    FirebaseAnalytics.getInstance(activity),
                    ""
                )
            }
            else -> {
                // Unlike dismiss, cancel also fires the dialog's cancel listener before closing
                // it.
                bottomSheet.cancel()
            }
        }

    }

}
