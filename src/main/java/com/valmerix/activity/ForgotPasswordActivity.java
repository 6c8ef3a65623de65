/*
 * Lets a user recover account access from one screen. A phone number entered through the country
 * picker requests a one-time code and opens OTPInputActivity; otherwise a valid email requests a
 * password reset, and the phone field wins when both are filled. Pressing back opens a retry
 * dialog that offers Google sign-in. Its result comes back through onActivityResult under request
 * code 810 and goes to signInWithGoogleAccount, which logs in on the server, saves the session and
 * routes to the next screen. The dialog's binding is kept in a field so status text can be written
 * to it during sign-in, and analytics events are logged at each step.
 */
package com.valmerix.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.databinding.ActivityForgotPasswordBinding;
import com.valmerix.databinding.GoogleRetryDialogBinding;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.UserData;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.FormValidator;
import com.valmerix.util.NetworkUtils;
import com.valmerix.util.UserSession;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every handler reads its views through it, so nothing here
     * may run before onCreate assigns it.
     */
    private ActivityForgotPasswordBinding binding;
    /**
     * Holds the first word of the server-returned name after a Google login succeeds. A local
     * variable of the same name in signInWithGoogleAccount shadows it, so that method writes it
     * through ForgotPasswordActivity.this.
     */
    private String firstName = "";
    /**
     * Built only when Google sign-in is available on the device and null otherwise;
     * startGoogleSignIn relies on its catch block when it is null.
     */
    private GoogleSignInClient googleSignInClient;
    private FormValidator validator;
    private UserSession sessionManager;
    private FirebaseAnalytics analytics;
    /**
     * Set after the first valid email is seen, so the filled event is logged at most once per
     * activity instance.
     */
    private boolean emailFilledTracked;
    private Vibrator vibrator;
    /**
     * Pending deep link read from preferences at startup. It is opened and cleared only after a
     * Google login that lands on HomeActivity.
     */
    private String clickedLink;
    /**
     * Binding of the back-press retry dialog. It is null until back is first pressed and is
     * replaced on each press, so setStatusText always writes to the most recent dialog.
     */
    private GoogleRetryDialogBinding exitDialogBinding;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated, because inflated views resolve their
        // styles from the theme active at that moment.
        setTheme(R.style.blue_google_theme);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Optional address passed by the caller under "user_email"; it stays empty when the intent
        // carries no extras.
        String user_email = "";
        if (getIntent().getExtras() != null)
            user_email = getIntent().getExtras().getString("user_email", "");
        validator = new FormValidator(this);
        sessionManager = new UserSession(this);
        analytics = FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = preferences.getString("clicked_link", "");
        // Links the phone field to the country picker so the picker can judge the full number and
        // fire the validity listener below.
        binding.ccp.registerCarrierNumberEditText(binding.etPhone);

        // Both this listener and the email watcher repaint the send button, so its color reflects
        // whichever field changed last.
        binding.ccp.setPhoneNumberValidityChangeListener(isValid -> {
            setSubmitButtonActive(isValid);
        });


        binding.etEmail.setFilters(new InputFilter[]{DeviceUtils.emailCharFilter, DeviceUtils.emailInputFilter});

        binding.etEmail.requestFocus();
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String mail = s.toString().trim();
                // Matches the trimmed text against the platform email pattern. The first match
                // logs the filled event and sets the flag, so later edits do not log it again.
                boolean isValidEmail = !(validator.isEmpty(binding.etEmail)) && mail.matches(Patterns.EMAIL_ADDRESS.toString());
                if (isValidEmail && !ForgotPasswordActivity.this.emailFilledTracked) {
                    ForgotPasswordActivity.this.analytics.logEvent("LoginScr_forget_email_filled", null);
                    ForgotPasswordActivity.this.emailFilledTracked = true;
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                String mail = s.toString();
                // Runs on every keystroke and logs one analytics event per change: blue when the
                // text matches the email pattern and grey otherwise.
                if (!(validator.isEmpty(binding.etEmail)) && mail.matches(Patterns.EMAIL_ADDRESS.toString())) {
                    binding.btnSend.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                    analytics.logEvent("LoginScr_password_submit_blue", null);
                } else {
                    binding.btnSend.setBackgroundResource(R.drawable.button_rounded_corner_grey);
                    analytics.logEvent("LoginScr_password_submit_grey", null);
                }
            }
        });
        // Without a prefilled email the keyboard is requested for the empty field; SHOW_IMPLICIT
        // lets the system decline the request.
        if (TextUtils.isEmpty(user_email)) {
            binding.etEmail.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.etEmail, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        else{
            binding.etEmail.setText(user_email);
            binding.etEmail.setSelection(user_email.length());
            binding.etEmail.requestFocus();
        }


        //google signin options
        if (AppUtils.isGoogleSignInAvailable(this)) {
            GoogleSignInOptions gso = null;
            // The parsed value is 41, which matches the second comparison, so the first builder
            // below is the one used.
            int getCurrentVersionCode = Integer.parseInt("41");
            if (getCurrentVersionCode == 40 || getCurrentVersionCode == 41 || getCurrentVersionCode == 42 ||
                    getCurrentVersionCode == 43 || getCurrentVersionCode > 46) {
                gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestProfile()
                        .requestEmail()
                        .requestIdToken("YOUR_CLIENT_ID_2.apps.googleusercontent.com")
                        .build();
            } else {
                gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestProfile()
                        .requestEmail()
                        .requestIdToken("YOUR_CLIENT_ID_1.apps.googleusercontent.com")
                        .build();

            }
            // The only place the client is assigned; when Google sign-in is unavailable the field
            // keeps its null default.
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }

        // Both views route to this activity's onClick, which tells them apart by view id.
        binding.tvBack.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);

        analytics.logEvent("ForgotPassScr_view",null);
    }

    /**
     * Shows a progress dialog and launches the Google account picker under request code 810, which
     * onActivityResult matches. If the client was never built, the call throws, and the catch
     * hides the progress dialog and shows a generic toast.
     */
    private void startGoogleSignIn() {
        try {
            ProgressDialogHelper.show(this);
            Intent intent = googleSignInClient.getSignInIntent();
            startActivityForResult(intent, 810);
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.hide();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only paints the send button blue or grey; it does not enable or disable clicks, so onClick
     * checks the input again itself.
     */
    private void setSubmitButtonActive(boolean isValid){
        if (isValid) {
            binding.btnSend.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
        }
        else {
            binding.btnSend.setBackgroundResource(R.drawable.button_rounded_corner_grey);
        }
    }

    /**
     * Writes to the retry dialog's status view. When back has never been pressed the binding is
     * null and the text is dropped.
     */
    private void setStatusText(String text){
        if (exitDialogBinding != null)
            exitDialogBinding.tvStatus.setText(text);
    }

    /**
     * Sends the Google profile to the server's social login. On a valid reply it stores the token
     * and user, then routes on after 200 ms. An exception thrown while the request is being built
     * is caught and only printed.
     */
    public void signInWithGoogleAccount(final GoogleSignInAccount account) {
        try {
            final String email = account.getEmail();
            final String firstName = account.getGivenName();
            final String lastName = account.getFamilyName();
            final String socialUserID = account.getId();

            // A Google account may have no photo; an empty string is sent in that case.
            String pic_big = "";
            if (account.getPhotoUrl() != null)
                pic_big = account.getPhotoUrl().toString();
            final String picURL = pic_big;
            binding.progressBar.setVisibility(View.VISIBLE);
            setStatusText(getString(R.string.signin_up));

            // Install referrer saved earlier in preferences, or empty if never stored; it is sent
            // as registrationUrl.
            String install_referrer = preferences.getString("install_referrer","");

            // Each add takes the value first and the parameter name second. Birthday, sex and
            // access token are sent empty, and userType is fixed to the Google marker.
            CommonParams commonParams = new CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add(email, "email")
                    .add(firstName, "first_name")
                    .add(lastName, "last_name")
                    .add("", "birthday_date")
                    .add("", "sex")
                    .add("", "access_token")
                    .add(picURL, "pic_big")
                    .add(socialUserID, "socialUserID")
                    .add("g+", "userType")
                    .add(302, "AppVersion")
                    .add(install_referrer, "registrationUrl")
                    .add(preferences.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                    .build();
            RestClient.getNewApiInterface().socialLogin(commonParams.getMap())
                    .enqueue(new ResponseResolver<UserData>(this, true, true, "SocialLogin", commonParams.toString()) {
                        @Override
                        public void failure(APIError error) {
                            binding.progressBar.setVisibility(View.GONE);
                            setStatusText(getString(R.string.sign_up_with_google));
                        }

                        @Override
                        public void success(UserData user) {
                            binding.progressBar.setVisibility(View.GONE);
                            setStatusText("");
                            // A reply counts as a login only with a positive user id and a
                            // non-empty token; anything else falls through to the warning dialog
                            // below.
                            if (user != null && user.getUserId() > 0L && !TextUtils.isEmpty(user.getToken())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The token is saved inside a runnable posted to the UI
                                        // thread, so it may be stored after the lines that follow
                                        // have already run.
                                        AppUtils.saveToken(ForgotPasswordActivity.this, user.getToken());
                                    }
                                });
                                // The signup event is logged only when the server flags the user
                                // with isFirstTime equal to 1.
                                if (user.getIsFirstTime() == 1)
                                    analytics.logEvent("Google_signup_successful",null);
                                AppUtils.onLoginSuccess(ForgotPasswordActivity.this);
                                // Vibrates for 50 ms only when the VIBRATE permission is granted,
                                // since vibrating without it throws a SecurityException.
                                if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    vibrator.vibrate(50);
                                }
                                sessionManager.saveUser(user);

                                // Routing runs 200 ms later on the main looper. The flags below
                                // clear the task, so after startActivity this screen and any
                                // earlier ones are gone from the back stack.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setStatusText(getString(R.string.success_));
                                        if (!user.isShowCourses()) {
                                            Intent newActivity = new Intent(ForgotPasswordActivity.this, JoinNewCourseActivity.class);
                                            // Takes the first space-separated word: "Ana Maria
                                            // Lopez" splits into 3 parts, giving "Ana", and a
                                            // single-word name is used whole.
                                            ForgotPasswordActivity.this.firstName = user.getName().split(" ").length > 1 ? user.getName().split(" ")[0] : user.getName();
                                            newActivity.putExtra("first_name", ForgotPasswordActivity.this.firstName);
                                            newActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(newActivity);
                                        } else {
                                            Intent newActivity = new Intent(ForgotPasswordActivity.this, HomeActivity.class);
                                            newActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(newActivity);

                                            // The stored deep link is opened on top of
                                            // HomeActivity and then removed from preferences, so
                                            // it is followed only once.
                                            if (!TextUtils.isEmpty(clickedLink)) {
                                                AppUtils.openDeepLink(Uri.parse(clickedLink), ForgotPasswordActivity.this);
                                                preferences.edit().remove("clicked_link").apply();
                                            }
                                        }
                                        // Runs on both routes, closing this screen after the next
                                        // one has been started.
                                        finish();
                                    }
                                }, 200);
                            } else {
                                // Puts the Google prompt back in the dialog so the user can retry
                                // after the credentials warning.
                                setStatusText(getString(R.string.sign_up_with_google));
                                AlertDialogHelper.getInstance(ForgotPasswordActivity.this).show(
                                        getString(R.string.warning),
                                        getString(R.string.error_credentials),
                                        getString(R.string.ok),
                                        false, new AlertDialogHelper.AlertCallback() {
                                            @Override
                                            public void onAcknowledged() {

                                            }
                                        });
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google picker result is handled; for other request codes only the superclass
        // runs.
        if (requestCode == 810) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result is ignored, leaving any progress dialog as it is.
            if (result != null) {
                if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                signInWithGoogleAccount(account);
            } else {
                // Cancellation gets its own longer toast, and any other failure status gets the
                // generic message. Both paths hide the progress dialog shown by startGoogleSignIn.
                if (result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show();
                    ProgressDialogHelper.hide();
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    ProgressDialogHelper.hide();
                }
            }
        }
        }
    }

    /**
     * The superclass is not called, so system back never closes the screen directly. The screen
     * closes only through the dialog's cancel button, the back link or a successful sign-in.
     */
    @Override
    public void onBackPressed(){
        // A fresh binding is inflated on each press and stored in the field, so status updates
        // during sign-in reach the dialog being shown.
        exitDialogBinding = GoogleRetryDialogBinding.inflate(getLayoutInflater());
        exitDialogBinding.tvTitle.setText(R.string.try_google_login);
        exitDialogBinding.btnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("ForgotPassScr_exit_popup_google",null);
                // Without a connection the tap does nothing and the dialog stays open.
                if (NetworkUtils.getInstance(ForgotPasswordActivity.this).isConnected())
                    startGoogleSignIn();
            }
        });
        exitDialogBinding.btnCancel.setText(R.string.cancel);
        exitDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("ForgotPassScr_exit_popup_quit",null);
                finish();
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(exitDialogBinding.getRoot())
                .setCancelable(true)
                .create();
        // The dialog is shown only while the window is alive, because showing one on a finishing
        // or destroyed activity can throw WindowManager.BadTokenException.
        if (!isFinishing() && !isDestroyed()) {
            analytics.logEvent("ForgotPassScr_exit_popup_view",null);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        
        // Tags passed to ResponseResolver with the request parameters, one for each endpoint this
        // screen calls.
        final String FORGOT_PASSWORD_TAG = "ResetPassword";
        final String GENERATE_OTP_TAG = "GenerateOTP";

        int id = v.getId();
        
        if (id == R.id.btnSend) {
            analytics.logEvent("ForgotPassScr_submit_click",null);
            final String mail = binding.etEmail.getText().toString().trim();
            final String phoneNumber = binding.etPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneNumber)) {
                if (binding.ccp.isValidFullNumber()){
                    final String countryCode = binding.ccp.getSelectedCountryCode();
                    // The OTP request is sent with an empty token, together with the typed number
                    // and the picker's country code.
                    CommonParams commonParams = new CommonParams.Builder()
                            .add("YOUR_API_KEY", "apiKey")
                            .add("", "token")
                            .add(phoneNumber, "phoneNumber")
                            .add(countryCode, "countryCode")
                            .build();
                    RestClient.getNewApiInterface().generateOTP(commonParams.getMap())
                            .enqueue(new ResponseResolver<StatusMessage>(this, true, true, GENERATE_OTP_TAG, commonParams.toString()) {
                                @Override
                                public void failure(APIError error) {
                                }

                                @Override
                                public void success(StatusMessage statusMessage) {
                                    // Only status 200 opens the OTP screen. The response message
                                    // is forwarded as securityCode alongside the number and
                                    // country code, and any other status leaves the user on this
                                    // screen without feedback here.
                                    if (statusMessage.getStatus() == 200) {
                                        Intent intent = new Intent(ForgotPasswordActivity.this, OTPInputActivity.class);
                                        intent.putExtra("forgotPassword", true);
                                        intent.putExtra("securityCode", statusMessage.getMessage());
                                        intent.putExtra("phoneNumber", phoneNumber);
                                        intent.putExtra("countryCode", binding.ccp.getSelectedCountryCode());
                                        startActivity(intent);
                                    }
                                }
                            });
                }
                else {
                    AlertDialogHelper.getInstance(this).show(null, getString(R.string.error_invalid_phone_number), getString(R.string.okay), false, () -> {});
                    return;
                }
            }
            else if (!TextUtils.isEmpty(mail)&&validator.isValidEmail(binding.etEmail)){
                CommonParams commonParams = new CommonParams.Builder().add(binding.etEmail.getText().toString().trim(), "email")
                        .add("YOUR_API_KEY", "apiKey").build();
                RestClient.getNewApiInterface().resetPassword(commonParams.getMap())
                        .enqueue(new ResponseResolver<StatusMessage>(this, true, true, FORGOT_PASSWORD_TAG, commonParams.toString()) {
                            @Override
                            public void failure(APIError error) {
                            }

                            @Override
                            public void success(StatusMessage statusMessage) {
                                // On status 200 the server message is shown, and acknowledging it
                                // calls finishScreen to close this screen. Any other status offers
                                // account creation instead.
                                if (statusMessage.getStatus() == 200) {
                                    AlertDialogHelper.getInstance(ForgotPasswordActivity.this).show(
                                            getString(R.string.reset_password),
                                            statusMessage.getMessage(),
                                            getString(R.string.okay),
                                            true, () -> finishScreen());
                                }else{
                                    // Confirming closes this screen and opens NewSignUpActivity;
                                    // cancelling only dismisses the dialog.
                                    ChoiceDialogHelper.getInstance(ForgotPasswordActivity.this).show("Error", statusMessage.getMessage(), "Create Account", "Cancel", false, new ChoiceDialogHelper.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                            startActivity(new Intent(ForgotPasswordActivity.this, NewSignUpActivity.class));
                                        }
                                        @Override
                                        public void onCancel() {
                                            //keeps the user on the same page
                                        }
                                    });
                                }
                            }
                        });
            }
        } else if (id == R.id.tvBack) {
            // Unlike system back, the on-screen back link closes the screen directly without the
            // retry dialog.
            analytics.logEvent("ForgotPassScr_exit",null);
            finish();
        }
    }
    
    /**
     * Wraps finish so it can be passed as the acknowledgement callback of the reset-password
     * dialog.
     */
    private void finishScreen() {
        finish();
    }
}
