/*
 * On confirming the retry dialog, saves the resolver's time spent again through its activity.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog

class RetryDialogListener(
    private val resolver: SaveTimeSpentResolver
) : CommonDialog.CommonDialogListener {
    override fun onConfirm() {
        resolver.activity.saveTimeSpent(resolver.timeSpent)
    }
}
