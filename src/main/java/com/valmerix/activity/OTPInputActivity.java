/*
 * Verifies a one-time phone code with the server through the Rx API, one request at a time. A tap
 * on the verify button calls verifyOtp, which checks the length, sets the in-progress flag and
 * posts the code. Results come back on the main thread. Phone verification closes with RESULT_OK.
 * The login path requires a complete profile and then stores it in user, clears the device-limit
 * preference and runs OtpNavigationRunnable with this activity. Server error messages are shown in
 * a dialog when the error body can be parsed.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ErrorResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Entry of the one-time code sent to a phone number. The screens that request the code pass
 * phoneNumber, countryCode and the securityCode the server returned with it. The typed code is
 * checked by the server: with forgotPassword (mobile login and forgotten password) the returned
 * user is signed in and taken on by OtpNavigationRunnable; otherwise (phone verification) the
 * screen closes with RESULT_OK.
 */
public class OTPInputActivity extends AppCompatActivity {
    /**
     * Set only on the login path, and only after the profile has passed the id and token check.
     */
    public UserProfile user;
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public EditText etOtp;
    public TextView btnVerify;
    public boolean forgotPassword;
    /**
     * Sent back to the server unchanged with the typed code.
     */
    public String securityCode;
    public String phoneNumber;
    public String countryCode;
    /**
     * Set before the request and cleared in both onNext and onError, so repeated taps while a
     * request is in flight send nothing.
     */
    public boolean isRequestInProgress = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_input);
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);

        forgotPassword = getIntent().getBooleanExtra("forgotPassword", false);
        securityCode = getIntent().getStringExtra("securityCode");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        countryCode = getIntent().getStringExtra("countryCode");

        TextView tvOtpSentTo = findViewById(R.id.tvOtpSentTo);
        // Example: countryCode "44" and phoneNumber "123456" are shown as "+44 123456".
        tvOtpSentTo.setText(getString(R.string.otp_sent_to, "+" + countryCode + " " + phoneNumber));
        etOtp = findViewById(R.id.etOtp);
        btnVerify = findViewById(R.id.btnVerify);
        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtp();
            }
        });
        etOtp.requestFocus();
        analytics.logEvent("OTPInputScr_view", null);
    }

    /**
     * Sends the typed code with the number and security code; an empty or short code gets the
     * invalid-code message without a request, and a request already on its way is not repeated.
     */
    public final void verifyOtp() {
        String otp = etOtp.getText().toString().trim();
        // The code is trimmed first, so " 123 " counts as 3 characters and is rejected. This check
        // comes before the in-progress check, so a short code gets the dialog even while a request
        // is running.
        if (otp.length() < 4) {
            new CommonDialog(this).showDialog(null, getString(R.string.error_invalid_otp), getString(R.string.okay), false, new BlankDialogListener());
            return;
        }
        if (isRequestInProgress) {
            return;
        }
        isRequestInProgress = true;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The login path sends an empty token because nobody is signed in yet; phone verification
        // sends the cached user's token.
        builder.add(forgotPassword ? "" : userCacheManager.getToken(), "token");
        builder.add(phoneNumber, "phoneNumber");
        builder.add(countryCode, "countryCode");
        builder.add(otp, "otp");
        builder.add(securityCode, "securityCode");
        CommonParams commonParams = new CommonParams(builder);
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the dialogs and finish are called.
        RestClient.getRxApi()
                .verifyOTP(commonParams.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserProfile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserProfile userProfile) {
                        isRequestInProgress = false;
                        analytics.logEvent("OTPInputScr_verified", null);
                        // Phone verification finishes with RESULT_OK without looking at the
                        // returned profile.
                        if (!forgotPassword) {
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        // For login, a null profile, an id of 0 or below, or an empty token is
                        // rejected with the credentials warning, and nothing is saved.
                        if (userProfile == null || userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getToken())) {
                            new CommonDialog(OTPInputActivity.this).showDialog(getString(R.string.warning), getString(R.string.error_credentials), getString(R.string.ok), false, new BlankDialogListener());
                            return;
                        }
                        user = userProfile;
                        // The device-limit preference is emptied before navigation, as it is after
                        // a Google login.
                        prefs.edit().putString("infinity_device_limit", "").apply();
                        new OtpNavigationRunnable(OTPInputActivity.this).run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequestInProgress = false;
                        String message = getString(R.string.something_went_wrong);
                        try {
                            // A non-HTTP error fails this cast and is caught, as are a missing or
                            // unparsable error body. In all these cases the generic message is
                            // kept.
                            String errorJson = ((HttpException) e).response().errorBody().string();
                            ErrorResponse errorResponse = new Gson().fromJson(errorJson, ErrorResponse.class);
                            if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                                message = errorResponse.getMessage();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The dialog shows either the server's message or the generic one.
                        new CommonDialog(OTPInputActivity.this).showDialog(null, message, getString(R.string.okay), false, new BlankDialogListener());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
