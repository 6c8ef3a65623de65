/*
 * Receives the result of the forgot-password OTP request and, on status 200, opens
 * OTPInputActivity with the details the code-entry screen needs.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.datamodels.WebUrlResponse;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OtpNavigationObserver implements Observer {
    public final ForgotPasswordActivity activity;
    public final String phoneNumber;

    public OtpNavigationObserver(ForgotPasswordActivity forgotPasswordActivity, String str) {
        this.activity = forgotPasswordActivity;
        this.phoneNumber = str;
    }

    @Override
    public final void onNext(Object obj) {
        WebUrlResponse webUrlResponse = (WebUrlResponse) obj;
        // Only status 200 navigates: onNext ignores every other status, and the error, completion
        // and subscribe callbacks are empty.
        if (webUrlResponse.getStatus() == 200) {
            Intent intent = new Intent(this.activity, OTPInputActivity.class);
            intent.putExtra("forgotPassword", true);
            // The response message is passed on as the security code. The country code is read
            // from the picker when the response arrives, not when the request was made.
            intent.putExtra("securityCode", webUrlResponse.getMessage());
            intent.putExtra("phoneNumber", this.phoneNumber);
            intent.putExtra("countryCode", ((CountryCodePicker) this.activity.binding.countryCodePicker).getSelectedCountryCode());
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable bVar) {
    }
}
