/*
 * RxJava function that maps an error to an error Observable. A TimeoutException becomes a plain
 * Exception with the message "API request timed out"; any other throwable is emitted unchanged.
 * Both type branches give this same result.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements Function {
    public final int type;
    public TimeoutErrorMapper(int iType) { this.type = iType; }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Throwable; any other object fails here with a ClassCastException.
        Throwable throwable = (Throwable) obj;
        switch (type) {
            case 0:
                return (throwable instanceof TimeoutException) ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out")) : io.reactivex.rxjava3.core.Observable.error(throwable);
            default:
                return (throwable instanceof TimeoutException) ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out")) : io.reactivex.rxjava3.core.Observable.error(throwable);
        }
    }
}
