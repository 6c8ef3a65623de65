package com.valmerix.fragment;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a timeout into a value with a fixed message and re-emits every other error unchanged.
 */
public final class TimeoutErrorMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        int initialValue = SearchCourseFragment.INITIAL_ZERO;
        return th instanceof TimeoutException ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out")) : io.reactivex.rxjava3.core.Observable.error(th);
    }
}
