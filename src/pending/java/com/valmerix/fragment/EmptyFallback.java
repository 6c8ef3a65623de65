package com.valmerix.fragment;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A failed course-list request ends with no page instead of an error (the doOnError before it has
 * already logged it); [source] tells the requests apart in the log.
 */
public final class EmptyFallback<T> implements Function<Throwable, ObservableSource<T>> {
    public final int source;

    public EmptyFallback(int source) {
        this.source = source;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        Log.w("EmptyFallback", "request " + source + " failed", throwable);
        return Observable.empty();
    }
}
