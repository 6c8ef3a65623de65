/*
 * Maps an error to an Observable that fails again. A TimeoutException becomes a plain Exception
 * with a timeout message, and any other error is passed on unchanged.
 */
package com.valmerix.fragment;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.functions.Function;

public final class TimeoutErrorMapper implements Function {
    @Override
    public final Object apply(Object value) {
        Throwable error = (Throwable) value;
        int initialValue = SearchCourseFragment.INITIAL_ZERO;
        return error instanceof TimeoutException ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out")) : io.reactivex.rxjava3.core.Observable.error(error);
    }
}
