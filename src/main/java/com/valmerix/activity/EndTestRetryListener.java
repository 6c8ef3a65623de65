/*
 * Answers the end-test error dialog: cancel does nothing, and confirm calls endTest again with the
 * stored time and position and the loading text, leaving submitRetryCount unchanged.
 */
package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.util.AppLogger;

class EndTestRetryListener implements ChoiceDialogHelper.ConfirmCallback {

    final EndTestCallback callback;

    EndTestRetryListener(EndTestCallback endTestCallback) {
        this.callback = endTestCallback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        AppLogger.log(TestActivity.TAG, "End Quiz Failure End Quiz Retry Click");
        TestActivity testActivity = this.callback.activity;
        testActivity.endTest(this.callback.timeTaken, this.callback.position, testActivity.getString(R.string.loading));
    }
}
