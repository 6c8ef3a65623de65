package com.valmerix.Course

import com.valmerix.customViews.LoadingDialog

/**
 * Runs a few seconds after the payment success view (kind 0): any loader still open from the
 * payment check is closed.
 */
class DelayedTaskRunnable(private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0 && LoadingDialog.isShowing()) LoadingDialog.dismiss()
    }
}
