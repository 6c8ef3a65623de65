// Stand-in for Razorpay Custom UI's PaymentMethodsCallback (com.razorpay:customui, not served here).
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
