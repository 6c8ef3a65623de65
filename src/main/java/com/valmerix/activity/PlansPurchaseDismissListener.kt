/*
 * On dialog dismissal, restores the price display of PlansPurchaseFragment and clears its coupon
 * flag.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.util.Log
import com.valmerix.util.CommonUtil

class PlansPurchaseDismissListener(val fragment: PlansPurchaseFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        try {
            fragment.animatePrice(true)
        } catch (e: Exception) {
            Log.e("helloPrice66", "hello")
            // If the animation throws, the pay-now label is set straight from payNowtext instead;
            // the coupon flag is cleared in either case.
            val binding = fragment.binding
            val payNowText = CommonUtil.toSpannableString(fragment.payNowtext)
            binding.tvPayNow.text = payNowText
        }
        fragment.couponApplied = false
    }
}
