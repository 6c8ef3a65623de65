package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed weak topics request of the attempted tests tab is logged; the tab keeps its cached copy.
 */
public final class WeakTopicErrorConsumer implements Consumer<Throwable> {
    public final AttemptedTestFragment fragment;

    public WeakTopicErrorConsumer(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        fragment.analytics.logEvent("Er_weakTopicTest", null);
    }
}
