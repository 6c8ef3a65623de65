package com.valmerix.activity;

/**
 * Counts one silent retry and resubmits the same answer on the UI thread.
 */
class SubmitQuestionRetryRunnable implements Runnable {

    final SubmitQuestionCallback this$1;

    SubmitQuestionRetryRunnable(SubmitQuestionCallback submitQuestionCallback) {
        this.this$1 = submitQuestionCallback;
    }

    public void run() {
        // Raised before resubmitting so the failure handler can stop after two attempts.
        this.this$1.activity.numbersVisibleCount++;
        SubmitQuestionCallback submitQuestionCallback = this.this$1;
        long j = submitQuestionCallback.timeTaken;
        submitQuestionCallback.activity.submitAnswer(j, this.this$1.position);
    }
}
