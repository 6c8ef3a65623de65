/*
 * Launches a Paytm SDK payment once the server returns an order and transaction token, then sends
 * the SDK's callbacks back to the subscription screen. success stores the order id as the
 * activity's txnId, which SubscriptionResponseResolver2 later returns in its result Intent, then
 * builds the order and starts the transaction. Error callbacks only show toasts. A non-null
 * response Bundle goes to processPaytmResponse, and a back press goes to
 * handleTransactionCancel(false).
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PaytmTokenResolver extends ResponseResolver<PaymentResponse2> {
    /**
     * Screen that receives txnId, the toasts and the SDK result; the host activity given to the
     * superclass may be a different object.
     */
    public final SubscriptionPaymentBaseClass activity;

    public PaytmTokenResolver(SubscriptionPaymentBaseClass hostActivity, SubscriptionPaymentBaseClass processor, String apiName) {
        super(hostActivity, true, true, "Subscription_PayTmSDK", apiName);
        this.activity = processor;
    }

    @Override
    public void success(PaymentResponse2 paymentResponse) {
        SubscriptionPaymentBaseClass subscriptionPaymentBaseClass = this.activity;
        // Stored before the SDK starts, so the id is set whichever callback fires later.
        subscriptionPaymentBaseClass.txnId = paymentResponse.getOrderId();
        // The order's fields come from the response: order id, merchant id, the token nested in
        // PaytmResponse.body, amount and callback URL. A null PaytmResponse or body throws here,
        // before any payment UI opens.
        com.paytm.pgsdk.PaytmOrder paytmOrder = new com.paytm.pgsdk.PaytmOrder(paymentResponse.getOrderId(), paymentResponse.getMid(), paymentResponse.PaytmResponse.body.getTxnToken(), paymentResponse.getAmount(), paymentResponse.getCallbackUrl());
        com.paytm.pgsdk.TransactionManager paytmManager = new com.paytm.pgsdk.TransactionManager(paytmOrder, new com.paytm.pgsdk.PaytmPaymentTransactionCallback() {
            @Override
            public final void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                Toast.makeText(activity, "Unable to load webpage " + inErrorMessage, Toast.LENGTH_LONG).show();
            }

            @Override
            public final void someUIErrorOccurred(String inErrorMessage) {
                Toast.makeText(activity, "UI Error Some error occured while initializing UI of Payment Gateway Activity", Toast.LENGTH_LONG).show();
            }

            @Override
            public final void networkNotAvailable() {
                Toast.makeText(activity, "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show();
            }

            @Override
            public final void onTransactionResponse(Bundle inResponse) {
                // A null Bundle is ignored, so no result processing runs for it.
                if (inResponse != null) {
                    SubscriptionPaymentBaseClass.processPaytmResponse(activity, inResponse);
                }
            }

            @Override
            public final void onBackPressedCancelTransaction() {
                activity.handleTransactionCancel(false);
            }

            @Override
            public final void onErrorProceed(String error) {
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
            }
        });
        paytmManager.setAppInvokeEnabled(true);
        paytmManager.startTransaction(this.activity, 0);
    }

    @Override
    public final void onError(APIError error) {

    }
}
