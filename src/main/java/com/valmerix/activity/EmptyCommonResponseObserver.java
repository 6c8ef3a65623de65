/*
 * RxJava observer that casts each value to CommonResponse and otherwise does nothing; errors,
 * completion and subscription are all ignored.
 */
package com.valmerix.activity;

import com.valmerix.retrofit2.CommonResponse;

public final class EmptyCommonResponseObserver
        implements io.reactivex.rxjava3.core.Observer {

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onNext(Object response) {
        // A value of any other type would throw ClassCastException here.
        CommonResponse commonResponse = (CommonResponse) response;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
