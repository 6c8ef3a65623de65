package com.valmerix.Course

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.StatusMessage
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The course screen: a Compose page (CourseContent) over CourseViewModeln. The course is shown from
 * the local cache (CourseContract) first and then refreshed from the server; every click on the page
 * goes through CourseActionHandler.
 *
 * Extras: courseId (required), baseCourseId, subCourseId, sourceUrl, bundleId, bundleTitle.
 */
class CourseActivity : Hilt_CourseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0

        /**
         * Opens the payment screen with the bundle the clicked ad or button built.
         */
        @JvmStatic
        fun openPaymentActivity(activity: CourseActivity, b: Bundle) {
            activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(b))
        }

        /**
         * Fetches the certificate link for the course and opens it in LoadUrlActivity.
         */
        @JvmStatic
        fun showDownloadCertificateDialog(activity: CourseActivity) {
            if (!CommonUtil.isOnline(activity)) {
                CommonUtil.showNoInternetDialog(activity)
                return
            }
            val builder = CommonParams.Builder()
            builder.add(activity.userCache!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(activity.viewModel.courseId, "courseId")
            val params = CommonParams(builder)
            activity.lifecycleScope.launch {
                CertificateLinkCoroutine(activity, params).invoke(this)
            }
        }

        /**
         * Certificates are unlocked by buying the course; an owner downloads it, anyone else is
         * sent to the unlock screen.
         */
        @JvmStatic
        fun showGetCertificateDialog(activity: CourseActivity, isPurchased: Boolean) {
            if (isPurchased) {
                showDownloadCertificateDialog(activity)
            } else {
                activity.viewModel.clickCallbackSub.onTabLabelChanged(0, "unlockCertificate")
            }
        }

        /**
         * Asks which content the user misses (documents, videos or tests) and on which topic.
         */
        @JvmStatic
        fun showRaiseDemandDialog(activity: CourseActivity) {
            activity.viewModel.firebaseAnalytics.logEvent("CourseScr_raise_demand_click", null)
            val bundle = Bundle()
            bundle.putString("courseId", activity.viewModel.courseId)
            val askDialog = BottomSheetDialog(activity)
            val binding = com.valmerix.databinding.RaiseDemandBinding.inflate(activity.layoutInflater)
            binding.rgType.setOnCheckedChangeListener(
                RequestTypeCheckListener(binding.tvHint, binding.rgType, binding.tvTitle, binding.etTopic, binding.llInput)
            )
            binding.btnSubmit.setOnClickListener(
                DemandTimeClickListener(activity, bundle, binding.rgType, binding.etTopic, askDialog, 0)
            )
            askDialog.setContentView(binding.root)
            if (!activity.isFinishing && !activity.isDestroyed) askDialog.show()
        }

        /**
         * Study reminder for this course: added to the user's calendar.
         */
        @JvmStatic
        fun showReminderDialog(activity: CourseActivity) {
            activity.viewModel.firebaseAnalytics.logEvent("CourseScr_course_reminder_click", null)
            if (TextUtils.isEmpty(activity.shareLink)) activity.createWebUrlAndShare(1, 50, false)
            else addStudyReminderToCalendar(activity)
        }

        /**
         * The share sheet with WhatsApp, Facebook and other apps.
         */
        @JvmStatic
        fun showShareDialog(activity: CourseActivity) {
            val dialog = BottomSheetDialog(activity)
            val binding = ShareDialogBinding.inflate(activity.layoutInflater)
            binding.normalShare.setOnClickListener(ActionClickListener(activity, 0))
            binding.whatsAppShare.setOnClickListener { shareTo(activity, 1) }
            binding.facebookShare.setOnClickListener { shareTo(activity, 2) }
            binding.ivClose.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(binding.root)
            activity.alertDialog = dialog
            if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
        }

        @JvmStatic
        fun showCourseShareDialog(activity: CourseActivity) = showShareDialog(activity)

        private fun shareTo(activity: CourseActivity, shareTo: Int) {
            activity.alertDialog?.dismiss()
            activity.shareWithFriend(shareTo)
            if (TextUtils.isEmpty(activity.shareLink)) activity.createWebUrlAndShare(shareTo, 16, true)
            else activity.takeAndShareScreenshot(shareTo, activity.shareLink)
        }

        /**
         * Opens the recently viewed item at [position] of the "continue where you left" row.
         */
        @JvmStatic
        fun openRecentlyViewed(activity: CourseActivity, position: Int) {
            val item = activity.viewModel.sectionsLive.value?.getOrNull(position) ?: return
            activity.viewModel.firebaseAnalytics.logEvent("CourseScr_continue_where_you_left_click", null)
            val b = Bundle()
            b.putLong("conId", item.getId())
            b.putString("contentType", item.getType())
            b.putString("courseId", item.getCourseId())
            b.putString("click_src", "Continue Learning")
            val screen = if (item.getType() == "v" || item.getType() == "c") com.valmerix.activity.ContentDisplayActivity::class.java
            else com.valmerix.activity.DocViewerActivity::class.java
            activity.startActivity(Intent(activity, screen).putExtras(b))
        }

        /**
         * Certificate ad: opens the unlock screen for this course.
         */
        @JvmStatic
        fun onCertificateClick(activity: CourseActivity) {
            activity.viewModel.clickCallbackSub.onTabLabelChanged(0, "unlockCertificate")
        }

        /**
         * The user already rated on the store: thank them.
         */
        @JvmStatic
        fun onRatingGiven(activity: CourseActivity) {
            Toast.makeText(activity, R.string.feedback_success_message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Adds a daily study event for this course (with its link) to the calendar.
         */
        @JvmStatic
        fun addStudyReminderToCalendar(activity: CourseActivity) {
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(android.provider.CalendarContract.Events.CONTENT_URI)
                .putExtra(android.provider.CalendarContract.Events.TITLE, "Study " + activity.viewModel.getCourseName())
                .putExtra(android.provider.CalendarContract.Events.DESCRIPTION, activity.shareLink)
                .putExtra(android.provider.CalendarContract.Events.RRULE, "FREQ=DAILY")
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    val viewModel: CourseViewModeln by viewModels()
    val activity: CourseActivity get() = this
    val context: Context get() = this
    lateinit var prefs: SharedPreferences
    /** The store-rating prompt's counters ("rating_count"). */
    var appRaterPreferences: SharedPreferences? = null
    var userCache: UserCacheManager? = null
    var recentlyViewedUri: Uri? = null
    var bundleId: Int = 0
    var bundleTitle: String? = null
    var sourceUrl: String = ""
    var shareLink: String? = null
    var rating: Float = 0f
    var isFirstLoad: Boolean = true
    var canRelaunch: Boolean = false
    var alertDialog: Dialog? = null
    /** In-course search: the typed suggestions, the matching contents and the suggestion list's adapter. */
    var suggestionList: ArrayList<String>? = arrayListOf()
    var contentList: ArrayList<ContentItem>? = arrayListOf()
    var suggestionAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    val firebaseAnalytics: FirebaseAnalytics get() = viewModel.firebaseAnalytics
    /** The contents last opened from a course, read again each time the screen comes back (onResume). */
    lateinit var recentlyViewed: com.valmerix.viewmodels.DiscussTabViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        appRaterPreferences = getSharedPreferences("apprater", MODE_PRIVATE)
        userCache = UserCacheManager(this)
        val extras = intent.extras ?: Bundle()
        viewModel.defaultPreferences = prefs
        viewModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        viewModel.appEventsLogger = AppEventsLogger.newLogger(this)
        viewModel.courseId = extras.getString("courseId") ?: "0"
        // The header shows this from the first frame: the opening card's title until the course
        // details arrive (showCourseDetails).
        viewModel.courseTitle = extras.getString("title") ?: ""
        viewModel.baseCourseId = extras.getString("baseCourseId") ?: viewModel.courseId
        viewModel.subCourseId = extras.getString("subCourseId")
        viewModel.catId = prefs.getString("catId", "0")
        viewModel.catName = prefs.getString("catName", "")
        viewModel.userProfile = userCache!!.getUserData()
        viewModel.userData = viewModel.userProfile
        viewModel.isSubscribedLive.value = userCache!!.isSubscribed()
        viewModel.isInfinityUser.value = userCache!!.isSubscribed()
        viewModel.clickCallbackSub = CourseActionHandler(this)
        bundleId = extras.getInt("bundleId", 0)
        bundleTitle = extras.getString("bundleTitle")
        sourceUrl = extras.getString("sourceUrl") ?: ""
        recentlyViewedUri = Uri.withAppendedPath(CourseContract.Courses.contentUri, viewModel.courseId)
        viewModel.fileUri = recentlyViewedUri

        viewModel.courseDetailsLive.observe(this) { details -> showCourseDetails(details) }
        // The contents last opened from a course (kept by the content screens): this course's fill the
        // "Continue Learning" row.
        recentlyViewed = com.valmerix.viewmodels.DiscussTabViewModel(application)
        val recentlyViewedHandler = RecentlyViewedHandler(this)
        recentlyViewed.recentlyViewedList.observe(this) { list -> recentlyViewedHandler(list) }
        setContent { CourseContentLambda(this).Content() }

        lifecycleScope.launch {
            loadDataCoroutine(viewModel, this@CourseActivity)
            fetchCourseDetails()
        }
        lifecycleScope.launch(Dispatchers.IO) { ScreenStartCoroutine(this@CourseActivity).invokeSuspend() }
        viewModel.firebaseAnalytics.logEvent("CourseScr_visit", null)
    }

    override fun onResume() {
        super.onResume()
        recentlyViewed.fetchRecentlyViewed("recently_viewed_course_wise")
    }

    /**
     * Asks the server for the course; the answer is posted to courseDetailsLive when it differs
     * from the cached copy.
     */
    fun fetchCourseDetails() {
        val params = HashMap<String, String>()
        params["apiKey"] = "YOUR_API_KEY"
        params["token"] = userCache!!.getToken() ?: ""
        params["courseId"] = viewModel.courseId
        params["lastUpdateDateTime"] = viewModel.courseDetailsLive.value?.getLastUpdateTime() ?: ""
        viewModel.applyFilters(params)
    }

    /**
     * Derives the page state from the course and keeps the course in the local cache.
     */
    private fun showCourseDetails(details: CourseDetailsObject?) {
        if (details == null) return
        val course = details.getCourse()
        viewModel.isPurchased.value = details.isPurchased()
        viewModel.isSubscribedLive.value = details.isSubscribed()
        viewModel.isInfinity.value = course?.isCourseInInfinity() ?: true
        val enrolled = course?.getIsEnrolled() == true
        viewModel.alreadyEnrolled.value = enrolled
        viewModel.isEnrolledFlow.value = enrolled
        // The bar (PurchaseBar) offers "Add To My Course" while this is false: to a user who has not
        // joined the course, when it is free or bought.
        viewModel.buyNowVisible.value = if (enrolled) null else course?.isPaid() == true && !details.isPurchased()
        if (bundleId == 0) bundleId = course?.getBundleId() ?: 0
        viewModel.searchText = course?.getTitle()
        viewModel.courseTitle = course?.getTitle() ?: viewModel.courseTitle
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getFilteredList()
            CourseSaveCoroutine(details, this@CourseActivity).save()
            withContext(Dispatchers.Main) {
                viewModel.docsCount.value = viewModel.docsLive.value?.size ?: 0
                viewModel.videosCount.value = viewModel.videosFlow.value.size
            }
        }
    }

    /**
     * Course ids that have a study reminder scheduled (preference "course_scheduled_id").
     */
    fun getScheduledIds(): ArrayList<Int> {
        val json = viewModel.defaultPreferences.getString("course_scheduled_id", null) ?: return arrayListOf()
        return com.google.gson.Gson().fromJson(json, object : com.google.gson.reflect.TypeToken<ArrayList<Int>>() {}.type)
    }

    /**
     * Sends the user's rating and comment for the course.
     */
    fun submitRating(message: String, rating: Float) {
        if (TextUtils.isEmpty(message) && rating != 5f) {
            Toast.makeText(this, "Please enter a comment", Toast.LENGTH_SHORT).show()
            return
        }
        this.rating = rating
        val builder = CommonParams.Builder()
        builder.add(viewModel.courseId, "CourseId")
        builder.add(rating, "Rating")
        builder.add(message, "feedback")
        builder.add(userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        val bundle = Bundle()
        bundle.putString("Screen_Name", "Course Screen")
        viewModel.firebaseAnalytics.logEvent("Rating_Given", bundle)
        RestClient.getNewApi().updateCourseRating(params.map)
            .enqueue(CourseRatingResolver(this, rating, params.toString()))
    }

    /**
     * A message picked from a rating prompt is sent as the rating comment.
     */
    fun showMessage(message: String, rating: Float) = submitRating(message, rating)

    /**
     * Builds the course's web link, keeps it in [shareLink] and then shares it ([share] true) or
     * adds the study reminder.
     */
    fun createWebUrlAndShare(shareTo: Int, linkType: Int, share: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(viewModel.courseId, "Id")
        builder.add(13, "type")
        builder.add(userCache!!.getUserId(), "userId")
        builder.add(viewModel.catId ?: "0", "catId")
        builder.add(viewModel.catName ?: "0", "catName")
        builder.add(linkType, "linkType")
        val params = CommonParams(builder)
        RestClient.getNewApi().createWebUrl(params.map).enqueue(object :
            ResponseResolver<WebUrlResponse>(this, false, true, "CreateWebUrl", params.toString()) {
            override fun success(result: WebUrlResponse) {
                if (TextUtils.isEmpty(result.getUrl())) {
                    Toast.makeText(this@CourseActivity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                    return
                }
                shareLink = result.getUrl()
                if (share) takeAndShareScreenshot(shareTo, shareLink)
                else addStudyReminderToCalendar(this@CourseActivity)
            }

            override fun onError(error: APIError) {
            }
        })
    }

    /**
     * Shares a JPEG of the screen with the link (0 any app, 1 WhatsApp, 2 Facebook); without an
     * image the link is shared as text.
     */
    fun takeAndShareScreenshot(shareTo: Int, url: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        when (shareTo) {
            1 -> shareIntent.setPackage("com.whatsapp")
            2 -> shareIntent.setPackage("com.facebook.katana")
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check this course I joined on ValmeRix - - \"" + viewModel.getCourseName() + "\"\non ValmeRix " + url)
        try {
            val v = window.decorView.rootView
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(android.graphics.Canvas(bitmap))
            val file = File(externalCacheDir ?: cacheDir, "screenshot.jpeg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            val imageUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.type = "image/jpeg"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (th: Throwable) {
            shareIntent.type = "text/plain"
        }
        try {
            startActivity(Intent.createChooser(shareIntent, "Share using...."))
        } catch (e: Exception) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs which way the course was shared (0 other, 1 link share, 2 Facebook).
     */
    fun shareWithFriend(source: Int) {
        val bundle = Bundle()
        bundle.putInt("source", source)
        bundle.putString("courseId", viewModel.courseId)
        viewModel.firebaseAnalytics.logEvent("CourseScr_share_source", bundle)
    }

    /**
     * "About this course": unfolds the options list.
     */
    fun showCourseOptions() {
        viewModel.setExpandedState(viewModel.isExpandedLive.value != true)
        viewModel.isExpandedFlow.value = viewModel.isExpandedLive.value == true
    }

    /**
     * Plan expiry banner: the payment screen for this course's bundle.
     */
    fun openRenewScreen() {
        if (!CommonUtil.isOnline(this)) {
            CommonUtil.showNoInternetDialog(this)
            return
        }
        val b = Bundle()
        b.putString("courseId", viewModel.courseId)
        b.putString("catId", viewModel.catId)
        b.putString("source", "Course Renew")
        b.putString("id", "cid=" + viewModel.courseId)
        b.putInt("bundleId", bundleId)
        b.putBoolean("isInfinity", viewModel.isInfinity.value ?: true)
        openPaymentActivity(this, b)
    }

    /**
     * A chapter card: opens the chapter (sub-course) screen.
     */
    fun onSubcourseClick(position: Int) {
        val sub = viewModel.courseDetailsLive.value?.getSubCourses()?.getOrNull(position) ?: return
        viewModel.firebaseAnalytics.logEvent("CourseScr_subcourse_click", null)
        val b = Bundle()
        b.putString("courseId", sub.getId())
        b.putString("baseCourseId", viewModel.baseCourseId)
        b.putString("subCourseName", sub.getTitle())
        b.putInt("bundleId", bundleId)
        startActivity(Intent(this, SubCourseActivity::class.java).putExtras(b))
    }

    /**
     * A content row: opens the item at [position] of the course's contents, videos in
     * ContentDisplayActivity and everything else in DocViewerActivity.
     */
    fun onCourseItemClick(position: Int) {
        val item = viewModel.courseDetailsLive.value?.getContentList()?.getOrNull(position) ?: return
        if (!CommonUtil.isOnline(this)) {
            CommonUtil.showNoInternetDialog(this)
            return
        }
        val b = Bundle()
        b.putLong("conId", item.getConId())
        b.putString("contentType", item.getType())
        b.putString("courseId", viewModel.courseId)
        b.putString("baseCourseId", viewModel.baseCourseId)
        b.putString("click_src", "Course")
        b.putString("click_src_name", viewModel.getCourseName())
        b.putInt("bundleId", bundleId)
        val screen = if (item.getType() == "v" || item.getType() == "c") com.valmerix.activity.ContentDisplayActivity::class.java
        else com.valmerix.activity.DocViewerActivity::class.java
        startActivity(Intent(this, screen).putExtras(b))
    }

    /**
     * Adds the course to the user's courses.
     */
    fun enrollInCourse() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache!!.getToken(), "token")
        builder.add(viewModel.courseId, "CourseId")
        val params = CommonParams(builder)
        RestClient.getNewApiInterface().enrollCourse(params.map).enqueue(object :
            ResponseResolver<StatusMessage>(this, true, true, "Course_Enroll", params.toString()) {
            override fun success(result: StatusMessage) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@CourseActivity)
                    .sendBroadcast(Intent("enrolled_courses"))
                viewModel.alreadyEnrolled.value = true
                viewModel.isEnrolledFlow.value = true
                viewModel.buyNowVisible.value = null
                fetchCourseDetails()
            }

            override fun onError(error: APIError) {
                Toast.makeText(this@CourseActivity, error.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
