package com.valmerix.fragment;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx error mapper of the course and document/video lists (1: recommended courses, 2: search
 * documents and videos): a timeout becomes an error with a readable message, any other error is
 * passed on unchanged.
 */
public final class EmptyFallback<T> implements Function<Throwable, io.reactivex.rxjava3.core.Observable<T>> {
    public final int kind;

    public EmptyFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable<T> apply(Throwable throwable) {
        return throwable instanceof TimeoutException
                ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"))
                : io.reactivex.rxjava3.core.Observable.error(throwable);
    }
}
