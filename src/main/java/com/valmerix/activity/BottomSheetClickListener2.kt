/*
 * Routes a bottom sheet click by a fixed mode. Mode 0 passes the sheet and view to
 * ContentDisplayActivity's reminder handler, and mode 1 only dismisses the sheet. Any other mode
 * dismisses the sheet and opens MySavedListActivity from the shared app context.
 */
package com.valmerix.activity

import android.content.Intent
import android.view.View
import com.valmerix.util.AppPopups
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener2(
    private val bottomSheet: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                ContentDisplayActivity.onReminderDialogButtonClick(bottomSheet, view)
            }
            1 -> {
                bottomSheet.dismiss()
            }
            else -> {
                bottomSheet.dismiss()
                val intent = Intent(
                    AppPopups.appContext,
                    MySavedListActivity::class.java
                )
                AppPopups.appContext.startActivity(intent)
            }
        }
    }
}
