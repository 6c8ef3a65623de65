/*
 * RxJava function that stores the error message in the bundle under onerrorresum, then returns an
 * Observable that only signals an error: a TimeoutException becomes a plain Exception reading API
 * request timed out, and any other throwable is passed on as is.
 */
package com.valmerix.activity;

import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

public final class ErrorMapper implements Function {
    public final Bundle bundle;

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;

        boolean isMoreOpen = PaymentOptionActivity.isMoreOptionsOpen;

        String errMsg = throwable.getMessage();
        bundle.putString("onerrorresum", errMsg);

        if (throwable instanceof TimeoutException) {
            return io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    public ErrorMapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
