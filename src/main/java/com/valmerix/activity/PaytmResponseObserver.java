/*
 * Turns the server's Paytm order into a PaytmOrder and starts Paytm's TransactionManager on
 * PaymentOptionActivity. The loading dialog is dismissed as soon as the order arrives or the
 * request fails. An incomplete response shows a toast and stops. A Paytm answer bundle goes to
 * sendPaytmSdkResponse, and a back-press cancel becomes onPaymentError with code 0. Page, UI and
 * network errors, and onErrorProceed, only show toasts.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.PaytmPaymentResponse;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The order for a Paytm payment on the payment screen: Paytm's checkout starts with it, and its
 * answer is sent to the server (PaymentOptionActivity.sendPaytmSdkResponse), as the subscription
 * screens do (PaytmTokenResolver).
 */
public final class PaytmResponseObserver implements Observer<PaytmPaymentResponse> {
    public final PaymentOptionActivity activity;

    public PaytmResponseObserver(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PaytmPaymentResponse response) {
        LoadingDialog.dismiss();
        // The transaction token sits two levels down, so any null along that path ends the flow
        // before an order is built.
        if (response == null || response.PaytmResponse == null || response.PaytmResponse.body == null) {
            Toast.makeText(activity, "Paytm is not available right now", Toast.LENGTH_LONG).show();
            return;
        }
        // The order id is the transaction id the rest of the payment flow reports.
        activity.txnId = response.getOrderId();
        // The order takes the order id, merchant id, transaction token, amount and callback URL in
        // that order.
        PaytmOrder order = new PaytmOrder(response.getOrderId(), response.getMid(), response.PaytmResponse.body.getTxnToken(), response.getAmount(), response.getCallbackUrl());
        TransactionManager manager = new TransactionManager(order, new PaytmPaymentTransactionCallback() {
            @Override
            public void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl) {
                Toast.makeText(activity, "Unable to load webpage " + errorMessage, Toast.LENGTH_LONG).show();
            }

            @Override
            public void someUIErrorOccurred(String errorMessage) {
                Toast.makeText(activity, "UI Error Some error occured while initializing UI of Payment Gateway Activity", Toast.LENGTH_LONG).show();
            }

            @Override
            public void networkNotAvailable() {
                Toast.makeText(activity, "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onTransactionResponse(Bundle bundle) {
                // A null answer bundle is ignored, so nothing is sent to the server.
                if (bundle != null) {
                    PaymentOptionActivity.sendPaytmSdkResponse(activity, bundle);
                }
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // A cancel is reported with code 0 and a fixed message.
                activity.onPaymentError(0, "Transaction cancelled");
            }

            @Override
            public void onErrorProceed(String error) {
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
            }
        });
        manager.setAppInvokeEnabled(true);
        // The checkout is started from the activity with request code 0.
        manager.startTransaction(activity, 0);
    }

    @Override
    public void onError(Throwable e) {
        // A failed order request only closes the dialog, and no message is shown.
        LoadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
    }
}
