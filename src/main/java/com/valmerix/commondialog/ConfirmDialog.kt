package com.valmerix.commondialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A question with two answers: the first button (e.g. "No") calls onFirstButtonClick, the second
 * (the action, e.g. "Yes") onSecondButtonClick (see ConfirmCancelDialog).
 */
class ConfirmDialog(context: Context) : ConfirmCancelDialog(context) {

    interface OnButtonClickListener {
        fun onFirstButtonClick()
        fun onSecondButtonClick()
    }

    fun show(title: String?, message: String?, firstText: String?, secondText: String?, cancelable: Boolean,
             listener: OnButtonClickListener?): AlertDialog =
        show(title, message, secondText, firstText, cancelable, object : ConfirmDialogListener {
            override fun onConfirm() {
                listener?.onSecondButtonClick()
            }

            override fun onCancel() {
                listener?.onFirstButtonClick()
            }
        })
}
