/*
 * Observes an RxJava stream whose items are WebUrlResponse values. onNext casts each item to that
 * type, which throws ClassCastException for any other type, and completion, errors and
 * subscription are ignored.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResultObserver implements Observer {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        WebUrlResponse response = (WebUrlResponse) value;
    }
}
