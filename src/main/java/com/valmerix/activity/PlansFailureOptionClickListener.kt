/*
 * Handles plans-screen actions, with the action chosen by type. Type 0 closes the failure sheet
 * and reopens the payment options with the stored gift details. Type 1 dismisses the alert and
 * shares the subscription. Any other type opens the recommended documents screen.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

class PlansFailureOptionClickListener(
    private val fragment: PlansPurchaseFragment,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                fragment.apply {
                    // When payment data is null the click does nothing: the sheet stays open and
                    // no event is logged.
                    if (subscriptionViewModel.subscriptionPaymentData != null) {
                        paymentMethod = "Other Payment Options"
                        payBottomSheet!!.dismiss()
                        openPaymentOption(giftName,giftEmail,giftPhone)
                        firebaseAnalytics!!.logEvent("Sub_FailPop_More_option", null)
                     }
                }
            }
            // alertDialog!! throws if the dialog is null, and in that case sharing never starts.
            1 -> {
                fragment.apply {
                    alertDialog!!.dismiss()
                    shareSubscription(0)
                }
            }
            else -> {
                // The extras bundle carries the recommended flag set to true for the started
                // screen.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        RecommendedDocActivity::class.java
                    ).apply { putExtras(Bundle().apply {
                        putBoolean("recommended",true) }) })
            }
        }
    }
}
