/*
 * Records the outcome of an update-backend call into the Bundle handed in at construction, which
 * is changed in place for the caller to read. Every response sets api to "updatebackend_success".
 * An error body adds the parsed error message and the HTTP code; otherwise a non-null body sets
 * status to "null". onError leaves the bundle unchanged.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.BackendUpdateResponse;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

public final class BackendUpdateObserver implements Observer<Response<BackendUpdateResponse>> {
    public final Bundle bundle;

    public BackendUpdateObserver(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<BackendUpdateResponse> response) {
        response.code();
        response.message();
        Objects.toString(response.body());
        response.message();
        Bundle bundle = this.bundle;
        bundle.putString("api", "updatebackend_success");
        if (response.errorBody() != null) {
            try {
                // error is written before code, so if parseError throws, neither key is added and
                // the exception is only printed.
                bundle.putString("error", "" + com.valmerix.retrofit2.ApiErrorParser.parseError(response).getMessage());
                bundle.putString("code", "" + response.code());
                response.errorBody().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            response.body().getClass();
            if (response.body() != null) {
                response.body().getClass();
                bundle.putString("status", "null");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
    }
}
