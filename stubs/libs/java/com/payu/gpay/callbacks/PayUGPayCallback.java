// Stand-in for PayU's Google Pay module callback (in.payu:payu-gpay, not served here): the callbacks the
// app overrides; each does nothing unless overridden.
package com.payu.gpay.callbacks;

public class PayUGPayCallback {
    public void onPaymentInitialisationSuccess() {
    }

    public void onPaymentInitialisationFailure(int errorCode, String description) {
    }
}
