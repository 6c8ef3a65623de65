/*
 * Handles the Subscription_RazorPay_Complete response for PaymentOptionActivity, finishing it with
 * a result for its caller on error or on a 200 status.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RazorPayCompleteResolver extends ResponseResolver<PaymentResponse> {
    public final PaymentOptionActivity activity;

    public RazorPayCompleteResolver(PaymentOptionActivity activity, Activity activity1, boolean showDialog, String params) {
        super(activity1, showDialog, true, "Subscription_RazorPay_Complete", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        error.getErrorMessage();
        Activity activity = this.activity;
        // 0 is RESULT_CANCELED, so the caller sees the payment as not completed.
        activity.setResult(0);
        activity.finish();
    }

    @Override
    public void success(PaymentResponse dictionary) {
        // A null response returns without dismissing the loading dialog or finishing.
        if (dictionary != null) {
            Intent intent = new Intent();
            PaymentOptionActivity activity = this.activity;
            // The result carries the activity's transaction id under txnId_Edu.
            intent.putExtra("txnId_Edu", activity.txnId);
            LoadingDialog.dismissDialog();
            // Only status 200 finishes with RESULT_OK (-1); any other status dismisses the dialog
            // but keeps the screen open.
            if (dictionary.getStatusCode() == 200) {
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
