/*
 * Collects a phone number with a country-code picker and asks the server for a verification code.
 * It then opens OTPInputActivity with that code, and on a successful OTP result saves the number
 * through updatePhone and UpdatePhoneCallback. onCreate fills the header from intent extras, wires
 * the picker, keyboard and buttons, and loads the last request time so onClick can throttle code
 * requests. The cvDone button returns the typed number directly, and tvSkip closes without setting
 * a result. UpdatePhoneCallback and RetryRunnable reach back into this activity's public fields
 * and updatePhone.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.PhoneVerifyBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonStringUtil;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.truecaller.android.sdk.TruecallerSDK;

import java.util.Calendar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PhoneVerifyActivity extends AppCompatActivity implements View.OnClickListener {
    public PhoneVerifyBinding binding;
    /**
     * Starts as "IN" and is replaced in onCreate by the network country; the click and result
     * handlers read the picker's selected code instead of this field.
     */
    public String countryCode = "IN";
    public UserCacheManager userCacheManager;
    public SharedPreferences sharedPreferences;
    /**
     * Time in epoch millis after which a new code request is allowed: the stored time of the last
     * successful request plus 30000. With nothing stored it is -1 + 30000 = 29999, which any
     * current clock exceeds.
     */
    public long nextApiHitTime;
    public FirebaseAnalytics firebaseAnalytics;
    public TelephonyManager telephonyManager;
    /**
     * Cached profile loaded in onCreate; UpdatePhoneCallback updates and saves it after a
     * successful phone update, and skips that when it is null.
     */
    public UserProfile userProfile;
    /**
     * Set from the "BundleTitle" and "BundleIcon" extras, which default to empty strings; both
     * stay null when the intent has no extras.
     */
    public String bundleTitle;
    public String bundleIcon;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8751 is the request code used to launch OTPInputActivity. A RESULT_OK return leads to
        // saving the number still in the field, with the picker's current code, on the server.
        if (requestCode == 8751) {
            if (resultCode == RESULT_OK) {
                String countryCode = binding.countryCodePicker.getSelectedCountryCode();
                updatePhone(binding.etPhone.getText().toString().trim(), countryCode);
            }
        } else if (requestCode == 100) {
            // Results for request code 100 are forwarded to TruecallerSDK so it can complete its
            // own flow.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Read once for all three buttons; both the code request and the cvDone result use this
        // trimmed text.
        String phone = binding.etPhone.getText().toString().trim();
        if (v.getId() == R.id.tvContinue) {
            String countryCode = binding.countryCodePicker.getSelectedCountryCode();
            // The error dialog appears only when the picker is visible. With a hidden picker and
            // an invalid number, the next condition still blocks the request, but silently.
            if (binding.countryCodePicker.getVisibility() == View.VISIBLE && !binding.countryCodePicker.isValidFullNumber()) {
                new CommonDialog(this).show(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay),
                        false, new NoOpDialogListener());
                return;
            }
            // Throttle example: if the last request was stored at 1,000,000 ms, nextApiHitTime is
            // 1,030,000. A click at 1,020,000 does nothing, and a click at 1,031,000 sends the
            // request.
            if (binding.countryCodePicker.isValidFullNumber() && (Calendar.getInstance().getTimeInMillis() > nextApiHitTime)) {
                String loggedInCode = CommonUtil.Companion.getHashKey(PhoneVerifyActivity.this);
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(userCacheManager.getToken(), "token");
                // The phone number and dial code go through CommonStringUtil.encryptAes before
                // being sent.
                builder.add(CommonStringUtil.encryptAes(phone), "ab_aa");
                builder.add(CommonStringUtil.encryptAes(countryCode), "ab_bb");
                builder.add(loggedInCode, "hashKey");
                CommonParams params = new CommonParams(builder);
                // The request runs on a new thread, and results are observed on the main thread
                // because the handlers show dialogs and start activities.
                RestClient.getRxApi().generateCode(params.getMap())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<WebUrlResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(WebUrlResponse response) {
                                // Status 200 stores the request time under the key onCreate reads.
                                // It then passes the response message to the OTP screen as
                                // "securityCode", together with the raw phone and dial code.
                                if (response.getStatus() == 200) {
                                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                                    sharedPreferences.edit().putLong("apiHitTimeInmills", timeInMillis).apply();
                                    Intent intent = new Intent(PhoneVerifyActivity.this, OTPInputActivity.class);
                                    intent.putExtra("securityCode", response.getMessage());
                                    intent.putExtra("phoneNumber", phone);
                                    intent.putExtra("countryCode", countryCode);
                                    startActivityForResult(intent, 8751);
                                } else {
                                    // Any other status shows the server message in a dismiss-only
                                    // dialog and leaves the screen unchanged.
                                    new CommonDialog(PhoneVerifyActivity.this).show(
                                            null, response.getMessage(), "Okay", false, () -> {
                                            });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If the throwable carries no message, a generic text is shown
                                // instead.
                                new CommonDialog(PhoneVerifyActivity.this).show(
                                        null, e.getMessage() != null ? e.getMessage() : "Something went wrong. Please try again.",
                                        "Okay", false, () -> {
                                        });
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }
        }
        if (v.getId() == R.id.cvDone) {
            Intent intent = new Intent();
            // Returns "<dial code>-<phone>" without a server call; for example, code 91 and phone
            // 9876543210 give 91-9876543210. This is the same format updatePhone sends.
            intent.setData(Uri.parse(binding.countryCodePicker.getSelectedCountryCode() + "-" + phone));
            setResult(RESULT_OK, intent);
            finish();
        }
        if (v.getId() == R.id.tvSkip) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = com.valmerix.databinding.PhoneVerifyBinding.inflate(
                getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        userProfile = userCacheManager.getUserProfile();

        // All extras are optional; without an extras bundle, the header, subtitle and status views
        // keep their layout defaults.
        if (getIntent().getExtras() != null) {
            String totalString = getIntent().getExtras().getString("header", "");
            boolean isSuccess = getIntent().getBooleanExtra("isSuccess", false);
            bundleTitle = getIntent().getExtras().getString("BundleTitle", "");
            bundleIcon = getIntent().getExtras().getString("BundleIcon", "");
            // isSuccess selects the transaction-success or transaction-failed texts and bulb icon.
            if (isSuccess) {
                binding.tvSubTitle.setText(R.string.all_notes_videos_amp_tests);
                binding.tvSuccessFailText.setText(R.string.transaction_success);
                binding.ivSuccessFailIcon.setImageResource(R.drawable.ic_bulb_success);
            } else {
                binding.tvSubTitle.setText(R.string.unlock_all_tests_videos_and_notes);
                binding.tvSuccessFailText.setText(R.string.transaction_failed);
                binding.ivSuccessFailIcon.setImageResource(R.drawable.ic_bulb_failed_grey);
            }
            binding.tvHeader.setText(CommonUtil.Companion.formatText(totalString));
        }

        binding.tvItemTitle.setText(bundleTitle);

        // Picasso loads only URLs that do not contain ".svg"; such an icon loads nothing. An empty
        // or absent icon, or a finishing or destroyed activity, gets the fallback image.
        if (!isFinishing() && !isDestroyed()) {
            if (bundleIcon != null && !bundleIcon.isEmpty()) {
                if (!bundleIcon.contains(".svg"))
                    Picasso.get()
                            .load(bundleIcon)
                            .noFade()
                            .placeholder(R.mipmap.no_image_icon)
                            .into(binding.ivItemImage, null);
            } else {
                binding.ivItemImage.setImageResource(R.mipmap.ic_infinity_newer);
            }
        } else {
            binding.ivItemImage.setImageResource(R.mipmap.ic_infinity_newer);
        }


        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("Phone_Number_screen_view", null);

        // Registering the edit text lets isValidFullNumber, used in onClick, check the typed
        // number against the selected country.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone);
        binding.countryCodePicker.setPhoneNumberValidityChangeListener(isValidNumber -> {
        });

        CommonUtil.Companion.showKeyboard(this, binding.etPhone);
        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard Done action goes through the same onClick path as the Continue
                    // button.
                    binding.tvContinue.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.tvContinue.setOnClickListener(this);
        binding.cvDone.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);

        // A new code may be requested only 30 seconds after the last request
        nextApiHitTime = sharedPreferences.getLong("apiHitTimeInmills", -1) + (30 * 1000);

        // Dial codes starting with "91" limit input to 10 characters and all others to 20; each
        // change replaces the previous filter.
        binding.countryCodePicker.setOnCountryChangeListener(() -> {
            if (!binding.countryCodePicker.getSelectedCountryCode().startsWith("91")) {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            } else {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
        });
        // Whenever the telephony service is available, the picker is set from the network's
        // country ISO code, overriding its default.
        if (telephonyManager != null) {
            countryCode = telephonyManager.getNetworkCountryIso();
            binding.countryCodePicker.setCountryForNameCode(countryCode);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface light = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

    }

    /**
     * Sends the number as "<dial code>-<phone>" under "Phone". UpdatePhoneCallback receives this
     * activity as both owner and caller, the parameters as text, and the phone and dial code so a
     * retry can resend them.
     */
    public final void updatePhone(String phone, String countryCode) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(countryCode + "-" + phone, "Phone");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().updateUserPhone(params.getMap()).enqueue(new UpdatePhoneCallback(this, this, params.toString(), countryCode, phone));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
