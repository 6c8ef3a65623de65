package com.valmerix.commondialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A notice with one button that runs [onButton] (see CommonDialog). */
class InfoDialog(context: Context) : CommonDialog(context) {
    fun show(title: String?, message: String?, buttonText: String?, cancelable: Boolean, onButton: () -> Unit): AlertDialog =
        show(title, message, buttonText, cancelable, CommonDialogListener { onButton() })
}
