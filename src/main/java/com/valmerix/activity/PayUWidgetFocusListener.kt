/*
 * When the watched view gains focus, shows the fragment's payUWidget under the tag "DatePicker",
 * with the fragment's planSelectionListener attached first.
 */
package com.valmerix.activity

import android.view.View

class PayUWidgetFocusListener(val owner: PlansPurchaseFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The isAdded check keeps a second focus from showing the widget again while it is
            // already up.
            if (owner.payUWidget != null && !owner.payUWidget!!.isAdded) {
                owner.payUWidget?.setListener(owner.planSelectionListener)
                owner.payUWidget?.show(
                    owner.requireActivity().supportFragmentManager,
                    "DatePicker"
                )
            }
        }
    }
}
