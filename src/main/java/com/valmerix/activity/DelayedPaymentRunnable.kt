/*
 * When run, it increments the fragment's activityResultFlag and then calls verifyPayment with the
 * order values it was built with.
 */
package com.valmerix.activity

class DelayedPaymentRunnable(
    private val fragment: PlansPurchaseFragment,
    private val orderId: String?,
    private val orderFinalAmount: String,
    private val isPaymentDoneAtApp: String,
    private val isRetry: Boolean
) : Runnable {
    override fun run() {
        fragment.activityResultFlag++
        fragment.verifyPayment(orderId, orderFinalAmount, isPaymentDoneAtApp, isRetry)
    }
}
