/*
 * Declares a single callback that receives the subscription payment activity to handle a payment.
 */
package com.valmerix.activity;

public interface SubscriptionPaymentCallback2 {
    void handlePayment(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivityDepricated);
}
