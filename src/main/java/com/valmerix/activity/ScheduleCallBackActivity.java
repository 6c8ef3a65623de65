/*
 * Lets a signed-in user ask for a call back by giving a phone number, a purpose and a message of
 * at least 15 characters, then sends them to the server. onCreate builds the screen, starts a
 * fetch of schedule data when a token is cached, and wires the click handlers. onResume fills the
 * name and phone number from the cached profile each time the screen returns. The phone number can
 * also change through a local broadcast or the phone-picking flow, which uses the Truecaller SDK
 * or PhoneInputActivity. Purpose selection is tracked through selectedPurpose and the
 * purposeListOpen dropdown flag.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityScheduleCallBackBinding;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.TruecallerSDK;

import retrofit2.Call;

public class ScheduleCallBackActivity extends AppCompatActivity {
    public UserCacheManager userCacheManager;
    public TruecallerSDK truecallerSdk;
    /**
     * Both start empty. onResume fills them from the cached profile, and PhoneNumberReceiver can
     * replace phoneNumber. An empty phoneNumber blocks submission.
     */
    public String name = "", phoneNumber = "";
    /**
     * Cleared just before the submit request is queued, so further taps send nothing while it
     * stays false.
     */
    public boolean submitEnabled = true;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public UserProfile userProfile;
    public ActivityScheduleCallBackBinding binding;
    public final PhoneNumberReceiver phoneNumberReceiver = new PhoneNumberReceiver();

    /**
     * The value 0 means no purpose has been chosen yet. Submission is refused while
     * selectedPurpose still equals it.
     */
    public static final int DEFAULT_PURPOSE = 0;
    /**
     * Mirrors whether cvPurpose is visible, so togglePurposeDropDown knows which way to flip.
     */
    public boolean purposeListOpen;
    public int selectedPurpose = DEFAULT_PURPOSE;
    public String[] purposeOptions;
    public ArrayAdapter<String> purposeAdapter;
    /**
     * Registered in onCreate, because an activity-result launcher has to be registered before the
     * activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> phoneLauncher;
    public AlertDialog dialog;

    /**
     * Registered for the local "user_data_updated" action in onCreate and unregistered in
     * onDestroy. It acts only when the intent carries a "phone_number" extra.
     */
    private class PhoneNumberReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("phone_number")) {
                String phoneNumberString = intent.getStringExtra("phone_number");
                phoneNumber = phoneNumberString;
                // The value is shown with a leading plus, so an extra of "15551234567" displays as
                // "+15551234567". The stored phoneNumber keeps no plus.
                binding.tvPhoneNumber.setText(String.format("+%s", phoneNumber));
            }
        }
    }

    /**
     * Results with request code 100 go to the Truecaller SDK as well as to super. Other codes only
     * reach super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, and the binding root becomes the content view. Every later
        // binding access depends on this step.
        binding = ActivityScheduleCallBackBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        CommonUtil.Companion.setupScreen(this);
        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserProfile();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The toast appears only when a profile is cached and its phone is not verified. A missing
        // profile shows nothing.
        if (userProfile != null) {
            if (!userProfile.isPhoneVerified()) {
                ToastUtil.showToast(this, "Please enter phone number to proceed to next step");
            }
        }
        // Schedule data is requested only when a token is cached. Until the resolver responds, the
        // placeholder and spinner are shown and rlParent is hidden. Without a token the layout
        // stays as inflated.
        if (!TextUtils.isEmpty(userCacheManager.getToken())) {
            binding.rlPlaceholder.setVisibility(View.VISIBLE);
            binding.tvPlaceholder.setText(CommonUtil.Companion.getPlaceholderMessage(this));
            //Call Api here
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.spin();
            binding.rlParent.setVisibility(View.GONE);
            // Builder.add takes the value first and the parameter name second, here and in the
            // submit request.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = new CommonParams(builder);
            Call<ScheduleCallData> callScheduleCall = RestClient.getNewApi().getScheduleCallData(commonParams.getMap());
            callScheduleCall.enqueue(new ScheduleCallResolver(this, this, commonParams.toString(), commonParams));

        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("ScheduleCall_view", null);

        this.binding.ivBackButton.setVisibility(View.VISIBLE);
        this.binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        this.binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                verifyPhoneNumber();
            }
        });
        this.binding.tvChange.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                verifyPhoneNumber();
            }
        });
        this.binding.rlPurpose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                togglePurposeDropDown();
            }
        });
        this.binding.dropDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                togglePurposeDropDown();
            }
        });
        binding.btnCallBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checks run in order: phone, then purpose, then message. The first one that
                // fails shows a dialog and returns, so later checks are skipped.
                if (TextUtils.isEmpty(phoneNumber)) {
                    new CommonDialog(ScheduleCallBackActivity.this).show(null, ScheduleCallBackActivity.this.getString(R.string.error_phone_number_field_empty), getString(R.string.okay), true, new ErrorMapper2(1));
                    return;
                }
                if (selectedPurpose == DEFAULT_PURPOSE) {
                    new CommonDialog(ScheduleCallBackActivity.this).show(null, ScheduleCallBackActivity.this.getString(R.string.error_purpose_enter), getString(R.string.okay), true, new DialogCallback(1));
                    return;
                }
                // Length is measured after trimming. For example, "  call me pls  " trims to 11
                // characters and is rejected.
                if (TextUtils.isEmpty(binding.etMessage.getText().toString().trim())
                        || binding.etMessage.getText().toString().trim().length() < 15) {
                    new CommonDialog(ScheduleCallBackActivity.this).show(null, getString(R.string.your_message_atleast_15_char), getString(R.string.okay), true, new OkDialogCallback());
                    return;
                }
                // Validation still runs on every tap, but only the first tap that passes it while
                // the flag is true sends a request.
                if (submitEnabled) {
                    submitEnabled = false;
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(ScheduleCallBackActivity.this.userCacheManager.getToken(), "token");
                    builder.add(name, "name");
                    builder.add(phoneNumber, "phone");
                    // The purpose is sent as its integer index. Slot is always 0 and calldate is
                    // always an empty string.
                    builder.add(selectedPurpose, "purpose");
                    builder.add(0, "slot");
                    builder.add("", "calldate");
                    // Details are sent untrimmed, so leading and trailing spaces that the length
                    // check ignored still reach the server.
                    builder.add(binding.etMessage.getText().toString(), "details");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getNewApi().scheduleCallApi(commonParams.getMap())
                            .enqueue(new ScheduleCallSubmitResolver(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this, commonParams.toString()));

                }
            }
        });
        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                verifyPhoneNumber();
            }
        });

        binding.dropDown.setTag(R.drawable.ic_arrow_down);
        // On RESULT_OK with a data URI, only the label is set to the URI's string form.
        // phoneNumber is not updated here, so submission keeps the value from onResume or the
        // receiver.
        phoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // Handle the Intent
                    Intent data = result.getData();

                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        String phone = uri.toString();
                        binding.tvPhoneNumber.setText(phone);
                    }
                }
            }
        });
        binding.rlPurpose.setOnFocusChangeListener(new ButtonFocusListener());
        // Because the receiver is removed only in onDestroy, broadcasts are handled even while the
        // screen is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(phoneNumberReceiver, new IntentFilter("user_data_updated"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(phoneNumberReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 100 is handled, and only when the first result is a grant.
            case 100:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission was granted
                    try {
                        // This opens the dialer with a fixed number and closes the screen. Any
                        // exception is swallowed, which leaves the activity open.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+91 9000000000", null));
                        startActivity(intent);
                        finish();
                    } catch (Exception ignored) {

                    }
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so changes made on other screens, such as
        // PhoneInputActivity, show up on return.
        userProfile = userCacheManager.getUserProfile();
        if (userProfile != null) {
            // phoneNumber is left unchanged when the phone is not verified, so a value set earlier
            // by the receiver is kept.
            if (!userProfile.isPhoneVerified()) {
                binding.tvPhoneNumber.setText(R.string.enter_phone_number);
                binding.tvPhoneNumber.setTextColor(getResources().getColor(R.color.gray_new));
                binding.tvChange.setText(R.string.verify);
            } else {
                // phoneNumber is rebuilt from scratch as code, dash, number. For example, code
                // "44" and number "2071234567" give "44-2071234567". The label is updated only
                // when a number is present.
                phoneNumber = "";
                binding.tvChange.setText(R.string.change);
                if (!TextUtils.isEmpty(userProfile.getCountryCode())) {
                    phoneNumber += userProfile.getCountryCode() + "-";
                }
                if (!TextUtils.isEmpty(userProfile.getPhoneNumber())) {
                    phoneNumber += userProfile.getPhoneNumber();
                    binding.tvPhoneNumber.setText(phoneNumber);
                }
            }
            // The name is replaced only when the profile has a non-empty name. Otherwise any
            // earlier value stays.
            if (!TextUtils.isEmpty(userProfile.getName())) {
                name = userProfile.getName();
                binding.tvName.setText(userProfile.getName());
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The SDK instance is fetched on each start. verifyPhoneNumber needs it, and clicks can
        // only arrive after onStart has run.
        truecallerSdk = TruecallerSdkHolder.getInstance(this);
    }

    /**
     * The purpose field gets the bordered background on every call, whether the list opens or
     * closes. The arrow icon and purposeListOpen are flipped together.
     */
    public final void togglePurposeDropDown() {
        binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_border_whitecard, null));
        if (!purposeListOpen) {
            binding.cvPurpose.setVisibility(View.VISIBLE);
            binding.dropDown.setImageResource(R.drawable.ic_keyboard_arrow_up_16dp);
            purposeListOpen = true;

        } else {
            binding.cvPurpose.setVisibility(View.GONE);
            binding.dropDown.setImageResource(R.drawable.ic_arrow_down);
            purposeListOpen = false;
        }
    }

    /**
     * The SDK profile flow is used when the SDK reports it is usable and the
     * "number_already_verified" preference is not true. Otherwise PhoneInputActivity is launched
     * through phoneLauncher.
     */
    public final void verifyPhoneNumber() {
        try {
            if (truecallerSdk.isUsable() && !preferences.getBoolean("number_already_verified", false)) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSdk.getUserProfile(this);
            } else {
                Intent intent = new Intent(this, PhoneInputActivity.class);
                phoneLauncher.launch(intent);
            }
        } catch (Exception e) {
            // If the first attempt throws, the same decision is made once more. A second failure
            // is only printed.
            try {
                if (truecallerSdk.isUsable() && !preferences.getBoolean("number_already_verified", false)) {
                    firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                    truecallerSdk.getUserProfile(this);
                } else {
                    Intent intent = new Intent(this, PhoneInputActivity.class);
                    phoneLauncher.launch(intent);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
