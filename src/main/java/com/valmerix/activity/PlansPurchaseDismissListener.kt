package com.valmerix.activity

import android.content.DialogInterface
import android.util.Log
import com.valmerix.util.CommonUtil

class PlansPurchaseDismissListener(val fragment: PlansPurchaseFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // If the price animation throws, the pay button falls back to the plain payNowtext.
        try {
            fragment.animatePrice(true)
        } catch (paymentown: Exception) {
            Log.e("helloPrice66", "hello")
            val b = fragment.binding
            val paymentsi = CommonUtil.toSpannableString(fragment.payNowtext)
            b.tvPayNow.text = paymentsi
        }
        // Dismissing always clears couponApplied, whether or not the animation succeeded.
        fragment.couponApplied = false
    }
}
