package com.valmerix.activity;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A failed documents request ends with no result instead of an error (the doOnError before it
 * has already logged it); [source] tells the requests apart in the log.
 */
public final class EmptyResultFallback<T> implements Function<Throwable, ObservableSource<T>> {
    public final int source;

    public EmptyResultFallback(int source) {
        this.source = source;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        Log.w("EmptyResultFallback", "request " + source + " failed", throwable);
        return Observable.empty();
    }
}
