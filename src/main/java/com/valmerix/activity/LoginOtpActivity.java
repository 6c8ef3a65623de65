/*
 * Drives a login screen that signs a user in either with a phone number and a one-time code or
 * with a Google account. onCreate binds a country-code picker to the phone input, keeps the input
 * length and submit-button style in step with the selected country and the number's validity, and
 * prefills the number from the intent. Submitting a valid number posts it to generateOTPForLogin,
 * with the response handled by OtpLoginObserver. Pressing back opens a dialog that starts Google
 * sign-in with request code 810. onActivityResult then sends the account details to socialLogin,
 * handled by OtpGoogleLoginObserver. The isRequestInProgress flag keeps a second OTP request from
 * starting while one is pending.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.CountryCodeInputBinding;
import com.valmerix.databinding.SliderDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ConnectivityChecker;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The screen's state lives in public fields so that the observer and callback objects, which are
 * given this activity, can reach it.
 */
public class LoginOtpActivity extends Hilt_LoginOtpActivity {
    public CountryCodeInputBinding loginBinding;
    /**
     * Stays null until the first back press; each back press inflates a fresh binding and replaces
     * it, which is why setDialogMessage checks for null.
     */
    public SliderDialogBinding exitDialogBinding;
    public GoogleSignInClient googleSignInClient;
    public TelephonyManager telephonyManager;
    public UserCacheManager userCacheManager;
    public String clickedLinkPref;
    public String lastEnteredNumber = "";
    public FirebaseAnalytics analytics;
    public Vibrator vibrator;

    /**
     * Default shared preferences, read for the click link on create and for the install referrer
     * and advertiser id sent with Google sign-in.
     */
    public SharedPreferences preferences;

    public static final int DEFAULT_STATE = 0;


