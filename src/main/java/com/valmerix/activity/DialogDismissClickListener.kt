/*
 * Dismisses the held dialog on every click; both branches of the action switch call dismiss, so
 * the action value never changes the outcome.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(val action: Int, val onboardingDialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                onboardingDialog.dismiss()
            }

            else -> {
                onboardingDialog.dismiss()
            }
        }
    }
}
