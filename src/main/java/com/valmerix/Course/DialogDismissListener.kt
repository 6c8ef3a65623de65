/*
 * Closes a bottom sheet on click, and every clickType value gets the same dismiss.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener (private val dialog: BottomSheetDialog, private val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
            }
        }
    }
}
