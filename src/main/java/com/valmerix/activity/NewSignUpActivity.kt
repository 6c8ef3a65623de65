/*
 * Runs a sign-up screen with two routes to an account: Google sign-in, and a form of full name,
 * email and password. The Google route starts in onClick with request code 810; onActivityResult
 * reads the returned account, builds a parameter map and sends it through the Rx socialLogin call,
 * handing the result to DocShareHelper together with a pulsing label animation. The form route
 * checks its fields in order when the sign-up button is tapped. It then either forwards the
 * entered values to JoinNewCourseActivity when sign-up is deferred, or posts them through signUp
 * with SignUpResponseCallback. onCreate must run first, because it fills the binding, preferences,
 * validator, analytics and views that the other methods dereference with !!, and every edit to the
 * three fields calls updateSubmitState to recolour the button.
 */
package com.valmerix.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.valmerix.R
import com.valmerix.callback.ActionPairCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.ActivityNewSignUpBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ConnectivityChecker
import com.valmerix.util.FormValidator
import com.valmerix.util.AppPopups
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Objects
import java.util.regex.Pattern

/**
 * Acts as its own click listener for the four views wired at the end of onCreate, and onClick
 * tells them apart by view id.
 */
class NewSignUpActivity : BaseHiltActivity(), View.OnClickListener {
    @JvmField
    var typeface: Typeface? = null
    @JvmField
    var passwordVisible = false
    @JvmField
    var validator: FormValidator? = null
    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    @JvmField
    var vibrator: Vibrator? = null
    @JvmField
    var analytics: FirebaseAnalytics? = null
    @JvmField
    var userCacheManager: UserCacheManager? = null
    @JvmField
    var googleButtonCard: CardView? = null
    @JvmField
    var googleButtonText: TextView? = null
    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    val genderValue = ""
    @JvmField
    var clickedLink: String? = null
    @JvmField
    var extraText = ""
    @JvmField
    var firstFieldLogged = false

    /**
     * Inflated in onCreate before setContentView; every binding access before that would throw an
     * uninitialized-property error.
     */
    lateinit var binding: ActivityNewSignUpBinding

