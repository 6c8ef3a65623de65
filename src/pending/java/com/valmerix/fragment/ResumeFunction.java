package com.valmerix.fragment;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A failed explore request ends quietly instead of reaching the subscriber's error path (the
 * doOnError consumer before it has already shown the error); [source] tells the requests apart in
 * the log.
 */
public final class ResumeFunction<T> implements Function<Throwable, ObservableSource<T>> {
    public final int source;

    public ResumeFunction(int source) {
        this.source = source;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        Log.w("ResumeFunction", "request " + source + " failed", throwable);
        return Observable.empty();
    }
}
