/*
 * Receives the response to one answer submission for TestActivity. Success only logs. Failure
 * shares submitRetryCount with the end-test path: below 2 it retries silently through
 * SubmitQuestionRetryRunnable. At 2 it resets the count to 1 and shows a retry alert whose
 * acknowledgement submits the answer again.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.StatusMessage;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppLogger;
import com.payu.phonepe.R;

class SubmitQuestionCallback extends ResponseResolver<StatusMessage> {

    final TestActivity activity;

    final long timeTaken;

    final int position;

    final CommonParams submitQuestionParams;

    SubmitQuestionCallback(TestActivity testActivity, Activity activity, String apiName, String params, CommonParams commonParams, long timeTaken, int position) {
        super(activity, apiName, params);
        this.activity = testActivity;
        this.submitQuestionParams = commonParams;
        this.timeTaken = timeTaken;
        this.position = position;
    }

    public void failure(APIError aPIError) {
        AppLogger.log(TestActivity.TAG, "Failure: " + this.submitQuestionParams.toString());
        // Retry silently first, then ask the user
        if (this.activity.submitRetryCount < 2) {
            this.activity.runOnUiThread(new SubmitQuestionRetryRunnable(this));
            return;
        }
        // Unlike the end-test path, no progress dialog is dismissed here and the alert has only a
        // retry button.
        if (this.activity.submitRetryCount == 2) {
            this.activity.submitRetryCount = 1;
            AlertDialogHelper.getInstance(this.activity).show("Error", aPIError.getMessage(), this.activity.getString(R.string.retry), false, new SubmitQuestionRetryListener(this));
        }
    }

    public void success(StatusMessage statusMessage) {
        AppLogger.log(TestActivity.TAG, "Success: " + this.submitQuestionParams.toString());
    }
}
