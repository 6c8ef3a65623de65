/*
 * Error consumer for an RxJava stream in AttemptedTestFragment. Each error it receives logs the
 * analytics event Er_atmptTest with no parameters, so the error's details are not recorded.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class AttemptedTestErrorLogger implements Consumer {
    public final AttemptedTestFragment fragment;
    public AttemptedTestErrorLogger(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) throws Throwable {
        Throwable err = (Throwable)value;
        fragment.analytics.logEvent("Er_atmptTest", null);
    }
}
