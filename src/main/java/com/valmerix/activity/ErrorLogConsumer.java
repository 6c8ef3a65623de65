/*
 * RxJava error consumer that records the "Er_atmptTest" analytics event. The error is cast to
 * Throwable and is not rethrown.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final TestInstructionsActivity activity;

    @Override
    public final void accept(Object error) throws Throwable {
        Throwable throwable = (Throwable) error;
        this.activity.analytics.logEvent("Er_atmptTest", null);
    }

    public ErrorLogConsumer(TestInstructionsActivity instructionsActivity) {
        this.activity = instructionsActivity;
    }
}
