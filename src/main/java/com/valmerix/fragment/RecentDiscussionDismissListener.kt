/*
 * Dialog button listener that dismisses RecentDiscussionFragment's alertDialog if one is set, and
 * otherwise does nothing.
 */
package com.valmerix.fragment

import android.content.DialogInterface

class RecentDiscussionDismissListener(private val fragment: RecentDiscussionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val dialog = fragment.alertDialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
