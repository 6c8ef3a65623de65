/*
 * Handles the result of HomeActivity's Razorpay completion call. Both outcomes dismiss
 * HomeActivity's progress dialog. Only a success clears the stored payment_transactionId. A 200
 * status then hands activity.transactionId to onPaymentResultOk.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Resolver for HomeActivity's Razorpay completion call: on status 200 the transaction details are
 * fetched; otherwise the progress views are closed.
 */
public final class PaymentCompletionCallback extends ResponseResolver<PaymentResponse> {
    public final HomeActivity activity;

    public PaymentCompletionCallback(HomeActivity activity, Activity context, String params) {
        super(context, true, true, "Subscription_RazorPay_Complete", params);
        this.activity = activity;
    }

    @Override
    public void success(PaymentResponse response) {
        HomeActivity activity = this.activity;
        // The stored id is cleared for any status, but not on failure.
        activity.prefs.edit().putString("payment_transactionId", "").apply();
        activity.dismissProgressDialog();
        if (response != null && response.getStatusCode() == 200) {
            activity.onPaymentResultOk(activity.transactionId);
        } else if (LoadingDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public final void onFailure(APIError error) {
        this.activity.dismissProgressDialog();
    }
}
