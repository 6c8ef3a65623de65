/*
 * Maps an RxJava error to an Observable that errors, replacing a TimeoutException with a plain
 * Exception that carries a readable message.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

public final class ErrorMapper2 implements Function, CommonDialog.CommonDialogListener {
    public final int kind;

    public ErrorMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        // Both branches do the same mapping, so any kind value gives identical results. For
        // example, a TimeoutException becomes an Exception reading "API request timed out", while
        // an IOException is re-emitted unchanged.
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) error;
                if (throwable instanceof TimeoutException) {
                    return io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"));
                }
                return io.reactivex.rxjava3.core.Observable.error(throwable);

            default:
                Throwable failure = (Throwable) error;
                if (failure instanceof TimeoutException) {
                    return io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"));
                }
                return io.reactivex.rxjava3.core.Observable.error(failure);
        }
    }


    @Override
    public void onConfirm() {
    }
}
