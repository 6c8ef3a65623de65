/*
 * PayU Google Pay callback in which both the success and the failure initialisation callbacks
 * throw NullPointerException.
 */
package com.valmerix.activity

import com.payu.gpay.callbacks.PayUGPayCallback

class PlansPurchaseGPayCallback : PayUGPayCallback() {
    override fun onPaymentInitialisationFailure(errorCode: Int, description: String) {
        throw NullPointerException()
    }

    override fun onPaymentInitialisationSuccess() {
        throw NullPointerException()
    }
}
