/*
 * Receives the transaction details fetched after a payment and decides whether to retry, check
 * again or hand the result to the activity. It reads and updates the activity's
 * transactionRetryCount. An error repeats the fetch once before a payment failure is shown. A
 * pending status is checked again after a delay while the count is below two. Any other status
 * goes straight to handleTransactionDetails.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.TransactionDetails;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TransactionDetailsObserver implements Observer<TransactionDetails> {
    public final SubscriptionPaymentBaseClass activity;
    public final String txnId;
    public final String paymentId;
    public final boolean isRetry;
    public final String sourceId;

    @Override
    public final void onError(Throwable e) {
        Bundle bundle = new Bundle();
        // The error message is logged to analytics with a leading underscore, so a null message
        // becomes "_null".
        bundle.putString("exc", "_" + e.getMessage());
        this.activity.firebaseAnalytics.logEvent("apical_etTransactionDetailsAfterPayment", bundle);
        // With the count at 0, the fetch is repeated with the same ids and the count becomes 1. A
        // second error then dismisses the loading dialog and reports the failure.
        if (this.activity.transactionRetryCount < 1) {
            this.activity.transactionRetryCount++;
            this.activity.fetchTransactionDetails(this.txnId, this.paymentId, this.sourceId, this.isRetry);
        } else {
            // A failure to dismiss is only logged, so the failure screen is still shown.
            try {
                LoadingDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            this.activity.showPaymentFailed(this.isRetry);
        }
        e.getMessage();
    }

    @Override
    public final void onNext(TransactionDetails details) {
        // Loading is switched off for every response, before the status is looked at.
        this.activity.paymentViewModel.loading.setValue(Boolean.FALSE);
        // The comparison ignores case, so "Pending" and "PENDING" also count as pending.
        if (details.getStatus().equalsIgnoreCase("pending")) {
            if (this.activity.transactionRetryCount < 2) {
                // Check the status again later while the payment is still pending.
                (new Handler(Looper.getMainLooper())).postDelayed(new TransactionStatusRecheck(this), 13000L);
            } else {
                // Once the count reaches 2, it is set back to 1 and the still-pending details are
                // handled as they are.
                this.activity.transactionRetryCount = 1;
                this.activity.handleTransactionDetails(this.paymentId, this.isRetry, details);
            }
        } else {
            this.activity.handleTransactionDetails(this.paymentId, this.isRetry, details);
        }
    }

    public TransactionDetailsObserver(SubscriptionPaymentBaseClass activity, String txnId, String paymentId, String sourceId, boolean isRetry) {
        this.activity = activity;
        this.txnId = txnId;
        this.paymentId = paymentId;
        this.isRetry = isRetry;
        this.sourceId = sourceId;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(Disposable d) {}
}
