/*
 * Closes the given bottom sheet on click: code 1 calls cancel(), which also fires any cancel
 * listener, while every other code only calls dismiss().
 */
package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener(private val dialog: BottomSheetDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.cancel()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
