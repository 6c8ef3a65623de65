/*
 * Handles the server reply to updatePhone. On status 200 it requests the user's currency data,
 * logs analytics, updates the cached profile, returns the number as the activity result and
 * finishes the activity; otherwise it offers a retry dialog. It keeps the activity, dial code and
 * phone so the retry path can resend the same request.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valmerix.R;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class UpdatePhoneCallback extends ResponseResolver<WebUrlResponse> {
    public final PhoneVerifyActivity activity;
    public final String countryCode;
    public final String phone;
    public UpdatePhoneCallback(final PhoneVerifyActivity activity, Activity callerActivity, String paramsString, String countryCode, String phone) {
        super(callerActivity, true, true, "UpdateUserPhone", paramsString);
        this.activity = activity;
        this.countryCode = countryCode;
        this.phone = phone;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (response.getStatus() == 200) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(this.activity.userCacheManager.getToken(), "token");
            CommonParams params = new CommonParams(builder);
            // The currency request is fired and not awaited, since the activity finishes right
            // after this block.
            RestClient.getRxApi().getUserCurrencyTypeAndSymbol(params.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserCurrencyObserver(this.activity));
            this.activity.firebaseAnalytics.logEvent("Phone_Number_screen_verified", null);
            // The profile is updated only if one was cached when the activity was created.
            if (this.activity.userProfile != null) {
                this.activity.userProfile.setCountryCode(this.countryCode);
                this.activity.userProfile.setPhoneNumber(this.phone);
                this.activity.userProfile.setPhoneVerified(true);
                this.activity.userCacheManager.saveUserProfile(this.activity.userProfile);
            }
            Intent intent = new Intent();
            intent.setData(Uri.parse(this.countryCode + "-" + this.phone));
            // -1 is Activity.RESULT_OK, and the data carries "<dial code>-<phone>", matching the
            // cvDone result format.
            this.activity.setResult(-1, intent);
            this.activity.finish();
        } else {
            ConfirmCancelDialog commonDialog2 = new ConfirmCancelDialog(this.activity);
            // The retry listener receives this callback, which is where RetryRunnable reads the
            // activity, phone and dial code for the resend.
            commonDialog2.show(this.activity.getString(R.string.error), response.getMessage(), this.activity.getString(R.string.retry), this.activity.getString(R.string.cancel), false, new PhoneUpdateRetryListener(this));
        }
    }

    /**
     * This override takes no action on an APIError.
     */
    @Override
    public final void onError(APIError error) {
    }
}
