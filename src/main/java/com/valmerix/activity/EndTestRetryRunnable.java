/*
 * Performs one silent end-test retry on the UI thread, raising submitRetryCount first so the next
 * failure sees the higher count, then repeats endTest with a wait message.
 */
package com.valmerix.activity;

class EndTestRetryRunnable implements Runnable {

    final EndTestCallback callback;

    EndTestRetryRunnable(EndTestCallback endTestCallback) {
        this.callback = endTestCallback;
    }

    public void run() {
        int retryCount = this.callback.activity.submitRetryCount + 1;
        TestActivity testActivity = this.callback.activity;
        testActivity.submitRetryCount = retryCount;
        this.callback.activity.endTest(this.callback.timeTaken, this.callback.position, "This is taking a bit longer, please wait...");
    }
}
