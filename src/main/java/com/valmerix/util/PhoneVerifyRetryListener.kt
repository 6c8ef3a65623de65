/*
 * Retry dialog listener: confirm posts PhoneUpdateRetryRunnable with the same activity, phone and
 * suffix to the UI thread, and cancel does nothing.
 */
package com.valmerix.util

import android.app.Activity
import com.valmerix.commondialog.ConfirmCancelDialog

class PhoneVerifyRetryListener(
    private val activity: Activity,
    private val phone: String,
    private val phoneSuffix: String
) : ConfirmCancelDialog.ConfirmDialogListener {
    override fun onConfirm() {
        activity.runOnUiThread(PhoneUpdateRetryRunnable(activity, phone, phoneSuffix))
    }

    override fun onCancel() {
    }
}
