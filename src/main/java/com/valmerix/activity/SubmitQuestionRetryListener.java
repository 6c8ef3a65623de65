/*
 * Runs when the answer-submission error alert is acknowledged: logs the retry and calls
 * submitAnswer with the stored time and position, leaving submitRetryCount at the 1 set before the
 * alert.
 */
package com.valmerix.activity;

import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.util.AppLogger;

class SubmitQuestionRetryListener implements AlertDialogHelper.AlertCallback {

    final SubmitQuestionCallback callback;

    SubmitQuestionRetryListener(SubmitQuestionCallback submitQuestionCallback) {
        this.callback = submitQuestionCallback;
    }

    @Override
    public void onAcknowledged() {
        AppLogger.log(TestActivity.TAG, "Submit Question Failure Submit Question");
        SubmitQuestionCallback submitQuestionCallback = this.callback;
        submitQuestionCallback.activity.submitAnswer(submitQuestionCallback.timeTaken, this.callback.position);
    }
}
