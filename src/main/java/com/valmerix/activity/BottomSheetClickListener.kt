/*
 * Closes the given bottom sheet on any click; both kind branches call dismiss, so kind does not
 * change the behaviour.
 */
package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener(val bottomSheetDialog: BottomSheetDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // HomeActivity
                bottomSheetDialog.dismiss()
            }
            else -> {
                bottomSheetDialog.dismiss()
            }
        }
    }
}
