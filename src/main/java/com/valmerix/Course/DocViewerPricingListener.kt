package com.valmerix.Course

import android.app.Dialog
import android.view.View

/** "OK" on the gift-success dialog (mode 4: the screen and the dialog): closes the dialog. */
class DocViewerPricingListener(
    private val mode: Int,
    private val target: Any,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
