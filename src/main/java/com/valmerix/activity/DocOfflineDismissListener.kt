/*
 * Shows a short toast telling the user the document can now be read offline whenever the dialog
 * this listener is attached to is dismissed.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.widget.Toast

class DocOfflineDismissListener(val activity: DocViewerActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        Toast.makeText(
            activity,
            "You can now view this document offline (without internet)",
            Toast.LENGTH_SHORT
        ).show()
    }
}
