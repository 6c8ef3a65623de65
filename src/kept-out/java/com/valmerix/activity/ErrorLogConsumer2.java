/*
 * Logs the analytics event Er_atmptTest through the join-course activity's Firebase instance when
 * an Rx stream reports an error. The Throwable itself is not recorded.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer2 implements Consumer<Throwable> {
    public final JoinNewCourseActivity activity;
    public ErrorLogConsumer2(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) throws Throwable {
        activity.firebaseAnalytics.logEvent(
                "Er_atmptTest",
                null
        );
    }
}
