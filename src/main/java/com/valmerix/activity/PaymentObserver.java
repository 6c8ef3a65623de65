/*
 * RxJava observer whose four callbacks are all empty, so any stream it subscribes to runs with its
 * items, errors and completion ignored.
 */
package com.valmerix.activity;

public final class PaymentObserver implements io.reactivex.rxjava3.core.Observer {

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object webUrlResponse) {
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onComplete() {
    }
}
