/*
 * Runs the login screen: email and password sign-in, Google sign-in, and links to OTP login,
 * password recovery and sign-up. Taps go to onClick; for the login button it validates the fields
 * and calls signIn. signIn posts the form to the REST API on an io thread and handles the
 * UserProfile or the error back on the main thread. Google sign-in leaves through
 * startActivityForResult and returns in onActivityResult, which posts the account details to the
 * social login endpoint. The loginEnabled flag, the login button's text and the user field are
 * shared across these paths, and user must be set before playSignInSuccess runs.
 */
package com.valmerix.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings

import com.valmerix.R
import com.valmerix.callback.ActionPairCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.ActivityLoginBinding
import com.valmerix.datamodels.ErrorResponse
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.AppPopups
import com.valmerix.util.CommonUtil
import com.valmerix.util.ConnectivityChecker
import com.valmerix.util.FormValidator
import com.valmerix.util.InputFilters
import com.valmerix.util.UserCacheManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import retrofit2.HttpException

class LoginActivity : HiltAppCompatActivity(), View.OnClickListener {


    /**
     * Inflated in onCreate, so no view access may happen before that call.
     */
    lateinit var binding: ActivityLoginBinding
    lateinit var inputValidator: FormValidator
    lateinit var userCacheManager: UserCacheManager
    lateinit var prefs: SharedPreferences
    lateinit var callbackManager: CallbackManagerImpl
    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    lateinit var googleButtonText: TextView
    lateinit var vibrator: Vibrator
    /**
     * Set only in signIn's success path; being lateinit, any read before that throws.
     */
    lateinit var user: UserProfile
    lateinit var analytics: FirebaseAnalytics

    /**
     * Tracks which of the two states the password field is in, so each tap on ivShow flips it.
     */
    var passwordVisible: Boolean = false
    @JvmField
    var clickedLink: String? = null

    /**
     * Makes the email-filled analytics event fire at most once per activity instance.
     */
    var emailFilled = false
    /**
     * Never reassigned, so the Google login request always sends an empty sex value.
     */
    val gender: String = ""
    @JvmField
    var firstName: String = ""
    /**
     * Guards against a second submission while a sign-in request is in flight; cleared when the
     * login button is accepted and set again on error or after navigation.
     */
    var loginEnabled = true

