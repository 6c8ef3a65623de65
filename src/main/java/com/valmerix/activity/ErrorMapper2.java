package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

public final class ErrorMapper2 implements Function, CommonDialog.CommonDialogListener {
    public final int kind;

    public ErrorMapper2(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                if (th instanceof TimeoutException) {
                    return io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"));
                }
                return io.reactivex.rxjava3.core.Observable.error(th);

            default:
                Throwable th2 = (Throwable) obj;
                if (th2 instanceof TimeoutException) {
                    return io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"));
                }
                return io.reactivex.rxjava3.core.Observable.error(th2);
        }
    }


    @Override
    public void onConfirm() {
    }
}
