/*
 * Performs one silent answer-submission retry on the UI thread, raising submitRetryCount before
 * calling submitAnswer so the next failure sees the higher count.
 */
package com.valmerix.activity;

class SubmitQuestionRetryRunnable implements Runnable {

    final SubmitQuestionCallback callback;

    SubmitQuestionRetryRunnable(SubmitQuestionCallback submitQuestionCallback) {
        this.callback = submitQuestionCallback;
    }

    public void run() {
        this.callback.activity.submitRetryCount++;
        SubmitQuestionCallback submitQuestionCallback = this.callback;
        submitQuestionCallback.activity.submitAnswer(submitQuestionCallback.timeTaken, this.callback.position);
    }
}
