/*
 * RxJava Observer for WebUrlResponse whose four callbacks are empty, so every item, error and
 * completion signal is discarded.
 */
package com.valmerix.activity

import com.valmerix.datamodels.WebUrlResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class StatusMessageObserver : Observer<WebUrlResponse> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(statusMessage: WebUrlResponse) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
