/*
 * Confirms a phone number in two server steps. A tap on Continue checks the number with the
 * country picker, keeps a 30-second gap between code requests and calls generateCode. A 200 answer
 * records the request time and opens OTPInputActivity with the returned message as "securityCode".
 * When that screen returns RESULT_OK, onActivityResult reads the picker and field again and
 * updatePhone sends the joined number to updateUserPhone. The request time lives in both
 * nextApiHitTime and the "apiHitTimeInmills" preference, so the gap also holds for a new instance
 * of this screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityPhoneInputBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonStringUtil;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PhoneUpdateResolver;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks for the phone number, has it confirmed by the code sent in an SMS (OTPInputActivity, request
 * 8751), then saves it with updateUserPhone. The result data is "countrycode-number".
 */
public class PhoneInputActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityPhoneInputBinding binding;
    public UserCacheManager userCacheManager;
    public SharedPreferences sharedPreferences;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Earliest time, in epoch milliseconds, at which a new code may be requested. With a stored
     * time of 1,000,000 it is 1,030,000, so a tap at 1,020,000 is ignored. With nothing stored it
     * is -1 + 30,000 = 29,999, which any current clock has passed.
     */
    public long nextApiHitTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("Phone_Input_screen_view", null);
        // Ties the field to the picker so isValidFullNumber can judge the digits against the
        // selected country.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone);
        binding.etPhone.setOnEditorActionListener(new PhoneEditorActionListener(this));
        binding.btnContinue.setOnClickListener(this);
        binding.ivBackButton.setOnClickListener(this);
        CommonUtil.Companion.showKeyboard(this, binding.etPhone);
        // A new code may be requested only 30 seconds after the last request
        nextApiHitTime = sharedPreferences.getLong("apiHitTimeInmills", -1) + (30 * 1000);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackButton) {
            finish();
            return;
        }
        if (v.getId() != R.id.btnContinue) {
            return;
        }
        final String phone = binding.etPhone.getText().toString().trim();
        final String countryCode = binding.countryCodePicker.getSelectedCountryCode();
        // An invalid number only shows the dialog: no request is made and no time is recorded.
        if (!binding.countryCodePicker.isValidFullNumber()) {
            new CommonDialog(this).show(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay),
                    false, new NoOpDialogListener());
            return;
        }
        // Inside the 30-second window the tap is dropped with no message, and the button is left
        // as it was.
        if (Calendar.getInstance().getTimeInMillis() <= nextApiHitTime) {
            return;
        }
        // Disabled until the request is on its way, so a double tap sends one code.
        binding.btnContinue.setEnabled(false);
        binding.btnContinue.setClickable(false);
        // The request callbacks below never touch the button; only this runnable, posted to run
        // two seconds later, is handed it.
        binding.btnContinue.postDelayed(new ViewEnableRunnable(0, binding.btnContinue), 2000);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Phone and country code go through encryptAes under the keys ab_aa and ab_bb, alongside
        // the token and the app's hash key.
        builder.add(CommonStringUtil.encryptAes(phone), "ab_aa");
        builder.add(CommonStringUtil.encryptAes(countryCode), "ab_bb");
        builder.add(CommonUtil.Companion.getHashKey(this), "hashKey");
        CommonParams params = new CommonParams(builder);
        // The request runs on a new thread and its callbacks on the main thread, since they open
        // dialogs and start activities.
        RestClient.getRxApi().generateCode(params.getMap())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WebUrlResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WebUrlResponse response) {
                        // Only status 200 starts the confirmation step; any other status shows the
                        // server's message in a dialog.
                        if (response.getStatus() == 200) {
                            long timeInMillis = Calendar.getInstance().getTimeInMillis();
                            // The time is saved only on success, so a refused or failed request
                            // does not start the 30-second wait. The field and the preference are
                            // updated together.
                            sharedPreferences.edit().putLong("apiHitTimeInmills", timeInMillis).apply();
                            nextApiHitTime = timeInMillis + (30 * 1000);
                            Intent intent = new Intent(PhoneInputActivity.this, OTPInputActivity.class);
                            // The number and code passed on are the ones read at the tap, not read
                            // again from the views.
                            intent.putExtra("securityCode", response.getMessage());
                            intent.putExtra("phoneNumber", phone);
                            intent.putExtra("countryCode", countryCode);
                            startActivityForResult(intent, 8751);
                        } else {
                            new CommonDialog(PhoneInputActivity.this).show(null, response.getMessage(), getString(R.string.okay),
                                    false, new NoOpDialogListener());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error shows the exception's message, and no request
                        // time is recorded.
                        new CommonDialog(PhoneInputActivity.this).show(null, e.getMessage(), getString(R.string.okay),
                                false, new NoOpDialogListener());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the screen open with nothing saved.
        if (requestCode == 8751 && resultCode == RESULT_OK) {
            // The picker and field are read again here rather than taken from OTPInputActivity's
            // result.
            updatePhone(binding.countryCodePicker.getSelectedCountryCode(), binding.etPhone.getText().toString().trim());
        }
    }

    /** Saves the confirmed number; PhoneUpdateResolver returns it to the caller and closes this screen. */
    public final void updatePhone(String countryCode, String phone) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // One string joined by a hyphen: country code 91 and number 12345 give "91-12345". The
        // same string and the bare number also go to PhoneUpdateResolver.
        builder.add(countryCode + "-" + phone, "Phone");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().updateUserPhone(params.getMap())
                .enqueue(new PhoneUpdateResolver(this, userCacheManager, countryCode + "-" + phone, phone, params.toString()));
    }
}