    /**
     * Set when an OTP request is sent; within this class it is cleared only in onResume and when
     * the submitted number is invalid.
     */
    public boolean isRequestInProgress = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 810 matches the request code that the back dialog's Google button passes to
        // startActivityForResult; other results are ignored.
        if (requestCode == 810) {
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (googleSignInResult != null) {
                if (googleSignInResult.isSuccess()) {
                    // Login was successful, get user's account info
                    GoogleSignInAccount account = googleSignInResult.getSignInAccount();
                    // Any exception while reading the account or building and sending the request
                    // is only printed.
                    try {
                        String personEmail = account.getEmail();
                        String personFirstName = account.getGivenName();
                        String personLastName = account.getFamilyName();

                        String personId = account.getId();
                        // An account without a photo sends an empty string as pic_big rather than
                        // leaving the parameter out.
                        String profileImageURL = "";
                        if (account.getPhotoUrl() != null) {
                            profileImageURL = account.getPhotoUrl().toString();
                        }
                        // Reveals the container and relabels the back dialog's Google button while
                        // the sign-in request runs.
                        loginBinding.containerLayout.setVisibility(View.VISIBLE);
                        setDialogMessage(getString(R.string.signin_up));
                        String referral = preferences.getString("install_referrer", "");
                        CommonParams.Builder builder = new CommonParams.Builder();
                        // Builder.add takes the value first and the parameter name second.
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(personEmail, "email");
                        builder.add(personFirstName, "first_name");
                        builder.add(personLastName, "last_name");
                        // Google sign-in has no birthday, sex or access token here, so these go as
                        // empty strings.
                        builder.add("", "birthday_date");
                        builder.add("", "sex");
                        builder.add("", "access_token");
                        builder.add(profileImageURL, "pic_big");
                        builder.add(personId, "socialUserID");
                        builder.add("g+", "userType");
                        builder.add(470, "AppVersion");
                        builder.add(referral, "registrationUrl");
                        builder.add(preferences.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId");
                        // Concatenating with "" always yields a string, so a null carrier name or
                        // country code is sent as the text "null".
                        builder.add("" + AppConstants.carrierName, "ER_CarrierName");
                        builder.add("" + AppConstants.countryCode, "ER_CountryCode");
                        CommonParams commonParams = new CommonParams(builder);
                        // The request runs on a new thread, and its result is delivered on the
                        // main thread to OtpGoogleLoginObserver, which is given this activity.
                        RestClient.getRxApi()
                                .socialLogin(commonParams.getParams())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new OtpGoogleLoginObserver(this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Status 12501 gets the cancellation message and any other failure a generic
                    // one; both paths dismiss the loading dialog shown when the Google button was
                    // tapped.
                    if (googleSignInResult.getStatus().getStatusCode() == 12501) {
                        Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show();
                        LoadingDialog.dismiss();
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        LoadingDialog.dismiss();
                    }

                }
            }

        }
    }

    /**
     * super is never called, so back never closes the screen directly; the user must choose quit
     * in the dialog.
     */
    @Override
    public final void onBackPressed() {
        exitDialogBinding = SliderDialogBinding.inflateSliderDialog(getLayoutInflater());
        exitDialogBinding.cvDialogGoogleButton.setOnClickListener(v -> {
            analytics.logEvent("LoginOTPScr_exit_popup_google", null);
            ConnectivityChecker.appContext = this;
            // When the connectivity check fails, the click does nothing.
            if (ConnectivityChecker.INSTANCE.checkConnectivity()) {
                try {
                    // The loading dialog is shown before launching sign-in and stays up until
                    // onActivityResult reports a failure or the launch throws.
                    LoadingDialog.show(this);
                    startActivityForResult(googleSignInClient.getSignInIntent(), 810);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialog.dismiss();
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((TextView) exitDialogBinding.tvExit).setText(R.string.cancel);
        ((View) exitDialogBinding.tvExit).setOnClickListener(v -> {
            analytics.logEvent("LoginOTPScr_exit_popup_quit", null);
            finish();
        });
        // Cancelable, so tapping outside the dialog or pressing back dismisses it without
        // quitting.
        Dialog dialog = new AlertDialog.Builder(this).setView(exitDialogBinding.getRoot()).setCancelable(true).create();
        // Showing a dialog on a finishing or destroyed activity fails with a bad window token, so
        // the dialog, and its view event, are skipped then.
        if (!isFinishing() && !isDestroyed()) {
            analytics.logEvent("LoginOTPScr_exit_popup_view", null);
            dialog.show();
            if (dialog.getWindow() != null) {
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                // A 20-pixel transparent inset leaves a margin around the dialog content.
                InsetDrawable inset = new InsetDrawable(colorDrawable, 20);
                dialog.getWindow().setBackgroundDrawable(inset);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this and the fullscreen
        // flag come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        loginBinding = CountryCodeInputBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        userCacheManager = new UserCacheManager(LoginOtpActivity.this);
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        analytics = FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLinkPref = preferences.getString("clicked_link", "");
        // Binding the input to the picker lets the picker judge validity against the selected
        // country; the validity listener and the isValidFullNumber() checks in the submit handler rely on this.
        loginBinding.countryCodePicker.registerCarrierNumberEditText(loginBinding.phoneInput);
        // setFilters replaces the whole filter array, so only the length limit for the current
        // country applies.
        loginBinding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Numbers for country code 91 are limited to 10 digits, others to 20
                if (!loginBinding.countryCodePicker.getSelectedCountryCode().startsWith("91")) {
                    loginBinding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                } else {
                    loginBinding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
            }
        });
        // Only changes the submit button's look; the button stays clickable and validity is
        // checked again on click.
        loginBinding.countryCodePicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean value) {
                if (value) {
                    loginBinding.submitButton.setTextColor(getResources().getColor(R.color.white_black));
                    loginBinding.submitButton.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                } else {
                    loginBinding.submitButton.setTextColor(getResources().getColor(R.color.white_white));
                    loginBinding.submitButton.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4);
                }
            }
        });
        ImageView ivLogo = (ImageView) findViewById(R.id.ivLogo);
        String modeSetupMode = CommonUtil.Companion.getDarkModeSetting(this);
        // Masking uiMode keeps only the night-mode bits for comparison.
        int currentThemeMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The logo gets a white background when either the app's own dark-mode setting or the
        // system night mode is on.
        if (modeSetupMode.equalsIgnoreCase("dark_mode_yes")|| currentThemeMode == Configuration.UI_MODE_NIGHT_YES) {
            ivLogo.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // The callback is given this activity; googleSignInClient, which the back dialog's Google
        // button uses, is assigned nowhere else in this class.
        CommonUtil.Companion.initGoogleSignIn(this, new GoogleSignInOtpCallback(this));

        // Focuses the phone field and asks for the keyboard implicitly, so the system may decline
        // to show it.
        loginBinding.phoneInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(loginBinding.phoneInput, InputMethodManager.SHOW_IMPLICIT);
        }
        loginBinding.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action goes through the submit button, so it gets the same
                // validation and in-progress guard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginBinding.submitButton.performClick();
                    return true;
                }
                return false;
            }
        });

        // The title text acts as a close control and finishes the screen without the exit dialog.
        loginBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("LoginOTPScr_exit", null);
                finish();
            }
        });
        loginBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("LoginOTPScr_submit_click", null);
                // The picker check isValidFullNumber() runs before the in-progress guard, so an invalid number
                // always shows the error dialog and clears the flag even while a request is
                // pending.
                if (loginBinding.countryCodePicker.getVisibility() == View.VISIBLE && !loginBinding.countryCodePicker.isValidFullNumber()) {
                    isRequestInProgress = false;
                    new CommonDialog(LoginOtpActivity.this)
                            .showDialog(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, new BlankDialogListener());
                    return;
                }
                // Reached only with a valid number or a hidden picker; a hidden picker with an
                // invalid number sends nothing.
                if (loginBinding.countryCodePicker.isValidFullNumber() && !isRequestInProgress) {
                    isRequestInProgress = true;
                    // The country code comes without a leading plus, and the phone is the trimmed
                    // local part as typed.
                    final String countryCode = loginBinding.countryCodePicker.getSelectedCountryCode();
                    final String phone = loginBinding.phoneInput.getText().toString().trim();

                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add("", "token");
                    builder.add(phone, "phoneNumber");
                    builder.add(countryCode, "countryCode");
                    builder.add(CommonUtil.Companion.getAppHashKey(LoginOtpActivity.this), "hashKey");
                    CommonParams commonParams = new CommonParams(builder);
                    commonParams.getParams().toString();
                    // OtpLoginObserver receives the phone and country code along with the
                    // activity, so it can use them when the response arrives.
                    RestClient.getRxApi()
                            .generateOTPForLogin(commonParams.getParams())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OtpLoginObserver(LoginOtpActivity.this,phone,countryCode));
                }
            }
        });
        // Selects the picker's country from the network country and then prefills the local number
        // from the NUMBER extra.
        if (this.telephonyManager != null) {
            String CountryZipCode = telephonyManager.getNetworkCountryIso();
            loginBinding.countryCodePicker.setCountryForNameCode(CountryZipCode);
            String countryCode = "+" + loginBinding.countryCodePicker.getSelectedCountryCode();
            if (getIntent().getStringExtra("NUMBER") != null) {
                // With picker code 91, the prefix is "+91"; a NUMBER of "+919876543210" matches
                // and leaves "9876543210" in the field. A number with another prefix leaves the
                // field empty.
                if (getIntent().getStringExtra("NUMBER").startsWith(countryCode)) {
                    final String localNumber = getIntent().getStringExtra("NUMBER").substring(countryCode.length());
                    loginBinding.phoneInput.setText(localNumber);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

    }

    /**
     * Clearing the flag here lets a new OTP request go out whenever the screen is resumed, such as
     * after returning from a later screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isRequestInProgress = false;
    }

    /**
     * Sets the label of the back dialog's Google button; it does nothing before the first back
     * press, since the binding is null until then.
     */
    public final void setDialogMessage(String message) {
        if (exitDialogBinding != null) {
            ((TextView) exitDialogBinding.tvDialogGoogleButton).setText(message);
        }
    }
}
