package com.valmerix.Course

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.valmerix.Course.fragments.SubCourseFragment
import com.valmerix.R
import com.valmerix.databinding.ActivitySubCourseBinding
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.launch

/**
 * A chapter (sub-course) of a course: its videos, documents and tests in tabs, each tab a
 * SubCourseFragment over the shared CourseViewModeln. The chapter is shown from the local cache
 * first and then refreshed from the server.
 *
 * Extras: courseId (the chapter's id), baseCourseId (its course), isEnrolled, isInfinity.
 */
class SubCourseActivity : Hilt_SubCourseActivity() {

    val viewModel: CourseViewModeln by viewModels()
    val activity: SubCourseActivity get() = this
    val context: Context get() = this
    lateinit var binding: ActivitySubCourseBinding
    lateinit var userCacheManager: UserCacheManager
    var bundleId: Int = 0
    var bundleTitle: String? = null
    var transactionId: String? = null
    val facebookParams = Bundle()
    val firebaseParams = Bundle()
    /** Ids of the chapters the user finished, kept under "uniqueCompleteChapters". */
    var completeChapters: ArrayList<String>? = arrayListOf()
    /** The last opened chapters, most recent first. */
    val pendingNames = ArrayList<String>()
    /** Contents opened in this chapter that are not yet stored as viewed. */
    val queuedContents = ArrayList<String>()
    var quesCountBeg = 0
    var quesCountInt = 0
    var quesCountAdv = 0
    var areQuestionTypesLoaded = false

    /** A test attempted or a content viewed elsewhere ("test_attempted"): AttemptedTestReceiverJob marks it in the lists. */
    private val testAttemptedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AttemptedTestReceiverJob(this@SubCourseActivity, intent).process()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<android.view.View>(R.id.ivBackButton).setOnClickListener { finish() }
        val extras = intent.extras ?: Bundle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        viewModel.defaultPreferences = prefs
        viewModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        viewModel.appEventsLogger = AppEventsLogger.newLogger(this)
        viewModel.courseId = extras.getString("courseId") ?: "0"
        viewModel.subCourseId = viewModel.courseId
        viewModel.baseCourseId = extras.getString("baseCourseId") ?: viewModel.courseId
        viewModel.subCourseName = extras.getString("subCourseName")
        viewModel.catId = prefs.getString("catId", "0")
        viewModel.catName = prefs.getString("catName", "")
        viewModel.userProfile = userCacheManager.getUserData()
        viewModel.isInfinity.value = extras.getBoolean("isInfinity", true)
        viewModel.alreadyEnrolled.value = extras.getBoolean("isEnrolled", false)
        viewModel.fileUri = android.net.Uri.withAppendedPath(CourseContract.Courses.contentUri, viewModel.courseId)
        viewModel.clickCallbackSub = SubCourseActionHandler(this)
        bundleId = extras.getInt("bundleId", 0)
        val saved = prefs.getString("uniqueCompleteChapters", null)
        if (saved != null) completeChapters = com.google.gson.Gson().fromJson(saved, object : TypeToken<ArrayList<String>>() {}.type)

