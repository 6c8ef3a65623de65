/*
 * Click listener that dismisses the given dialog. Both type branches do the same thing, so type
 * does not change the result.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View

class DialogDismissListener2(private val dialog: Dialog, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

}
