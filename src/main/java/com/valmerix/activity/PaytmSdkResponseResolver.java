/*
 * Finishes PaymentOptionActivity once the backend has answered the Paytm SDK result. Both
 * callbacks dismiss the loading dialog and put the activity's txnId under "txnId_Edu" in the
 * result intent. Result code 3 reaches PlansPurchaseFragment's onActivityResult for request 101,
 * which shows it as "Transaction Failed".
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Handles the backend's answer to the Paytm SDK result: only a 200 answer finishes with RESULT_OK
 * and the transaction id; an error finishes as failed (result 3).
 */
public final class PaytmSdkResponseResolver extends ResponseResolver<PaymentResponse> {
    public final PaymentOptionActivity activity;

    public PaytmSdkResponseResolver(PaymentOptionActivity activity, Activity activity1, String params) {
        super(activity1, true, true, "Subscription_Paytm_Complete", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        error.getErrorMessage();
        LoadingDialog.dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("txnId_Edu", activity.txnId);
        activity.setResult(3, intent);
        activity.finish();
    }

    @Override
    public void success(PaymentResponse response) {
        LoadingDialog.dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("txnId_Edu", activity.txnId);
        // A null answer, or any status other than 200 such as 500, gives result 3, just as a
        // request error does.
        if (response != null && response.getStatusCode() == 200) {
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(3, intent);
        }
        activity.finish();
    }
}
