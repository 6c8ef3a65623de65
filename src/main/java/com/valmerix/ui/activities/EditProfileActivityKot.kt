/*
 * Runs the profile-editing screen. It loads the cached user into a form, checks each text field as
 * the user types, and sends edited details, a new profile picture or a sign-out request through
 * RestClient calls, whose callbacks go to objects built with this activity. onCreate sets up
 * state, views and listeners in a fixed order and calls bindUserData to fill the form from
 * UserCacheManager, and onClick routes every registered tap by view id. A picture goes through
 * pickImage, onActivityResult for request 101, an optional crop returning as request 400, and
 * compressAndUpload, which posts delayed progress and timeout runnables on two main-thread
 * handlers that onDestroy clears. Logout clears caches, preferences, provider tables, alarms and
 * notifications before restarting at the splash screen.
 */
package com.valmerix.ui.activities

import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.work.WorkManager
import com.valmerix.R
import com.valmerix.activity.ChangePasswordActivity
import com.valmerix.activity.LeaveCategoryActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SetPasswordActivity
import com.valmerix.activity.SplashActivity
import com.valmerix.commondialog.ConfirmDialog
import com.valmerix.commondialog.InfoDialog
import com.valmerix.constant.AppConstants
import com.valmerix.progress.ProgressDialogHelper
import com.valmerix.databinding.BsdChangeNamePopupBinding
import com.valmerix.databinding.DialogConfirmProfileDetailBinding
import com.valmerix.databinding.DialogDarkModeBinding
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.databinding.LayoutOtherOptionsBinding
import com.valmerix.databinding.LayoutToolbarBinding
import com.valmerix.datamodels.UserData
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSingleton
import com.valmerix.service.EditProfileReminder
import com.valmerix.util.CircleTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.valmerix.util.ImageCompressor
import com.valmerix.util.ImageFileUtil
import com.valmerix.util.InputFilters
import com.valmerix.util.PermissionHelper
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.EditProfileViewModel
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.truecaller.android.sdk.TruecallerSDK
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The base type declares the createBinding hook overridden below, and the binding getter casts
 * what requireBinding returns to EditProfileBinding. The activity is the click listener for most
 * of its views, registered through selfRef and routed by id in onClick.
 */
class EditProfileActivityKot : Hilt_EditProfileActivityKot, View.OnClickListener {
    /**
     * These five fields hold trimmed snapshots of the form taken on each update tap and feed only
     * the checks in onClick; updateProfile reads the text views again itself rather than using
     * them.
     */
    private var about: String? = null
    private var city: String? = null
    private var phoneInput: String? = null
    private var designation: String? = null
    private var institution: String? = null
    /**
     * The cached profile, loaded from UserCacheManager in onCreate and again by bindUserData. A
     * null value means the cache has no user, and bindUserData then shows a dialog whose button
     * finishes the screen.
     */
    var userData: UserProfile? = null
    /**
     * The file camera apps are asked to write to in pickImage. It stays null when there is no
     * external cache directory. onActivityResult uses it when the result has no data or carries
     * the capture action.
     */
    private var cameraImageUri: Uri? = null
    /**
     * The image URI chosen in onActivityResult for request 101. Both crop-dialog callbacks read it
     * again, and so does cropImage's fallback path, which uploads the uncropped image.
     */
    var pickedImageUri: Uri? = null
    /**
     * The file the crop app is asked to write into. onActivityResult for request 400 resolves its
     * path and uploads it, so it must be set by cropImage before that result arrives.
     */
    var cropOutputUri: Uri? = null

    /**
     * Created in onCreate. pickImage dereferences its permission answer with !!, so it must exist
     * before any image tap.
     */
    var mPermissionHelper: PermissionHelper? = null
    var profileImage: RoundedImageView? = null
    /**
     * The file ImageCompressor returned most recently. It is the one measured, renamed and sent by
     * the upload in compressAndUpload.
     */
    private var pickedFile: File? = null
    /**
     * Assigned in onCreate before any listener is registered, so the update checks in onClick can
     * use it without a null check.
     */
    lateinit var mVal: FormValidator
    /**
     * Shared by the dark-mode picker and the permission-denied dialog: whichever is built last
     * replaces the reference. The dark-mode radio listener and onDestroy dismiss whatever it
     * holds.
     */
    var alertDialog: AlertDialog? = null
    private var phoneNumber: String? = null
    private var mAnalytics: FirebaseAnalytics? = null
    /**
     * Means "the other-options section is collapsed, so the next tap expands it". bindUserData
     * sets it to true while hiding llOthers, the cvViewLess handler shows the section while it is
     * true, and every tap flips it.
     */
    var othersExpanded: Boolean = true
    /**
     * The profile-details dialog. showConfirmDialog builds a new one on each call after dismissing
     * an open one, and onDestroy dismisses it.
     */
    var confirmDialog: Dialog? = null
    /**
     * Set to this at the start of onCreate, before any setOnClickListener(selfRef) call; a null
     * value there would register no listener.
     */
    var selfRef: EditProfileActivityKot? = null
    var emailChanged: Boolean = false
    /**
     * Set when the confirm dialog's change row hands off to the phone field. A later result for
     * request 8751 clears it and reopens the dialog with the new number.
     */
    var pendingConfirm: Boolean = false
    /**
     * The time of the last accepted update tap, used to ignore repeat taps that come within 1000
     * ms.
     */
    private var lastClickTime: Long = 0L
    /**
     * uiHandler runs progressRunnable 3 s after an upload is sent, and timeoutHandler runs
     * timeoutRunnable after 10 s. Both use the main looper, and onDestroy removes every callback
     * on both so neither runs after the screen is gone.
     */
    var uiHandler: Handler? = null
    var progressRunnable: Runnable? = null
    var timeoutHandler: Handler? = null
    var timeoutRunnable: Runnable? = null
    /**
     * Assigned in onStart. It is read by the phone field's click listener and for request code 100
     * results, both of which come after onStart; any earlier read throws because the property is
     * lateinit.
     */
    private lateinit var truecallerSDK: TruecallerSDK
    var tempRunnable: Runnable? = null
    var nameView: TextView? = null
    private var changePasswordView: TextView? = null
    /**
     * Default preferences hold catId, catName, the launch and visit counters and the selected
     * language. The three named files are opened in onCreate, and logout or restartApp change
     * them.
     */
    var defaultPrefs: SharedPreferences? = null
    private var userLevelPrefs: SharedPreferences? = null
    private var streakPrefs: SharedPreferences? = null
    private var appRaterPrefs: SharedPreferences? = null
    /**
     * Read once in onCreate from catId and catName, defaulting to "0". They are sent with the
     * upgrade tap, and catName decides whether the name prompt appears.
     */
    private var categoryId: String? = null
    private var categoryName: String? = null
    var hideRunnable: Runnable? = null
    var userCacheManager: UserCacheManager? = null

