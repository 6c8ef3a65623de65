/*
 * Shows one question post with its answers and lets a verified user write, attach to, edit, share,
 * save, report or delete posts from a sliding composer panel. The answers list is shared by
 * reference with ForumAdapter, so every change to it is followed by notifyDataSetChanged, and the
 * forumId read from the launch Intent is sent with nearly every request. onCreate must run first:
 * it binds the views and the user cache that the static companion helpers read through the
 * activity they are given. A per-day view count and a per-question open counter kept in
 * SharedPreferences can block the screen with a limit layout or a non-cancelable dialog. An image
 * answer goes through pick, crop, compress and multipart upload, and then posts an <img> tag as
 * the reply text.
 */
package com.valmerix.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.ForumAdapter
import com.valmerix.adapter.RecommendedAdapter
import com.valmerix.adapter.TopCourseAdapter
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.LimitedAccessDailogBinding
import com.valmerix.datamodels.BannerItem
import com.valmerix.datamodels.ForumPost
import com.valmerix.datamodels.RecommendedListModel
import com.valmerix.datamodels.TopCourseListModel
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.FileHelper
import com.valmerix.util.ImageCompressor
import com.valmerix.util.PermissionHelper
import com.valmerix.util.ProgressWheel
import com.valmerix.util.ToastUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtils
import com.valmerix.viewmodels.QuestionPostViewModel
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.truecaller.android.sdk.TruecallerSDK
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as its own click listener: onClick dispatches on the view id, so any view registered with
 * setOnClickListener(this) needs a matching branch there, or a tap on it does nothing.
 */
class QuestionActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set to this at the start of onCreate and used where a QuestionActivity reference is passed
     * on, such as the user cache built for the related-content request and the answer tip.
     */
    lateinit var activityRef: QuestionActivity
    /**
     * Root post id of the question, read from the "forum_id" extra in onCreate and onNewIntent. It
     * defaults to "" when that key is missing but stays null when the Intent has no extras at all.
     * It is sent as RootPostId, ParentId, Id or ContentId by the requests below.
     */
    @JvmField
    var forumId: String? = null
    lateinit var scrollView: NestedScrollView
    /**
     * Single slot shared by the storage-denied alert and the edit-post dialog. Each of them
     * dismisses whatever is held before storing its own, and onDestroy dismisses the last one.
     */
    @JvmField
    var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * The same ArrayList object is handed to ForumAdapter, so adding to or clearing it changes
     * what the adapter shows once it is notified. For that reason the list is cleared in place
     * rather than replaced after the adapter exists.
     */
    @JvmField
    var answers = ArrayList<ForumPost>()
    /**
     * Collects every non-empty batch that loadRelatedContent receives. Unlike answers,
     * resetAnswers does not clear it.
     */
    @JvmField
    var allAnswers = ArrayList<ForumPost>()
    @JvmField
    var selectedAnswer: ForumPost? = null
    /**
     * Taken from the "isAlreadyExist" extra. The share bottom sheet in onCreate appears only when
     * this is false and shareQuestionDialog is true.
     */
    var alreadyExists = false
    /**
     * When the launch extras set it, onCreate opens the composer at once. showAnswerPanel and
     * showEditDialog set it back to false.
     */
    @JvmField
    var openAnswerDialog = false
    /**
     * Computed once in onCreate from the cached user data, and false when there is none. When
     * true, onResume hides the countdown text and starts no timer.
     */
    var isSubscribed = false
    @JvmField
    var pageNumber = 1
    /**
     * Loaded from "questions_viewed" in question_view_pref. A value of 40 or more on the same day
     * shows the limit layout instead of loading answers. When the stored date is a day or more
     * old, it is zeroed in memory.
     */
    @JvmField
    var questionsViewedCount = 0
    /**
     * Makes sure "QuesScr_similar_ques_view" is logged at most once per activity instance, however
     * often the scroll listener sees the related list.
     */
    var similarViewLogged = false
    /**
     * Camera output target "profile.png" in the external cache dir, rebuilt on every
     * launchImagePicker call. It stays null when there is no external cache dir. onActivityResult
     * uses it as the picked image when the result looks like a camera capture.
     */
    var profileImageUri: Uri? = null
    @JvmField
    var isFlagged = false
    /**
     * pickedImageUri is the source image and cropOutputUri the file the crop activity writes to.
     * The upload retry prefers cropOutputUri and falls back to pickedImageUri.
     */
    var pickedImageUri: Uri? = null
    var cropOutputUri: Uri? = null
    /**
     * When true, onCreate and onNewIntent skip the daily-limit check and load answers directly.
     * Together with !alreadyExists it also shows the share sheet in onCreate.
     */
    @JvmField
    var shareQuestionDialog = false
    /**
     * Created in onCreate. launchImagePicker dereferences it with !!, so the picker cannot run
     * before onCreate.
     */
    var permissionManager: PermissionHelper? = null
    /**
     * Guards against inserting the banner header row (post id "-1", view type 5) more than once.
     * fetchForumPost sets it back to false before each details request.
     */
    @JvmField
    var headerAdded = false
    /**
     * Last file returned by the compressor. Its name becomes the multipart filename of the upload.
     */
    var imageFile: File? = null
    /**
     * From the cached user data. When true, both banner layouts are hidden in onCreate and
     * loadRelatedContent adds no header row.
     */
    @JvmField
    var isTrialUser = false
    /**
     * prefs and defaultPrefs both come from PreferenceManager.getDefaultSharedPreferences, so they
     * are the same file. For example, "questionActivityCount" is read through prefs and written
     * through defaultPrefs.
     */
    lateinit var prefs: SharedPreferences
    lateinit var defaultPrefs: SharedPreferences
    /**
     * Chooses the request the save button sends: removeFromSavedList when true, addToSavedList
     * when false.
     */
    @JvmField
    var isSaved = false
    /**
     * Guests skip the daily-limit check in onCreate and onNewIntent, and never get the blocking
     * dialog in onResume.
     */
    @JvmField
    var isGuest = false
    lateinit var userCacheManager: UserCacheManager
    /** The same user cache under the name the post answers use (ForumPostDetailsResolver & co). */
    @JvmField var userCache: UserCacheManager? = null
    /** More answers are on their way; the user's own answer is open for editing. */
    @JvmField var isLoading = false
    @JvmField var isSubmitting = false

    /**
     * Returns the live list, not a copy, so callers that change it change the adapter's data.
     */
    fun getAnswers(): ArrayList<ForumPost> = answers
    /**
     * Nullable because findViewById can return null here. When it is null, showAnswerPanel renders
     * every question as plain text in questionText.
     */
    var questionWebView: WebView? = null
    lateinit var bannerImage: ImageView
    lateinit var logoImage: ImageView
    lateinit var startText: TextView
    lateinit var separatorView: View
    /**
     * The "old" views are looked up inside oldInfinityLayout, so the same ids resolve to the
     * copies in that container rather than to the first match in the whole window. onCreate fills
     * either this set or the plain one, depending on message_index.
     */
    lateinit var oldBannerImage: ImageView
    lateinit var oldLogoImage: ImageView
    lateinit var oldStartText: TextView
    lateinit var oldSeparatorView: View
    lateinit var markedCard: CardView
    lateinit var timerText: TextView
    lateinit var infinityLayout: LinearLayout
    lateinit var oldInfinityLayout: LinearLayout
    lateinit var oldInfinityBannerLayout: LinearLayout
    lateinit var oldInfinityBannerCard: CardView
    lateinit var infinityBannerCard: CardView
    lateinit var limitLayout: LinearLayout
    lateinit var infinityBannerLayout: LinearLayout
    /**
     * onPause saves this value with a timestamp only when it is non-zero and a timer exists.
     * onResume reads the saved value back to restart the countdown.
     */
    var infinityTimeMillis: Long = 0L
    var infinityTimer: InfinityCountDownTimer? = null
    lateinit var learnMoreCard: CardView
    lateinit var viewAllCard: CardView
    lateinit var shimmerLayout: LinearLayout
    lateinit var topCoursesShimmer: LinearLayout
    lateinit var answersRecycler: RecyclerView
    var relatedRecycler: RecyclerView? = null
    lateinit var relatedDocTitle: TextView
    lateinit var contentTitle: TextView
    lateinit var topDocTitle: TextView
    lateinit var questionText: TextView
    lateinit var similarCoursesText: TextView
    lateinit var limitText: TextView
    lateinit var limitMessage: TextView
    lateinit var adMainText: TextView
    lateinit var oldAdMainText: TextView
    lateinit var adSubText: TextView
    lateinit var adSubText2: TextView
    lateinit var oldAdSubText: TextView
    lateinit var oldAdSubText2: TextView
    var topDocRecycler: RecyclerView? = null
    lateinit var saveButton: ImageView
    lateinit var attachButton: Button
    lateinit var editAnswerButton: Button
    lateinit var answerInput: EditText
    lateinit var submitButton: Button
    lateinit var viewAllText: TextView
    @JvmField
    var shareSheet: BottomSheetDialog? = null
    /**
     * The answer composer. Its ANCHORED and EXPANDED states count as open, and both the system
     * back key and ivBackButton close it before they will leave the screen.
     */
    lateinit var slidingPanel: SlidingUpPanelLayout
    lateinit var blurView: View
    /**
     * Time of the last accepted save tap, used to drop repeat taps within 1000 ms.
     */
    var lastClickTime: Long = 0
    lateinit var relatedDocs: ArrayList<RecommendedListModel>
    lateinit var topDocVideos: ArrayList<TopCourseListModel>
    lateinit var relatedAdapter: RecommendedAdapter
    lateinit var topDocAdapter: TopCourseAdapter
    lateinit var relatedLayout: LinearLayout
    lateinit var topDocLayout: LinearLayout
    lateinit var questionViewPrefs: SharedPreferences
    lateinit var analytics: FirebaseAnalytics
    lateinit var addAnswerLayout: LinearLayout
    lateinit var markedText: TextView
    lateinit var answerLayout: LinearLayout
    lateinit var progressWheel: ProgressWheel
    lateinit var noInternetLayout: LinearLayout
    /**
     * Maps a forumId to its remaining opens. It is persisted as JSON under "OPENED_QUESTION_DATA"
     * and reloaded and decremented in onResume.
     */
    var openedQuestions: MutableMap<String?, Int> = HashMap()
    lateinit var answerAdapter: ForumAdapter
    lateinit var cancelButton: ImageButton
    lateinit var placeholderLayout: RelativeLayout
    lateinit var viewAllCard1: CardView
    lateinit var placeholderText: TextView
    /**
     * From the "sourceUrl" extra in onCreate only, and sent with the post-details request. It
     * stays null when the launch Intent has no extras.
     */
    var sourceUrl: String? = null
    /**
     * Question body rendered by showAnswerPanel and required by the tvViewSimilarCourses tap.
     * onNewIntent sets it to "", which makes both of them skip the question.
     */
    @JvmField
    var questionHtml: String? = null

    /**
     * Handles "content_attached" broadcasts by putting their "link" extra, followed by a space,
     * into the answer box. It is registered in onCreate and unregistered in onDestroy through the
     * same API-level branch.
     */
    val contentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extras bundle and an empty link both end in the same "something went
            // wrong" toast.
            if (intent.extras != null) {
                val intentUrl = intent.extras!!.getString("link", "")
                if (!TextUtils.isEmpty(intentUrl)) {
                    // setText replaces anything the user has already typed in the box.
                    answerInput.setText(String.format("%s ", intentUrl))
                } else {
                    Toast.makeText(this@QuestionActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@QuestionActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = this
        CommonUtil.applyWindowSettings(this)

        // Any exception while inflating activity_question switches to
        // activity_question_no_webview. Views that layout lacks come back as null from
        // findViewById.
        try {
            setContentView(R.layout.activity_question)
        } catch (e: Exception) {
            setContentView(R.layout.activity_question_no_webview)
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        questionViewPrefs = this.getSharedPreferences("question_view_pref", Context.MODE_PRIVATE)
        userCacheManager = UserCacheManager(this)
        userCache = userCacheManager
        // A null user counts as neither subscribed nor trial.
        isSubscribed = userCacheManager.getUserData() != null && userCacheManager.getUserData()!!.isSubscribed()
        isTrialUser = userCacheManager.getUserData() != null && userCacheManager.getUserData()!!.isTrialUser()
        isGuest = userCacheManager.isGuest()
        analytics = FirebaseAnalytics.getInstance(this)

        analytics.logEvent("Question_Screen_View", null)
        // Read now and written back plus one at the end of onCreate, so this run sees the count
        // from before this launch.
        val questionActivityCount = prefs.getInt("questionActivityCount", 0)
        // A failure in the app-events logger is only printed, so it cannot stop the screen from
        // opening.
        try {
            val logger = AppEventsLogger.newLogger(this)
            logger.logEvent("Question Screen View")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        permissionManager = PermissionHelper(this)
        val bundle = intent.extras
        // Reset before the extras are read, so an Intent without extras leaves it false.
        shareQuestionDialog = false
        if (bundle != null) {
            alreadyExists = bundle.getBoolean("isAlreadyExist", false)
            forumId = bundle.getString("forum_id", "")
            openAnswerDialog = bundle.getBoolean("OpenAnswerDialog", false)
            shareQuestionDialog = bundle.getBoolean("ShareQuestionDialog", false)
            sourceUrl = bundle.getString("sourceUrl", "")
        }

        slidingPanel = findViewById(R.id.sliding_layout)
        // With an anchor point of 0.9f, the ANCHORED state opens the panel to 90% of its travel.
        slidingPanel.setAnchorPoint(0.9f)
        // Tapping the faded area behind the open panel hides it.
        slidingPanel.setFadeOnClickListener { slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN }
        blurView = findViewById(R.id.viewBlured)
        cancelButton = findViewById(R.id.ivCancel)
        markedCard = findViewById(R.id.cvMarkedd)
        markedText = findViewById(R.id.tvmarked)
        attachButton = findViewById(R.id.btnAttach)
        submitButton = findViewById(R.id.btnSubmit)
        relatedDocTitle = findViewById(R.id.tvRelatedDoc)
        topDocTitle = findViewById(R.id.tvTopDoc)
        questionText = findViewById(R.id.tvQuestion)
        similarCoursesText = findViewById(R.id.tvViewSimilarCourses)
        contentTitle = findViewById(R.id.tvContentTitle)
        limitText = findViewById(R.id.tvLimit)
        relatedRecycler = findViewById(R.id.rvRecommedDocVideo)
        topDocRecycler = findViewById(R.id.rvTopDocVideo)
        viewAllText = findViewById(R.id.tvViewAll)
        limitMessage = findViewById(R.id.tvLimitMessage)
        saveButton = findViewById(R.id.ivSave)
        val reportButton: ImageView = findViewById(R.id.ivReport)
        val backButton: ImageView = findViewById(R.id.ivBackButton)
        val homeButton: ImageView = findViewById(R.id.ivGoToLearnTab)
        scrollView = findViewById(R.id.nestedScrollView)
        questionWebView = findViewById(R.id.wvQuestion)
        answerInput = findViewById(R.id.etAnswer)
        // Assigning filters replaces any filters set in the layout, leaving
        // ViewUtils.QuestionInputFilter as the only one.
        answerInput.filters = arrayOf<InputFilter>(ViewUtils.QuestionInputFilter)
        val submitAnswerText: TextView = findViewById(R.id.tvSubmitAnswer)
        val submitAnswerButton: ImageView = findViewById(R.id.btnSubmitAnswer)
        editAnswerButton = findViewById(R.id.btnEditAnswer)
        viewAllCard1 = findViewById(R.id.cvViewSimilarContents)
        relatedLayout = findViewById(R.id.llRecommendDoc)
        topDocLayout = findViewById(R.id.llTopDocVideo)
        progressWheel = findViewById(R.id.progress_wheel)

        infinityLayout = findViewById(R.id.infinity)
        shimmerLayout = findViewById(R.id.llShimmer)
        topCoursesShimmer = findViewById(R.id.llTopCoursesShimmer)
        oldInfinityLayout = findViewById(R.id.infinityOld)
        oldInfinityBannerLayout = oldInfinityLayout.findViewById(R.id.llInfinityBannerMain)
        infinityBannerCard = findViewById(R.id.cvInfinityBanner)
        oldInfinityBannerCard = oldInfinityLayout.findViewById(R.id.cvInfinityBanner)
        learnMoreCard = findViewById(R.id.cvLearnMore)
        viewAllCard = findViewById(R.id.cvViewAll)
        limitLayout = findViewById(R.id.llLimit)
        val infinityLayout1: LinearLayout = findViewById(R.id.llInfinityBanner)
        infinityBannerLayout = findViewById(R.id.llInfinityBannerMain)
        val infinityClickable: View = findViewById(R.id.buffer)
        logoImage = findViewById(R.id.ivLogo)
        bannerImage = findViewById(R.id.ivBannerAd)
        startText = findViewById(R.id.tvStart)
        separatorView = findViewById(R.id.viewSeparator1)
        oldLogoImage = oldInfinityLayout.findViewById(R.id.ivLogo)
        oldBannerImage = oldInfinityLayout.findViewById(R.id.ivBannerAd)
        oldStartText = oldInfinityLayout.findViewById(R.id.tvStart)
        oldSeparatorView = oldInfinityLayout.findViewById(R.id.viewSeparator1)
        timerText = findViewById(R.id.tvTimer)
        adMainText = findViewById(R.id.tvAdMainText)
        adSubText = findViewById(R.id.tvAdSubText)
        adSubText2 = findViewById(R.id.tvAdSubText2)
        oldAdMainText = oldInfinityLayout.findViewById(R.id.tvAdMainText)
        oldAdSubText = oldInfinityLayout.findViewById(R.id.tvAdSubText)
        oldAdSubText2 = oldInfinityLayout.findViewById(R.id.tvAdSubText2)
        placeholderText = findViewById(R.id.tvPlaceholder)
        placeholderLayout = findViewById(R.id.rlPlaceholder)
        answerLayout = findViewById(R.id.llAnswer)
        addAnswerLayout = findViewById(R.id.llAddAnswer)
        noInternetLayout = findViewById(R.id.llNoInternet)
        val tryAgainButton: TextView = findViewById(R.id.tvTryAgain)
        val viewDownloadsButton: CardView = findViewById(R.id.cvViewDownloads)
        // relatedDocs is assigned again before RecommendedAdapter is created, and the adapter gets
        // that later list.
        relatedDocs = ArrayList()
        if (relatedRecycler != null) {
            relatedRecycler!!.isNestedScrollingEnabled = false
            relatedRecycler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        if (topDocRecycler != null) {
            topDocRecycler!!.isNestedScrollingEnabled = false
            topDocRecycler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        // Fresh lists are made before the adapter is created on the next lines, so the adapter and
        // these fields hold the same objects.
        answers = ArrayList()
        allAnswers = ArrayList()
        answersRecycler = findViewById(R.id.rvQuestions)
        similarCoursesText.setOnClickListener(this)
        answersRecycler.isNestedScrollingEnabled = false
        answerAdapter = ForumAdapter(this, answers, forumId)
        // Deleting the question removes its offline copy, closes this screen and broadcasts
        // "question_deleted" to any local listeners.
        answerAdapter.answerActionListener = object : ForumAdapter.AnswerActionListener {
            override fun onQuestionDeleted() {
                removeLocalPost(this@QuestionActivity, forumId)
                finish()
                LocalBroadcastManager.getInstance(this@QuestionActivity)
                    .sendBroadcast(Intent("question_deleted"))
            }

            override fun onAnswerClick(question: String) {
                val activity = this@QuestionActivity
                // Only a user whose cached data says verified can open the composer. With no user
                // data, the toast is shown.
                if (activity.userCacheManager.getUserData() != null && activity.userCacheManager.getUserData()!!.isVerified())
                    showAnswerPanel(question)
                else
                    ToastUtil.showToast(this@QuestionActivity,
                        "Please verify your number to post an image. Only Verified users can post answers.")
            }

            // A reload request clears the list and schedules a fresh load through resetAnswers.
            override fun onReload() {
                resetAnswers(this@QuestionActivity)
            }
        }
        answersRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        answersRecycler.adapter = answerAdapter
        // getHitRect fills the rect with the scroll view's bounds. getLocalVisibleRect then
        // overwrites it with the visible part of the related list and returns true when any of it
        // is on screen, which logs the view event the first time.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val globalVisibleRect = Rect()
            v.getHitRect(globalVisibleRect)
            if (relatedRecycler!!.getLocalVisibleRect(globalVisibleRect) && !similarViewLogged) {
                similarViewLogged = true
                analytics.logEvent("QuesScr_similar_ques_view", null)
            }
        })
        // questionHtml has not been set at this point, so the panel opens with the keyboard but
        // without rendering a question.
        if (openAnswerDialog) {
            if (userCacheManager.getUserData() != null && userCacheManager.getUserData()!!.isVerified())
                showAnswerPanel(questionHtml)
            else
                ToastUtil.showToast(this@QuestionActivity,
                    "Please verify your number to post an image. Only Verified users can post answers.")
        }
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // On API 33 and later the receiver is registered with the system as not exported. Earlier
        // versions use LocalBroadcastManager. A sender must use the matching mechanism for its
        // broadcast to arrive, and onDestroy unregisters through the same branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this,
                contentReceiver, IntentFilter("content_attached"), ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            localBroadcastManager.registerReceiver(contentReceiver, IntentFilter("content_attached"))
        }
        // Daily-limit check, which both guests and the share flow skip. The stored date and today
        // are parsed at day precision, so on the same day difference is 0. When the stored day is
        // yesterday, difference is 86,400,000, which is not below one day, so the count resets and
        // answers load.
        if (!isGuest && !shareQuestionDialog) {
            questionsViewedCount = questionViewPrefs.getInt("questions_viewed", 0)
            val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val currentDate = dateFormat.format(calendar.time)
            // When no date has been stored yet, today is used, so difference is 0 and today's date
            // gets written below.
            val reportedDate = questionViewPrefs.getString("questions_viewed_date", currentDate)
            try {
                // If either date fails to parse, the catch at the end still loads the answers.
                val date1 = dateFormat.parse(reportedDate)!!
                val date2 = dateFormat.parse(currentDate)!!
                val difference = date2.time - date1.time
                // A negative difference, where the stored day is later than today, also passes
                // this test and is handled as the same day.
                if (difference < 24 * 60 * 60 * 1000) {
                    if (questionsViewedCount < 40) {
                        if (difference == 0L) {
                            questionViewPrefs.edit().putString("questions_viewed_date", currentDate).apply()
                        }
                        loadRelatedContent()
                    } else {
                        // At the limit, the answers are never requested. The placeholder and limit
                        // message stay up, and Learn More opens PaymentBaseActivity and closes
                        // this screen.
                        placeholderLayout.visibility = View.VISIBLE
                        limitLayout.visibility = View.VISIBLE
                        limitMessage.setText(R.string.question_limit_message)
                        limitText.setText(R.string.maximum_question_limit_reached)
                        learnMoreCard.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                CommonUtil.logUpgradeClick(this@QuestionActivity,
                                    "Question Screen limit popup")
                                // The payment screen gets "0" for category, name and course, plus
                                // the limit source and ad text.
                                val b = Bundle()
                                b.putString("catId", "0")
                                b.putString("catName", "0")
                                b.putString("courseId", "0")
                                b.putString("source", "Question limit popup")
                                b.putString("ad_text", "Maximum question limit reached for the day")
                                val intent =
                                    Intent(this@QuestionActivity, PaymentBaseActivity::class.java)
                                intent.putExtras(b)
                                startActivity(intent)
                                finish()
                            }
                        })
                    }
                } else {
                    questionsViewedCount = 0
                    questionViewPrefs.edit()
                        .putString("questions_viewed_date", currentDate).apply()
                    loadRelatedContent()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadRelatedContent()
            }
        } else {
            loadRelatedContent()
        }
        saveButton.setOnClickListener(this)
        reportButton.setOnClickListener(this)
        infinityClickable.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        submitAnswerText.setOnClickListener(this)
        submitAnswerButton.setOnClickListener(this)
        homeButton.setOnClickListener(this)
        viewAllCard.setOnClickListener(this)
        viewAllCard1.setOnClickListener(this)
        tryAgainButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fetchForumPost(this@QuestionActivity, "")
            }
        })
        viewDownloadsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@QuestionActivity, OfflineContentActivity::class.java)
                startActivity(intent)
            }
        })
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val catId = defaultPrefs.getString("catId", "")
        val catName = defaultPrefs.getString("catName", "")
        // Trial users get both banners hidden, no ad-visible event and no banner click listeners.
        if (isTrialUser) {
            infinityLayout.visibility = View.GONE
            oldInfinityLayout.visibility = View.GONE
        } else {
            // With an empty stored catName, neither banner is set up and only the new banner's
            // texts get defaults, so both layouts keep the visibility set in XML.
            if (!TextUtils.isEmpty(catName)) {
                val messageIndex = defaultPrefs.getInt("message_index", 0)
                // A stored message_index of 2 or 5 selects the old banner container. Every other
                // value selects the new one.
                if (messageIndex == 2 || messageIndex == 5) {
                    oldInfinityLayout.visibility = View.VISIBLE
                    infinityLayout.visibility = View.GONE
                    CommonUtil.setupInfinityBanner(this,
                        oldInfinityBannerCard,
                        oldInfinityBannerLayout,
                        oldAdMainText,
                        oldAdSubText,
                        oldAdSubText2,
                        oldLogoImage,
                        oldBannerImage,
                        oldStartText,
                        catName,)
                } else {
                    oldInfinityLayout.visibility = View.GONE
                    infinityLayout.visibility = View.VISIBLE
                    CommonUtil.setupInfinityBanner(this,
                        infinityBannerCard,
                        infinityBannerLayout,
                        adMainText,
                        adSubText,
                        adSubText2,
                        logoImage,
                        bannerImage,
                        startText,
                        catName,)
                }
            } else {
                adMainText.setText(R.string.all_that_you_need_to_study)
                adSubText.setText(R.string.all_tests_all_videos_all_notes)
            }
            val adText: String
            // "banner_data" holds a JSON BannerItem whose ad text is passed to both banner click
            // listeners. The text is "" when nothing is stored.
            val bannerEntity = defaultPrefs.getString("banner_data", "")
            adText = if (!TextUtils.isEmpty(bannerEntity)) {
                val bannerModel = Gson().fromJson<BannerItem>(bannerEntity, object : TypeToken<BannerItem>() {}.type)
                bannerModel.getAdText()
            } else {
                ""
            }
            val adParams = Bundle()
            if (infinityBannerLayout.visibility == View.VISIBLE) adParams.putString("Ad_Text", adMainText.text.toString())
            if (oldInfinityBannerLayout.visibility == View.VISIBLE) adParams.putString("Ad_Text_old", adMainText.text.toString())
            else adParams.putString("Ad_Text", adText)
            analytics.logEvent("Question_Screen_Infinity_Ad_Visible", adParams)
            // Both cards get listeners, whichever of them is visible.
            infinityBannerCard.setOnClickListener(InfinityAdClickListener(this, catId, catName, adText))
            oldInfinityBannerCard.setOnClickListener(InfinityAdClickListener(this, catId, catName, adText))
        }
        similarCoursesText.text = "${getString(R.string.explore)} $catName ${getString(R.string.courses)}"
        relatedDocs = ArrayList()
        relatedAdapter = RecommendedAdapter(this, relatedDocs)
        relatedRecycler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        relatedRecycler!!.adapter = relatedAdapter
        topDocVideos = ArrayList()
        topDocAdapter = TopCourseAdapter(this, topDocVideos)
        topDocRecycler!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        topDocRecycler!!.adapter = topDocAdapter
        // The share prompt appears only for a question that is new on this launch, that is, not
        // already existing and flagged to share.
        if (!alreadyExists && shareQuestionDialog) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_question_share, null)
            val textCancel: TextView = view.findViewById(R.id.tvCancel)
            val textShare: TextView = view.findViewById(R.id.tvShare)
            val textTitle: TextView = view.findViewById(R.id.tvDialogTitle)
            val textMessage: TextView = view.findViewById(R.id.tvMessage)
            textTitle.setText(R.string.question_live)
            textMessage.setText(R.string.share_quick)
            val dialogParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
            // A 10 dp margin is applied on the start, end and bottom of the sheet content.
            val margin = ViewUtils.dpToPx(10, this)
            dialogParams.marginStart = margin
            dialogParams.marginEnd = margin
            dialogParams.setMargins(margin, 0, margin, margin)
            shareSheet = BottomSheetDialog(this)
            shareSheet!!.setContentView(view, dialogParams)
            shareSheet!!.setCancelable(true)
            shareSheet!!.setCanceledOnTouchOutside(true)
            (view.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            textCancel.setOnClickListener(ShareDialogCancelListener(this))
            textShare.setOnClickListener(ShareQuestionClickListener(this))
            try {
                // Showing a dialog on a finishing or destroyed activity would fail, so it is
                // skipped in that case. Anything else thrown is only printed.
                if (!isFinishing && !isDestroyed) shareSheet!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Counts how many times this screen has been created. CommonUtil.showSpecialOffer runs
        // only while AppConstants.specialOfferShown is false.
        val count = prefs.getInt("special_offer_iteration_question", 0)
        prefs.edit().putInt("special_offer_iteration_question", count + 1).apply()
        if (!AppConstants.specialOfferShown) CommonUtil.showSpecialOffer(3, this)

        // Related-content request built from the stored category. Its result is handled by
        // RelatedContentObserver.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager(activityRef).getToken(), "token")
        builder.add(prefs.getString("catId", ""), "catId")
        builder.add(prefs.getString("catName", ""), "catName")
        val commonParams = CommonParams(builder)

        // The network call runs on the IO scheduler and the result is delivered on the main
        // thread, which the observer needs because it updates views.
        RestClient.getRxApiInterface().relatedContentDataQuestionPage(commonParams.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RelatedContentObserver(this))

        // commit writes synchronously, so the incremented count is on disk before onCreate
        // returns.
        defaultPrefs.edit().putInt("questionActivityCount", questionActivityCount + 1).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (slidingPanel.panelState != SlidingUpPanelLayout.PanelState.ANCHORED &&
            slidingPanel.panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
            if (!TextUtils.isEmpty(answerInput.text.toString().trim())) {
                ConfirmCancelDialog(this).showDialog(
                    null,
                    "Do you want to exit without posting your answer?",
                    "Yes",
                    "No",
                    false,
                    object : ConfirmCancelDialog.ConfirmDialogListener {
                        override fun onCancel() {}
                        override fun onConfirm() {
                            finish()
                        }
                    })
            } else {
                setResult(1578)
                finish()
            }
        } else {
            slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
    }

    /**
     * Dismisses both dialogs so their windows are not left attached to a destroyed activity. The
     * receiver is unregistered through the same API-level branch that registered it.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        shareSheet?.dismiss()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(contentReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(contentReceiver)
        }
        super.onDestroy()
    }

    /**
     * Reuses this instance for another question. forumId and the dialog flags are replaced,
     * answers is cleared in place and a new adapter is built over it. alreadyExists, sourceUrl and
     * allAnswers keep their earlier values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        if (bundle != null) {
            forumId = bundle.getString("forum_id", "")
            openAnswerDialog = bundle.getBoolean("OpenAnswerDialog", false)
            shareQuestionDialog = bundle.getBoolean("ShareQuestionDialog", false)
            scrollView.scrollTo(0, 0)
            answers.clear()
            questionHtml = ""
            // A new adapter is needed because ForumAdapter takes forumId in its constructor.
            answerAdapter = ForumAdapter(this, answers, forumId)
            answerAdapter.answerActionListener = object : ForumAdapter.AnswerActionListener {
                override fun onQuestionDeleted() {
                    removeLocalPost(this@QuestionActivity, forumId)
                    finish()
                    LocalBroadcastManager.getInstance(this@QuestionActivity)
                        .sendBroadcast(Intent("question_deleted"))
                }

                override fun onAnswerClick(question: String) {
                    val activity = this@QuestionActivity
                    if (activity.userCacheManager.getUserData() != null && activity.userCacheManager.getUserData()!!.isVerified())
                        showAnswerPanel(question)
                    else
                        ToastUtil.showToast(this@QuestionActivity,
                            "Please verify your number to post an image. Only Verified users can post answers.")
                }

                override fun onReload() {
                    resetAnswers(this@QuestionActivity)
                }
            }
            answersRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            answersRecycler.adapter = answerAdapter
            // Same daily-limit logic as in onCreate, with the guest and share cases checked first.
            // This copy also logs "MaxLimit_popup_view" and "MaxLimit_popup_learn_more".
            if (isGuest || shareQuestionDialog) {
                loadRelatedContent()
            } else {
                questionsViewedCount = questionViewPrefs.getInt("questions_viewed", 0)
                val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val currentDate = dateFormat.format(calendar.time)
                val reportedDate = questionViewPrefs.getString("questions_viewed_date", currentDate)
                try {
                    val date1 = dateFormat.parse(reportedDate)!!
                    val date2 = dateFormat.parse(currentDate)!!
                    val difference = date2.time - date1.time
                    // Example: a stored date of yesterday gives a difference of 86,400,000, so the
                    // else branch zeroes the count and loads. The same day gives 0, so answers
                    // load only while the count is below 40.
                    if (difference < 24 * 60 * 60 * 1000) {
                        if (questionsViewedCount < 40) {
                            if (difference == 0L)
                                questionViewPrefs.edit().putString("questions_viewed_date", currentDate).apply()
                            loadRelatedContent()
                        } else {
                            placeholderLayout.visibility = View.VISIBLE
                            limitLayout.visibility = View.VISIBLE
                            val b = Bundle()
                            b.putString("Activity", "QuestionActivity")
                            analytics.logEvent("MaxLimit_popup_view", b)
                            limitMessage.setText(R.string.question_limit_message)
                            limitText.setText(R.string.maximum_question_limit_reached)
                            learnMoreCard.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    CommonUtil.logUpgradeClick(this@QuestionActivity,
                                        "Question Screen limit popup")
                                    val b1 = Bundle()
                                    b1.putString("catId", "0")
                                    b1.putString("catName", "0")
                                    b1.putString("courseId", "0")
                                    b1.putString("source", "Question limit popup")
                                    b1.putString("ad_text", "Maximum question limit reached for the day")
                                    val intent =
                                        Intent(this@QuestionActivity, PaymentBaseActivity::class.java)
                                    intent.putExtras(b1)
                                    startActivity(intent)
                                    finish()
                                    val bundle1 = Bundle()
                                    bundle1.putString("Activity", "QuestionActivity")
                                    analytics.logEvent("MaxLimit_popup_learn_more", bundle1)
                                }
                            })
                        }
                    } else {
                        questionsViewedCount = 0
                        questionViewPrefs.edit().putString("questions_viewed_date", currentDate).apply()
                        loadRelatedContent()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadRelatedContent()
                }
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    public override fun onPause() {
        super.onPause()
        if (infinityTimeMillis == 0L || infinityTimer == null)
            return
        val now = Date(System.currentTimeMillis())
        val strDate = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(now)
        defaultPrefs.edit().putLong("infinity_time_long", infinityTimeMillis).commit()
        defaultPrefs.edit().putString("infinity_time_date", strDate).commit()
        infinityTimer!!.cancel()
    }

    /**
     * Only the result for PermissionHelper.STORAGE_REQUEST_CODE is handled. An empty grantResults
     * array counts as denied, and a grant opens the picker straight away.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled here. Other codes are ignored by this method.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            val storageGranted = if (grantResults.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val expectedSize = 2
                    if (grantResults.size == expectedSize) {
                        grantResults[0] = 0
                    }
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                } else {
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                }
            } else {
                false
            }

            if (storageGranted) {
                launchImagePicker()
            } else {
                // Denial replaces any showing dialog with an alert whose Settings button opens
                // this app's details page in system settings.
                if (dialog != null && dialog!!.isShowing)
                    dialog?.dismiss()
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setIcon(R.drawable.ic_valmerix_50dp)
                builder.setTitle(R.string.valmerix)
                builder.setMessage("Permissions denied. Please grant permission for storage in setting")
                builder.setPositiveButton("Settings"
                ) { _, _ ->
                    dialog?.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The "package:" scheme with packageName points the settings screen at this
                    // app.
                    intent.data = Uri.parse("package:$packageName")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    startActivity(intent)
                }
                builder.setNegativeButton("Cancel") { _, _ -> dialog?.dismiss() }
                dialog = builder.create()
                try {
                    if (!isFinishing && !isDestroyed)
                        dialog?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Restarts the countdown from the saved value and the time elapsed since onPause. Example: a
     * stored value of 3600 gives savedTime 3,600,000. If 1,000,000 ms have passed since the saved
     * timestamp, the timer restarts with 2,600,000, and once that much has passed it gets 0 and
     * stays hidden.
     */
    public override fun onResume() {
        super.onResume()
        val savedTime: Long = defaultPrefs.getLong("infinity_time_long", 0) * 1000
        val savedDate = defaultPrefs.getString("infinity_time_date", "")
        var difference: Long
        if (!savedDate.isNullOrEmpty()) {
            try {
                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val previousDate = sdf.parse(savedDate)!!
                difference = System.currentTimeMillis() - previousDate.time
                difference = if (difference < savedTime) {
                    savedTime - difference
                } else {
                    0L
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                // An unparseable timestamp restarts the timer from the full saved value.
                difference = savedTime
            }
        } else {
            difference = savedTime
        }
        val millis = difference
        // The timer runs only for non-subscribers and only when the remaining time is above 0 and
        // below 172800000 ms. An old timer is cancelled first, so two never run at once.
        if (!isSubscribed && millis > 0L && millis < 172800000L) {
            timerText.visibility = View.VISIBLE
            infinityTimer?.cancel()
            infinityTimer = InfinityCountDownTimer(this, millis)
            infinityTimer!!.start()
        } else
            timerText.visibility = View.GONE
        // Gson returns null for the empty default string, so a first run starts from an empty map.
        val openedQuestionData = Gson().fromJson<MutableMap<String?, Int>?>(prefs.getString("OPENED_QUESTION_DATA", ""), object : TypeToken<HashMap<String?, Int?>?>() {}.type)
        openedQuestions = openedQuestionData ?: HashMap()
        // Each onResume for a known question takes one from its count. Example: the first visit
        // stores 5 without decrementing, and the next five resumes give 4, 3, 2, 1 and 0. At 0, a
        // non-guest gets the blurred screen and a dialog that back cannot cancel.
        if (openedQuestionData?.containsKey(forumId) == true) {
            openedQuestions[forumId] = openedQuestions[forumId]!! - 1
            if (!isGuest && openedQuestions[forumId]!! <= 0) {
                blurView.visibility = View.VISIBLE
                val viewLimitAccess = LimitedAccessDailogBinding.inflate(layoutInflater, null, false)
                // The dialog cannot be cancelled. Back presses go to QuestionBackKeyListener and
                // the upgrade button to QuestionLimitClickListener, and the window gets a
                // transparent background inset by 5.
                val builder = AlertDialog.Builder(this).setView(viewLimitAccess.root).create()
                builder.setCancelable(false)
                viewLimitAccess.tvUpgradeNow.setOnClickListener(QuestionLimitClickListener(this, builder))
                builder.setOnKeyListener(QuestionBackKeyListener(this))
                val backgroundDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
                val insetDrawable = InsetDrawable(backgroundDrawable, 5)
                builder.window!!.setBackgroundDrawable(insetDrawable)
                builder.show()
            } else
                blurView.visibility = View.GONE
        } else
            openedQuestions[forumId] = 5
        // The current count is mirrored under "unlimited_access_count", and the whole map is saved
        // back as JSON.
        prefs.edit().putInt("unlimited_access_count", openedQuestions[forumId]!!).apply()
        prefs.edit().putString("OPENED_QUESTION_DATA", Gson().toJson(openedQuestions)).apply()
    }

    /**
     * Request code 100 is forwarded to the Truecaller SDK. 101 is the image chooser from
     * launchImagePicker and 400 the crop chooser from cropImage. Results other than RESULT_OK are
     * ignored for 101 and 400.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            101 -> if (resultCode == RESULT_OK) {
                try {
                    // A null data Intent, or one whose action is ACTION_IMAGE_CAPTURE, is treated
                    // as a camera result, so the image is read from profileImageUri. Otherwise the
                    // picked content URI is used.
                    val isCamera: Boolean = if (data == null) true else {
                        val action: String? = data.action
                        action != null && action == MediaStore.ACTION_IMAGE_CAPTURE
                    }
                    pickedImageUri = if (isCamera) profileImageUri else data!!.data
                    // The URI is resolved to a file path before cropping, because cropImage works
                    // from a path. Any failure in this chain only prints the exception.
                    val photoUri = EditProfileActivityKot.ImageUriHelper.getImageUri(this, pickedImageUri)
                    val path: String = FileHelper.getPath(this, photoUri)
                    cropImage(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The crop activity wrote to cropOutputUri, so that file is the one compressed and
            // uploaded.
            400 -> if (resultCode == RESULT_OK) try {
                compressAndUpload(File(FileHelper.getPath(this, cropOutputUri)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the image at path to a crop activity through a FileProvider content URI, whose
     * authority is packageName + ".provider". The output goes to a new file in the public Pictures
     * folder. Any exception, including the one thrown when no app handles the crop action, falls
     * back to uploading the uncropped picked image.
     */
    fun cropImage(path: String) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            val contentUri = FileProvider.getUriForFile(this,
                applicationContext.packageName + ".provider",
                File(path))
            // Creates the FileHelper singleton on first use, under a lock on the FileHelper class.
            if (FileHelper.instance == null) {
                synchronized(FileHelper::class.java) {
                    FileHelper.instance = FileHelper(this)
                }
            }
            // The crop output file is created before the chooser starts, so request code 400 can
            // read it afterwards.
            cropOutputUri = Uri.fromFile(FileHelper.instance!!.createImageFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)))
            cropIntent.setDataAndType(contentUri, "image/*")
            cropIntent.putExtra("crop", "true")
            // The read and write grants let the crop app open the content URI and write its
            // output.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropIntent.putExtra("return-data", true)
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)
            val list = packageManager.queryIntentActivities(cropIntent, 0)
            if (list.size == 0) {
                throw NullPointerException("No apps for cropping")
            }
            startActivityForResult(Intent.createChooser(cropIntent, "Crop image using"), 400)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                compressAndUpload(File(FileHelper.getPath(this, pickedImageUri)))
            } catch (f: Exception) {
                f.printStackTrace()
            }
        }
    }

    /**
     * Renders the question, opens the composer to its anchor and raises the keyboard after 350 ms.
     * Every call reassigns the submit and attach listeners, replacing the earlier ones. An empty
     * question skips rendering but still opens the panel.
     */
    fun showAnswerPanel(question: String?) {
        openAnswerDialog = false
        if (!TextUtils.isEmpty(question)) {
            // The WebView is used only when the question contains "forumsepratorstart" or "<img"
            // and a WebView exists. Everything else goes through fromHtml into the TextView, where
            // links stay clickable.
            if ((!question!!.contains("forumsepratorstart") && !question.contains("<img")) || questionWebView == null) {
                val font = Typeface.createFromAsset(this.assets, "fonts/lato_bold.ttf")
                questionText.visibility = View.VISIBLE
                questionWebView?.visibility = View.GONE
                questionText.text = CommonUtil.fromHtml(question)
                questionText.typeface = font
                questionText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                questionText.visibility = View.GONE
                questionWebView!!.visibility = View.VISIBLE
                val mime = "text/html; charset=utf-8"
                val encoding = "UTF-8"
                val answer =
                    "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                            "<style> " +
                            "body {color: #" + Integer.toHexString(ContextCompat.getColor(this, R.color.pure_black) and 16777215) + "; " +
                            "background-color: #" + Integer.toHexString(ContextCompat.getColor(this, R.color.screen_bg_white) and 16777215) + ";" +
                            "}" +
                            "</style> " +
                            "<body style='margin: 0; padding: 0'>" +
                            "<b>" + question + "</b></body>"
                questionWebView!!.loadDataWithBaseURL("file:///android_asset/", answer.replace("#0;", "#000;"), mime, encoding, "")
            }
        }
        slidingPanel.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
        // Handler() without arguments binds to the current thread's looper, here the main thread,
        // so showKeyboard runs on the UI thread.
        Handler().postDelayed({
            showKeyboard()
        }, 350)

        // Blank input does nothing. Otherwise newlines become <br> and the text is URL-encoded
        // before postReply. For example, "a", newline, "b" becomes "a<br>b" and then "a%3Cbr%3Eb".
        submitButton.setOnClickListener {
            analytics.logEvent("QuesScr_type_answerScr_submit", null)
            var answer = answerInput.text.toString().trim()
            if (TextUtils.isEmpty(answer))
                return@setOnClickListener
            try {
                answer = URLEncoder.encode(answer.replace("\n", "<br>"), "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            postReply(this, answer)
        }
        // The attach menu offers an image (pick, crop, upload), a video (EditorActivity attached
        // to this answer) or a search (AttachSearchContentActivity).
        attachButton.setOnClickListener { v: View ->
            analytics.logEvent("QuesScr_type_answerScr_attach", null)
            val popupMenu = PopupMenu(this, v)
            popupMenu.menuInflater.inflate(R.menu.menu_attach, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.action_image) {
                    // Only a user known to be unverified is blocked. With no cached user data, the
                    // picker opens.
                    if (userCacheManager.getUserData() != null && !userCacheManager.getUserData()!!.isVerified()) {
                        ToastUtil.showToast(this@QuestionActivity,
                            "Only verified users can post questions/answers, please verify your phone number for the same.")
                    } else {
                        launchImagePicker()
                    }
                    return@setOnMenuItemClickListener true
                }
                if (item.itemId == R.id.action_video) {
                    // The panel is hidden first. After 350 ms the keyboard is closed and the
                    // editor starts.
                    slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    val finalIntent = Intent(this, EditorActivity::class.java)
                    slidingPanel.postDelayed({
                        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputManager?.hideSoftInputFromWindow(slidingPanel.windowToken, 0);
                        val bundle = Bundle()
                        // forumId is passed only when it is non-empty.
                        if (!TextUtils.isEmpty(forumId))
                            bundle.putString("forumId", forumId)
                        bundle.putBoolean("attach_to_answer", true)
                        bundle.putString("type", "video")
                        finalIntent.putExtras(bundle)
                        startActivity(finalIntent)
                    }, 350)
                    return@setOnMenuItemClickListener true
                }
                if (item.itemId == R.id.action_search) {
                    val intent = Intent(this, AttachSearchContentActivity::class.java)
                    startActivity(intent)
                    return@setOnMenuItemClickListener true
                }
                false
            }
            popupMenu.show()
        }
    }

    /**
     * Focus has to move to the field first, because showSoftInput acts on the focused view.
     * SHOW_IMPLICIT lets the system decline the request.
     */
    fun showKeyboard() {
        answerInput.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(answerInput, InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        val bundle: Bundle
        // The branches are separate ifs, but each tests a different id, so one tap runs at most
        // one of them. The home button reorders HomeActivity to the front only when REORDER_TASKS
        // is granted, and it logs "MaxLimit_popup_cancel".
        if (v.id == R.id.ivGoToLearnTab) {
            val intent = Intent(this@QuestionActivity, HomeActivity::class.java)
            intent.putExtra("tab_index", 0)
            if (ContextCompat.checkSelfPermission(this@QuestionActivity,
                    Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            finish()
            bundle = Bundle()
            bundle.putString("Activity", "QuestionActivity")
            analytics.logEvent("MaxLimit_popup_cancel", bundle)
        }
        // Hides the composer, then closes the keyboard 350 ms later using the panel's window
        // token.
        if (v.id == R.id.ivCancel) {
            slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            slidingPanel.postDelayed({
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputManager?.hideSoftInputFromWindow(slidingPanel.windowToken, 0)
            }, 350)
        }
        // Same rules as onBackPressed, except that finishing here sets no result code.
        if (v.id == R.id.ivBackButton) {
            if (slidingPanel.panelState != SlidingUpPanelLayout.PanelState.ANCHORED &&
                slidingPanel.panelState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                if (!TextUtils.isEmpty(answerInput.text.toString().trim())) {
                    val dialog = ConfirmCancelDialog(this)
                    dialog.showDialog(
                        null,
                        "Do you want to exit without posting your answer?",
                        "Yes",
                        "No",
                        false,
                        object : ConfirmCancelDialog.ConfirmDialogListener {
                            override fun onCancel() {}
                            override fun onConfirm() {
                                finish()
                            }
                        })
                } else
                    finish()
            } else {
                slidingPanel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            }
        }
        // A list of exactly one entry is logged as unanswered. The composer opens only for
        // verified users, and the answer tip is shown once, guarded by the "asner_this_question"
        // flag.
        if (v.id == R.id.btnSubmitAnswer || v.id == R.id.tvSubmitAnswer) {
            if (answers.size.equals(1))
                analytics.logEvent("QuesScr_Unanswered_type_answer_bottom", null)
            else
                analytics.logEvent("QuesScr_Answered_type_answer_bottom", null)
            if (userCacheManager.getUserData() != null && userCacheManager.getUserData()!!.isVerified()) {
                showAnswerPanel(questionHtml)
                if (!defaultPrefs.getBoolean("asner_this_question", false)) {
                    defaultPrefs.edit().putBoolean("asner_this_question", true).apply()
                    CommonUtil.showAnswerTip(activityRef)
                }
            } else
                ToastUtil.showToast(this@QuestionActivity,
                    "Please verify your number to post an image. Only Verified users can post answers.")
        }
        if (v.id == R.id.buffer) {
            showKeyboard()
        }
        // The menu acts on answers[0]. With an empty list, the tap is ignored. Delete is visible
        // only when that post's user id equals the current user's id, ignoring case.
        if (v.id == R.id.ivReport) {
            if (answers.size == 0)
                return
            val answer: ForumPost = answers[0]
            val popup = PopupMenu(this, v)
            val menu: Menu = popup.menu
            val menuRes: Int = R.menu.menu_report
            popup.menuInflater.inflate(menuRes, menu)
            popup.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.action_delete) {
                    // Delete sends a request only when the post id is non-empty, and
                    // ForumDeleteResolver handles the result.
                    if (!TextUtils.isEmpty(answer.getPostId())) {
                        val builder = CommonParams.Builder()
                        builder.add(userCacheManager.getToken(), "token")
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(answer.getRootPostId(), "RootPostId")
                        builder.add(answer.getPostId(), "PostId")
                        val commonParams = CommonParams(builder)
                        RestClient.getApiInterface().deleteForumPost(commonParams.getMap())
                            .enqueue(ForumDeleteResolver(this, this, commonParams.toString()))
                    }
                    return@setOnMenuItemClickListener true
                }
                if (item.itemId == R.id.action_shareDoubt) {
                    if (answers.size != 1)
                        analytics.logEvent("QuesScr_Answered_share_topright", null)
                    else
                        analytics.logEvent("QuesScr_Unanswered_share_topright", null)
                    CommonUtil.logShareEvent(this@QuestionActivity, "Question Screen Top")
                    shareAnswerOrQuestion(this, false)
                    return@setOnMenuItemClickListener true
                }
                if (item.itemId == R.id.action_report) {
                    if (answers.size == 1)
                        analytics.logEvent("QuesScr_Unanswered_report_ques", null)
                    else
                        analytics.logEvent("QuesScr_Answered_report_ques", null)
                    // The report demo is shown until the "demo_report" flag in show_demo is set.
                    // After that, the report dialog opens directly.
                    val demoPrefs = this.getSharedPreferences("show_demo", MODE_PRIVATE)
                    if (!demoPrefs.getBoolean("demo_report", false))
                        CommonUtil.showReportDemo(this, forumId, true)
                    else
                        CommonUtil.showReportDialog(this, forumId, true)
                    return@setOnMenuItemClickListener true
                }
                false
            }
            if (answer.getUserId().equals(userCacheManager.getUserId().toString(), ignoreCase = true))
                menu.findItem(R.id.action_delete).isVisible = true
            else
                menu.findItem(R.id.action_delete).isVisible = false
            popup.show()
        }
        // Debounce example: a tap at t is accepted, a tap at t+800 is dropped, and a tap at t+1200
        // is accepted.
        if (v.id == R.id.ivSave) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime <= 1000)
                return
            lastClickTime = now
            if (isSaved) {
                val builder = CommonParams.Builder()
                builder.add(UserCacheManager(this).getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(forumId, "ContentId")
                builder.add("5", "Type")
                val commonParams = CommonParams(builder)
                RestClient.getApiInterface().removeFromSavedList(commonParams.getMap())
                    .enqueue(RemoveSavedResolver(this, this, commonParams.toString()))
            } else {
                val builder = CommonParams.Builder()
                builder.add(userCacheManager.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(forumId, "ContentId")
                builder.add("5", "Type")
                val commonParams = CommonParams(builder)
                RestClient.getApiInterface().addToSavedList(commonParams.getMap())
                    .enqueue(AddToSavedListResolver(this, this, commonParams.toString()))
            }
        }
        // The state is read from the label text. Example with 35 answers: collapsing shows 20 with
        // a label for 15 more, and expanding shows all 35 with the view_less label.
        if (v.id == R.id.cvViewAll) {
            if (viewAllText.text.toString() == getString(R.string.view_less)) {
                viewAllText.text = "${getString(R.string.view)} ${answers.size.minus(20)} ${getString(R.string.more_answers)}"
                answerAdapter.visibleItemCount = 20
                answerAdapter.notifyDataSetChanged()
            } else {
                viewAllText.text = getString(R.string.view_less)
                answerAdapter.visibleItemCount = answers.size
                answerAdapter.notifyDataSetChanged()
            }
        }
        // Does nothing until questionHtml is non-empty. The category screen gets the stored catId
        // and catName, each defaulting to "0".
        if (v.id == R.id.tvViewSimilarCourses) {
            val questionHtml = questionHtml
            if (TextUtils.isEmpty(questionHtml))
                return
            val extras = Bundle()
            extras.putString("catId", defaultPrefs.getString("catId", "0"))
            extras.putString("catName", defaultPrefs.getString("catName", "0"))
            startActivity(Intent(this, CategoryCourseActivity::class.java).putExtras(extras))
        }
        // Swaps the card for the related-content layout and logs the tap.
        if (v.id == R.id.cvViewSimilarContents) {
            analytics.logEvent("QuesScr_similar_doubt_click", null)
            viewAllCard1.visibility = View.GONE
            relatedLayout.visibility = View.VISIBLE
            val question = questionHtml
            val plainQuestion: String = CommonUtil.fromHtml(question).toString()
            if (plainQuestion.length > 15) {
                plainQuestion.substring(0, 15)
            }
        }
    }

    /**
     * Compresses one image to at most 1000 by 1000 at quality 65 and uploads it as multipart parts
     * "file", "apiKey" and "token". On success, the returned URL is posted as an encoded <img>
     * reply. On failure, a dialog offers a retry from the crop output or the picked image. A
     * loading dialog stays up until one of these outcomes dismisses it.
     */
    fun compressAndUpload(file: File) {
        LoadingDialog.show(this)
        val compressor = ImageCompressor(this)
        compressor.maxWidth = 1000.0f
        compressor.maxHeight = 1000.0f
        compressor.quality = 65
        val files = compressor.files
        // The compressor's list is cleared before the file is added, so each call handles exactly
        // this one file.
        files.clear()
        compressor.files.add(file)
        compressor.listener = object : ImageCompressor.CompressListener {
            override fun onCompressed(list: ArrayList<File>) {
                // Only the first compressed file is uploaded.
                imageFile = list[0]
                val fileBody: RequestBody =
                    RequestBody.create("image/*".toMediaTypeOrNull(), imageFile!!)
                val body: MultipartBody.Part = MultipartBody.Part
                    .createFormData("file", imageFile!!.name, fileBody)
                val apiKey: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "apiKey",
                    "YOUR_API_KEY"
                )
                val token: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "token",
                    userCacheManager.getToken()
                )
                RestClient.getUploadApiInterface().uploadImage(body, apiKey, token)
                    .enqueue(object : ResponseResolver<WebUrlResponse>(
                        this@QuestionActivity, "addImage",
                        "{token: ${userCacheManager.getToken()}, apiKey: YOUR_API_KEY}") {
                        override fun failure(error: APIError) {
                            LoadingDialog.dismiss()
                            ConfirmCancelDialog(this@QuestionActivity)
                                .showDialog(
                                    getString(R.string.error),
                                    error.getErrorMessage(),
                                    getString(R.string.retry),
                                    getString(R.string.cancel),
                                    true,
                                    object : ConfirmCancelDialog.ConfirmDialogListener {
                                        override fun onCancel() {
                                        }

                                        // Retry starts the whole compress and upload again. The
                                        // local imageFile shadows the field of the same name.
                                        override fun onConfirm() {
                                            try {
                                                var imageFile: File? = null
                                                if (cropOutputUri != null)
                                                    imageFile = File(FileHelper.getPath(this@QuestionActivity, cropOutputUri!!))
                                                else if (pickedImageUri != null)
                                                    imageFile = File(FileHelper.getPath(this@QuestionActivity, pickedImageUri!!))
                                                if (imageFile != null)
                                                    compressAndUpload(imageFile)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                        }

                        override fun success(apiResponse: WebUrlResponse) {
                            LoadingDialog.dismiss()
                            // The reply body is just an <img> tag pointing at the uploaded URL, so
                            // the answer renders as the image.
                            val content = "<img src=\"" + apiResponse.getUrl() + "\" />"
                            try {
                                postReply(this@QuestionActivity,
                                    URLEncoder.encode(content, "utf-8"))
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                        }
                    })
            }

            override fun onError(s: String) {
                LoadingDialog.dismiss()
            }
        }
        // Starts CompressTask on the queued files. The listener above then performs the upload, or
        // dismisses the loading dialog on error.
        if (files.size > 0) {
            val fileList = compressor.files
            if (compressor.listener != null) {
                if (fileList.size == 0) {
                    compressor.listener!!.onError("No files added")
                } else {
                    compressor.CompressTask().execute(*fileList.toTypedArray())
                }
            }
        }
    }

    /**
     * Loads the answers. Each call creates a new QuestionPostViewModel and observer tied to this
     * activity's lifecycle, so calling it again (as onNewIntent does) adds another observer. Every
     * emission, empty or not, ends with a fetchForumPost request.
     */
    fun loadRelatedContent() {
        val viewModel = QuestionPostViewModel(this, forumId)
        viewModel.questionsLiveData.observe(this) { questionActivity ->
            if (questionActivity != null && questionActivity.size != 0) {
                setDiscussTitle(this@QuestionActivity, questionActivity[0])
                allAnswers.addAll(questionActivity)
                // The header row goes in at index 3 only when the batch has more than 11 items.
                // For example, 12 items become 13, while with 11 items nothing is inserted but
                // headerAdded is still set.
                if (!headerAdded && !isTrialUser) {
                    val header = ForumPost()
                    header.setPostId("-1")
                    header.setViewType(5)
                    if (questionActivity.size > 11)
                        questionActivity.add(3, header)
                    headerAdded = true
                }
                answers.addAll(questionActivity)
                // The visible count is capped at 20. For example, 25 answers show 20, and the card
                // offers the other 5.
                val itemsToSend: Int = if (answers.size > 20) {
                    viewAllText.text = "${getString(R.string.view)} ${answers.size.minus(20)} ${getString(R.string.more_answers)}"
                    viewAllCard.visibility = View.VISIBLE
                    20
                } else {
                    viewAllCard.visibility = View.GONE
                    answers.size
                }
                answerAdapter.visibleItemCount = itemsToSend
                answerAdapter.notifyDataSetChanged()
            }
            fetchForumPost(this, "");
        }
    }

    /**
     * Without storage permission this only requests it and returns, and onRequestPermissionsResult
     * opens the picker after a grant. Otherwise it prepares the camera output URI and starts an
     * image chooser with request code 101.
     */
    fun launchImagePicker() {
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionManager!!.hasStoragePermission()
        } else true
        if (!hasPermission) {
            permissionManager!!.requestStoragePermission(1)
            return
        }
        profileImageUri = null
        val externalCacheDir: File? = getExternalCacheDir()
        if (externalCacheDir != null) {
            // The same "profile.png" name is reused each time, so a new capture overwrites the
            // previous one.
            profileImageUri = Uri.fromFile(File(externalCacheDir.path, "profile.png"))
        }
        val allIntents = java.util.ArrayList<Intent>()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam = packageManager.queryIntentActivities(captureIntent, 0)
        for (res in listCam) {
            val packageName: String = res.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.component = ComponentName(packageName, res.activityInfo.name)
            intent.setPackage(packageName)
            if (profileImageUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, profileImageUri)
            }
            allIntents.add(intent)
        }
        // ACTION_PICK on the external image store, wrapped in a chooser titled "Select Source".
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val chooserIntent = Intent.createChooser(intent, "Select Source")
        startActivityForResult(chooserIntent, 101)
    }

    /**
     * Static helpers that take the activity and read its fields directly, so they can be called
     * from the resolver classes. They need onCreate to have run, because they use lateinit fields
     * such as userCacheManager, defaultPrefs and the placeholder views.
     */
    companion object {
        /** The names the share-link and post-details answers call (WebUrlResolver, ForumPostDetailsResolver). */
        @JvmStatic
        fun requestShareUrl(activity: QuestionActivity, isAnswer: Boolean) = shareAnswerOrQuestion(activity, isAnswer)

        /** An answer with the separator markers is fetched again for editing; a plain one is edited in place. */
        @JvmStatic
        fun updatePost(activity: QuestionActivity, post: ForumPost) = fetchEditDetails(activity, post)

        /**
         * Opens the edit dialog directly, without fetching the post again.
         */
        @JvmStatic
        fun showEditAnswerDialog(activity: QuestionActivity, post: ForumPost) = showEditDialog(activity, post)

        @JvmStatic
        fun shareAnswerOrQuestion(activity: QuestionActivity, isAnswer: Boolean) {
            if (isAnswer) {
                LoadingDialog.showWithMessage(activity, "Sharing this answer...")
            } else {
                LoadingDialog.showWithMessage(activity, "Sharing this question...")
            }
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(activity.userCacheManager.getToken(), "token")
            builder.add(activity.forumId, "Id")
            builder.add(7, "type")
            builder.add(activity.userCacheManager.getUserId(), "userId")
            builder.add(activity.defaultPrefs.getString("catId", "0"), "catId")
            builder.add(activity.defaultPrefs.getString("catName", "0"), "catName")
            builder.add(24, "linkType")
            val commonParams = CommonParams(builder)
            RestClient.getApiInterface().createWebUrl(commonParams.getMap())
                .enqueue(WebUrlResolver(activity, activity, commonParams.toString(), isAnswer))
        }

        @JvmStatic
        fun fetchEditDetails(activity: QuestionActivity, post: ForumPost) {
            val builder = CommonParams.Builder()
            builder.add(activity.userCacheManager.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(post.getPostId(), "PostId")
            val commonParams = CommonParams(builder)
            RestClient.getApiInterface().editForumDetails(commonParams.getMap())
                .enqueue(EditForumDetailsCallback(activity, activity, commonParams.toString(), post))
        }

        @JvmStatic
        fun showEditDialog(activity: QuestionActivity, post: ForumPost) {
            activity.openAnswerDialog = false
            activity.dialog?.dismiss()
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null)
            val userInput: EditText = view.findViewById(R.id.etUserInput)
            userInput.setText(CommonUtil.fromHtml(post.getPostMessage()))
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            builder.setTitle("Edit your post")
            builder.setView(view)
            builder.setPositiveButton(R.string.okay, ForumPostUpdateListener(activity, userInput, post))
            builder.setNegativeButton(R.string.cancel, DismissDialogListener())
            builder.setCancelable(false)
            activity.dialog = builder.create()
            try {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.dialog!!.show()
                    val negativeButton = activity.dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeButton?.setTextColor(ContextCompat.getColor(activity, R.color.gray))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun postReply(activity: QuestionActivity, message: String) {
            val builder = CommonParams.Builder()
            builder.add(activity.userCacheManager.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(message, "PostMessage")
            builder.add(activity.forumId, "RootPostId")
            builder.add(activity.forumId, "ParentId")
            val commonParams = CommonParams(builder)
            RestClient.getApiInterface().saveForumPostReply(commonParams.getMap())
                .enqueue(QuestionReplyResolver(activity, activity, commonParams.toString()))
        }

        @JvmStatic
        fun removeLocalPost(activity: QuestionActivity, s: String?) {
            val uri = Uri.withAppendedPath(ContentPageContract.QuestionsOffline.contentUri, s.toString())
            activity.contentResolver.delete(uri, null, null)
        }

        @JvmStatic
        fun fetchForumPost(activity: QuestionActivity, error: String?) {
            activity.headerAdded = false
            if (activity.answers.size == 0) {
                activity.placeholderLayout.visibility = View.VISIBLE
                activity.placeholderText.text = if (TextUtils.isEmpty(error)) CommonUtil.getLoadingMessage(activity) else error
                activity.progressWheel.spin()
                activity.progressWheel.visibility = View.VISIBLE
                activity.noInternetLayout.visibility = View.GONE
            }
            val builder = CommonParams.Builder()
            builder.add(activity.userCacheManager.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(activity.forumId, "RootPostId")
            builder.add(activity.sourceUrl, "sourceUrl")
            val param = CommonParams(builder)
            RestClient.getApiInterface().getForumPostDetails(param.getMap())
                .enqueue(ForumPostDetailsResolver(activity, activity, param.toString()))
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setDiscussTitle(activity: QuestionActivity, forumPost: ForumPost) {
            if (!TextUtils.isEmpty(forumPost.getUserName()))
                activity.contentTitle.text = String.format("%s's ${activity.getString(R.string.discuss)}", forumPost.getUserName())
        }

        @JvmStatic
        fun resetAnswers(activity: QuestionActivity) {
            activity.answers.clear()
            activity.answerAdapter.visibleItemCount = 0
            activity.answerAdapter.notifyDataSetChanged()
            activity.placeholderLayout.visibility = View.VISIBLE
            activity.placeholderText.text = CommonUtil.getLoadingMessage(activity)
            activity.progressWheel.spin()
            activity.progressWheel.visibility = View.VISIBLE
            activity.noInternetLayout.visibility = View.GONE
            // Reloads the answers after a short pause
            Handler().postDelayed(QuestionActivityRunnable(activity), 2000L)
        }
    }
}