    /**
     * Holds the latest login error dialog so the dialog's own buttons and onDestroy can dismiss
     * it.
     */
    var errorDialog: AlertDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)


        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as  Vibrator
        userCacheManager = UserCacheManager(this)
        analytics = FirebaseAnalytics.getInstance(this)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // Defaults to an empty string, which every later check treats as no link.
        clickedLink = prefs.getString("clicked_link", "")

        inputValidator = FormValidator(this)

        val bundle = intent

        // An email passed in by the caller prefills the field below.
        val email = bundle.getStringExtra("email")

        googleButtonText = findViewById(R.id.tvGoogleButton)!!

        callbackManager = CallbackManagerImpl()

        val logo = findViewById<ImageView>(R.id.ivLogo)

        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)

        // Configures the Facebook login button: web-only login, rerequest auth type and the
        // profile and email permissions. Results are routed through callbackManager to
        // FacebookLoginCallback.
        binding.loginButton.loginBehavior = LoginBehavior.WEB_ONLY
        binding.loginButton.authType = "rerequest"
        binding.loginButton.permissions = listOf("public_profile", "email")
        binding.loginButton.registerCallback(
            callbackManager, FacebookLoginCallback()
        )

        val theme = CommonUtil.getDarkModeSetting(this)
        val uiMode = resources.configuration.uiMode
        if (theme.equals("dark_mode_yes", ignoreCase = true)) {
            // no dark-mode specific adjustments are applied on this screen
        }

        binding.etEmail.filters = arrayOf<InputFilter>(InputFilters.EMAIL_FILTER, InputFilters.TEXT_FILTER)
        binding.etPassword.filters = arrayOf<InputFilter>(InputFilters.TEXT_FILTER)
        // The primary color is masked with 0xffffff to drop its alpha byte before formatting as
        // six hex digits, so 0xFF2196F3 becomes "#2196f3" inside the font tag.
        val text = (getString(R.string.have_acc) + " <font color='" + String.format(
            "#%06x",
            0xffffff and ContextCompat.getColor(this, R.color.colorPrimary)
        ) + "'><b>Sign up</b></font>")
        binding.tvSignUp.text = CommonUtil.fromHtml(text)
        // With a prefilled email, focus jumps to the password field and the keyboard opens, so the
        // user only types the password.
        if (!TextUtils.isEmpty(email)) {
            binding.etEmail.setText(email)
            binding.etPassword.requestFocus()
            CommonUtil.showKeyboard(this, binding.etPassword)
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Trims characters up to space and checks the text against the platform email pattern;
            // only a full match counts as filled.
            override fun afterTextChanged(s: Editable) {
                val enteredText = s.toString().trim { it <= ' ' }
                if (!FormValidator.isEmpty(binding.etEmail)) {
                    if (enteredText.matches(Patterns.EMAIL_ADDRESS.toString().toRegex())) {
                        if (!emailFilled) {
                            analytics.logEvent("LoginScr_email_filled", null)
                            emailFilled = true
                        }
                    }
                }
            }
        })
        // The keyboard's Done action goes through performClick, so it takes the same validation
        // and guard path as tapping the button; other actions return false and keep default
        // handling.
        binding.etPassword.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLogin.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        CommonUtil.initGoogleSignIn(this, GoogleSignInSetupFunction(this, 0))
        binding.cvFacebookButton.setOnClickListener(this)
        binding.cvGoogleButton.setOnClickListener(this)
        binding.ivShow.setOnClickListener(this)
        binding.tvLoginWithOTP.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)

        analytics.logEvent("LoginScr_view", null)

        // moves the layout up while the soft keyboard is shown
        binding.root.apply {
            // Runs on every layout pass. Keyboard height is the root height minus the visible
            // frame's bottom. For a 2000 px root with r.bottom at 1200, that gives 800 px, above
            // the 300 px threshold (15%), so the root slides up 400 px; otherwise it slides back
            // to 0.
            viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                val screenHeight = height

                val keypadHeight = screenHeight - r.bottom

                if (keypadHeight > screenHeight * 0.15) {
                    binding.root.animate()
                        .translationY(-400F)
                        .setInterpolator(AccelerateInterpolator())
                        .start()
                } else {
                    binding.root.animate()
                        .translationY(0F)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Dismissing here keeps a showing dialog from outliving the activity's window.
        errorDialog?.dismiss()
    }

    override fun onClick(view: View) {

        // The preference home_method records which login path was chosen before the connectivity
        // check. Offline, nothing else happens here.
        if (view.id == R.id.cvGoogleButton) {
            // stores the chosen login method
            prefs.edit().putString("home_method", "google").apply()
            analytics.logEvent("LoginScr_google_button_click", null)
            // The checker reads appContext, so it is set just before checkConnectivity is called.
            ConnectivityChecker.appContext = this
            if (ConnectivityChecker.checkConnectivity()) {
                // A null googleSignInClient throws at the !! and lands in the catch, which closes
                // the loading dialog and shows a generic toast.
                try {
                    LoadingDialog.show(this)
                    val signInIntent = googleSignInClient!!.signInIntent
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LoadingDialog.dismiss()
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Stores facebook as the home method and opens ForgotPasswordActivity with isFacebookLogin
        // set to true.
        if (view.id == R.id.cvFacebookButton) {
            prefs.edit().putString("home_method", "facebook").apply()
            analytics.logEvent("LoginScr_facebook_button_click", null)
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            intent.putExtra("isFacebookLogin", true)
            startActivity(intent)
        }

        if (view.id == R.id.tvLoginWithOTP) {
            analytics.logEvent("LoginScr_login_otp_click", null)
            val intent = Intent(this, LoginOtpActivity::class.java)
            startActivity(intent)
        }

        if (view.id == R.id.tvForgotPassword) {
            analytics.logEvent("LoginScr_forgot_pass_click", null)
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        if (view.id == R.id.btnLogin) {
            analytics.logEvent("LoginScr_login_click", null)
            // The && chain short-circuits: an invalid email stops before the password check. The
            // loginEnabled test comes last, so a repeat tap during a request still re-runs
            // validation but sends nothing.
            if (inputValidator.validateEmail(binding.etEmail) && inputValidator.validateNotEmpty(
                    binding.etPassword,
                    getString(R.string.error_password_field_empty)
                ) && loginEnabled
            ) {
                // Cleared before the request so a fast second tap is rejected. The button text
                // switches to the signing-in string until signIn's callbacks change it.
                loginEnabled = false
                binding.btnLogin.setText(R.string.signin_in)

                val email = binding.etEmail.text.toString().trim { it <= ' ' }
                // The password is trimmed like the email, so leading and trailing spaces are never
                // sent.
                val password = binding.etPassword.text.toString().trim { it <= ' ' }


                signIn(email, password)
            }

        }

        if (view.id == R.id.tvSignUp) {

            analytics.logEvent("LoginScr_createAcc_click", null)
            // A stored count of 0 or 1 opens sign-up and closes this screen. At 2 or more, a
            // blocking dialog is shown instead and the user stays here.
            if (prefs.getInt("accounts_created", 0) < 2) {
                val intent = Intent(this, NewSignUpActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                CommonDialog(this).show(
                    "Device Blocked to Create New Account",
                    getString(R.string.account_limit_message), getString(R.string.okay), false,
                    AccountLimitDismissListener()
                )
            }
        }

        if (view.id == R.id.ivShow) {

            // Changing inputType can swap the field's font, so the asset font is loaded here and
            // reapplied after either branch.
            val p = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")
            if (!passwordVisible) {
                passwordVisible = true
                binding.ivShow.setImageResource(R.drawable.ic_eye_show)

                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                passwordVisible = false
                binding.ivShow.setImageResource(R.drawable.ic_eye_hide)
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.etPassword.typeface = p
            try {
                // Keeps the cursor at the end of the text after the input type changes; any
                // failure is ignored.
                binding.etPassword.setSelection(binding.etPassword.text.length)

            } catch (e: Exception) {
            }

        }
    }


    override fun onBackPressed() {
        // Finishes only once AppConstants.exitPopupCount exceeds 3. This method never changes that
        // count. Below that, it logs the count and offers a dialog whose positive action replays
        // the Google button tap.
        if (AppConstants.exitPopupCount > 3) {
            finish()
        } else {
            analytics.logEvent("LoginScr_exit_popup_google_" + AppConstants.exitPopupCount, null)
            AppPopups.PopupDialogs.showSignupBackPressDialog(object : ActionPairCallback {
                override fun onPositive() {
                    binding.cvGoogleButton.callOnClick()
                }

                override fun onNegative() {
                    finish()
                }
            })

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // Null data leaves result null, and then none of the branches below run.
            val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            if (result != null) {
                if (result.isSuccess) {
                    val account = result.signInAccount
                    try {
                        // The !! on the account throws inside the try, and the catch only prints
                        // the trace.
                        val email = account!!.email
                        val firstName = account.givenName
                        val lastName = account.familyName
                        val id = account.id
                        val profileUrl = if (account.photoUrl != null) {
                            account.photoUrl.toString()
                        } else {
                            ""
                        }

                        binding.rlPlaceholder.visibility = View.VISIBLE
                        setStatusText(getString(R.string.signin_in))
                        // A 500 ms alpha pulse on the Google button text, reversing forever. It is
                        // handed to GoogleLoginObserver together with the request.
                        val `in` = ObjectAnimator.ofFloat(
                            googleButtonText,
                            View.ALPHA,
                            0.0f,
                            1.0f
                        )
                        `in`.duration = 500
                        `in`.repeatCount = ObjectAnimator.INFINITE
                        `in`.repeatMode = ObjectAnimator.REVERSE
                        `in`.start()

                        // Builds the social login form: Google identity fields, userType "g+",
                        // empty birthday and access token, the fixed app version, and referral,
                        // advertiser and carrier data. Each add call takes the value first and the
                        // key second.
                        val referralSource = prefs.getString("install_referrer", "")

                        val commonParams = CommonParams.Builder()

                        commonParams.add("YOUR_API_KEY", "apiKey")

                        commonParams.add(email, "email")

                        commonParams.add(firstName, "first_name")

                        commonParams.add(lastName, "last_name")

                        commonParams.add("", "birthday_date")

                        commonParams.add(gender, "sex")

                        commonParams.add("", "access_token")

                        commonParams.add(profileUrl, "pic_big")

                        commonParams.add(id, "socialUserID")

                        commonParams.add("g+", "userType")

                        commonParams.add(470, "AppVersion")

                        commonParams.add(referralSource, "registrationUrl")

                        commonParams.add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                        commonParams.add("" + AppConstants.carrierName, "ER_CarrierName")

                        commonParams.add("" + AppConstants.countryCode, "ER_CountryCode")

                        val params = CommonParams(commonParams).toMap()

                        // The request is subscribed on a new thread, and its result is observed on
                        // the main thread by GoogleLoginObserver.
                        val call = RestClient.getRxApi().socialLogin(params)

                        call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GoogleLoginObserver(this, `in`))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (result.status.statusCode == 12501) {
                    // This status code gets its own cancelled toast; any other failure status gets
                    // the generic message. Both close the loading dialog opened in onClick.
                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_SHORT).show()
                    LoadingDialog.dismiss()
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    LoadingDialog.dismiss()
                }
            }
        } else if (requestCode == CREDENTIAL_SAVE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Credentials saved", Toast.LENGTH_SHORT).show()
            }
            // Runs whether or not the save succeeded, so the success animation and navigation
            // always follow this result.
            playSignInSuccess()
        } else if (requestCode == CREDENTIAL_RETRIEVE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a credential with a null account type (a password credential) is sent
                // through signIn with its id and password. The toast shows for any OK result.
                val credential = data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential!!.accountType == null) {
                    signIn(credential.id, credential.password)
                }
                Toast.makeText(this, "Credentials retrieved", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fills the login error dialog with the message and wires two recovery actions: refocus the
     * email field, or switch to OTP login. Each action also dismisses the dialog.
     */
    fun showLoginError(message: String?) {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_login_error, null)

        // A required child view missing from the dialog layout fails fast with an exception naming
        // the missing resource.
        val messageIdView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvMessage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    dialogView.resources.getResourceName(
                        R.id.tvMessage
                    )
                }"
            )
        val tryEmailView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvTryEmail)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    dialogView.resources.getResourceName(
                        R.id.tvTryEmail
                    )
                }"
            )
        val tryPhoneIdView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvTryPhone)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    dialogView.resources.getResourceName(
                        R.id.tvTryPhone
                    )
                }"
            )

        messageIdView.text = message

        tryEmailView.setOnClickListener {
            binding.etEmail.requestFocus()
            errorDialog?.dismiss()
        }
        tryPhoneIdView.setOnClickListener {
            val intent = Intent(this, LoginOtpActivity::class.java)
            startActivity(intent)
            errorDialog?.dismiss()
        }

        // Each call replaces errorDialog, so onDestroy and the buttons only reach the most
        // recently created dialog.
        errorDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        try {
            // Showing a dialog on a finishing or destroyed activity is skipped, and anything
            // thrown while showing is only printed.
            if (!isFinishing && !isDestroyed) {
                errorDialog!!.show()
                errorDialog?.window?.let {
                    val d = ColorDrawable(Color.TRANSPARENT)
                    // A transparent background inset by 20 px on each side, so the inflated layout
                    // supplies the dialog's visible look.
                    val inset = InsetDrawable(d, 20)
                    errorDialog!!.window!!.setBackgroundDrawable(inset)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirm handler with no action, used where the dialog only needs dismissing.
     */
    class AccountLimitDismissListener : CommonDialog.CommonDialogListener {
        override fun onConfirm() {

        }
    }


    fun signIn(username: String, password: String?) {

        val referralSource = prefs.getString("install_referrer", "")
        // Builds the registration string from whichever parts exist. Referrer "abc" and link "x"
        // give "Referrer: abc URL: x"; a link alone gives " URL: x" with a leading space; neither
        // gives an empty string.
        val registrationUrlBuilder = StringBuilder()

        if (!TextUtils.isEmpty(referralSource)) {
            registrationUrlBuilder.append("Referrer: ").append(referralSource)
        }

        if (!TextUtils.isEmpty(clickedLink)) {
            registrationUrlBuilder.append(" URL: ").append(clickedLink)
        }

        val registrationUrl = registrationUrlBuilder.toString()

        // builder holding the api key and user name
        val commonParams = CommonParams.Builder()
        commonParams.add("YOUR_API_KEY", "apiKey")
        commonParams.add(username, "userName")
        commonParams.add(password, "Password")
        commonParams.add(470, "AppVersion")
        commonParams.add(registrationUrl, "registrationUrl")
        commonParams.add(""+AppConstants.carrierName, "ER_CarrierName")
        commonParams.add(""+AppConstants.countryCode, "ER_CountryCode")
        val params = CommonParams(commonParams).toMap()

        // The request runs on the io scheduler and the callbacks below run on the main thread, so
        // they can touch views directly.
        RestClient.getRxApi().signIn(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<UserProfile> {
                override fun onNext(userProfile: UserProfile) {
                    // A profile counts as a login only with a positive user id and a non-empty
                    // token. Anything else shows the invalid-credentials dialog. The button stays
                    // disabled in that case, and the rest is left to LoginDialogCallback.
                    if (userProfile != null && userProfile.getUserId() > 0 && !TextUtils.isEmpty(
                            userProfile.getToken()
                        )
                    ) {
                        analytics.logEvent("LoginScr_login_successful", null)

                        // Stored in the field before LoginSuccessRunnable is posted, so later code
                        // that reads user finds it set.
                        user = userProfile
                        userCacheManager.saveUser(userProfile)

                        runOnUiThread(LoginSuccessRunnable(this@LoginActivity, userProfile))

                        // Resets the stored device-limit value to an empty string after a
                        // successful login.
                        prefs.edit().putString("infinity_device_limit", "").apply()

                    } else {
                        CommonDialog(this@LoginActivity).show(
                            getString(R.string.warning),
                            getString(R.string.error_credentials),
                            getString(R.string.ok),
                            false,
                            LoginDialogCallback(this@LoginActivity)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // Restores the button's enabled flag, text, opacity and color first, so every
                    // error path leaves the form ready to retry.
                    loginEnabled = true
                    analytics.logEvent("LoginScr_login_failed", null)
                    binding.btnLogin.setText(R.string.sign_in)
                    binding.btnLogin.alpha = 1f
                    binding.btnLogin.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.white_black
                        )
                    )
                    if (!CommonUtil.isNetworkAvailable(this@LoginActivity)) {
                        Toast.makeText(this@LoginActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        // A throwable message mentioning email or password, in any case, is shown
                        // as-is in the error dialog. Only other errors go on to the HTTP error
                        // body.
                        if (!TextUtils.isEmpty(e.message) && (e.message!!.lowercase(Locale.getDefault())
                                .contains("email") || e.message!!.lowercase(Locale.getDefault())
                                .contains("password"))
                        ) {
                            showLoginError(e.message)
                        } else {
                            try {
                                // The cast fails for non-HTTP errors, and the !! fails for a
                                // missing response or body. Those failures, and unparseable JSON,
                                // all fall to the generic dialog in the catch.
                                val errorJson =
                                    (e as HttpException).response()!!.errorBody()!!.string()

                                val errorResponse =
                                    Gson().fromJson(errorJson, ErrorResponse::class.java) as ErrorResponse

                                val apiMessage = errorResponse.getMessage()

                                showLoginError(apiMessage)

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                CommonDialog(this@LoginActivity).show(
                                    null,
                                    getString(R.string.something_went_wrong),
                                    getString(R.string.okay),
                                    true,
                                    AccountLimitDismissListener()
                                )
                            }
                        }

                    }

                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    class FacebookLoginCallback :
        FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
        }

        override fun onError(error: FacebookException) {
        }

        override fun onCancel() {
        }
    }

    override fun onResume() {
        super.onResume()
        AppPopups.appContext = this

    }

    override fun onStop() {
        super.onStop()

        // Signing out when the screen stops means the next Google tap starts without a cached
        // account.
        if (googleSignInClient != null) {
            googleSignInClient!!.signOut()
        }
    }


    /**
     * Plays the success feedback, then navigates after 500 ms. It requires user to be set, because
     * the delayed block reads it.
     */
    fun playSignInSuccess() {
        CommonUtil.hideKeyboard(this)
        if (checkCallingOrSelfPermission(
                Manifest.permission.VIBRATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Vibrates for 50 ms, and only when the VIBRATE permission is granted.
            vibrator.vibrate(50)
        }

        val set = AnimatorSet()
        // Two 200 ms color animations run together: the text animates from white to a fixed color
        // while the background animates from that color to white.
        set.playTogether(
            ObjectAnimator.ofObject(
                binding.btnLogin, "textColor", ArgbEvaluator(),
                Color.WHITE,
                -0xfde2c6
            ).setDuration(200),
            ObjectAnimator.ofObject(
                binding.btnLogin,
                "backgroundColor",
                ArgbEvaluator(),
                -0xfde2c6,
                Color.WHITE
            )
                .setDuration(200)
        )
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                binding.btnLogin.setTextColor(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.black_white
                    )
                )
                binding.btnLogin.setText(R.string.success_)
                binding.btnLogin.setBackgroundColor(resources.getColor(R.color.white_blue))
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            // The label is blanked while the colors animate. onAnimationEnd then sets the success
            // text and final colors.
            override fun onAnimationStart(animator: Animator) {
                binding.btnLogin.text = ""
            }
        })
        set.start()


        val h = Handler()
        // The delayed block runs after the 200 ms animation has finished. It saves user again,
        // then picks the next screen.
        h.postDelayed({

            userCacheManager.saveUser(user)
            if (!user.hasJoinedCourse()) {
                val intent = Intent(this, JoinNewCourseActivity::class.java)
                // Splits the full name on spaces and drops trailing empty parts. "Ana Maria Lopez"
                // gives "Ana". A single word, or an empty name whose list ends up empty, falls
                // back to the whole full name.
                val arrFirstName = user.getFullName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                if (arrFirstName.size > 1) {
                    firstName = arrFirstName[0]
                } else {
                    firstName = user.getFullName()
                }
                intent.putExtra("first_name", firstName)
                // These flags clear the task, so Back from the next screen does not return to
                // login.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)

                // The stored link is handled only on the path to HomeActivity. It is tracked with
                // the user id, opened, then deleted so it is not replayed on the next login.
                if (!TextUtils.isEmpty(clickedLink)) {
                    val uri = Uri.parse(clickedLink)
                    CommonUtil.trackClickedLink(this, clickedLink, userCacheManager.getUserId())
                    CommonUtil.openDeepLink(uri, this, "")
                    // removes the stored link
                    prefs.edit().remove("clicked_link").apply()
                }
            }
            // Re-enables login before finishing, although this activity closes right after.
            loginEnabled = true
            finish()
        }, 500)
    }

    fun setStatusText(status: String) {
        googleButtonText.text = status
    }

    companion object {
        private val jsonFactory = GsonFactory.getDefaultInstance()
        private val transport = NetHttpTransport()

        const val NO_VALUE = 0

        /**
         * Request codes that onActivityResult uses to tell the Google sign-in and credential save
         * or retrieve results apart.
         */
        private const val RC_SIGN_IN = 810
        private const val CREDENTIAL_SAVE_REQUEST = 501
        private const val CREDENTIAL_RETRIEVE_REQUEST = 502
    }
}
