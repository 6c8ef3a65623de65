/*
 * Makes a view clickable and enabled again when run; both kind branches do the same, so kind has
 * no effect.
 */
package com.valmerix.activity

import android.view.View

class ViewEnableRunnable(val kind: Int, val view: View) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // PhoneInputActivity
                view.setClickable(true)
                view.setEnabled(true)
            }

            else -> { // PlansPurchaseFragment
                view.setClickable(true)
                view.setEnabled(true)
            }
        }
    }
}
