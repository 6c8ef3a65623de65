/*
 * When the dialog is cancelled, clicks the plan layout's close button on the fragment, but only if
 * clickCancelButton is true.
 */
package com.valmerix.activity

import android.content.DialogInterface

class PlansCancelListener(val fragment: PlansPurchaseFragment, val clickCancelButton: Boolean) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        if (clickCancelButton) fragment.binding.planLayout.closeButton.performClick()
    }
}
