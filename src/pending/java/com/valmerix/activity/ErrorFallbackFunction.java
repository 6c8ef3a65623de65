package com.valmerix.activity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * onErrorResumeNext fallback of the test lists' optional requests: a failed call ends the stream
 * without a value (the failure was already logged by doOnError), so the screen keeps what it shows.
 */
public final class ErrorFallbackFunction<T> implements Function<Throwable, ObservableSource<T>> {
    public final int kind;

    public ErrorFallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.empty();
    }
}
