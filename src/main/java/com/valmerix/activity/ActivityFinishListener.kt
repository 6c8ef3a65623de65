package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog
import com.valmerix.ui.activities.NewCompProfileActivity

/**
 * On confirm, action 0 finishes ForgotPasswordActivity, and any other action
 * finishes NewCompProfileActivity. A mismatched activity type throws ClassCastException.
 */
class ActivityFinishListener(val activity: Any, val action: Int) :
    CommonDialog.CommonDialogListener {
    override fun onConfirm() {
        when (action) {
            0 -> {
                (activity as ForgotPasswordActivity).finish()
            }

            else -> {
                (activity as NewCompProfileActivity).finish()
            }
        }
    }
}
