/*
 * Receives the OTP request result for phone login and either opens OTPInputActivity or shows the
 * server's error message.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OtpLoginObserver implements Observer {
    public final LoginOtpActivity activity;
    public final String countryCode;
    public final String phoneNumber;

    public OtpLoginObserver(LoginOtpActivity activity, String phoneNumber, String countryCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }



    @Override
    public final void onNext(Object value) {
        WebUrlResponse webUrlResponse = (WebUrlResponse) value;
        // Status 200 navigates with the stored phone number and country code, passing the response
        // message as the security code; forgotPassword is sent as true on this path too.
        // isRequestInProgress is not cleared on this path.
        if (webUrlResponse.getStatus() == 200) {
            Intent intent = new Intent(this.activity, OTPInputActivity.class);
            intent.putExtra("forgotPassword", true);
            intent.putExtra("securityCode", webUrlResponse.getMessage());
            intent.putExtra("phoneNumber", this.phoneNumber);
            intent.putExtra("countryCode", this.countryCode);
            this.activity.startActivity(intent);
        } else if (webUrlResponse.getStatus() == 400) {
            this.activity.isRequestInProgress = false;
            new CommonDialog(this.activity).showDialog(this.activity.getString(R.string.error), webUrlResponse.getMessage(), this.activity.getString(R.string.okay), false, new BlankDialogListener());
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        // Errors only clear the flag; statuses other than 200 and 400 leave it set.
        this.activity.isRequestInProgress = false;
    }



    @Override
    public final void onSubscribe(Disposable d) {
    }
}
