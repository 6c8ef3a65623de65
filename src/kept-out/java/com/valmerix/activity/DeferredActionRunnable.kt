/*
 * Runnable that branches on kind. For kind 0 it formats the PlansPurchaseFragment's discount
 * amount with its price format and currency symbol, shows the result in the time text, then
 * animates the price using flag. Any other kind passes target and flag to FirebaseInstallations.d.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil
import com.google.firebase.installations.FirebaseInstallations

class DeferredActionRunnable(private val kind: Int, private val target: Any, private val flag: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            // Updates the displayed price, then animates it
            0 -> {
                val fragment = target as PlansPurchaseFragment
                val result = fragment.priceFormat.format(fragment.discountAmount)
                fragment.binding.timeText.text = CommonUtil.toSpannableString(fragment.currencySymbol + result)
                fragment.animatePrice(flag)
            }

            else -> FirebaseInstallations.d(target as FirebaseInstallations, flag)
        }
    }
}