    /**
     * Acts only on request code 810, the code onClick passes to startActivityForResult. A
     * successful result sends the account's email, names, id and photo URL to socialLogin. A
     * failed result shows a toast and dismisses the loading dialog that onClick opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 810) {
            val task = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            if (task != null) {
                if (task.isSuccess) {
                    val acct = task.signInAccount
                    try {
                        val email = acct!!.email
                        val fname = acct.givenName
                        val lastname = acct.familyName
                        val userId = acct.id
                        // A missing photo becomes an empty string, so pic_big always carries a
                        // string.
                        val url =
                            if (acct.photoUrl != null) acct.photoUrl.toString() else ""
                        // While the request runs, the placeholder overlay is shown and the Google
                        // label switches to the signing-in text.
                        binding.rlPlaceholder.visibility = View.VISIBLE
                        setGoogleButtonText(getString(R.string.signin_up))
                        // The label fades between alpha 0 and 1 over 500 ms, reverses each cycle
                        // and repeats without end; nothing in this method stops it, so the
                        // animator is passed to DocShareHelper with the response.
                        val anim = ObjectAnimator.ofFloat(googleButtonText, View.ALPHA, 0f, 1f)
                        anim.duration = 500
                        anim.repeatCount = ValueAnimator.INFINITE
                        anim.repeatMode = ValueAnimator.REVERSE
                        anim.start()
                        // Here registrationUrl is the raw referrer, which defaults to empty; the
                        // form path instead wraps it as "Referrer: ..." and may add the clicked
                        // link.
                        val referrerValue = preferences!!.getString("install_referrer", "")
                        // Each add takes the value first and the key second; birthday_date and
                        // access_token go out empty, and userType is fixed to g+.
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(email, "email")
                        builder.add(fname, "first_name")
                        builder.add(lastname, "last_name")
                        builder.add("", "birthday_date")
                        builder.add(genderValue, "sex")
                        builder.add("", "access_token")
                        builder.add(url, "pic_big")
                        builder.add(userId, "socialUserID")
                        builder.add("g+", "userType")
                        // The same AppVersion value 470 is sent by the form sign-up, so the two
                        // requests stay in step only if both change together.
                        builder.add(470, "AppVersion")
                        builder.add(referrerValue, "registrationUrl")
                        builder.add(
                            preferences!!.getString("AndroidAdvertiserId", ""),
                            "AndroidAdvertiserId"
                        )
                        // Concatenating with "" turns each value into a string, so a null carrier
                        // name or country code is sent as the text "null".
                        builder.add("" + AppConstants.carrierName, "ER_CarrierName")
                        builder.add("" + AppConstants.countryCode, "ER_CountryCode")
                        val params = CommonParams(builder)
                        params.toMap().toString()
                        // The request runs on the io scheduler and the result is delivered on the
                        // main thread, so DocShareHelper may touch views.
                        RestClient.getRxApi().socialLogin(params.toMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(DocShareHelper(this, anim))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    val status = task.status
                    // Status 12501 is the case that shows the cancelled message, and every other
                    // status shows the generic error; both branches dismiss the loading dialog.
                    if (status.statusCode == 12501) {
                        Toast.makeText(
                            this,
                            R.string.google_login_cancelled,
                            Toast.LENGTH_LONG
                        ).show()
                        LoadingDialog.dismiss()
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        LoadingDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Once exitPopupCount is above 3, back leaves normally. Until then each press logs an event
     * with the count appended (count 2 gives "LoginScr_exit_popup_google_2") and shows a dialog.
     * This method never changes the count. In the dialog, positive restarts Google sign-in and
     * negative finishes the screen.
     */
    override fun onBackPressed() {
        if (AppConstants.exitPopupCount > 3) {
            super.onBackPressed()
        } else {
            analytics!!.logEvent("LoginScr_exit_popup_google_" + AppConstants.exitPopupCount, null)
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

    /**
     * Handles the Google card, the login text, the sign-up button and the eye icon by id; a click
     * from any other view does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cvGoogleButton) {
            // home_method is saved before the connectivity check, so it is recorded even when the
            // device is offline.
            preferences!!.edit().putString("home_method", "google").apply()
            analytics!!.logEvent("SignupScr_google_button_click", null)
            // The checker reads its context from appContext, so this must be set first; when the
            // check fails, nothing more happens here.
            ConnectivityChecker.appContext = this
            if (ConnectivityChecker.checkConnectivity()) {
                try {
                    LoadingDialog.show(this)
                    val signInIntent = googleSignInClient!!.signInIntent
                    // 810 must match the request code tested in onActivityResult.
                    startActivityForResult(signInIntent, 810)
                } catch (e: java.lang.Exception) {
                    // If building or launching the sign-in intent throws, the loading dialog
                    // opened just above is dismissed so the screen is not left blocked.
                    e.printStackTrace()
                    LoadingDialog.dismiss()
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }

            }
        } else if (v.id == R.id.tvLogin) {
            preferences!!.edit().putString("home_method", "login").apply()
            analytics!!.logEvent("SignupScr_already_login_click", null)
            // Finishing after the start keeps back from returning to this sign-up screen.
            val signUpIntent = Intent(this, LoginActivity::class.java)
            startActivity(signUpIntent)
            finish()
        } else if (v.id == R.id.btnSignUp) {
            // Full name: not empty, letters and " .'-" only, 3 to 24 characters, at least two words
            val nameValidator = validator!!
            val nameField = binding.etFirstName
            // Trimming with it <= ' ' strips control characters as well as spaces from both ends.
            val typedName = nameField.text.toString().trim { it <= ' ' }
            // Runs of spaces collapse to one and runs of dots to one dot before the length checks,
            // so "Jo  Ann..Lee" becomes "Jo Ann.Lee", 10 characters.
            val singleSpacedName = Pattern.compile("[ ]{2,}").matcher(typedName).replaceAll(" ")
            val cleanedName = Pattern.compile("\\.+").matcher(singleSpacedName).replaceAll(".")
            val nameContext: Context = nameValidator.context
            // The branches run in order, and the first one that fails shows its error: "Al" passes
            // the character check but fails the minimum of 3, while "Anna" passes the length
            // checks but falls through to the full-name error.
            val isNameValid = if (FormValidator.isEmpty(nameField)) {
                nameValidator.showError(
                    nameField,
                    nameContext.getString(R.string.error_first_name_field_empty)
                )
                false
            } else if (!TextUtils.isEmpty(cleanedName) &&
                !Pattern.compile("^[\\p{L} .'-]+$").matcher(cleanedName).matches()
            ) {
                nameValidator.showError(
                    nameField,
                    nameContext.getString(R.string.error_name_special_number_character)
                )
                false
            } else if (!TextUtils.isEmpty(cleanedName) && cleanedName.length < 3) {
                nameValidator.showError(
                    nameField,
                    nameContext.getString(R.string.error_name_two_character_long)
                )
                false
            } else if (!TextUtils.isEmpty(cleanedName) && cleanedName.length > 24) {
                nameValidator.showError(
                    nameField,
                    nameContext.getString(R.string.error_name_twenty_four_character)
                )
                false
            } else if (nameField.text.toString().trim().split(" ").size > 1) {
                true
            } else {
                nameValidator.showError(nameField, "Please enter your Full Name")
                false
            }
            // Name, email and password are checked in that order, and the first failing field ends
            // the tap, so only one error shows at a time.
            if (!isNameValid) return
            // validateEmail shows its own error when it returns false.
            if (!validator!!.validateEmail(binding.etEmail)) {
                return
            }

            // Password: not empty, at least 6 characters, no whitespace
            val passwordValidator = validator!!
            val passwordField = binding.etPassword
            // Trimming here applies only to the checks; the request later sends the untrimmed
            // field text.
            val password = passwordField.text.toString().trim { it <= ' ' }
            val passwordAnalytics = passwordValidator.analytics
            val passwordContext: Context = passwordValidator.context
            val isPasswordValid = if (FormValidator.isEmpty(passwordField)) {
                // The login event is logged only when the validator's context is a LoginActivity,
                // so this check reports it only for that screen.
                if (passwordContext is LoginActivity) {
                    passwordAnalytics.logEvent("LoginScr_invalid_password_popup", null)
                }
                passwordValidator.showError(
                    passwordField,
                    passwordContext.getString(R.string.error_password_field_empty)
                )
                false
            } else if (TextUtils.isEmpty(password) || password.length >= 6) {
                val whitespacePattern = Pattern.compile("\\s")
                if (!TextUtils.isEmpty(password) && whitespacePattern.matcher(password).find()) {
                    passwordValidator.showError(
                        passwordField,
                        passwordContext.getString(R.string.error_password_not_contain_space)
                    )
                    false
                } else {
                    true
                }
            } else {
                if (passwordContext is LoginActivity) {
                    passwordAnalytics.logEvent("LoginScr_invalid_password_popup", null)
                }
                passwordValidator.showError(
                    passwordField,
                    passwordContext.getString(R.string.error_password_minimum_6_characters)
                )
                false
            }
            if (!isPasswordValid) {
                return
            }
            // Terms are checked last, after every field passes; the notice's listener does nothing
            // on confirm.
            if (!binding.cbTerms.isChecked) {
                val commonDialog = CommonDialog(this)
                commonDialog.showDialog(
                    null,
                    "Please accept the Terms and Conditions to proceed further",
                    getString(R.string.okay),
                    false,
                    EmptyDialogListener()
                )
                return
            }

            // The keyboard closes before either leaving for the next screen or sending the
            // request.
            hideKeyboard()
            // Deferred sign-up sends no request: it saves two flags and passes the entered name,
            // email and password to JoinNewCourseActivity, without finishing this activity.
            if (ViewUtils.isSignUpDeferred()) {
                preferences!!.edit().putBoolean("is_signup", true).apply()
                preferences!!.edit().putBoolean("SignUpForStreak", true).apply()
                val intent = Intent(this, JoinNewCourseActivity::class.java)
                intent.putExtra("is_first_time", true)
                intent.putExtra("first_name", binding.etFirstName.text.toString().trim { it <= ' ' })
                intent.putExtra("email_address", binding.etEmail.text.toString().trim { it <= ' ' })
                intent.putExtra("password", binding.etPassword.text.toString())
                intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                startActivity(intent)
                return
            }

            // Disabled so a second tap cannot send a duplicate request while this one is pending.
            binding.btnSignUp.isEnabled = false
            // With referrer "abc" and link "x" the value becomes "Referrer: abc URL: x"; with only
            // the link it is " URL: x" with a leading space; with neither it is empty.
            var strUrl = preferences!!.getString("install_referrer", "")
            val sb = StringBuilder()
            if (!TextUtils.isEmpty(strUrl)) {
                sb.append("Referrer: ")
                sb.append(strUrl)
            }
            if (!TextUtils.isEmpty(clickedLink)) {
                sb.append(" URL: ")
                sb.append(clickedLink)
            }
            strUrl = sb.toString()

            val strFullName = binding.etFirstName.text.toString().trim { it <= ' ' }
            val strEmailAddress = binding.etEmail.text.toString().trim { it <= ' ' }
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(strFullName, "FullName")
            builder.add(strEmailAddress, "Email")
            builder.add("", "PhoneNumber")
            builder.add(binding.etPassword.text.toString(), "Password")
            // Gender is sent as the fixed value m in this request.
            builder.add("m", "Gender")
            builder.add(470, "AppVersion")
            builder.add(strUrl, "registrationUrl")
            builder.add(
                preferences!!.getString("AndroidAdvertiserId", ""),
                "AndroidAdvertiserId"
            )
            builder.add("" + AppConstants.carrierName, "ER_CarrierName")
            builder.add("" + AppConstants.countryCode, "ER_CountryCode")
            val params = CommonParams(builder)
            Objects.toString(params.toMap())
            // enqueue returns at once; SignUpResponseCallback receives the parameters as text plus
            // the trimmed name and email for its response handling.
            RestClient.getNewApi().signUp(params.toMap())
                .enqueue(SignUpResponseCallback(this, this, params.toString(), strFullName, strEmailAddress))
        } else if (v.id == R.id.ivShow) {
            // The flag, the eye icon and the inputType change together, so the icon always matches
            // whether the text is masked.
            if (!passwordVisible) {
                passwordVisible = true
                binding.ivShow.setImageResource(R.drawable.ic_eye_show)
                // TYPE_CLASS_TEXT with no password variation, so the text shows in plain form.
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                passwordVisible = false
                binding.ivShow.setImageResource(R.drawable.ic_eye_hide)
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing inputType can replace the field's font, so the loaded typeface is set again
            // after every toggle.
            binding.etPassword.typeface = typeface
            // Puts the cursor at the length of the trimmed text, which is never past the real end;
            // with trailing spaces it lands before them. Any exception is ignored.
            try {
                binding.etPassword.setSelection(
                    binding.etPassword.text.toString().trim { it <= ' ' }.length
                )
            } catch (e: Exception) {
            }

        }
    }

    /**
     * requestWindowFeature has to come before setContentView, which is why the window calls come
     * ahead of everything else here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(1)
        window.setFlags(
            1024,
            1024
        )
        super.onCreate(savedInstanceState)
        binding = ActivityNewSignUpBinding.inflate(layoutInflater)

        // The saved preference is applied before the content view: "dark_mode_no" and
        // "dark_mode_yes" force a mode and any other value follows the system. On Android S and
        // above this goes through UiModeManager, below it through AppCompatDelegate.
        val uiManager = getSystemService(UI_MODE_SERVICE) as UiModeManager?
        when (CommonUtil.getDarkModePreference(this)) {
            "dark_mode_no" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiManager!!.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            "dark_mode_yes" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiManager!!.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiManager!!.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        setContentView(binding.root)
        com.facebook.internal.CallbackManagerImpl()
        userCacheManager = UserCacheManager(this)
        validator = FormValidator(this)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        analytics = FirebaseAnalytics.getInstance(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The link is read once here, so a change to the preference while this screen is open is
        // not seen.
        clickedLink = preferences!!.getString("clicked_link", "")

        typeface = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")
        binding.tvTerms.text =
            CommonUtil.fromHtml((getString(R.string.terms_and_conditions)))
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        // These lookups go through findViewById and so must follow setContentView.
        googleButtonText = findViewById(R.id.tvGoogleButton)
        val loginText = findViewById<TextView>(R.id.tvLogin)!!
        googleButtonCard = findViewById(R.id.cvGoogleButton)
        // Masking off the alpha byte and formatting with %06x gives a six-digit hex colour:
        // 0xFF1A73E8 becomes "#1a73e8" for the HTML font tag.
        val accountTextColor = String.format(
            "#%06x", ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ) and 0xffffff
        )
        loginText.text = CommonUtil.fromHtml(
            "Already have an account? <font color='"
                    + accountTextColor + "'><b>Sign In</b></font>"
        )
        // The logo gets a white background when the preference forces dark mode or the current
        // configuration is in night mode; otherwise it keeps the layout's background.
        val imageView = findViewById<ImageView>(R.id.ivLogo)!!
        val userDarkModePreference = CommonUtil.getDarkModePreference(this)
        val currentNightModeUsed = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (userDarkModePreference.equals("dark_mode_yes", ignoreCase = true)) {
            imageView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else if (currentNightModeUsed == Configuration.UI_MODE_NIGHT_YES) {
            imageView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // Email gets both filters and password only the credential filter; the name field has none
        // here.
        binding.etEmail.filters = arrayOf<InputFilter>(
            ViewUtils.emailFilter, ViewUtils.credentialFilter
        )
        binding.etPassword.filters = arrayOf<InputFilter>(ViewUtils.credentialFilter)
        // Each of the three text watchers recalculates the button's look after every edit.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                // IME_ACTION_NEXT is set once the name ends in a space, so the keyboard moves on
                // to the next field.
                if (s!= null && s.isNotEmpty() && s[s.length - 1] == ' ') {
                    binding.etFirstName.imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }
        })
        // The gender group and the terms box get listeners built with this activity.
        binding.rgGender.setOnCheckedChangeListener(GenderCheckedChangeListener(this))
        binding.cbTerms.setOnCheckedChangeListener(
            SignUpTncCheckListener(
                this
            )
        )
        binding.etPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Pressing Done on the password field runs the same checks as tapping sign-up.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSignUp.performClick()
                    return true
                }
                return false
            }
        })
        // Google sign-in is set up through CommonUtil with a setup function built from this
        // activity and 1.
        CommonUtil.initGoogleSignIn(
            this,
            GoogleSignInSetupFunction(
                this,
                1
            )
        )
        // Click listeners are attached last, after the fields, filters and watchers are ready.
        googleButtonCard!!.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        loginText.setOnClickListener(this)
        binding.ivShow.setOnClickListener(this)
        analytics!!.logEvent("SignupScr_view", null)
    }

    /**
     * Set on every resume, so popups use this activity again when it returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AppPopups.appContext = this
    }

    /**
     * Signs out each time the screen stops, so the next Google sign-in does not reuse the previous
     * account.
     */
    override fun onStop() {
        super.onStop()
        googleSignInClient?.signOut()
    }

    /**
     * Only recolours the sign-up button and never disables it, because onClick repeats the full
     * checks. The tests are looser: email is matched against Patterns.EMAIL_ADDRESS and name words
     * are split on runs of whitespace. Each call logs either the blue or the grey event, so every
     * keystroke logs one.
     */
    fun updateSubmitState() {
        val email = binding.etEmail.text.toString().trim { it <= ' ' }
        val password = binding.etPassword.text.toString().trim { it <= ' ' }
        val firstName = binding.etFirstName.text.toString().trim { it <= ' ' }.replace("[ ]{2,}".toRegex(), " ")
            .replace("\\.+".toRegex(), ".")

        val isEmailValid = !FormValidator.isEmpty(binding.etEmail) && email.matches(Patterns.EMAIL_ADDRESS.toString().toRegex())
        val isPasswordValid = !FormValidator.isEmpty(binding.etPassword) && password.length >= 6
        // "Ann Lee" is 7 characters and 2 words, so it is valid; "Ann" passes the length test but
        // fails the two-word test.
        val isNameValid = !FormValidator.isEmpty(binding.etFirstName) && firstName.length >= 3  && firstName.length <= 24 && firstName.split("\\s+".toRegex()).size >= 2
        val isTermsChecked = binding.cbTerms.isChecked

        if (isNameValid) {
            if (!firstFieldLogged) {
                analytics!!.logEvent("SignupScr_first_filled", null)
                firstFieldLogged = true
            }
        }

        // All four must hold for the blue style; a grey button can still be tapped and runs the
        // checks in onClick.
        if (isEmailValid && isPasswordValid && isNameValid && isTermsChecked) {
            binding.btnSignUp.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
            binding.btnSignUp.setTextColor(resources.getColor(R.color.white_black))
            analytics!!.logEvent("SignupScr_create_ac_blue", null)
        } else {
            binding.btnSignUp.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
            analytics!!.logEvent("SignupScr_create_ac_grey", null)
        }
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(
                this.currentFocus!!.windowToken, 0
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Dereferences googleButtonText, so it may only be called after onCreate has found that view.
     */
    fun setGoogleButtonText(text: String) {
        googleButtonText!!.text = text
    }

    /**
     * Confirm does nothing, so the dialog serves only as a notice that the user dismisses.
     */
    class EmptyDialogListener : CommonDialog.CommonDialogListener {
        override fun onConfirm() {

        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
