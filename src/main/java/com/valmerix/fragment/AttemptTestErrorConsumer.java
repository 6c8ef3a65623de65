/*
 * Logs an attempt-test error event to the host fragment's analytics for every error received,
 * without reading the error itself.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class AttemptTestErrorConsumer implements Consumer {
    public final ExploreCourseFragment host;
    @Override
    public final void accept(Object error) throws Throwable {
        this.host.analytics.logEvent("Er_atmptTest", null);
    }

    public AttemptTestErrorConsumer(ExploreCourseFragment exploreCourseFragment) {
        this.host = exploreCourseFragment;
    }
}
