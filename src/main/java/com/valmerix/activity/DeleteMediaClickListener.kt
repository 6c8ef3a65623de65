package com.valmerix.activity

import android.app.Dialog
import android.view.View

/** The close icon of the gift-success dialog (mode 0): closes the dialog. */
class DeleteMediaClickListener(private val dialog: Dialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
