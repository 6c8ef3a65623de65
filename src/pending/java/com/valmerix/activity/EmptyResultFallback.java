package com.valmerix.activity;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx error mapper of the all-documents list (0) and the similar-questions search (1): a timeout
 * becomes an error with a readable message, any other error is passed on unchanged.
 */
public final class EmptyResultFallback<T> implements Function<Throwable, io.reactivex.rxjava3.core.Observable<T>> {
    public final int kind;

    public EmptyResultFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable<T> apply(Throwable throwable) {
        return throwable instanceof TimeoutException
                ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"))
                : io.reactivex.rxjava3.core.Observable.error(throwable);
    }
}
