/*
 * Callback type that hands a SubscriptionPaymentBaseClass instance to whoever implements it.
 */
package com.valmerix.activity;

public interface PaymentResultListener2 {
    void onPaymentResult(SubscriptionPaymentBaseClass paymentBaseClassHelper);
}
