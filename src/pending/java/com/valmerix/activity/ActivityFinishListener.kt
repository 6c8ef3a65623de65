package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog
import com.valmerix.ui.activities.NewCompProfileActivity

/**
 * On confirm, action 0 finishes the activity that owns the reset dialog, and any other action
 * finishes NewCompProfileActivity. A mismatched activity type throws ClassCastException.
 */
class ActivityFinishListener(val activity: Any, val action: Int) :
    CommonDialog.CommonDialogListener {
    override fun onAction() {
        when (action) {
            0 -> {
                (activity as ForgotPasswordActivity.ResetRequestCallback.DialogHandler).`parent`.activity.finish()
            }

            else -> {
                (activity as NewCompProfileActivity).finish()
            }
        }
    }
}
