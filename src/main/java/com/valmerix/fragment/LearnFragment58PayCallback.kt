/*
 * Subclasses PayU's Google Pay callback, receiving initialisation success or failure with an error
 * code and message.
 */
package com.valmerix.fragment

import com.payu.gpay.callbacks.PayUGPayCallback

class LearnFragment58PayCallback : PayUGPayCallback() {
    override fun onPaymentInitialisationSuccess() {
    }

    override fun onPaymentInitialisationFailure(errorCode: Int, message: String?) {
    }

}
