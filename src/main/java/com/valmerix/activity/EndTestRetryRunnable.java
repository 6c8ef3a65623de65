package com.valmerix.activity;

class EndTestRetryRunnable implements Runnable {

    final EndTestCallback this$1;

    EndTestRetryRunnable(EndTestCallback endTestCallback) {
        this.this$1 = endTestCallback;
    }

    /**
     * Counts one silent retry, then ends the test again with a wait message.
     */
    public void run() {
        int i = this.this$1.activity.numbersVisibleCount + 1;
        TestActivity testActivity = this.this$1.activity;
        testActivity.numbersVisibleCount = i;
        TestActivity testActivity2 = this.this$1.activity;
        testActivity2.endTest(this.this$1.timeTaken, this.this$1.position, "This is taking a bit longer, please wait...");
    }
}