    /**
     * Created lazily by the viewModels delegate on first access.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * Reacts to the "user_data_updated" action only when the intent carries phone_number. It
     * stores the number in phoneNumber, which bindUserData and showConfirmDialog use in place of
     * the cached contact number, and shows it in the phone field. onCreate and onDestroy register
     * and remove it through the same API-level branch.
     */
    private val userDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("phone_number")) {
                this@EditProfileActivityKot.phoneNumber = intent.getStringExtra("phone_number")
                binding.etPhone.setText(
                    phoneNumber
                )
            }
        }
    }

    /**
     * Casts on every access, so a createBinding that returns any other binding type fails here
     * with a ClassCastException.
     */
    val binding: EditProfileBinding
        get() = requireBinding() as EditProfileBinding

    constructor() : super()

    /**
     * Order matters here. Preferences, handlers and the directly looked-up views (profileImage,
     * nameView, changePasswordView) must exist before bindUserData reads them. The text watchers
     * are attached after bindUserData, so its setText calls don't run the length checks. The
     * receiver is registered last, and onDestroy removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.binding.root)
        this.selfRef = this
        UserCacheManager(this).also {
            this.userCacheManager = it
            this.userData = it.getUserData()
        }
        CommonUtil.setupWindow(this)
        this.binding.toolbar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.screen_bg_white))
        this.mVal = FormValidator(this)
        this.mAnalytics = FirebaseAnalytics.getInstance(this)
        this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        this.userLevelPrefs = getSharedPreferences("user_level", Context.MODE_PRIVATE)
        this.streakPrefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
        this.appRaterPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE)
        // With a non-null default, a missing key yields "0" rather than null, which the later
        // contains and equals checks rely on.
        this.categoryId = this.defaultPrefs?.getString("catId", "0")
        this.categoryName = this.defaultPrefs?.getString("catName", "0")
        // The check further on compares the value read here, before the increment. With the -1
        // default, the first open reads -1 and stores 0, the second reads 0 and stores 1, and the
        // third reads 1 and shows the dialog; the next showing is when 10 is read, on the twelfth
        // open.
        val launchCount: Long? = this.defaultPrefs?.getLong("editProfileLaunchCount", -1L)
        // newLaunchCount is null only when defaultPrefs is null, and then nothing is stored.
        val newLaunchCount = if (launchCount != null) launchCount + 1L else launchCount
        if (newLaunchCount != null) {
            this.defaultPrefs?.edit()?.putLong("editProfileLaunchCount", newLaunchCount)?.apply()
        }
        // Both handlers post to the main looper, so the runnables below may touch views and
        // dialogs directly.
        this.uiHandler = Handler(Looper.getMainLooper())
        this.timeoutHandler = Handler(Looper.getMainLooper())
        // Posted 3 s after an upload request is sent, so the progress dialog is shown again for a
        // slow upload.
        this.progressRunnable = Runnable {
            ProgressDialogHelper.show(this@EditProfileActivityKot)
        }
        this.tempRunnable = Runnable {
            Toast.makeText(
                this@EditProfileActivityKot,
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
        this.hideRunnable = Runnable {
            ProgressDialogHelper.dismiss()
        }
        // Posted 10 s after an upload request is sent. If the callbacks are not removed before
        // then, it closes the progress dialog and shows a generic failure toast.
        this.timeoutRunnable = Runnable {
            ProgressDialogHelper.dismiss()
            Toast.makeText(
                this@EditProfileActivityKot,
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
        UserCacheManager(this).also {
            this.userCacheManager = it
            this.userData = it.getUserData()
        }
        this.mPermissionHelper = PermissionHelper(this)
        // These views come from the content view by id, separately from the binding. The !! throws
        // at once if the layout lacks any of them.
        val ivBackButton = findViewById<ImageView>(R.id.ivBackButton)!!
        val ivAddImage = findViewById<ImageView>(R.id.ivAddImage)!!
        val ivInfo = findViewById<ImageView>(R.id.ivInfo)!!
        val tvHeading = findViewById<TextView>(R.id.tvTitle)!!
        tvHeading.setText(R.string.edit_profile)
        tvHeading.gravity = Gravity.START
        this.profileImage = findViewById<RoundedImageView>(R.id.ivProfilePic)
        val ivDone = findViewById<ImageView>(R.id.ivDone)!!
        this.nameView = findViewById<TextView>(R.id.tvName)
        this.changePasswordView = findViewById<TextView>(R.id.tvChangePassword)
        val tvJoinLeave = findViewById<TextView>(R.id.tvJoinLeave)!!
        // The same filter goes on the five free-text fields. The phone field is left out because
        // it takes no typed input.
        val inputFilters = arrayOf<InputFilter>(InputFilters.textFilter)
        binding.etAboutMe.setFilters(inputFilters)
        binding.etDesignation.setFilters(inputFilters)
        binding.etInstitution.setFilters(inputFilters)
        binding.etCity.setFilters(inputFilters)
        binding.etEmail.setFilters(inputFilters)

        // Every view registered with selfRef is handled in onClick by id, so a new clickable view
        // needs both a listener here and a branch there.
        binding.tvLocateMe.setOnClickListener(selfRef)
        ivInfo.setOnClickListener(selfRef)
        binding.otherOptionNewExtra.tvUpgradeToInfinity.setOnClickListener(selfRef)
        ivBackButton.setVisibility(View.VISIBLE)
        ivBackButton.setOnClickListener(selfRef)
        ivAddImage.setOnClickListener(selfRef)
        this.profileImage?.setOnClickListener(selfRef)
        binding.btnUpdate.setOnClickListener(selfRef)
        ivDone.setOnClickListener(selfRef)
        tvJoinLeave.setOnClickListener(selfRef)
        // Fills the form from the cache. It runs before the watchers below are attached, so
        // filling the fields shows no validation errors.
        bindUserData()
        if (this.defaultPrefs!!.getBoolean("firstTymVisit", false)) {
            this.defaultPrefs!!.edit().putBoolean("firstTymVisit", true).apply()
        }
        val userData = this.userData
        val clButton = binding.otherOptionNewExtra.tvUpgradeToInfinity
        // The upgrade entry is hidden only when a cached user exists and is subscribed; when no
        // user is cached it stays visible.
        clButton.setVisibility(if (userData != null && userData.isInfinitySubscribed()) View.GONE else View.VISIBLE)
        val mNoOpTextWatcher = NoOpTextWatcher()
        binding.etEmail.addTextChangedListener(mNoOpTextWatcher)
        // The four watchers share one rule: an empty field, or a length outside its range, hides
        // btnUpdate and sets that field's error, and any other length shows the button and clears
        // the error. Each watcher looks only at its own field, so a valid edit in one field can
        // show the button while another field is still invalid; onClick checks everything again.
        // For about, 9 characters gives the minimum error, 10 to 300 are accepted, and 301 gives
        // the maximum error.
        val textWatcherName = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldAbout.setError("Tell us about yourself")
                } else if (editable.length < 10) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldAbout.setError("Enter atleast 10 character")
                } else if (editable.length > 300) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldAbout.setError("Maximum 300 characters are allowed")
                } else {
                    binding.btnUpdate.visibility = View.VISIBLE
                    binding.btnUpdate.setTextColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.white))
                    binding.btnUpdate.setBackgroundColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white))
                    binding.filledTextFieldAbout.setError(null)
                    binding.filledTextFieldAbout.setErrorEnabled(false)
                }
            }
        }
        binding.etAboutMe.addTextChangedListener(textWatcherName)
        val textWatcherDesignation = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Designation is accepted at 2 to 50 characters; 1 character gives the minimum error.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldDesignation.setError("Enter your designation")
                } else if (editable.length < 2) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldDesignation.setError("Enter atleast 2 character")
                } else if (editable.length > 50) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldDesignation.setError("Maximum 50 characters are allowed")
                } else {
                    binding.btnUpdate.visibility = View.VISIBLE
                    binding.btnUpdate.setTextColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.white))
                    binding.btnUpdate.setBackgroundColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white))
                    binding.filledTextFieldDesignation.setError(null)
                    binding.filledTextFieldDesignation.setErrorEnabled(false)
                }
            }
        }
        binding.etDesignation.addTextChangedListener(textWatcherDesignation)
        val textWatcherInstitution = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Institution needs 3 to 50 characters here, while the check in onClick accepts 2.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldInstituion.setError("Enter your Institution/School name")
                } else if (editable.length < 3) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldInstituion.setError("Enter atleast 3 character")
                } else if (editable.length > 50) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldInstituion.setError("Maximum 50 characters are allowed")
                } else {
                    binding.btnUpdate.visibility = View.VISIBLE
                    binding.btnUpdate.setTextColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.white))
                    binding.btnUpdate.setBackgroundColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white))
                    binding.filledTextFieldInstituion.setError(null)
                    binding.filledTextFieldInstituion.setErrorEnabled(false)
                }
            }
        }
        binding.etInstitution.addTextChangedListener(textWatcherInstitution)
        val textWatcherCity = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // City is accepted at 3 to 50 characters, the same minimum the update check in onClick
            // uses.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldCity.setError("Enter a valid city name")
                } else if (editable.length < 3) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldCity.setError("Enter atleast 3 character")
                } else if (editable.length > 50) {
                    binding.btnUpdate.visibility = View.GONE
                    binding.filledTextFieldCity.setError("Maximum 50 characters are allowed")
                } else {
                    binding.btnUpdate.visibility = View.VISIBLE
                    binding.btnUpdate.setTextColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.white))
                    binding.btnUpdate.setBackgroundColor(ContextCompat.getColor(this@EditProfileActivityKot, R.color.blue_white))
                    binding.filledTextFieldCity.setError(null)
                    binding.filledTextFieldCity.setErrorEnabled(false)
                }
            }
        }
        binding.etCity.addTextChangedListener(textWatcherCity)

        // These four entries sit inside the nested other-options layout. Their ids reach the same
        // onClick dispatch as the top-level views.
        binding.otherOptionNewExtra.tvChangePassword.setOnClickListener(selfRef)
        binding.otherOptionNewExtra.tvChangeLanguage.setOnClickListener(selfRef)
        binding.otherOptionNewExtra.tvLogout.setOnClickListener(selfRef)
        binding.otherOptionNewExtra.tvDarkMode.setOnClickListener(selfRef)
        // The confirmation dialog is shown on the first and the tenth visit
        if (launchCount != null && launchCount == 1L || launchCount != null && launchCount == 10L) {
            showConfirmDialog()
        }
        // On API 33 and above the receiver is registered on the context as not exported, and below
        // that on LocalBroadcastManager. A sender of "user_data_updated" must use the matching
        // mechanism for the device's API level, or this receiver never sees it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                this.userDataReceiver,
                IntentFilter("user_data_updated"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(this.userDataReceiver, IntentFilter("user_data_updated"))
        }
        // When othersExpanded is true the section is shown with the "view less" label and an up
        // arrow; otherwise it is hidden with the "more options" label and a down arrow. The flag
        // flips after each tap.
        binding.cvViewLess.setOnClickListener { v: View ->
            if (othersExpanded) {
                binding.llOthers.setVisibility(View.VISIBLE)
                binding.tvViewLess.setText(getString(R.string.view_less2))
                binding.tvViewLess.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                )
            } else {
                binding.llOthers.setVisibility(View.GONE)
                binding.tvViewLess.setText(getString(R.string.view_more_options))
                binding.tvViewLess.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0
                )
            }
            othersExpanded = ! othersExpanded
        }

        // The prompt needs a cached user and a stored editProfileVisit of 1, the default. It then
        // stores 2, so the prompt appears at most once per install or until that key is reset.
        if (this.userData != null && this.defaultPrefs!!.getInt("editProfileVisit", 1) == 1) {
            val categoryNamae = this.categoryName
            // Case-sensitive checks: any category name containing "Class", or exactly "LKG" or
            // "UKG", opens the prompt. For example, "Class 8" qualifies and "class 8" does not.
            if (categoryNamae!!.contains("Class", false) || this.categoryName.equals("LKG", false) || this.categoryName.equals(
                    "UKG", false
                )
            ) {
                this.defaultPrefs!!.edit().putInt("editProfileVisit", 2).apply()
                // The bottom sheet's binding is built by hand. Each required child is looked up by
                // id, and a missing one throws a NullPointerException naming the resource.
                val changeNameSheet =
                    BottomSheetDialog(this@EditProfileActivityKot)
                val popupView = layoutInflater.inflate(R.layout.bsd_change_name_popup, null, false)
                val cancelConfirm = ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.cancelConfirm)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.cancelConfirm))
                val etProfileName = ViewBindings.findChildViewById<TextInputEditText>(popupView, R.id.etProfileName)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.etProfileName))
                val ivIcon = ViewBindings.findChildViewById<ImageView>(popupView, R.id.ivIcon)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.ivIcon))
                val profileName = ViewBindings.findChildViewById<TextInputLayout>(popupView, R.id.profileName)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.profileName))
                val studentParent = ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.studentParent)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.studentParent))
                val tv1 = ViewBindings.findChildViewById<TextView>(popupView, R.id.tv1)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.tv1))
                val tv3 = ViewBindings.findChildViewById<TextView>(popupView, R.id.tv3)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.tv3))
                val tvCancel = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvCancel)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.tvCancel))
                val tvConfirm = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvConfirm)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.tvConfirm))
                val tvParent = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvParent)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.tvParent))
                val tvStudent = ViewBindings.findChildViewById<TextView>(popupView, R.id.tvStudent)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(R.id.tvStudent))
                val popupRoot = popupView as ConstraintLayout
                val popupBinding = BsdChangeNamePopupBinding(
                    popupRoot, cancelConfirm, etProfileName, ivIcon, profileName, studentParent,
                    tv1, tv3, tvCancel, tvConfirm, tvParent, tvStudent
                )
                changeNameSheet.setContentView(popupRoot)
                profileName.setVisibility(View.GONE)
                tv3.setVisibility(View.GONE)
                // Not cancelable, so the sheet closes only through the student, confirm or cancel
                // actions.
                changeNameSheet.setCancelable(false)
                // The prompt is skipped when no cached user exists, so userData is non-null here
                // while bindUserData's null handling finishes the screen.
                val userName =
                    this.userData!!.getName()
                // The cached name is trimmed for display, so a name stored with surrounding spaces
                // appears without them inside the quotes.
                tv1.setText("Is '" + userName.trim() + "' the name of student or parent?")
                // "Student" keeps the current name and just closes the sheet.
                tvStudent.setOnClickListener({ v: View? ->
                    changeNameSheet.dismiss()
                })
                // "Parent" swaps the question for the name entry field and the third text view, in
                // place, in the same sheet.
                tvParent.setOnClickListener({ view: View? ->
                    popupBinding.tv1.setText("Please enter 'dear parent' if this name is of parent")
                    popupBinding.studentParent.setVisibility(View.GONE)
                    popupBinding.profileName.setVisibility(View.VISIBLE)
                    popupBinding.tv3.setVisibility(View.VISIBLE)
                })
                // An empty entry shows a toast and keeps the sheet open. A non-empty one only
                // replaces nameView's text; it reaches the server when the update button is
                // pressed, because onClick reads the name from nameView.
                tvConfirm.setOnClickListener({ view: View? ->
                    if (TextUtils.isEmpty(popupBinding.etProfileName.getText())) {
                        Toast.makeText(
                            this@EditProfileActivityKot,
                            "Cannot be empty",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        nameView?.setText(popupBinding.etProfileName.getText())
                        changeNameSheet.dismiss()
                    }
                })
                tvCancel.setOnClickListener({ view: View? ->
                    changeNameSheet.dismiss()
                })
                changeNameSheet.show()
            }
        }
    }

    /**
     * Reloads userData from the cache on each call, then fills the name, exam, text fields, phone,
     * photo and email and sets the password label. With no cached user it sets up the options
     * section and then stops behind a dialog that finishes the screen.
     */
    fun bindUserData() {
        userData = userCacheManager!!.getUserData()
        // A verified phone starts with the other-options section collapsed; an unverified one, or
        // a missing user, starts with it expanded. othersExpanded is set to match, so the next
        // toggle tap does the opposite.
        if (this.userData != null && this.userData!!.isPhoneVerified()) {
            othersExpanded = true
            val infoLayout = binding.llOthers
            infoLayout.setVisibility(View.GONE)
            binding.tvViewLess.setText(
                (this.getString(R.string.view_more_options))
            )
            binding.tvViewLess.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_down, 0
            )
        } else {
            othersExpanded = false
            val infoLayout = binding.llOthers
            infoLayout.setVisibility(View.VISIBLE)
            binding.tvViewLess.setText(
                (this.getString(R.string.view_less2))
            )
            binding.tvViewLess.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrow_up_blue, 0
            )
        }
        // This check comes after the section toggle, so the options layout has already been set up
        // when the screen is closed for a missing user.
        if (this.userData == null) {
            InfoDialog(this@EditProfileActivityKot).show(
                null,
                getString(R.string.something_went_wrong),
                getString(R.string.okay),
                false,
                { finish() }
            )
            return
        }
        // The name view is filled only when the cached name is non-empty. It is disabled once
        // pref_has_opened_edit_profile is true; the !! on the preference result throws if
        // defaultPrefs is null.
        if (!TextUtils.isEmpty(this.userData!!.getName())) {
            if (nameView != null) {
                nameView!!.setText(this.userData?.getName())
            }
            if (nameView != null) {
                nameView!!.setEnabled(
                    !(this.defaultPrefs?.getBoolean(
                        "pref_has_opened_edit_profile",
                        false
                    ))!!
                )
            }
        }
        // The exam field shows the stored category name. A name containing "Class" switches the
        // join or leave label to the change-class text; otherwise it shows change-exam.
        val categoryName: String? = this.defaultPrefs?.getString("catName", "0")
        binding.etExam.setText(categoryName)
        if (!TextUtils.isEmpty(categoryName) && categoryName != null && categoryName.contains("Class", false)) {
            binding.tvJoinLeave.setText(R.string.change_class)
        } else {
            binding.tvJoinLeave.setText(R.string.change_exam)
        }
        // About, designation and institution are filled only when non-null, so an empty string
        // still replaces the field's text. City needs non-empty text and then hides the locate-me
        // link, because a city is already known.
        if (this.userData?.getAboutMe() != null) {
            binding.etAboutMe.setText(this.userData?.getAboutMe())
        }
        if (this.userData?.getDesignation() != null) {
            binding.etDesignation.setText(this.userData?.getDesignation())
        }
        if (this.userData?.getInstitution() != null) {
            binding.etInstitution.setText(this.userData?.getInstitution())
        }
        if (!TextUtils.isEmpty(this.userData?.getCity())) {
            binding.etCity.setText(this.userData?.getCity())
            binding.tvLocateMe.setVisibility(View.GONE)
        }
        // With a country code the number is shown as code, a dash, then the contact number; for
        // example "44" and "7700900123" give "44-7700900123". String concatenation turns a null
        // contact number into the text "null".
        var dial_code: String? = ""
        if (!TextUtils.isEmpty(this.userData?.getCountryCode())) {
            dial_code = "" + this.userData?.getCountryCode() + '-'
        }
        val fullPhoneNum = dial_code + this.userData?.getContactNumber()
        // A number from the broadcast or from a request 8751 result takes precedence over the
        // cached one and hides therOptionParent. The cached form is shown only when no such number
        // is held.
        if (TextUtils.isEmpty(this.phoneNumber)) {
            binding.etPhone.setText(fullPhoneNum)
            binding.therOptionParent.setVisibility(View.VISIBLE)
        } else {
            binding.therOptionParent.setVisibility(View.GONE)
            binding.etPhone.setText(this.phoneNumber)
        }
        // TYPE_NULL keeps the soft keyboard from opening. The number changes only through the
        // Truecaller flow started on tap.
        binding.etPhone.setInputType(InputType.TYPE_NULL)
        // A tap starts the Truecaller profile request only when the SDK reports itself usable;
        // otherwise the tap does nothing.
        binding.etPhone.setOnClickListener({ v: View? ->
            if (truecallerSDK.isUsable()) {
                truecallerSDK.getUserProfile(this@EditProfileActivityKot)
            }
        })
        // The image URL is switched from http to https before loading. Picasso shows the
        // placeholder until the download completes and crops the picture to a circle.
        if (!TextUtils.isEmpty(this.userData?.getUserImage())) {
            val video = Picasso.get()
                .load(this.userData?.getUserImage()?.replace("http:", "https:"))
            video.placeholder(R.mipmap.user_icon_placeholder)
            video.transform(CircleTransform())
            video.into(this.profileImage, null)
        }
        // A verified email is shown and then locked: the field is disabled, unfocusable and given
        // no key listener. The click toast is attached as well.
        if (!TextUtils.isEmpty(this.userData?.getEmail())) {
            binding.etEmail.setText(this.userData?.getEmail())
            if (this.userData?.isEmailVerified() == true) {
                binding.etEmail.setOnClickListener({ view: View ->
                    Toast.makeText(
                        this@EditProfileActivityKot,
                        "Verified email cannot be changed",
                        Toast.LENGTH_SHORT
                    ).show()
                })
            }
        }
        if (this.userData != null && this.userData!!.isEmailVerified()) {
            binding.etEmail.setEnabled(false)
            binding.etEmail.setFocusable(false)
            binding.etEmail.setClickable(false)
            binding.etEmail.setKeyListener(null)
        }
        // With a true "focus" extra, the keyboard and focus go to the first empty field among
        // about, designation and institution, in that order. If all three are filled, nothing is
        // focused.
        if (getIntent().extras != null) {
            val extras = getIntent().extras
            if (extras != null && extras.containsKey("focus")) {
                if (getIntent().extras?.getBoolean("focus", false) == true) {
                    if (TextUtils.isEmpty(this.userData?.getAboutMe())) {
                        CommonUtil.showKeyboard(this, binding.etAboutMe)
                        binding.etAboutMe.requestFocus()
                    } else if (TextUtils.isEmpty(this.userData?.getDesignation())) {
                        CommonUtil.showKeyboard(this, binding.etDesignation)
                        binding.etDesignation.requestFocus()
                    } else if (TextUtils.isEmpty(this.userData?.getInstitution())) {
                        CommonUtil.showKeyboard(this, binding.etInstitution)
                        binding.etInstitution.requestFocus()
                    }
                }
            }
        }
        // The label reflects whether a password exists, matching the branch the tvChangePassword
        // tap takes.
        if (this.userData != null && this.userData!!.isPasswordSet()) {
            changePasswordView?.setText(R.string.change_password)
        } else {
            changePasswordView?.setText(R.string.set_password)
        }
    }

    /**
     * Routes each registered tap by view id. tvChangeImage and a few other ids are listed even
     * though onCreate registers no listener for them.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            // Without a connection it shows the no-internet alert and stops. Otherwise it opens
            // the payment screen with the stored category, a course id of "0" and the membership
            // ad text.
            R.id.tvUpgradeToInfinity -> {
                if (!CommonUtil.isNetworkConnected(this)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(this)
                    return
                }
                val bundle = Bundle()
                bundle.putString("catId", categoryId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("ad_text", getString(R.string.valmerix_infinity_member))
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.ivInfo -> {
                InfoDialog(this).show("Important"
                    ,
                    "Your message goes here",
                    getString(R.string.okay),
                    false,
                    {})
            }
            R.id.tvChangePassword -> {
                mAnalytics?.logEvent("MyProfile_Edit_change_password", null)
                // Users with a password go to the change-password screen, and all others,
                // including when no user is cached, go to the set-password screen.
                if (userData != null && userData!!.isPasswordSet()) {
                    this.startActivity(
                        Intent(
                            this,
                            ChangePasswordActivity::class.java
                        )
                    )
                } else {
                    this.startActivity(
                        Intent(
                            this,
                            SetPasswordActivity::class.java
                        )
                    )
                }
            }
            R.id.ivBackButton -> this.finish()
            R.id.ivAddImage, R.id.ivProfilePic, R.id.tvChangeImage -> this.pickImage()
            // Taps within 1000 ms of the last accepted one are ignored. For example, taps at t,
            // t+600 and t+1200 ms run the update for the first and third only.
            R.id.ivDone, R.id.btnUpdate -> {
                val clickTime = System.currentTimeMillis()
                if (clickTime - lastClickTime > 1000L) {
                    lastClickTime = clickTime
                    mAnalytics?.logEvent("MyProfile_Edit_update_btn", null)
                    val name = (nameView?.text).toString().trim { it <= ' ' }
                    val phoneNum = binding.etPhone.getText().toString().trim { it <= ' ' }
                    // The email is sent as an empty string when the cached user's email is
                    // verified, since that field is locked.
                    val email =
                        if (userData == null || !userData!!.isEmailVerified()) binding.etEmail.text.toString()
                            .trim { it <= ' ' } else ""
                    about = binding.etAboutMe.getText().toString().trim { it <= ' ' }
                    institution = binding.etInstitution.getText().toString().trim { it <= ' ' }
                    designation = binding.etDesignation.getText().toString().trim { it <= ' ' }
                    city = binding.etCity.getText().toString().trim { it <= ' ' }
                    phoneInput = binding.etPhone.getText().toString().trim { it <= ' ' }
                    // This chain only puts an error on the first failing field and does not stop
                    // the update. The phone, minimum-length and email checks that follow decide
                    // whether updateProfile runs.
                    if (!TextUtils.isEmpty(phoneInput) && !Pattern.compile(Patterns.PHONE.toString())
                            .matcher(phoneInput.toString()).matches()
                    ) {
                        binding.filledTextFieldPhone.setError("Enter your valid mobile number")
                    } else if (TextUtils.isEmpty(about)) {
                        binding.filledTextFieldAbout.setError("Tell us about yourself")
                    } else if (TextUtils.isEmpty(institution)) {
                        binding.filledTextFieldInstituion.setError("Enter your Institution/School name")
                    } else if (designation!!.isEmpty()) {
                        binding.filledTextFieldDesignation.setError("Enter your designation")
                    } else if (city!!.isEmpty()) {
                        binding.filledTextFieldCity.setError("Enter a valid city name")
                    }
                    val phoneField = binding.etPhone
                    val phoneText = phoneField.getText().toString().trim { it <= ' ' }
                    // Unless FormValidator flags the phone field, an empty phone passes and a
                    // non-empty one must fully match Patterns.PHONE. Any failure returns without a
                    // message, apart from the error set just above.
                    val isPhoneValid = if (!FormValidator.hasInvalidInput(phoneField)) {
                        if (!TextUtils.isEmpty(phoneText)) {
                            Pattern.compile(Patterns.PHONE.toString()).matcher(phoneText).matches()
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    if (!isPhoneValid) return
                    // These minimums are 10 for about, 2 each for institution and designation,
                    // and 3 for city. Any failure silently stops the update.
                    if (!mVal.hasMinLength(10, about.toString())) return
                    if (!mVal.hasMinLength(2, institution.toString())) return
                    if (!mVal.hasMinLength(2, designation.toString())) return
                    if (!mVal.hasMinLength(3, city.toString())) return
                    // Only a passing email check sends the request, with sendNotification true.
                    // The confirm dialog's path passes false instead.
                    if (mVal.isValidEmail(binding.etEmail)) {
                        Log.d("EditProfileActivityKot", "updateProfile: .......")
                        this.updateProfile(name, phoneNum, email, true)
                    }
                }
            }
            R.id.tvJoinLeave -> this.startActivity(
                Intent(
                    this,
                    LeaveCategoryActivity::class.java
                )
            )
            // Swaps the link for a spinner and asks the location service for the device's location
            // by IP, with the token. The request runs on the IO scheduler, and LocateMeObserver
            // receives the outcome on the main thread.
            R.id.tvLocateMe -> {
                binding.pbLocateMe.show()
                binding.tvLocateMe.setVisibility(View.GONE)
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(userCacheManager?.getToken(), "token")
                val params = CommonParams(builder)
                RestClient.getLocationService().getLocationFromIp(params.getMap())
                    .subscribeOn(
                        io.reactivex.rxjava3.schedulers.Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        LocateMeObserver(this)
                    )
            }
            // languageSelected starts null and only the radio group's change listener sets it.
            // Because the listener is attached after the current language is pre-checked, pressing
            // change without tapping a radio button shows the "select one language" toast.
            R.id.tvChangeLanguage -> {
                var languageSelected: String? = null
                mAnalytics?.logEvent("MyProfile_Edit_change_language", null)
                val dialogView: View = getLayoutInflater().inflate(
                    R.layout.dialog_choose_language, null, false
                )
                val cancelChLBtn = ViewBindings.findChildViewById<TextView>(dialogView, R.id.cancelChLBtn)
                    ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.cancelChLBtn))
                val changeLanguageBtn = ViewBindings.findChildViewById<TextView>(dialogView, R.id.changeLanguageBtn)
                    ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.changeLanguageBtn))
                val rbEnglish = ViewBindings.findChildViewById<MaterialRadioButton>(dialogView, R.id.rbEnglish)
                    ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.rbEnglish))
                val rbHindi = ViewBindings.findChildViewById<MaterialRadioButton>(dialogView, R.id.rbHindi)
                    ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.rbHindi))
                // The inflated root itself must be a RadioGroup; a different root type throws a
                // ClassCastException here.
                val rgLanguage = dialogView as RadioGroup
                ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvDialogTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvDialogTitle))
                val bottomSheetDialog =
                    BottomSheetDialog(
                        this,
                        R.style.AppBottomSheetDialogTheme2
                    )
                bottomSheetDialog.setContentView(rgLanguage)
                val appRaterPreferences = this.getSharedPreferences("apprater", Context.MODE_PRIVATE)
                val language = Locale.getDefault().language
                // The saved language defaults to the device language. Hindi is pre-checked when it
                // equals "hi" ignoring case, and English in every other case.
                if (PreferenceManager.getDefaultSharedPreferences(this)
                        .getString("Locale.Helper.Selected.Language", language).equals("hi", true)
                ) {
                    rbHindi.isChecked = true
                } else {
                    rbEnglish.isChecked = true
                }
                rgLanguage.setOnCheckedChangeListener { radioGroup, i ->
                    if (i == R.id.rbEnglish) {
                        languageSelected = "English"
                    } else {
                        languageSelected = "Hindi"
                    }
                }
                Log.d("EditProfileActivityKot", "onClick: ....." + languageSelected)
                cancelChLBtn.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                changeLanguageBtn.setOnClickListener {
                    // Stores "hi" for Hindi and "en" otherwise, then restarts the app so the new
                    // locale is applied from the launcher activity.
                    if (languageSelected != null) {
                        PreferenceManager.getDefaultSharedPreferences(this@EditProfileActivityKot).edit()
                            .putString(
                                "Locale.Helper.Selected.Language",
                                if (languageSelected == "Hindi") "hi" else "en"
                            ).apply()
                        bottomSheetDialog.dismiss()
                        restartApp()
                    } else {
                        Toast.makeText(
                            this,
                            "Please select one language",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                if (! this@EditProfileActivityKot.isFinishing()
                    && ! this@EditProfileActivityKot.isDestroyed()
                ) {
                    bottomSheetDialog.show()
                }
            }
            // The stored setting pre-checks one of system, light or dark, and an unknown or null
            // value leaves none checked. A new choice maps to the matching UiModeManager night
            // mode, with any other id meaning auto. It is applied only on API 31 and above; below
            // that the dialog just closes.
            R.id.tvDarkMode -> {
                mAnalytics!!.logEvent("sb_Night_Mode", null)
                val onboardingBinding = DialogDarkModeBinding.inflate(layoutInflater)
                val darkTheme =
                    CommonUtil.getDarkModeSetting(this)
                if (darkTheme != null) {
                    when (darkTheme) {
                        "dark_mode_system" ->
                            (onboardingBinding.rbSystem as RadioButton).setChecked(true)

                        "dark_mode_no" ->
                            (onboardingBinding.rbLight as RadioButton).setChecked(true)

                        "dark_mode_yes" ->
                            (onboardingBinding.rbDark as RadioButton).setChecked(true)
                    }
                }
                val uiManager = getSystemService("uimode") as UiModeManager
                (onboardingBinding.rgDarkMode as RadioGroup).setOnCheckedChangeListener { r, checkedId ->
                    val nightMode = when (checkedId) {
                        (onboardingBinding.rbDark as RadioButton).id -> UiModeManager.MODE_NIGHT_YES
                        (onboardingBinding.rbLight as RadioButton).id -> UiModeManager.MODE_NIGHT_NO
                        else -> UiModeManager.MODE_NIGHT_AUTO
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        uiManager.setApplicationNightMode(nightMode)
                    }
                    alertDialog?.dismiss()
                }
                val builder = AlertDialog.Builder(this)
                builder.setView(onboardingBinding.root as RadioGroup)
                alertDialog = builder.create()
                // Showing only happens while the activity is alive. Any exception from showing,
                // styling or logging is swallowed, so the picker may simply not appear.
                try {
                    if ((!this.isFinishing()) && (!this.isDestroyed())) {
                        alertDialog!!.show()
                        if (alertDialog!!.window != null) {
                            alertDialog!!.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
                        }
                        mAnalytics!!.logEvent("App_dark_mode_view", null)
                    }
                } catch (ignored: Exception) { }
            }
            // On the second button the sign-out request is queued with the device and connection
            // details, and local data is cleared right away, without waiting for the server's
            // answer.
            R.id.tvLogout -> {
                mAnalytics?.logEvent("MyProfile_Edit_logout", null)
                ConfirmDialog(this).show(null, getString(R.string.msg_logout),
                        getString(R.string.no),
                        getString(R.string.yes),
                        false,
                        object : ConfirmDialog.OnButtonClickListener {
                            override fun onSecondButtonClick() {
                                val mTelephonyMgr = getSystemService(
                                    "phone"
                                ) as TelephonyManager
                                val carrierName = mTelephonyMgr.networkOperatorName
                                val internetConnection = CommonUtil.getConnectionType(this@EditProfileActivityKot)
                                val builder = CommonParams.Builder()
                                builder.add(userCacheManager?.getToken(), "token")
                                builder.add("YOUR_API_KEY", "apiKey")
                                builder.add(defaultPrefs?.getString("AndroidAdvertiserId", ""), "androidId")
                                builder.add(Build.VERSION.RELEASE, "androidVersion")
                                builder.add("4.7.0_class2", "appVersion")
                                builder.add(carrierName, "carrierName")
                                builder.add(internetConnection, "connectionMode")
                                builder.add(Build.BRAND, "brand")
                                builder.add(Build.MODEL, "model")
                                builder.add(Build.MANUFACTURER, "manufacturer")
                                val params = CommonParams(builder)

                                RestClient.getApiService().signOut(params.getMap()).enqueue(
                                    SignOutResolver(this@EditProfileActivityKot, params.toString())
                                )

                                clearUserData()
                            }
                            override fun onFirstButtonClick() {}
                        })
            }
        }
    }

    /**
     * AlarmManager.cancel finds the alarm only if this PendingIntent matches the one used to
     * schedule it: a broadcast to EditProfileReminder with request code 0. Changing either side
     * breaks the cancel.
     */
    private fun cancelReminder() {
        val intent = Intent(this, EditProfileReminder::class.java)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        (getSystemService("alarm") as AlarmManager).cancel(pendingIntent)
    }

    /**
     * Request 101 is the image chooser from pickImage, 400 the crop from cropImage, and 8751 a
     * result carrying a phone number in its data. Request 100 is passed to the Truecaller SDK only
     * when it is usable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                try {
                    // A result with no data, or with the capture action, counts as a camera
                    // capture and uses cameraImageUri. Anything else uses the returned data URI; a
                    // null URI leads to a failure toast.
                    val isCamera: Boolean =
                        if (data != null) {
                            val action = data.action
                            action != null && action == "android.media.action.IMAGE_CAPTURE"
                        } else {
                            true
                        }
                    val selectedUri: Uri? = if (isCamera) {
                        this.cameraImageUri
                    } else if (data != null) {
                        data.data
                    } else {
                        null
                    }
                    this.pickedImageUri = selectedUri
                    if (selectedUri != null) {
                        // The third argument is the first button, so "Yes" means crop: the image
                        // is copied into MediaStore and a crop is started. "No" resolves the
                        // picked URI to a file path and uploads it uncropped.
                        ConfirmDialog(this@EditProfileActivityKot).
                                show(null,
                                        "Would you like to crop the selected image?"
                                            , "Yes"
                                            , "No"
                                            , false
                                            , object : ConfirmDialog.OnButtonClickListener {
                                        override fun onSecondButtonClick() {
                                            try {
                                                val imagePath = ImageFileUtil.getPath(
                                                    this@EditProfileActivityKot,
                                                    pickedImageUri!!
                                                )
                                                this@EditProfileActivityKot.compressAndUpload(File(imagePath))
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                Toast.makeText(
                                                    this@EditProfileActivityKot,
                                                    R.string.something_went_wrong,
                                                    Toast.LENGTH_LONG
                                                )
                                                    .show()
                                            }
                                        }
                                        override fun onFirstButtonClick() {
                                            try {
                                                // The copy gives the crop a MediaStore image with a
                                                // resolvable path. A failed copy returns null, the
                                                // !! throws, and the catch shows the failure toast.
                                                val galleryUri = copyImageToMediaStore(
                                                    this@EditProfileActivityKot,
                                                    this@EditProfileActivityKot.pickedImageUri!!
                                                )
                                                this@EditProfileActivityKot.cropImage(
                                                    ImageFileUtil.getPath(this@EditProfileActivityKot, galleryUri!!)
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                Toast.makeText(
                                                    this@EditProfileActivityKot,
                                                    R.string.something_went_wrong,
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        }
                                    })
                    } else {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else if (requestCode == 400) {
            // After a successful crop, the file written to cropOutputUri is uploaded. Any error is
            // only printed, so the user sees no message.
            if (resultCode == RESULT_OK) {
                try {
                    val imagePath = ImageFileUtil.getPath(this, cropOutputUri!!)
                    compressAndUpload(File(imagePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == 8751) {
            // The returned data URI's text becomes the phone number. When the confirm dialog
            // started this round trip, pendingConfirm is cleared and the dialog is rebuilt showing
            // the new number.
            if (resultCode == RESULT_OK) {
                if (data == null || data.data == null) {
                    return
                }
                phoneNumber = data.data.toString()
                binding.etPhone.setText(this.phoneNumber)
                if (this.pendingConfirm) {
                    this.pendingConfirm = false
                    this.showConfirmDialog()
                }
            }
        } else if (requestCode == 100 && truecallerSDK.isUsable()) {
            truecallerSDK.onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    /**
     * Any exception in the first block prints and returns, which skips the remaining steps and
     * leaves the screen open. Only a full run finishes the activity and restarts at the splash
     * screen. The order is notifications and social login, alarms and files, cached user,
     * preferences, provider tables, messaging token, then background work.
     */
    private fun clearUserData() {
        try {

        val date = Date(System.currentTimeMillis())
        val dateFormat = AppConstants.dateFormat
        val today = dateFormat.format(date)
        // The streak date falls back to today's formatted date, so parsing always has a value in
        // the same format.
        CommonUtil.cancelStreakNotification(
            this,
            dateFormat.parse(
                streakPrefs?.getString("streak_date",
                    today)
            )
        )
        (getSystemService("notification") as NotificationManager).cancelAll()
        // The Facebook session is logged out only when a current access token exists.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        cancelReminder()
        CommonUtil.cancelAlarms(this)
        CommonUtil.cancelNotificationAlarms(this)
        CommonUtil.clearCachedFiles(this)
        userCacheManager?.clear()
        this.streakPrefs?.edit()?.clear()?.apply()
        CommonUtil.clearUserPreferences(defaultPrefs!!, contentResolver)
        this.defaultPrefs?.edit()?.remove("SAVED_TO_MY_LIST")?.apply()
        this.defaultPrefs?.edit()?.remove("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP")?.apply()
        getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("phonenumber", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("user_level", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("weak_topic_test_caching", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("weak_topic_test_api_hit_date", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("is_new_testattempted", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("message_sent_pref", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("test_attempt_pref", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("question_view_pref", Context.MODE_PRIVATE).edit().clear().apply()
        getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE).edit().clear().apply()
        // Only launch_count is removed from the rater preferences; its other keys stay.
        getSharedPreferences("apprater", Context.MODE_PRIVATE)?.edit()?.remove("launch_count")?.apply()
        this.defaultPrefs!!.edit().remove("timerForFlashSale").apply()
        this.defaultPrefs!!.edit().remove("timerForLps").apply()
        this.defaultPrefs?.edit()?.remove("recentchapterIds")?.apply()
        this.defaultPrefs?.edit()?.remove("showappupdatenoti")?.apply()
        this.defaultPrefs?.edit()?.remove("recent5chapterNames")?.apply()
        this.defaultPrefs?.edit()?.remove("COUPON_DATA")?.apply()
        this.defaultPrefs?.edit()?.remove("number_already_verified")?.apply()
        this.defaultPrefs?.edit()?.remove("feature_list_learn")?.apply()
        this.defaultPrefs?.edit()?.remove(AppConstants.FEATURE_LIST)?.apply()
        this.defaultPrefs?.edit()?.remove("FEATURE_API_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("OFFLINE_NOTIFIACTION_API_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("GET_CAT_COURSE_FOR_USER_API_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("SAVESHAREDPREF_API_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("USER_LEVEL_DETAIL_API_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("IS_SEVEN_DAY_POP_SHOWN")?.apply()
        this.defaultPrefs?.edit()?.remove("GetUserAnalyticsCounts")?.apply()
        this.defaultPrefs?.edit()?.remove("GetCategoriesCoursesList_Pagination")?.apply()
        this.defaultPrefs!!.edit().remove("unlimited_access_count").apply()
        this.defaultPrefs!!.edit().remove("OPENED_QUESTION_DATA").apply()
        this.defaultPrefs!!.edit().remove("UNLIMITED_ACCESS_CLEAR").apply()
        this.defaultPrefs!!.edit().remove("UNLIMITED_ACCESS_DATE").apply()
        this.defaultPrefs!!.edit().remove("priceAfterEmoneyApply").apply()
        this.defaultPrefs!!.edit().remove("showingprice").apply()
        this.defaultPrefs!!.edit().remove("SignUpForStreak").apply()
        this.defaultPrefs!!.edit().remove("freeAttemptsForAi").apply()
        this.defaultPrefs?.edit()?.remove("EXAMNAME")?.apply()
        this.defaultPrefs?.edit()?.remove("EXAMDATE")?.apply()
        this.defaultPrefs?.edit()?.remove("EXAMIMAGE")?.apply()
        this.defaultPrefs?.edit()?.remove("SEVEN_DAY_CHALLENGE_LAST_APP_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("rating_count")?.apply()
        this.defaultPrefs?.edit()?.remove(AppConstants.FAVOURITE_DATE_3)?.apply()
        this.defaultPrefs?.edit()?.remove(AppConstants.FAVOURITE_DATE_7)?.apply()
        this.defaultPrefs?.edit()?.remove("beta_dialog_ttscount")?.apply()
        this.defaultPrefs?.edit()?.remove("update_app_check_hit")?.apply()
        this.defaultPrefs?.edit()?.remove("RECOMMENDED_CONTENT_API_CALL")?.apply()
        this.defaultPrefs?.edit()?.remove("is_new_testattempted")?.apply()
        this.defaultPrefs?.edit()?.remove("weak_topic_test_api_hit_date")?.apply()
        this.defaultPrefs?.edit()?.remove("weak_topic_test_caching")?.apply()
        this.defaultPrefs?.edit()?.remove("special_offer_iteration_question")?.apply()
        this.defaultPrefs?.edit()?.remove("first_time_discuss_open")?.apply()
        this.defaultPrefs?.edit()?.remove("ask_a_doubt")?.apply()
        this.defaultPrefs?.edit()?.remove("valid_coupon_code_discount")?.apply()
        this.defaultPrefs?.edit()?.remove("valid_coupon_code")?.apply()
        this.defaultPrefs?.edit()?.remove("CHECKDEVICE_API_CALL_DATE")?.apply()
        this.defaultPrefs?.edit()?.remove("payment_bundle_id")?.apply()
        this.defaultPrefs?.edit()?.remove("payu_date_fetched")?.apply()
        this.defaultPrefs?.edit()?.remove("special_offer_last_dialog")?.apply()
        this.defaultPrefs?.edit()?.remove("special_offer_iteration_TEST")?.apply()
        this.defaultPrefs?.edit()?.remove("special_offer_iteration_content")?.apply()
        this.defaultPrefs?.edit()?.remove("special_offer_iteration_DISCUSS")?.apply()
        this.defaultPrefs?.edit()?.remove("special_offer_iteration_question")?.apply()
        this.defaultPrefs?.edit()?.remove("notification_iteration_count_coupon")?.apply()
        this.defaultPrefs?.edit()?.remove(AppConstants.DATE_ITERATION)?.apply()
        this.defaultPrefs?.edit()?.remove("discuss_visit")?.apply()
        this.defaultPrefs?.edit()?.remove(AppConstants.DATE_DISCUSS)?.apply()
        this.defaultPrefs?.edit()?.remove("asner_this_question")?.apply()
        this.defaultPrefs?.edit()?.remove("reply_a_question")?.apply()
        this.defaultPrefs?.edit()?.remove("is_signup")?.apply()
        this.defaultPrefs?.edit()?.remove("user_coupon_code")?.apply()
        this.defaultPrefs?.edit()?.remove("banner_list_api_hit")?.apply()
        this.defaultPrefs?.edit()?.remove("dialog_rating_count")?.apply()
        this.defaultPrefs?.edit()?.remove("learn_5_star_rating")?.apply()
        this.defaultPrefs?.edit()?.remove("learn_page_rating")?.apply()
        this.defaultPrefs?.edit()?.remove("isRate5Count")?.apply()
        // These keys are written instead of removed, so after logout the count reads 0 and
        // new_account reads false rather than their defaults.
        this.defaultPrefs?.edit()?.putLong("enrolled_student_count", 0L)?.apply()
        this.defaultPrefs?.edit()?.remove("hadSubscription")?.apply()
        this.defaultPrefs?.edit()?.remove("dynamic_test_count")?.apply()
        this.defaultPrefs?.edit()?.remove("infinity_time_long")?.apply()
        this.defaultPrefs?.edit()?.remove("infinity_tIMER_show")?.apply()
        this.defaultPrefs?.edit()?.putBoolean("new_account", false)?.apply()
        this.defaultPrefs?.edit()?.remove("failed_status")?.apply()
        this.defaultPrefs?.edit()?.remove("recommended_tests")?.apply()
        this.defaultPrefs?.edit()?.remove("infinity_back_pressed")?.apply()
        this.defaultPrefs?.edit()?.remove("skip_test_instructions")?.apply()
        this.defaultPrefs?.edit()?.remove("catId")?.apply()
        this.defaultPrefs?.edit()?.remove("dynamic_test_alert")?.apply()
        this.defaultPrefs?.edit()?.remove("catName")?.apply()
        this.defaultPrefs?.edit()?.remove("initial_course_notification")?.apply()
        this.defaultPrefs?.edit()?.remove("banner_data")?.apply()
        this.defaultPrefs?.edit()?.remove("total_emoney")?.apply()
        this.defaultPrefs?.edit()?.remove("total_emoney_currency")?.apply()
        this.defaultPrefs?.edit()?.remove("progress_date")?.apply()
        this.defaultPrefs?.edit()?.remove("subscription_cached_data")?.apply()
        this.defaultPrefs?.edit()?.remove("subscription_cached_expiry_date")?.apply()
        this.defaultPrefs?.edit()?.remove("subscription_last_CatId")?.apply()
        this.defaultPrefs?.edit()?.remove("update_device_token_hit")?.apply()
        this.defaultPrefs?.edit()?.remove("user_activation_read_doc")?.apply()
        this.defaultPrefs?.edit()?.remove("user_activation_attempt_test")?.apply()
        this.defaultPrefs?.edit()?.remove("user_activation_watch_video")?.apply()
        this.defaultPrefs?.edit()?.remove("user_activation_dynamic_test")?.apply()
        this.defaultPrefs?.edit()?.remove("user_activation_explore_course")?.apply()
        this.defaultPrefs?.edit()?.remove("USER_ACTIVATION_COMPLETE_PROFILE")?.apply()
        this.defaultPrefs?.edit()?.remove("user_activation_course")?.apply()
        this.defaultPrefs?.edit()?.remove("partner_courses_available")?.apply()
        this.defaultPrefs?.edit()?.remove("pref_has_opened_edit_profile")?.apply()
        this.defaultPrefs?.edit()?.remove("one_tap_cancel_count")?.apply()
        this.defaultPrefs?.edit()?.remove("OPEN_SAVED")?.apply()
        this.defaultPrefs?.edit()?.remove("learningTime")?.apply()
        this.defaultPrefs?.edit()?.remove("CorrectAnswer")?.apply()
        this.defaultPrefs?.edit()?.remove("total_emoney_currency")?.apply()
        this.defaultPrefs?.edit()?.remove("user_currency_converter")?.apply()
        this.defaultPrefs?.edit()?.remove("converted_earn_emoney")?.apply()
        this.userLevelPrefs?.edit()?.clear()?.apply()
        CommonUtil.clearLocalData(this)
        // No selection is passed, so each delete asks its provider to remove every row at that
        // URI.
        contentResolver.delete(com.valmerix.sqlite.ActivityFeedContract.ActivityFeedOffline.contentUri, null, null)
        contentResolver.delete(com.valmerix.sqlite.ActivityFeedContract.TimelineQuestion.contentUri, null, null)
        contentResolver.delete(com.valmerix.sqlite.ActivityFeedContract.TimelineDocVideo.contentUri, null, null)
        contentResolver.delete(com.valmerix.sqlite.CourseContract.Courses.CONTENT_URI, null, null)
        contentResolver.delete(com.valmerix.sqlite.StreakContract.DailyStreaks.CONTENT_URI, null, null)
        contentResolver.delete(com.valmerix.sqlite.ContentPageContract.DiscussOffline.CONTENT_URI, null, null)
        // Deleting the messaging token stops pushes addressed to the old registration; a new token
        // is issued later on request.
        FirebaseMessaging.getInstance().deleteToken()
        this.mAnalytics?.logEvent("Splash_Screen_View", null)
        // Cancels the unique periodic work by its name, so a later sign-in must enqueue it again.
        WorkManager.getInstance(this).cancelUniqueWork("save_device_data_15min")

        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            finish()
            logoutToSplash()
        } catch (e: Exception) { }
    }
    /**
     * NEW_TASK with CLEAR_TASK starts the splash screen as the root of a fresh task, dropping
     * every screen of the signed-out session. NO_HISTORY keeps the splash out of the back stack
     * once left, and the "logout" extra tells it why it was opened.
     */
    private fun logoutToSplash() {
        try {
            val intent = Intent(this@EditProfileActivityKot, SplashActivity::class.java).
            putExtra("logout", true)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NO_HISTORY
            )
            finish()
            this@EditProfileActivityKot.startActivity(intent)
        } catch (e: java.lang.Exception) { }
    }
    /**
     * Without storage permission on API 23 and above it only asks and returns.
     * onRequestPermissionsResult calls pickImage again once every entry is granted.
     */
    private fun pickImage() {
        mAnalytics?.logEvent("MyProfileScr_displayPic_click", null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasPermission = this.mPermissionHelper?.hasStoragePermission()
            if (!hasPermission!!) {
                this.mPermissionHelper?.requestStoragePermission(0)
                return
            }
        }
        this.cameraImageUri = null
        // Without an external cache directory there is no output file, so camera intents carry no
        // output extra and the result must bring its data with it.
        val externalCacheDir = getExternalCacheDir()
        externalCacheDir?.let{
                this.cameraImageUri = Uri.fromFile(File(externalCacheDir.getPath(), "profile.png"))
        }
        val cameraIntents: MutableList<Intent> = ArrayList()
        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
        // Each camera activity gets its own explicit copy of the capture intent, with the output
        // file attached when one exists. These become extra entries in the chooser alongside the
        // gallery pick, and all of them return as request 101.
        for (res in packageManager.queryIntentActivities(captureIntent, 0)) {
            val packageName = res.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.setComponent(
                ComponentName(
                    packageName,
                    res.activityInfo.name
                )
            )
            intent.setPackage(packageName)
            this.cameraImageUri?.let {
                intent.putExtra("output", it)
            }
            cameraIntents.add(intent)
        }
        val photoIntent = Intent("android.intent.action.PICK")
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(
            Intent.createChooser(photoIntent
                , "Select Source")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())
            , 101
        )
    }

    /**
     * Starts the launcher activity with CLEAR_TOP and lowers the stored launch_count by 2 before
     * finishing. For example, 7 becomes 5, and a missing value becomes -2. commit writes the value
     * synchronously, so it is stored before the screen goes away.
     */
    fun restartApp() {
        val launchIntent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(launchIntent)
        }
        val launchCount = appRaterPrefs!!.getLong("launch_count", 0L) - 2
        appRaterPrefs!!.edit().putLong("launch_count", launchCount).commit()
        appRaterPrefs!!.getLong("launch_count", 0L)
        finish()
    }

    /**
     * The source file is shared through the app's FileProvider authority (package name plus
     * ".provider") with read and write grants. The crop app is asked to write into a new file in
     * the public Pictures directory. When no activity can crop, the thrown exception falls through
     * to uploading the picked image uncropped.
     */
    private fun cropImage(source: String) {
        try {
            val editPic = Intent("com.android.camera.action.CROP")
            val contentUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                File(source)
            )
            // ImageFileUtil.instance is created lazily on first use; the synchronized block guards
            // its creation.
            if (ImageFileUtil.instance == null) {
                synchronized(ImageFileUtil::class.java) {
                    ImageFileUtil.instance = ImageFileUtil(this)
                }
            }
            val fileUtil = ImageFileUtil.instance
            cropOutputUri = Uri.fromFile(
                fileUtil?.createImageFile(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES))
            )

            editPic.setDataAndType(contentUri, "image/*")
            editPic.putExtra("crop", "true")
            editPic.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            editPic.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            editPic.putExtra("return-data", true)
            editPic.putExtra("output", cropOutputUri)
            val list = this.packageManager.queryIntentActivities(editPic, 0)
            if (list.size == 0) {
                throw NullPointerException("No apps available for cropping")
            }
            startActivityForResult(
                Intent.createChooser(editPic, "Crop image using"), 400)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            try {
                val path = ImageFileUtil.getPath(this, pickedImageUri!!)
                compressAndUpload(File(path))
            } catch (e2: java.lang.Exception) {
                e2.printStackTrace()
            }
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            // An empty result counts as denied. On API 34 and above a two-entry result has its
            // first entry forced to granted before checking, so [DENIED, GRANTED] passes and
            // [GRANTED, DENIED] does not.
            val camera_available = grantResults.size >= 1 && run {
                // On Android 14+ a two-entry result has its first entry counted as granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && grantResults.size == 2) {
                    grantResults[0] = PackageManager.PERMISSION_GRANTED
                }
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            }
            if (camera_available) {
                this.pickImage()
            } else {
                // Any open dialog held in alertDialog is closed before the denial dialog replaces
                // it. Settings opens this app's details page, and the dialog is shown only while
                // the activity is alive.
                if (alertDialog != null && alertDialog!!.isShowing) {
                    alertDialog?.dismiss()
                }
                val builder = AlertDialog.Builder(this)
                builder.setIcon(R.drawable.ic_valmerix_50dp)
                builder.setTitle(R.string.valmerix)
                builder.setMessage("Permissions denied. Please grant permission for storage in setting")
                builder.setPositiveButton("Settings") { dialog, which ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                    startActivity(intent)
                }
                builder.setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
                alertDialog = builder.create()
                if (!isDestroyed && !isFinishing) {
                    alertDialog?.show()
                }
            }
        }
    }

    /**
     * Shows the progress dialog, then compresses the file to fit within 1000 by 1000 at quality 70
     * and uploads the result from onCompressed. A null file leaves the list empty, and then no
     * compression starts.
     */
    fun compressAndUpload(upFile: File?) {
        ProgressDialogHelper.show(this)
        val builder = ImageCompressor(this)
        builder.maxHeight = 1000.0f
        builder.maxWidth = 1000.0f
        builder.quality = 70
        val files = builder.files
        files.clear()
        if (upFile != null) {
            builder.files.add(upFile)
        }
        builder.listener = object : ImageCompressor.CompressListener {
            override fun onCompressed(files: ArrayList<File>?) {
                val file = files?.get(0)
                this@EditProfileActivityKot.pickedFile = file
                // The size is measured in whole kilobytes. A 3000 KB result is over 2048 and stops
                // with a toast; exactly 2048 KB is still uploaded.
                val size2 = (if (file != null) (file.length() / 1024).toString() else null).toString().toInt()
                val match = size2 > 2048
                if (match) {
                    Toast.makeText(this@EditProfileActivityKot, "The image size should be less than 2 MB to upload.", Toast.LENGTH_LONG).show()
                    return
                }
                val picFile = this@EditProfileActivityKot.pickedFile
                val originalName = picFile?.getName()
                // The upload name keeps only ASCII letters and digits, so "profile.png" is sent as
                // "profilepng".
                val originalFilenameWithoutSpecialChar =
                    if (originalName != null) Regex("[^a-zA-Z0-9]").replace(originalName, "") else null
                val uploadFile = this@EditProfileActivityKot.pickedFile
                val pic =
                    if (uploadFile != null) MultipartBody.Part.createFormData("file", originalFilenameWithoutSpecialChar, uploadFile.asRequestBody("image/*".toMediaTypeOrNull()))
                    else null

                val defId = MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY")
                val cacheManager = userCacheManager
                val token = if (cacheManager != null) MultipartBody.Part.createFormData("token",
                    cacheManager.getToken()
                ) else null

                // Both delayed runnables are posted just before the request is queued. onDestroy
                // removes them, so they can't run after the screen is gone.
                val progress = progressRunnable
                if (progress != null) {
                    uiHandler?.postDelayed(progress, 3000L)
                }
                val timeout = timeoutRunnable
                if (timeout != null) {
                    timeoutHandler?.postDelayed(timeout, 10000L)
                }

                val call = RestClient.getUploadService().updateProfilePic(pic, defId, token)
                // A text form of the request's token and key, handed to the resolver with the
                // call.
                val sb = StringBuilder("{token: ")
                sb.append(userCacheManager?.getToken())
                sb.append(", apiKey: YOUR_API_KEY}")
                call.enqueue(ProfileImageUploadResolver(this@EditProfileActivityKot, sb.toString()))
            }

            // Compression failures close the progress dialog and show the error text in an info
            // dialog.
            override fun onError(error: String?) {
                ProgressDialogHelper.dismiss()
                InfoDialog(this@EditProfileActivityKot).show(null
                    ,"Cropping picture failed with error: " + error + ". Please try again"
                        , getString(R.string.okay)
                        , false
                        , {})
            }
        }
        // The compressor runs asynchronously over the file list, and its listener receives the
        // compressed files or the error.
        if (files.size > 0) {
            val fileList = builder.files
            if (builder.listener != null) {
                if (fileList.size == 0) {
                    builder.listener!!.onError("No files added")
                } else {
                    builder.CompressTask().execute(*fileList.toTypedArray())
                }
            }
        }
    }

    /**
     * Fetched again on every start, so the phone field and request 100 results use the instance
     * current since the last onStart.
     */
    public override fun onStart() {
        super.onStart()
        this.truecallerSDK = TruecallerSingleton.getInstance(this)
    }

    /**
     * Removes every pending progress and timeout callback and closes both dialogs. It removes the
     * receiver through the same branch used to register it, because unregistering through the
     * other mechanism would not find it.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler?.removeCallbacksAndMessages(null)
        timeoutHandler?.removeCallbacksAndMessages(null)
        alertDialog?.dismiss()
        this.confirmDialog?.dismiss()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(this.userDataReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.userDataReceiver)
        }
    }

    /**
     * Name, phone and email come from the arguments, but about, institution, designation and city
     * are read again from the form fields. The email is always sent empty for a verified user. The
     * resolver receives sendNotification, the name and a text form of the parameters.
     */
    fun updateProfile(name: String?, phoneNum: String?, email: String?, sendNotification: Boolean) {
        val paramsBuilder = CommonParams.Builder()
        paramsBuilder.add(name, "ProfileName")
        paramsBuilder.add(binding.etAboutMe.getText().toString().trim { it <= ' ' }, "AboutMe")
        paramsBuilder.add(binding.etInstitution.getText().toString().trim { it <= ' ' }, "Insitution")
        paramsBuilder.add(binding.etDesignation.getText().toString().trim { it <= ' ' }, "Designation")
        paramsBuilder.add(binding.etCity.getText().toString().trim { it <= ' ' }, "City")
        paramsBuilder.add(phoneNum, "ContactNumber")
        val userData = this.userData
        paramsBuilder.add(if (userData != null && userData.isEmailVerified()) "" else email, "emailId")
        paramsBuilder.add(this.userCacheManager?.getToken(), "token")
        paramsBuilder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(paramsBuilder)
        val call = RestClient.getApiService().updateUserProfile(params.getMap())
        call.enqueue(UpdateProfileResolver(this@EditProfileActivityKot, sendNotification, name ?: "", params.toString()))
    }

    /**
     * Builds a new non-cancelable dialog on each call after closing an open one. It shows the
     * cached name, the held phone number or else the phone field's text, and the cached email,
     * locked when verified.
     */
    private fun showConfirmDialog() {
        if (this.confirmDialog != null && this.confirmDialog!!.isShowing) {
            this.confirmDialog?.dismiss()
        }
        this.confirmDialog = Dialog(this)
        confirmDialog!!.setCancelable(false)
        val dialogView = layoutInflater.inflate(R.layout.dialog_confirm_profile_detail, null, false)
        val cvConfirm = ViewBindings.findChildViewById<CardView>(dialogView, R.id.cvConfirm)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.cvConfirm))
        ViewBindings.findChildViewById<CardView>(dialogView, R.id.cvModify)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.cvModify))
        val icCrossIv = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.icCrossIv)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.icCrossIv))
        val ivBackButton = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.ivBackButton)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.ivBackButton))
        ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.layoutBefore)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.layoutBefore))
        val rlChange = ViewBindings.findChildViewById<RelativeLayout>(dialogView, R.id.rlChange)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.rlChange))
        val tvChange = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvChange)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvChange))
        ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvConfirm)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvConfirm))
        val tvEmail = ViewBindings.findChildViewById<EditText>(dialogView, R.id.tvEmail)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvEmail))
        ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvEmailLabel)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvEmailLabel))
        ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvModify)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvModify))
        val tvName = ViewBindings.findChildViewById<EditText>(dialogView, R.id.tvName)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvName))
        val tvPhoneNumber = ViewBindings.findChildViewById<EditText>(dialogView, R.id.tvPhoneNumber)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvPhoneNumber))
        val dialogRoot = dialogView as RelativeLayout
        val bind = DialogConfirmProfileDetailBinding(
            dialogRoot, cvConfirm, icCrossIv, ivBackButton, rlChange, tvChange, tvEmail, tvName, tvPhoneNumber
        )

        confirmDialog?.setContentView(dialogRoot)
        this.userData?.let { tvName.setText(it.getName()) }
        if (!TextUtils.isEmpty(this.phoneNumber)) {
            tvPhoneNumber.setText(this.phoneNumber)
        } else {
            tvPhoneNumber.setText(this.binding.etPhone.getText().toString())
        }
        if (this.userData != null && this.userData!!.isEmailVerified()) {
            tvEmail.setEnabled(false)
            tvEmail.setFocusable(false)
            tvEmail.setClickable(false)
            tvEmail.setKeyListener(null)
            tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_green_tick,
                0
            )
        } else {
            tvEmail.setEnabled(true)
            tvEmail.setFocusable(true)
            tvEmail.setClickable(true)
            tvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        this.userData?.let { tvEmail.setText(it.getEmail()) }
        // The phone can't be typed into here; a tap on it is forwarded to the change row instead.
        tvPhoneNumber.setKeyListener(null)

        if (confirmDialog?.getWindow() != null) {
            val window = confirmDialog?.getWindow()
            if (window != null) {
                window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            }
        }
        icCrossIv.setOnClickListener({ v: View? -> confirmDialog?.dismiss() })
        cvConfirm.setOnClickListener({ v: View? ->
            confirmDialog?.dismiss()
            // Sends the dialog's edited values with sendNotification false, after dismissing it.
            updateProfile(
                bind.tvName.getText().toString().trim { it <= ' ' },
                bind.tvPhoneNumber.getText().toString().trim { it <= ' ' },
                bind.tvEmail.getText().toString().trim { it <= ' ' },
                false
            )
        })
        tvEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@EditProfileActivityKot.emailChanged = true
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // An unverified phone gets the verify label and either the held number or a grey prompt
        // text. A verified one gets the change label.
        if (this.userData != null && !this.userData!!.isPhoneVerified()) {
            if (!TextUtils.isEmpty(this.phoneNumber)) {
                tvPhoneNumber.setText(this.phoneNumber)
                tvPhoneNumber.setTextColor(getResources().getColor(R.color.almost_black))
            } else {
                tvPhoneNumber.setTextColor(getResources().getColor(R.color.gray_new))
                tvPhoneNumber.setText(R.string.enter_phone_number)
            }
            tvChange.setText(R.string.verify)
        } else {
            tvChange.setText(R.string.change)
        }
        tvPhoneNumber.setOnClickListener({ v: View? ->
            bind.rlChange.performClick()
        })
        // Records that the dialog should reopen, closes it and clicks the phone field, which
        // starts the Truecaller request when the SDK is usable.
        rlChange.setOnClickListener({ view: View? ->
            this@EditProfileActivityKot.pendingConfirm = true
            confirmDialog?.dismiss()
            this@EditProfileActivityKot.binding.etPhone.performClick()
        })
        confirmDialog?.show()
    }

    /**
     * Inflates the layout and requires every listed child, throwing a NullPointerException that
     * names any missing id. Some lookups only check that a view exists. The other-options and
     * toolbar parts get their own nested bindings before the screen binding is assembled.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_new, null, false)
        val btnUpdate = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnUpdate)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnUpdate))
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.constraintLayout3))
        val cvViewLess = ViewBindings.findChildViewById<CardView>(view, R.id.cvViewLess)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cvViewLess))
        val etAboutMe = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etAboutMe)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etAboutMe))
        val etCity = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etCity)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etCity))
        val etDesignation = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etDesignation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etDesignation))
        val etEmail = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etEmail)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etEmail))
        val etExam = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etExam)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etExam))
        val etInstitution = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etInstitution)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etInstitution))
        val etPhone = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.etPhone)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etPhone))
        val filledTextFieldAbout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldAbout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldAbout))
        val filledTextFieldCity = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldCity)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldCity))
        val filledTextFieldDesignation = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldDesignation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldDesignation))
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldEmail)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldEmail))
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldExam)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldExam))
        val filledTextFieldInstituion = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldInstituion)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldInstituion))
        val filledTextFieldPhone = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.filledTextFieldPhone)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.filledTextFieldPhone))
        val ivAddImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivAddImage)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivAddImage))
        ViewBindings.findChildViewById<RoundedImageView>(view, R.id.ivProfilePic)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivProfilePic))
        val llOthers = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.llOthers)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llOthers))
        val otherOptionNewExtra = ViewBindings.findChildViewById<View>(view, R.id.otherOptionNewExtra)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.otherOptionNewExtra))
        val tvChangeLanguage = ViewBindings.findChildViewById<TextView>(otherOptionNewExtra, R.id.tvChangeLanguage)
            ?: throw NullPointerException("Missing required view with ID: " + otherOptionNewExtra.resources.getResourceName(R.id.tvChangeLanguage))
        val tvChangePassword = ViewBindings.findChildViewById<TextView>(otherOptionNewExtra, R.id.tvChangePassword)
            ?: throw NullPointerException("Missing required view with ID: " + otherOptionNewExtra.resources.getResourceName(R.id.tvChangePassword))
        val tvDarkMode = ViewBindings.findChildViewById<TextView>(otherOptionNewExtra, R.id.tvDarkMode)
            ?: throw NullPointerException("Missing required view with ID: " + otherOptionNewExtra.resources.getResourceName(R.id.tvDarkMode))
        val tvLogout = ViewBindings.findChildViewById<TextView>(otherOptionNewExtra, R.id.tvLogout)
            ?: throw NullPointerException("Missing required view with ID: " + otherOptionNewExtra.resources.getResourceName(R.id.tvLogout))
        val tvUpgradeToInfinity = ViewBindings.findChildViewById<TextView>(otherOptionNewExtra, R.id.tvUpgradeToInfinity)
            ?: throw NullPointerException("Missing required view with ID: " + otherOptionNewExtra.resources.getResourceName(R.id.tvUpgradeToInfinity))
        val otherOptionsBinding = LayoutOtherOptionsBinding(
            otherOptionNewExtra as ConstraintLayout, tvChangeLanguage,
            tvChangePassword, tvDarkMode, tvLogout, tvUpgradeToInfinity
        )
        ViewBindings.findChildViewById<TextView>(view, R.id.othersTv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.othersTv))
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.parentProfile)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.parentProfile))
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.parentUploadImage)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.parentUploadImage))
        val pbLocateMe = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.pbLocateMe)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pbLocateMe))
        ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollviewNewEditPrifileParentr)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scrollviewNewEditPrifileParentr))
        val therOptionParent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.therOptionParent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.therOptionParent))
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbarBinding = LayoutToolbarBinding.bind(toolbar)
        val tvJoinLeave = ViewBindings.findChildViewById<TextView>(view, R.id.tvJoinLeave)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvJoinLeave))
        val tvLocateMe = ViewBindings.findChildViewById<TextView>(view, R.id.tvLocateMe)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvLocateMe))
        ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvName))
        val tvViewLess = ViewBindings.findChildViewById<TextView>(view, R.id.tvViewLess)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvViewLess))
        return EditProfileBinding(
            view as ConstraintLayout,
            btnUpdate, cvViewLess, etAboutMe, etCity, etDesignation,
            etEmail, etExam, etInstitution, etPhone, filledTextFieldAbout,
            filledTextFieldCity, filledTextFieldDesignation, filledTextFieldInstituion, filledTextFieldPhone,
            ivAddImage, llOthers, otherOptionsBinding, pbLocateMe, therOptionParent,
            toolbarBinding, tvJoinLeave, tvLocateMe, tvViewLess
        )
    }

    companion object {
        /**
         * Reads only URIs that have an authority. Any other URI, or a failure while decoding or
         * inserting, yields null after printing the error, and the crop path turns that null into
         * its failure toast.
         */
        fun copyImageToMediaStore(context: Context, uri: Uri): Uri? {
            var `is`: InputStream? = null
            if (uri.getAuthority() != null) {
                try {
                    `is` = context.getContentResolver().openInputStream(uri)
                    val bmp: Bitmap? = BitmapFactory.decodeStream(`is`)
                    return insertImage(context, bmp!!)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        `is`?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        /**
         * Inserts the bitmap into the shared image collection under the title "Title" and returns
         * the content URI it was stored at.
         */
        fun insertImage(context: Context, inImage: Bitmap): Uri {
            val bytes = ByteArrayOutputStream()
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val path = MediaStore.Images.Media.insertImage(context.contentResolver, inImage, "Title", null)
            return Uri.parse(path)
        }

        fun noOp() {
        }
    }

    /** The screen's binding, for the response and animation helpers. */
    fun viewBinding(): EditProfileBinding = binding

    /** After an update asked for from the confirm dialog's "change" action, the dialog opens again. */
    fun proceedAfterUpdate() = showConfirmDialog()

    /** The screen's analytics, as the dark-mode choice logs it. */
    val analytics: FirebaseAnalytics?
        get() = mAnalytics

    // Names the merged listeners (activity/MultiClickListener, Course/ClickActionListener2, ...) read.

    /** The open confirm prompt, closed before the phone is verified. */
    val dialog: Dialog?
        get() = confirmDialog

    /** The profile-details dialog, closed once its details are confirmed. */
    val genericDialog: Dialog?
        get() = confirmDialog

    /**
     * The profile as last loaded from the cache; null when no user is cached.
     */
    val userProfile: UserProfile?
        get() = userData

    /** Set when the phone field starts a verification. */
    var isPhoneClicked: Boolean = false

    /**
     * The default preferences. They are null until onCreate has run.
     */
    val preferences: SharedPreferences?
        get() = defaultPrefs

    val firebaseAnalytics: FirebaseAnalytics?
        get() = mAnalytics

    /**
     * Reading this before onStart throws, because the backing property is lateinit.
     */
    val truecallerSdk: TruecallerSDK
        get() = truecallerSDK

    fun truecallerClient(): TruecallerSDK = truecallerSDK

    /** The picked or captured image put into MediaStore, so that a file path can be had for cropping. */
    object ImageUriHelper {
        /**
         * Both the argument and the copy's result are forced non-null, so a null URI or a failed
         * copy throws a NullPointerException here instead of returning.
         */
        fun getImageUri(context: Context, uri: Uri?): Uri = EditProfileActivityKot.copyImageToMediaStore(context, uri!!)!!
    }
}
