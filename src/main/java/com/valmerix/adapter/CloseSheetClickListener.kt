/*
 * A reusable click listener that dismisses the one BottomSheetDialog it was given.
 */
package com.valmerix.adapter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Closes the post-type sheet. */
class CloseSheetClickListener(private val sheet: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