        val adapter = CoursePagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(SubCourseFragment.newInstance(0), "Videos")
        adapter.addFragment(SubCourseFragment.newInstance(1), "Docs")
        adapter.addFragment(SubCourseFragment.newInstance(2), "Tests")
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position -> tab.text = adapter.titles[position] }.attach()

        viewModel.docsLive.observe(this, DocsTabCountObserver(this, adapter))
        viewModel.testsLive.observe(this, TestsTabCountObserver(this, adapter))
        lifecycleScope.launch { SubCourseTabsUpdateCoroutine(this@SubCourseActivity, adapter).run() }
        viewModel.progressLive.observe(this) {
            ChapterCompletionListener(this, object : TypeToken<ArrayList<String>>() {}.type).invoke(it)
        }
        viewModel.courseDetailsLive.observe(this) { details -> showCourseDetails(details) }

        lifecycleScope.launch {
            loadDataCoroutine(viewModel, this@SubCourseActivity)
            loadCourseDetails()
        }
        // The chapter's question counts by level, asked only with a token as the tests tab asks them.
        val token = userCacheManager.getToken()
        if (!token.isNullOrEmpty()) {
            val builder = CommonParams.Builder()
            builder.add(token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(viewModel.subCourseId, "subCourseId")
            val params = CommonParams(builder)
            RestClient.getNewApi().getQuestionTypeCount(params.map)
                .enqueue(SubCourseQuestionsCountResolver(this, this, params.toString()))
        }
        viewModel.firebaseAnalytics.logEvent("SubCourseScr_visit", null)
    }

    /**
     * The receiver is registered on each resume and unregistered only when the screen is
     * destroyed, as the older chapter screen does.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(testAttemptedReceiver, IntentFilter("test_attempted"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testAttemptedReceiver)
        super.onDestroy()
    }

    /**
     * Asks the server for the chapter; the answer is posted to courseDetailsLive when it differs
     * from the cached copy.
     */
    fun loadCourseDetails() {
        val params = HashMap<String, String>()
        params["apiKey"] = "YOUR_API_KEY"
        params["token"] = userCacheManager.getToken() ?: ""
        params["courseId"] = viewModel.courseId
        params["lastUpdateDateTime"] = viewModel.courseDetailsLive.value?.getLastUpdateTime() ?: ""
        viewModel.applyFilters(params)
    }

    private fun showCourseDetails(details: CourseDetailsObject?) {
        if (details == null) return
        val course = details.getCourse()
        if (viewModel.subCourseName == null) viewModel.subCourseName = course?.getTitle()
        title = viewModel.subCourseName
        findViewById<android.widget.TextView>(R.id.tvTitle).text = title
        viewModel.isPurchased.value = details.isPurchased()
        viewModel.isSubscribedLive.value = details.isSubscribed()
        lifecycleScope.launch {
            LoadCourseCoroutine(this@SubCourseActivity).run()
            ContentAttemptedCalculator(this@SubCourseActivity).calculate()
        }
        CourseIdListSaver(this).save()
    }

    /**
     * Asks the server to confirm a payment made from this screen; the answer comes back through
     * TransactionDetailsResolver.
     */
    fun verifyPayment(txnId: String?, amount: String?, isRetry: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(txnId, "transactionId")
        builder.add(amount, "amount")
        val params = CommonParams(builder)
        RestClient.getNewApi().getTransactionDetailsAfterPayment(params.map)
            .enqueue(TransactionDetailsResolver(this, bundleTitle ?: "", this, params.toString()))
    }

    /**
     * Opens a generated practice test of this chapter (easy, medium or hard) in the test-mode
     * screen.
     */
    fun openTest(test: com.valmerix.datamodels.ContentItem?) {
        if (test == null) return
        val b = Bundle()
        b.putString("quizGuid", test.getQuizGuid())
        b.putString("quizId", test.getQuizId())
        b.putString("courseId", viewModel.baseCourseId)
        b.putString("subCourseId", viewModel.subCourseId)
        b.putBoolean("secondAttempt", false)
        startActivity(android.content.Intent(this, com.valmerix.activity.TestModeChooseActivity::class.java).putExtras(b))
    }

    /**
     * After a purchase the chapter is reloaded so that locked items open.
     */
    fun refreshAfterPurchase() {
        viewModel.isPurchased.value = true
        loadCourseDetails()
    }

    /**
     * The "create your own test" offer: tests of three levels when the chapter has questions,
     * otherwise a message.
     */
    fun showDynamicDialog(hasPractice: Boolean) {
        if (!CommonUtil.isOnline(this)) {
            CommonUtil.showNoInternetDialog(this)
            return
        }
        if (!hasPractice && viewModel.dynamicTests.isEmpty()) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.firebaseAnalytics.logEvent("SubCourseScr_dynamic_test_view", null)
    }
}
