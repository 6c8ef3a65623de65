package com.valmerix.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapterk.BulletListAdapter
import com.valmerix.adapterk.FilterHeaderAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.AnalysisBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserLevelDetails
import com.valmerix.datamodels.ViewedContent
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.ui.fragments.BottomSheetDialogFrag
import com.valmerix.ui.fragments.CategoryFilterDialog
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.AnalysisViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import android.content.ActivityNotFoundException
import android.widget.ImageView
import com.valmerix.util.AlertDialogUtil
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.databinding.DetailedLearningAnalysisBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.util.ReminderUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ClickDispatcher
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.DynamicDialogBinding
import com.valmerix.databinding.ExploreOptionsBinding
import com.valmerix.databinding.HeaderBinding
import com.valmerix.databinding.ShimmerQuotesBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import android.os.Build
import com.valmerix.sharedpref.SharedPrefHelper

@Keep
class AnalysisFragNewKot : HiltAnalysisFragNewKot(), BottomSheetDialogFrag.TimeFilterListener {
     /**
      * Static handlers that take the fragment as their first argument; being inside the class they
      * can call its private members, such as apiCallForUserLevelDetails and
      * showReferralDemoDialog, on behalf of listeners built elsewhere.
      */
     companion object {
          /**
           * Log tag for this screen; a few Log calls below pass the same text as a literal
           * instead.
           */
          const val TAG = "AnalysisActivity"
    /**
     * Logs the tutorial's view and click events together on one tap, then plays the tutorial video
     * in the host activity through CommonUtil.playVideo; the view argument is not read.
     */
    @JvmStatic fun handleOnCreateView0Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_top_vid_tutorial_view",
            null
        )

        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_top_vid_tutorial_click",
            null
        )
        CommonUtil.playVideo(
            analysisFragNewKot.requireActivity(),
            "iaKySstDrx0"
        )
    }

    /**
     * Logs only the click event before playing the same video; handleOnCreateView2Click goes
     * through the same steps.
     */
    @JvmStatic fun handleOnCreateView1Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_vid_tutorial_click",
            null
        )
        CommonUtil.playVideo(
            analysisFragNewKot.requireActivity(),
            "iaKySstDrx0"
        )
    }

    @JvmStatic fun handleOnCreateView2Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.firebaseAnalytics.logEvent(
            "Analysis_vid_tutorial_click",
            null
        )
        CommonUtil.playVideo(
            analysisFragNewKot.requireActivity(),
            "iaKySstDrx0"
        )
    }



    /**
     * Opens the list of unattempted tests; the mid-page empty-state button wired in onCreateView
     * calls this.
     */
    @JvmStatic fun handleOnCreateView3Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.startActivity(
            Intent(
                analysisFragNewKot.activity,
                UnAttemptedTestActivity::class.java
            )
        )
    }

    /**
     * Tap on the learning-level row wired in onCreateView: asks for the user's level details, and
     * the answer opens the level popup.
     */
    @JvmStatic fun handleOnCreateView4Click(
        analysisFragNewKot: AnalysisFragNewKot,
        view: View
    ) {
        analysisFragNewKot.apiCallForUserLevelDetails()
    }

    /**
     * Clicks of the filter views that other builds' merged listeners route here (their initViews
     * listeners 7, 12 and 14): each runs this screen's own listener of that view.
     */
    @JvmStatic fun handleInitViews7Click(analysisFragNewKot: AnalysisFragNewKot, view: View?) {
        analysisFragNewKot.binding.timeFilter.performClick()
    }

    @JvmStatic fun handleInitViews12Click(analysisFragNewKot: AnalysisFragNewKot, view: View?) {
        analysisFragNewKot.binding.categoryFilter.performClick()
    }

    @JvmStatic fun handleInitViews14Click(analysisFragNewKot: AnalysisFragNewKot, view: View?) {
        analysisFragNewKot.binding.tvViewMoreWeak.performClick()
    }

    /** The level popup's learn-and-earn row (listener 34 of other builds): the referral sheet. */
    @JvmStatic fun handleLevelPopupNew34Click(analysisFragNewKot: AnalysisFragNewKot, view: View?) {
        analysisFragNewKot.showReferralDemoDialog()
    }

    /** The level popup's coupon row (listener 35 of other builds): payment with the popup's coupon. */
    @JvmStatic fun handleLevelPopupNew35Click(analysisFragNewKot: AnalysisFragNewKot, view: View?) {
        // requireActivity throws once the fragment is detached, so this handler only works while
        // it is attached.
        val activity = analysisFragNewKot.requireActivity()
        // An offline tap shows the no-internet alert and goes no further.
        if (!CommonUtil.isNetworkAvailable(activity)) {
            AlertDialogUtil.showNoInternetAlert(activity)
            return
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val bundle = Bundle()
        // Category id and name come from the default preferences, with "0" when either key is
        // absent.
        bundle.putString("catId", prefs.getString("catId", "0"))
        bundle.putString("catName", prefs.getString("catName", "0"))
        bundle.putString("courseId", "0")
        // Passes the same fixed invite code that the level popup shows in tvCouponValue.
        bundle.putString("inviteCode", "STUDYPAL200")
        analysisFragNewKot.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }

    /** The learn-and-earn sheet's WhatsApp invite (listener 38 of other builds). */
    @JvmStatic fun handleReferralDemo38Click(analysisFragNewKot: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
        analysisFragNewKot.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
        dialog.dismiss()
        // This invite path passes 0 to showReferralDialog where the share and refer rows pass 1.
        ReminderUtils.showReferralDialog(0, analysisFragNewKot.requireActivity(), analysisFragNewKot.firebaseAnalytics, "")
    }

    /** The learn-and-earn sheet's refer row: the sheet closes and the invite is shared. */
    @JvmStatic fun onBottomSheetViewClicked(analysisFragNewKot: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
        analysisFragNewKot.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
        dialog.dismiss()
        // The refer row also passes 1, after logging the learn-and-earn click instead of the share
        // event.
        ReminderUtils.showReferralDialog(1, analysisFragNewKot.requireActivity(), analysisFragNewKot.firebaseAnalytics, "")
    }

    /** A view that opens the learn-and-earn sheet (other builds' merged listener kind 6). */
    @JvmStatic fun handleViewClick(analysisFragNewKot: AnalysisFragNewKot, view: View?) {
        analysisFragNewKot.showReferralDemoDialog()
    }

    /** The share option of the learn-and-earn sheet: the sheet closes and the invite is shared. */
    @JvmStatic fun onShareOptionClick(analysisFragNewKot: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
        analysisFragNewKot.firebaseAnalytics.logEvent("Share_popup1_share", null)
        dialog.dismiss()
        ReminderUtils.showReferralDialog(1, analysisFragNewKot.requireActivity(), analysisFragNewKot.firebaseAnalytics, "")
    }

    /** The no-data view's retry: everything is asked for again with the current filters. */
    @JvmStatic fun handleNoDataRetry(
        viewType: Int,
        analysisFragNewKot: AnalysisFragNewKot,
        view: View?
    ) {
        // Period 11 only hides the empty-state layout and leaves the rest as it stands; the
        // shimmer started by the refresh covers the screen until an answer arrives.
        analysisFragNewKot.showNoDataView(false, 11)
        // Refreshes with the stored course and time filter, so a retry asks for the same data that
        // failed.
        analysisFragNewKot.filterDataFromApiCommon(analysisFragNewKot.courseId, analysisFragNewKot.selectedDuration, false)
    }
     }

    /**
     * Days covered by the time filter: 0 for all time, else 1, 7 or 30 from onItemClickOfDays;
     * showNoDataView also reads it to word its message.
     */
    private var selectedDuration: Int? = 0

    /**
     * Working lists: initializeList creates them empty and clearAnalysisPrvsData empties them in
     * place before each refresh; while still null the safe calls skip them.
     */
    private var analysesArr: ArrayList<Any>? = null
    private var enrolledCategory: CourseDictionary?=null
    private var test: ArrayList<Any>? = null
    /**
     * Every attempted test of the last answer, in the order the server sent them.
     */
    private var testArrayList: ArrayList<Test>? = null
    /**
     * First ten of the attempted tests, reversed; chart entries use x = index + 1, which the
     * markers and getTitle use to find the test again.
     */
    private var testArrayListReversed: ArrayList<Test>? = null
    private var contents: ArrayList<Any>? = null
    /**
     * Weak topics shown so far: page 0 clears it and each later page is appended, and the adapter
     * receives a copy made with toList.
     */
    private var weakTopic: ArrayList<WeakTopicsResponse.WeakTopic>? = null
    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null
    private var goodInsightAdapter: BulletListAdapter?=null
    private var badInsightAdapter: BulletListAdapter?=null
    private var timelineListViewedContent: ArrayList<ViewedContent>? = null

    /**
     * Assigned in onCreateView before initViews runs; reading it earlier throws.
     */
    private lateinit var defaultPreferences: SharedPreferences
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment stays.
     */
    private val mViewModel: AnalysisViewModel by viewModels()

    // Selecting a course chip opens that course's analysis
    private val mHeaderAdapter = FilterHeaderAdapter { position ->
        mResponseList?.getOrNull(position)?.let { onCourseItemClicked(it, position) }
    }
    /**
     * Whole-number format for pie values: 12.7 becomes "13" and 12.0 becomes "12".
     */
    private val df = DecimalFormat("#")
    /**
     * One-decimal format for line values: 45.67 becomes "45.7" and 45.0 becomes "45".
     */
    private val df2 = DecimalFormat("#.#")
    /**
     * Unattempted count of the last analysis answer; it feeds the pie's third slice.
     */
    private var unAttempted: Int? = 0

    /**
     * Weak-topic rows. Both callbacks find the topic's position with indexOf; a topic missing from
     * weakTopic gives -1, getOrNull(-1) gives null, and the bundle then holds null values. Learn
     * puts no "quizGuid", so startFragment opens SubCourseActivity; practice always puts that key,
     * even with a null value, so it opens TestActivity.
     */
    private val mWeakTopicAdapter = WeakTopicAdapter(
        onLearnClicked = { topic ->
            val position = weakTopic?.indexOf(topic) ?: -1
            firebaseAnalytics.logEvent(
                "Home_Tray_click",
                Bundle().apply {
                    // Both buttons log the same event name; ClickedOn tells Learn from Practice.
                    putString("TrayName", "Analysis_refer_card")
                    putString("ClickedOn", "Learn")
                }
            )
            val bundle = Bundle()
            bundle.putString(
                "TopicTitle",
                weakTopic?.getOrNull(position)?.title
            )
            bundle.putString("courseId", weakTopic?.getOrNull(position)?._id)
            bundle.putString("baseCourseId", weakTopic?.getOrNull(position)?.baseCourseId)
            bundle.putString(
                "contentId",
                weakTopic?.getOrNull(position)?._id
            )
            startFragment(bundle)
        },
        onPracticeClicked = { topic ->
            val position = weakTopic?.indexOf(topic) ?: -1
            firebaseAnalytics.logEvent(
                "Home_Tray_click",
                Bundle().apply {
                    putString("TrayName", "Analysis_refer_card")
                    putString("ClickedOn", "Practice")
                }
            )
            val bundle = Bundle()
            bundle.putString(
                "quizGuid",
                weakTopic?.getOrNull(position)?.testid
            )
            bundle.putString("courseId", weakTopic?.getOrNull(position)?.baseCourseId)
            bundle.putString(
                "lastAttemptSectionTimeId",
                weakTopic?.getOrNull(position)?._id
            )
            bundle.putString("title", weakTopic?.getOrNull(position)?.title)
            bundle.putString(
                "subjectId",
                weakTopic?.getOrNull(position)?.subjectId
            )
            startFragment(bundle)
        }
    )
    /**
     * Last picked chip position, posted by onCourseItemClicked and set back to 0 in onDestroy.
     */
    private val coursePosLiveData = MutableLiveData<Int>()

    /**
     * Time filter labels, indexed like the sheet's positions: 0 is "All Time" and 3 is "30 days".
     */
    private var allTimeTist: ArrayList<String>?=null

    /**
     * Built by hand in onCreateView; every view access goes through it, so nothing may touch it
     * before then.
     */
    lateinit var binding: AnalysisBinding
    /**
     * Assigned in onCreateView from FirebaseAnalytics.getInstance.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Time filter sheet, created in onCreateView and shown by the timeFilter click.
     */
    private var bottomSheetDialogFrag: BottomSheetDialogFrag? = null
    /**
     * Category name from the default preferences; initViews checks it for "Class" or "class" to
     * pick report-card wording.
     */
    private var catName: String? = null
    private var correct: Int? = null
    /**
     * Course passed to each refresh and weak-topic request; the view-more path sends "0" in its
     * place when it is null.
     */
    private var courseId: String? = null
    private var courseName: String? = null
    private var coursesNames: ArrayList<String>? = null
    private var iAvgAccuracy: String? = null
    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var incorrect: Int? = null
    private var insightView: Boolean = false
    /**
     * True means the host is RecommendedTestActivity, which the 111 empty state's button then
     * finishes; any other value finishes a BaseFragActivity.
     */
    private var isFromMyAnalysis: Boolean? = null
    /**
     * False after the All chip is picked, true after any course chip.
     */
    private var isHitOtherThanAll: Boolean? = null
    /**
     * Header chips: position 0 is always the synthetic "All" entry and the rest are the
     * attempted-test courses, in the adapter's order.
     */
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    /**
     * Both formats handle yyyy-MM-dd dates in the default locale.
     */
    private var sdfAPI: SimpleDateFormat? = null
    private var sdfItem: SimpleDateFormat? = null
    private var shouldCallboth: Boolean? = null
    private var timelineList: ArrayList<Content>? = null
    private var totalAttmptedQest: String? = null
    /**
     * Source of token, user id and name for the requests; initializeList and
     * observeDataForCourseListOfAttemptedTest create it again.
     */
    private lateinit var userCacheManager: UserCacheManager


    /**
     * Requests the user's level details with apiKey, token and UserId; a successful answer opens
     * the level popup.
     */
    private fun apiCallForUserLevelDetails() {
        val value = "YOUR_API_KEY"
        val builder = CommonParams.Builder()
        builder.add(value, "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(userCacheManager.userId, "UserId")
        val params = CommonParams(builder)
        // The call runs on the io scheduler and its result is delivered on the main thread, where
        // views may be touched.
        RestClient.getApiWithRxJava().getUserLevelDetails(params.map)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserLevelDetails> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(testLevel: UserLevelDetails) {
                    // Closes any LoadingDialog before the popup appears.
                    LoadingDialog.dismissDialog()
                    // A fragment that is no longer added has no activity or inflater for the
                    // popup, so the answer is dropped.
                    if (isAdded)
                        showLevelPopupNew(testLevel)
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Empties the working lists in place rather than replacing them, so later addAll calls fill
     * the same objects; lists that are still null are skipped.
     */
    private fun clearAnalysisPrvsData() {
        Log.d(TAG, "clearAnalysisPrvsData: --1")
        analysesArr?.clear()
        test?.clear()
        contents?.clear()
        timelineList?.clear()
        testArrayList?.clear()
        insightGoodNew?.clear()
        insightBadNew?.clear()
        contents?.clear()
        weakTopic?.clear()
        coursesNames?.clear()
        timelineListViewedContent?.clear()
    }

    /**
     * Common refresh: shimmer first, then an empty slate, then four requests whose answers arrive
     * through the observers registered in initFragment. Only the weak-topic request receives
     * courseId and days, and its page 0 also resets the paging.
     */
    private fun filterDataFromApiCommon(courseId: String?, days: Int?, isFilterHit: Boolean) {
        startShimmerHideView()
        // Emptied before the requests so that appended answers, such as weak-topic pages, never
        // mix with the previous filter's data.
        clearAnalysisPrvsData()

        // The analysis answer decides whether the content or the empty state is shown.
        observerAnalysisNewData()
        observeWeakTopic(courseId, days, 0)
        observeTestAttempted()
        observerEnrolledCourse()

    }

    /**
     * Wires the toolbar, title, filters and the weak-topic list; the back button assumes the host
     * is a BaseFragActivity, and the cast throws otherwise.
     */
    private fun initViews() {
        binding.toolbar.ivBackButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                (activity as BaseFragActivity).finish()
            }
        }

        // Takes the first word of the full name: a two-word name gives its first word, and an
        // empty name gives "", so the title then starts with "'s".
        val catName1 = userCacheManager.fullName.split(" ").toTypedArray()

        // A category name containing "Class" or "class" gets report-card wording; any other,
        // including the "0" default, gets analysis wording in a 22sp title.
        if (catName?.contains("Class") == true || catName?.contains("class") == true) {
            binding.toolbar.tvTitle.text = catName1[0] + "'s Report Card"
            binding.tvAnalysisTitle.text = getString(R.string.report_card)
        } else {
            binding.toolbar.tvTitle.apply {
                text = catName1[0] + "'s Analysis"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f)
                visibility=View.VISIBLE
            }
            binding.tvAnalysisTitle.text = getString(R.string.learning_analysis)
        }

        binding.rvHeader.adapter = mHeaderAdapter
        // Starts with the first header chip selected. Picking a chip later opens that course's
        // analysis (onCourseItemClicked).
        mHeaderAdapter.selectedPosition = 0

        // Shows the time sheet under its own tag; while the sheet is null the safe call does
        // nothing.
        binding.timeFilter.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_time_filter_click"  , null)
            bottomSheetDialogFrag?.show(childFragmentManager, bottomSheetDialogFrag?.tag)
        }
        binding.categoryFilter.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_category_filter_click"  , null)
            // Opens the category picker only when the enrolled answer has arrived and lists more
            // than one category; with one category a tap only logs the event. The list reaches
            // CategoryFilterDialog as a Serializable under "CAT_LIST", shown on the activity's
            // fragment manager.
            if (enrolledCategory != null) {
                if (enrolledCategory?.userCategoriesOfInterest?.size!! > 1) {
                    enrolledCategory?.userCategoriesOfInterest?.let {
                        val bundle = Bundle()
                        bundle.putSerializable("CAT_LIST", it)
                        val dialog = CategoryFilterDialog()
                        dialog.arguments = bundle
                        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
                    }
                }
            }
        }

        // Vertical list for the weak topics.
        binding.rvWeakTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopics.adapter = mWeakTopicAdapter

        // View more hides the link, shows the spinner and asks for the next page; the weak-topic
        // observer appends that page and hides the spinner. Starting from page 0, taps ask for
        // pages 1, 2 and so on.
        binding.tvViewMoreWeak.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
            binding.pbLoading.visibility = View.VISIBLE
            binding.tvViewMoreWeak.visibility = View.GONE
            mViewModel.page = mViewModel.page + 1
            observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
        }

    }

    /**
     * Creates empty working lists and the time labels; the label order matches intArrayOf(0, 1, 7,
     * 30) in onItemClickOfDays.
     */
    private fun initializeList() {
        userCacheManager = UserCacheManager(requireContext())
        allTimeTist = ArrayList()
        testArrayList = ArrayList()
        allTimeTist?.add("All Time")
        allTimeTist?.add("Yesterday")
        allTimeTist?.add("7 days")
        allTimeTist?.add("30 days")

        analysesArr = ArrayList()
        test = ArrayList()
        insightGoodNew = ArrayList()
        insightBadNew = ArrayList()
        contents = ArrayList()
        weakTopic = ArrayList()
        coursesNames = ArrayList()
        timelineList = ArrayList()
        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        mResponseList = ArrayList()
    }

    /**
     * Creates the lists, shows the analysis once its answer arrives (or the no-data view when the
     * call fails) with its question counts in the pie chart, the weak topics, the attempted tests in
     * the charts, the enrolled categories for the category filter and the courses of the attempted
     * tests in the header, and asks for everything the screen shows.
     */
    private fun initFragment() {
        // The lists must exist before the observers below append to them.
        initializeList()
        // A successful answer stops the shimmer; a null or unsuccessful one stops it, hides the
        // content and shows the empty state with the current period, so any failed call looks like
        // the no-internet case.
        mViewModel.getAnalysisNewLiveData.observe(this) { response ->
            if (response != null && response.isSuccessful) stopShimmerAndShowView()
            else {
                stopShimmerAndHideVIews()
                // With the 7-day filter the message reads "<name>, You have not attempted any
                // tests in the last 7 days".
                showNoDataView(true, selectedDuration ?: 0)
            }
            // A missing body ends here, so the pie keeps its earlier data.
            val analysis = response?.body() ?: return@observe
            correct = analysis.totalCorrect
            incorrect = analysis.totalWrong
            unAttempted = analysis.totalUnattempted
            // The three counts become pie slices; a count of exactly 0 gets no slice.
            setupAnanlysisChart(correct, incorrect, unAttempted)
        }
        // Null while a request is on its way (getWeakTopicsPViewModel); a page's topics are added
        // to those shown.
        mViewModel.getWeakTopicsLiveData.observe(this) { response ->
            val topics = response?.body()?.weakTopics ?: return@observe
            weakTopic?.addAll(topics)
            mWeakTopicAdapter.submitList(weakTopic?.toList())
            // Hides the spinner that view more showed.
            binding.pbLoading.visibility = View.GONE
        }
        // The attempted tests feed the bar and line charts.
        mViewModel.getAttemptesTestLiveData.observe(this) { response ->
            response?.body()?.let { showAttemptedTests(it) }
        }
        // Kept for the category filter; a null answer clears it, and the filter click then does
        // nothing.
        mViewModel.getEnrolledCourseLiveData.observe(this) { response ->
            enrolledCategory = response?.body()
        }
        // The course-chip requests' answers only stop the shimmer here.
        mViewModel.getCourseStatsLiveData.observe(this) {
            if (it != null) stopShimmerAndShowView()
        }
        mViewModel.getAnalyticCountLiveData.observe(this) {
            if (it != null) stopShimmerAndShowView()
        }
        // The header's first chip, "All", is the overall analysis (onCourseItemClicked position 0).
        mViewModel.getCourseListOfAttemptedTestLiveData.observe(this) { response ->
            val courses = response?.body()?.courses ?: return@observe
            // Rebuilt on each answer: cleared, then "All", then the courses. Three courses make
            // four chips, and chip 1 is the first course.
            mResponseList?.clear()
            mResponseList?.add(CoursesListForStatsFilterData().apply { courseName = "All" })
            mResponseList?.addAll(courses)
            mHeaderAdapter.list = mResponseList!!
            // Redraws every chip, since the whole list was replaced.
            mHeaderAdapter.notifyDataSetChanged()
        }
        // Course chips are asked for once; then the first refresh runs with the stored course and
        // the stored time filter, 0 at start.
        observeDataForCourseListOfAttemptedTest()
        filterDataFromApiCommon(courseId, selectedDuration, false)
    }

    /**
     * The attempted tests: the first ten of the answer, in reverse order (as AnalysisFragment charts
     * them), give the bars their accuracy and percentile and the wave its percentage, at x = 1, 2,
     * ... (the markers read the test back as testArrayListReversed[x - 1]).
     */
    private fun showAttemptedTests(tests: ArrayList<Test>) {
        // Keeps the full answer, then charts only part of it.
        testArrayList?.clear()
        testArrayList?.addAll(tests)
        // Fourteen tests give tests 1 to 10, reversed, so test 10 sits at x = 1 and test 1 at x =
        // 10; with fewer than ten, all are used.
        testArrayListReversed = ArrayList(tests.take(10).reversed())
        val percentages = ArrayList<Entry>()
        val accuracies = ArrayList<BarEntry>()
        val percentiles = ArrayList<BarEntry>()
        testArrayListReversed?.forEachIndexed { index, test ->
            val x = (index + 1).toFloat()
            // A value that is null or not a number plots as 0.
            percentages.add(Entry(x, test.percentage?.toFloatOrNull() ?: 0f))
            accuracies.add(BarEntry(x, test.accuracy?.toFloatOrNull() ?: 0f))
            percentiles.add(BarEntry(x, test.percentile?.toFloatOrNull() ?: 0f))
        }
        setupBarChart(accuracies, percentiles)
        setupWaveChart(percentages)
    }

    /**
     * The time filter sheet's pick (0 all time, 1 yesterday, 2 seven days, 3 thirty days): the
     * label shows the choice and everything is asked for again over that many days.
     */
    override fun onItemClickOfDays(position: Int) {
        // Maps the sheet position to days, so position 2 gives 7; a position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        selectedDuration = intArrayOf(0, 1, 7, 30)[position]
        binding.tvSelectTime.text = allTimeTist?.getOrNull(position)
        // The selected state marks any choice other than all time.
        binding.rlAllTimeFilter.isSelected = position != 0
        filterDataFromApiCommon(courseId, selectedDuration, true)
    }

    /**
     * Opens a weak topic: a bundle with a "quizGuid" starts the practice test, any other one the
     * topic's chapter.
     */
    private fun startFragment(bundle: Bundle) {
        // containsKey is true even when the stored value is null.
        val target = if (bundle.containsKey("quizGuid")) TestActivity::class.java else SubCourseActivity::class.java
        startActivity(Intent(requireContext(), target).putExtras(bundle))
    }

    /**
     * Asks for one course's stats; skipped without a token. days goes as its string form, so 0 is
     * sent as "0" and null as "null".
     */
    private fun observeCourseState(courseId: String?, days: Int?) {
        if (TextUtils.isEmpty(userCacheManager.token)) return
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        builder.add(days.toString(), "days")
        val paramsObj = CommonParams(builder)
        mViewModel.getCourseStatsViewModel(paramsObj)

    }

    private fun observeCourseStateByCategory(
        courseId: String?,
        days: Int?,
        cat: String?
    ) {
        // Shows the shimmer before asking for a course's stats within one category; days goes as
        // an Int here.
        startShimmerHideView()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        builder.add(cat, "catId")
        builder.add(days, "days")
        val paramsObj = CommonParams(builder)
        mViewModel.getCourseStatsByCategoryViewModel(paramsObj)

    }

    private fun observeDataForCourseListOfAttemptedTest() {
        // Recreates the cache manager before reading token and user id.
        userCacheManager = UserCacheManager(requireContext())
        val value = "YOUR_API_KEY"
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add(value, "apiKey")
        builder.add(userCacheManager.userId, "UserId")
        val params = CommonParams(builder)
        mViewModel.getCourseListOfAttemptedTestViewModel(params)
    }

    /**
     * Asks for the user's overall counts; the All chip calls this, and the answer stops the
     * shimmer.
     */
    private fun observeGetUserAnalyticCount() {
        Log.d(TAG, "observeGetUserAnalyticCount: --2")
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        val paramsObj = CommonParams(builder)
        mViewModel.getAnalticCountViewModel(paramsObj)
    }
    /**
     * Asks for the user's attempted tests; the observer charts them.
     */
    private fun observeTestAttempted() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.userId, "UserId")
        val paramsObj = CommonParams(builder)
        mViewModel.getAttemptTestVm(paramsObj)
    }

    /**
     * Asks for one page of weak topics. Page 0 means a fresh list: the view model's page goes back
     * to 0 and the shown topics are cleared, so the answer replaces them; any other page is
     * appended to them.
     */
    private fun observeWeakTopic(
        courseId: String?,
        days: Int?,
        pageNumber: Int
    ) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        builder.add(days, "days")
        builder.add(pageNumber, "pageNumber")
        val paramsObj = CommonParams(builder)

        if (pageNumber == 0) {
            mViewModel.page = 0
            weakTopic?.clear()
        }

        Log.d(TAG, "observeWeakTopic: .....4---" + paramsObj.map)
        mViewModel.getWeakTopicsPViewModel(paramsObj)
    }

    /**
     * Asks for the analysis counts, sending the user id under the lowercase key "userid".
     */
    private fun observerAnalysisNewData() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(userCacheManager.userId, "userid")
        val paramsObj = CommonParams(builder)
        mViewModel.getAnalysisViewModelNew(paramsObj)
    }

    /**
     * Asks for enrolled categories with ShowCourseProgress set to 1; the answer feeds the category
     * filter.
     */
    private fun observerEnrolledCourse() {

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.userId, "UserId")
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager.token, "token")
        val paramsObj = CommonParams(builder)
        mViewModel.getEnrolledCourse(paramsObj)
    }

    private val analysisAdapter = AnalysisAdapterKot()

    class AnalysisConstants

    /**
     * Course chip picked. Position 0 restores the overall layout, empties the lists, asks for the
     * overall counts and resets the stored time and category to 0 along with their labels. Any
     * other position shows "<name> course analysis", hides the overall filters and asks for that
     * course's stats and first weak-topic page over all time. Either way the shimmer runs until an
     * answer stops it.
     */
    fun onCourseItemClicked(
        coursesListData: CoursesListForStatsFilterData,
        position: Int
    ) {
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        coursePosLiveData.postValue(position)
        courseName = coursesListData.courseName
        binding.includedLayout.visibility = View.GONE
        startShimmerHideView()
        // The adapter marks mLastPosition, and notifyDataSetChanged redraws both the old and the
        // new selection.
        mHeaderAdapter.mLastPosition = position
        mHeaderAdapter.notifyDataSetChanged()
        if (position == 0) {
            clearAnalysisPrvsData()
            observeGetUserAnalyticCount()
            // Same keys that onStop resets.
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
            binding.filterCourse.setSelected(false)
            binding.rlAllTimeFilter.setSelected(false)
            binding.tvSelectCategory.text = "All Exams"
            binding.tvSelectTime.text = "All Time"
            binding.pageTitleTv.visibility = View.GONE
            binding.rlAllTimeFilter.visibility = View.VISIBLE
            binding.allAnalysis.visibility = View.VISIBLE
            binding.headerLearnAnalysis.visibility = View.VISIBLE
            isHitOtherThanAll = false
            binding.learningTimeCardParent.visibility = View.VISIBLE
            binding.accTitleTvSubHeadTv.visibility = View.VISIBLE
            binding.rankDescTv.visibility = View.VISIBLE
            binding.avgTimeSubHeadTv.visibility = View.VISIBLE
            binding.attempPercSubHeadTv.visibility = View.VISIBLE
            binding.parentCourseAnalysisBlock.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.VISIBLE
            binding.graphSeprator.visibility = View.VISIBLE
            binding.imageView3.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.VISIBLE
        } else {
            //api call for filter section of base course and review topic
            binding.pageTitleTv.text = coursesListData.courseName +" course analysis"
            binding.pageTitleTv.visibility = View.VISIBLE
            binding.learningTimeCardParent.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.GONE
            binding.headerLearnAnalysis.visibility = View.GONE

            //hide filter header of base course
            isHitOtherThanAll = true
            binding.rlAllTimeFilter.visibility = View.GONE
            binding.filterCourse.visibility = View.GONE
            binding.allAnalysis.visibility = View.GONE

            binding.parentCourseAnalysisBlock.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.GONE
            binding.imageView3.visibility = View.GONE
            binding.graphSeprator.visibility = View.GONE
            // The string template turns a null courseId into the text "null".
            observeCourseState( "${coursesListData.courseId}", 0)
            observeWeakTopic("${coursesListData.courseId}", 0, 0)
        }
    }

    /**
     * Draws the question split as a donut: a hole of 43% of the radius inside a translucent ring
     * of 47%. Percent mode is switched on here and off again further down, so slices show raw
     * counts through df. A count of exactly 0 gets no slice, while a null count still adds a slice
     * of 0.
     */
    private fun setupAnanlysisChart(
        correctCount: Int?,
        wrongCount: Int?,
        skippedCount: Int?
    ) {
        // Both fonts load from assets on every call; tfLight uses the black weight.
        val tfRegular = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_regular.ttf"
        )
        val tfLight = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_black.ttf"
        )
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.getDescription().isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)
        binding.pieChart.setCenterTextTypeface(tfLight)
        binding.pieChart.setCenterText("Test Questions\nAnalysis")
        binding.pieChart.setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
        binding.pieChart.setCenterTextSize(12f)


        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.holeRadius = 43f
        binding.pieChart.setHoleColor(ContextCompat.getColor(requireContext(), R.color.white_black))

        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(116)

        binding.pieChart.setTransparentCircleRadius(47f) //sets the thin ring outside of pie chart

        binding.pieChart.setDrawCenterText(true)

        // The first slice starts 60 degrees round, and the user may rotate the chart.
        binding.pieChart.rotationAngle = 60f
        binding.pieChart.isRotationEnabled = true
        binding.pieChart.isHighlightPerTapEnabled = true



        val legend: Legend = binding.pieChart.getLegend()
        legend.verticalAlignment = com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.setTextSize(14f)
        legend.setDrawInside(false)
        legend.setXEntrySpace(7f)
        legend.setYEntrySpace(0f)
        legend.setYOffset(0f)
        // entry label styling
        binding.pieChart.setEntryLabelColor(Color.WHITE)
        // Switched off again, so slice values are counts, not percents.
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.setHighlightPerTapEnabled(true)

        // Colours go by slice order: with correct 12, incorrect 0 and skipped 3, the slices are
        // Correct in blue and Not Attempted, which takes the second colour, red.
        val values = ArrayList<PieEntry>()

        if(correctCount != null && correctCount == 0){
        }else {
            values.add(
                PieEntry(correctCount?.toFloat() ?: 0f, "Correct")
            )
        }
        if(wrongCount != null && wrongCount == 0){
        }else {
            values.add(
                PieEntry(wrongCount?.toFloat() ?: 0f, "Incorrect")
            )
        }
        if(skippedCount != null && skippedCount == 0){
        }else {
            values.add(
                PieEntry(skippedCount?.toFloat() ?: 0f, "Not \nAttempted")
            )
        }
        val dataSet = PieDataSet(values, "")

        dataSet.setValueTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_white
            )
        )
        dataSet.setValueTextSize(13f)
        dataSet.setDrawIcons(false)
        dataSet.setValueTypeface(tfLight)

        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        colors.add(ContextCompat.getColor(requireContext(), R.color.grey_new666))
        // Pastel template colours follow the three set colours, so more slices would still get
        // colours.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)

        dataSet.setColors(colors)

        // Shows slice values as whole numbers through df.
        dataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return df.format(v)
            }
        })
        val data = PieData(dataSet)
        binding.pieChart.setData(data)
        // Slice names are not drawn on the pie; the legend carries them.
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.white_white))
        binding.pieChart.setEntryLabelTypeface(tfLight)
        binding.pieChart.setEntryLabelTextSize(11f)
        binding.pieChart.invalidate()
    }

    /**
     * Draws accuracy in blue and percentile in red at the same x positions, with values hidden and
     * a highlight alpha of 40. groupCount is the longer list's size and fixes where the x axis
     * ends.
     */
    private fun setupBarChart(barEntries1: ArrayList<BarEntry>, barEntries2: java.util.ArrayList<BarEntry>) {
        val tfRegular = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_regular.ttf"
        )

        val groupCount: Int = barEntries1.size.coerceAtLeast(barEntries2.size)

        binding.barChart.getDescription().setEnabled(false)
        binding.barChart.setDrawBorders(false)
        binding.barChart.setPinchZoom(false)
        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.setMaxVisibleValueCount(100)

        // Tapping a bar shows BarMarkerView with the bar's y value.
        val barChartViewMarker: MarkerView = BarMarkerView(requireContext(), R.layout.item_view_graph_marker)
        barChartViewMarker.setChartView(binding.barChart)
        binding.barChart.setMarker(barChartViewMarker)

        val barDataSet1: BarDataSet = BarDataSet(barEntries1, "Accuracy")
        barDataSet1.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        barDataSet1.setDrawValues(false)
        barDataSet1.setHighlightEnabled(true)
        barDataSet1.setHighLightAlpha(40)
        barDataSet1.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue_selected))


        BarDataSet(barEntries2, "Percentile")
        val barDataSet2 = BarDataSet(barEntries2, "Percentile")
        barDataSet2.setColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        barDataSet2.setDrawValues(false)
        barDataSet2.setHighlightEnabled(true)
        barDataSet2.setHighLightAlpha(40)
        barDataSet2.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red_selected))


        val data = BarData(barDataSet1, barDataSet2)
        // LargeValueFormatter shortens large numbers; the bar values themselves stay hidden.
        data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        data.setValueTypeface(tfRegular)
        data.notifyDataChanged()


        binding.barChart.data = data

        val legend = binding.barChart.getLegend()
        legend.verticalAlignment = com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.typeface = tfRegular
        legend.setYOffset(10f)
        legend.setXOffset(10f)
        legend.setYEntrySpace(10f)
        legend.setTextSize(12f)


        val xAxis = binding.barChart.getXAxis()
        xAxis.setTypeface(tfRegular)
        // Granularity 1 keeps x steps whole, though the labels are hidden.
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)
        xAxis.setDrawGridLines(false)
        // last bar position plus half a bar and a small margin
        xAxis.setAxisMaximum(groupCount + data.getBarWidth() / 2 + 0.2f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisLineWidth(1.8f)
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)

        xAxis.setAxisLineColor(ContextCompat.getColor(requireContext(), R.color.bar_xaxisline_color))

        val leftAxis = binding.barChart.getAxisLeft()

        leftAxis.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setAxisLineWidth(2f)
        leftAxis.setDrawTopYLabelEntry(true)

        leftAxis.setDrawZeroLine(true)
        // Leaves 35% headroom above the tallest bar, and the axis starts at 0.
        leftAxis.setSpaceTop(35f)
        leftAxis.setAxisMinimum(0f)
        leftAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))

        val rightAxis = binding.barChart.getAxisRight()
        // Only the left axis shows values.
        rightAxis.setEnabled(false)

        binding.barChart.description.isEnabled = false
        binding.barChart.invalidate()
    }


    /**
     * Draws each charted test's percentage as a filled cubic line. The left axis is fixed from -5
     * to 110 so 0 to 100 fits with a margin, a limit line marks 0, and the fill runs down to the
     * axis minimum.
     */
    private fun setupWaveChart(yValues : ArrayList<Entry>){
        // Tapping a point shows PercentageMarkerView.
        val mv: MarkerView = PercentageMarkerView(requireContext(), R.layout.item_view_graph_marker)
        mv.setChartView(binding.waveChart) // For bounds control
        binding.waveChart.setMarker(mv)// Set the marker to the chart

        val tfRegular = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/lato_regular.ttf"
        )

        // Drag and scale let the user zoom into the line.
        binding.waveChart.setDragEnabled(true)
        binding.waveChart.setScaleEnabled(true)

        val lineDataSet1 = LineDataSet(yValues, "Percentage");
        lineDataSet1.setColor(ContextCompat.getColor(requireContext(), R.color.barchart_blue))

        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet1.disableDashedLine()
        lineDataSet1.setDrawFilled((true))

        lineDataSet1.setDrawCircles((true))
        lineDataSet1.setDrawIcons(false)

        lineDataSet1.setDrawCircleHole(false)
        lineDataSet1.setFillColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.barchrt_red
            )
        )
        lineDataSet1.setCircleColor(ContextCompat.getColor(requireContext(), R.color.barchrt_red));
        lineDataSet1.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.pure_black))
        lineDataSet1.setValueTextSize(10f)
        lineDataSet1.setDrawValues(false)
        lineDataSet1.setValueTypeface(tfRegular)
        lineDataSet1.setHighLightColor(R.color.barchrt_red)
        lineDataSet1.setFillAlpha(15)
        lineDataSet1.setDrawVerticalHighlightIndicator(false)
        lineDataSet1.setDrawHorizontalHighlightIndicator(false)

        // The fill reaches down to -5, the axis minimum set further down, whatever the data.
        lineDataSet1.setFillFormatter(IFillFormatter { dataSet, dataProvider ->
            waveChartValueFormat(this, dataSet, dataProvider)
        })


        // One decimal through df2, used only if values are drawn; setDrawValues(false) above keeps
        // them hidden.
        lineDataSet1.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return df2.format(v)
            }
        })

        val legend = binding.waveChart.getLegend()
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        legend.setFormSize(10f)
        legend.typeface = tfRegular

        // A line at y = 0, along the bottom of the 0 to 100 range.
        val midLine = LimitLine(0f)
        midLine.setLineWidth(1.2F)
        midLine.setLineColor(ContextCompat.getColor(requireContext(),R.color.grey_new_1))
        midLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
        binding.waveChart.getAxisLeft().addLimitLine(midLine)

        binding.waveChart.getXAxis().setDrawGridLines(false)
        binding.waveChart.getXAxis().setAxisLineWidth(1f)
        binding.waveChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE)
        binding.waveChart.getXAxis().setDrawLabels(false)
        binding.waveChart.getXAxis().setTextSize(10f)
        binding.waveChart.getXAxis().setTypeface(tfRegular)
        binding.waveChart.getXAxis().setDrawAxisLine(false)
        binding.waveChart.getXAxis().setAxisLineColor(ContextCompat.getColor(requireContext(),R.color.grey_new_1))

        binding.waveChart.getAxisLeft().setSpaceBottom(-2f)
        binding.waveChart.getAxisLeft().setDrawAxisLine(true)
        binding.waveChart.getAxisLeft().setDrawLabels(true)
        // Fixed range from -5 to 110, whatever the data.
        binding.waveChart.getAxisLeft().setAxisMaximum(110f)
        binding.waveChart.getAxisLeft().setAxisMinimum(-5f)
        binding.waveChart.getAxisLeft().setDrawGridLines(true)
        binding.waveChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        binding.waveChart.getAxisLeft().setAxisLineColor((R.color.grey_new_1))
        binding.waveChart.getAxisLeft().setAxisLineWidth(1f)
        binding.waveChart.getAxisLeft().setTypeface(tfRegular)
        binding.waveChart.getAxisLeft().setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))

        val lineData = LineData(lineDataSet1)
        binding.waveChart.getAxisRight().setTypeface(tfRegular)
        binding.waveChart.getAxisRight().setTextColor(ContextCompat.getColor(requireContext(), R.color.almost_black))

        // The right axis is styled but disabled, so only the left one shows.
        binding.waveChart.getAxisRight().setEnabled(false)
        binding.waveChart.setDrawGridBackground(false)

        binding.waveChart.getDescription().setEnabled(false)
        binding.waveChart.data = lineData

        binding.waveChart.invalidate()
    }

    // fills the area down to the left axis minimum
    private fun waveChartValueFormat(
        analysisFragNewKot: AnalysisFragNewKot,
        dataSet: ILineDataSet,
        dataProvider: LineDataProvider
    ): Float {
       return analysisFragNewKot.binding.waveChart.axisLeft.axisMinimum
    }
    /**
     * Marker for the line chart: y is cut to an integer with a percent sign, so 67.8 shows "67 %".
     */
    inner class PercentageMarkerView(context: Context?, layoutResource: Int) :
            MarkerView(context, layoutResource) {
        private var tvContent: TextView? = null

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            // The text view is looked up on each refresh.
            tvContent = findViewById(R.id.tvContent)
            tvContent!!.text = "${e?.y?.toInt()} %"
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Moves the marker left by half its width and up by its full height, so it sits
            // centred above the point.
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }



    /**
     * callback methods used for following click actions:
     * fun onItemLearn
     * fun onItemPractice
     * fun onItemReadmore
     */
    fun onItemLearnClicked(learnData: WeakTopicsResponse.WeakTopic) {
        // Opens the topic's chapter marked as enrolled; a null id or baseCourseId is sent as the
        // text "null".
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle()
        bundle.putString("courseId", "${learnData.id}")
        bundle.putString("baseCourseId", "${learnData.baseCourseId}")
        bundle.putBoolean("isEnrolled", true)
        val i = Intent(requireContext(), SubCourseActivity::class.java)
        i.putExtras(bundle)
        startActivity(i)
    }

    /**
     * Opens the topic's test, passing its name and id as "name" and "topicId".
     */
    fun onItemPracticeClicked(practiceData: WeakTopicsResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        val intent = Intent(requireContext(), TestActivity::class.java)
        intent.putExtra("name", practiceData.name)
        intent.putExtra("topicId", "${practiceData.id}")
        startActivity(intent)
    }

    /**
     * Opens the read-more sheet with the given links after giving each a scheme where it lacks
     * one.
     */
    fun onItemReadmoreClicked(readmoreData: List<WeakTopicsResponse.ReadMore>) {
        for (i in 0 until readmoreData.size) {
            if (readmoreData[i].url != null && !readmoreData[i].url!!
                    .startsWith("https") && !readmoreData[i].url!!.startsWith("http")
            ) {
                readmoreData[i].url = "https://" + readmoreData[i].url
            }
        }
        // Shared flag set before the sheet opens.
        CommonUtil.isReadMoreItemClicked = true
        // The sheet receives the list through mListMy and opens on the activity's fragment
        // manager.
        val dialogFragment = AnalysisReadMoreBottomSheet()
        dialogFragment.mListMy = readmoreData
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        dialogFragment.show(ft, "DialogFragment")
    }

    /**
     * Nested rather than inner, so it cannot reach the fragment; an offset of 0, 0 draws it from
     * the point's top-left. With y 72.46 and x 3 it reads "Accuracy", "72.5 %", "Your Rank", "3.0
     * %" over four lines.
     */
    class PercentageMarkerBarView(context: Context?, layoutResource: Int) :
            MarkerView(context, layoutResource) {
        private var tvContent: TextView? = null

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight?) {
            tvContent = findViewById(R.id.tvContent)
            // The y value is formatted to one decimal before display, while x is shown as it stands
            // with a percent sign.
            tvContent!!.text = "Accuracy \n" + Utils.formatNumber(e.y, 1, false) + " %\nYour Rank\n" + e.x + " %"

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(0F, 0F)
        }
    }

    /**
     * Marker for the bar chart: y is cut to an integer with a percent sign, so 88.9 shows "88 %",
     * and a null entry shows "null %".
     */
    inner class BarMarkerView(context: Context?, layoutResource: Int) :
            MarkerView(context, layoutResource) {
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            val	txt_cost_val = findViewById<View>(R.id.tvContent) as TextView

            txt_cost_val.text = "${e?.y?.toInt().toString()} %"

            // this will perform necessary layouting
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Same placement as PercentageMarkerView: centred above the bar's top.
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }

    /**
     * Opens the level sheet: the fixed coupon code, the earn amount from preferences and, when
     * details are given, points for upvotes, joining bonus, correct answers and learning minutes,
     * plus the level. The three counts are also saved in the "user_level" preferences. Back and
     * outside taps do not close the sheet; ivClose does, and the referral and coupon rows open
     * their own flows.
     */
    private fun showLevelPopupNew(userLevelDetails: UserLevelDetails?) {
        val levels: SharedPreferences =
            requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)
        val popup = DetailedLearningAnalysisBinding.inflate(layoutInflater)
        val builder = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        builder.setContentView(popup.root)
        builder.show()
        // Peek height of 1800 pixels, set without animation.
        builder.behavior.setPeekHeight(1800, false)
        popup.tvCouponValue.text = "STUDYPAL200"
        // Earn text with the saved amount, empty when none is saved.
        popup.tvLearnEarnValue.text = getString(R.string.earn_a) + " " + defaultPreferences!!.getString("converted_earn_emoney", "")
        if (userLevelDetails != null) {
            val upvote = userLevelDetails.getUpvoteCount()
            val upvoteArray: View = popup.rlUpvotes
            val upvoteNum: TextView = popup.tvUpvote
            val upvoteValue: TextView = popup.tvUpvoteValue
            // The upvote row shows only for a non-zero count, as "+<points>" and "For every
            // <count> upvotes".
            if (upvote != 0) {
                upvoteArray.visibility = View.VISIBLE
                upvoteValue.text = java.lang.String.format("+%s", userLevelDetails.getUpvotePoints())
                upvoteNum.text =
                    java.lang.String.format("For every %s upvotes", userLevelDetails.getUpvoteCount())
            } else {
                upvoteValue.text = "+" + 0
                upvoteNum.text = "For 0 upvotes"
                upvoteArray.visibility = View.GONE
            }
            // A joining bonus of 0 leaves the layout's own text.
            if (userLevelDetails.getJoiningBonus() != 0) {
                popup.tvJoiningBonusValue.text =
                    java.lang.String.format("+%s", userLevelDetails.getJoiningBonus())
            }
            popup.tvCorrectAnswerValue.text =
                java.lang.String.format("+%s", userLevelDetails.getCorrectAnswerPoints())
            // Integer division: 125 learning minutes give "+12", and 9 give "+0".
            val minutes = userLevelDetails.getLearningMinutes() / 10
            val value: TextView = popup.tvValue
            if (userLevelDetails.getLearningMinutes() != 0) {
                value.text = java.lang.String.format("+%s", minutes)
            } else {
                value.text = "+0"
            }
            popup.tvName.text =
                java.lang.String.format("For %s learning minutes", userLevelDetails.getLearningMinutes())
            popup.tvCorrectAnswer.text =
                java.lang.String.format("For %s correct answers", userLevelDetails.getCorrectAnswerCount())
            // Three separate edits, each applied in the background.
            levels.edit().putInt("content", userLevelDetails.getContentCount()).apply()
            levels.edit().putInt("test", userLevelDetails.getTestCount()).apply()
            levels.edit().putInt("correct_answers", userLevelDetails.getCorrectAnswerCount()).apply()
            popup.tvMyLearningLevelValue.text = "" + userLevelDetails.getLevel()
        }
        popup.ivClose.setOnClickListener { builder.dismiss() }
        popup.rlLearnShare.setOnClickListener { showReferralDemoDialog() }
        // Same path as handleLevelPopupNew35Click: offline shows the alert, online opens payment
        // with the fixed code.
        popup.rlCouponCode.setOnClickListener {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                AlertDialogUtil.showNoInternetAlert(requireActivity())
            } else {
                val bundle = Bundle()
                bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
                bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "STUDYPAL200")
                val intent = Intent(requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Back and outside taps no longer close the sheet.
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Shows or hides the empty state. period picks the wording (1, 7, 30, else the general text)
     * and two special codes: 111 for too little activity, whose button finishes the host, and 11
     * for a retry, which only hides the empty layout. isNoInternet true hides the content and
     * shows the empty layout; the analysis observer passes true for any failed answer.
     */
    private fun showNoDataView(isNoInternet: Boolean, period: Int) {
        // Period 30 gives "<name>, You have not attempted any tests in the last 30 days"; 0 and
        // any other value use the string resource.
        val noDataTxt = when (period) {
            1 -> userCacheManager.getUserName() + ", " + "You have not attempted any tests yesterday"
            7 -> userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 7 days"
            30 -> userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 30 days"
            0 -> userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
            else -> userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
        }
        if (isNoInternet) {
            binding.llMainCOntent.visibility = View.GONE
            binding.viewTop.visibility = View.GONE
            binding.clwatchVideo2.visibility = View.VISIBLE
            // The tutorial card and the empty layout take the content's place.
            binding.noDataLayout.root.visibility = View.VISIBLE
            // 111 marks the case with too little activity to build an analysis
            if (period == 111) {
                binding.horizotalFIlterParent.visibility = View.GONE
                binding.parent.visibility = View.GONE
                binding.tvReportHeader.visibility = View.GONE
                binding.imageView3.visibility = View.GONE
                binding.allAnalysis.visibility = View.GONE
                with(binding.noDataLayout) {
                    (ivEmptyState as ImageView).setImageResource(R.drawable.ic_emptystate)
                    (tvEmptyMessage as TextView).text = "You don’t have enough activity to generate analysis"
                    tvButton.text = "Continue Learning"
                }
            } else {
                binding.parent.visibility = View.VISIBLE
                binding.allAnalysis.visibility = View.VISIBLE
                with(binding.noDataLayout) {
                    (ivEmptyState as ImageView).setImageResource(R.drawable.ic_test)
                    (tvEmptyMessage as TextView).text = noDataTxt
                    tvButton.text = getString(R.string.attempt_a_test)
                }
            }
            binding.noDataLayout.tvButton.visibility = View.VISIBLE
            // The listener is replaced on each call, so it always follows the latest period.
            binding.noDataLayout.tvButton.setOnClickListener {
                if (period == 111) {
                    // Finishes the host; the cast must match the host's real type.
                    if (isFromMyAnalysis == true) {
                        (activity as RecommendedTestActivity).finish()
                    } else {
                        (activity as BaseFragActivity).finish()
                    }
                } else {
                    // A missing activity is printed, not thrown.
                    try {
                        startActivity(
                            Intent(
                                requireContext(),
                                UnAttemptedTestActivity::class.java
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            binding.clwatchVideo2.visibility = View.GONE
            // Retry: only the empty layout goes, while the shimmer covers the content.
            if (period == 11) {
                binding.noDataLayout.root.visibility = View.GONE
            } else {
                binding.noDataLayout.root.visibility = View.GONE
                binding.parent.visibility = View.VISIBLE
                binding.viewTop.visibility = View.VISIBLE
                binding.llMainCOntent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the learn-and-earn sheet fully expanded. The saved invite code and earn amount replace
     * the layout's text only when non-empty. The share and refer rows share with 1, the
     * tvShareCode2 view with 0, and each closes the sheet first.
     */
    private fun showReferralDemoDialog() {
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
        val dialogBinding = LearnAndEarnBinding.inflate(layoutInflater)
        dialogBinding.tvReferralMessageTitle.setText(R.string.learn_earn)
        val imgeInviteEarn: View = dialogBinding.tvShareCode2
        imgeInviteEarn.visibility = View.VISIBLE
        val couponCode: String? = defaultPreferences!!.getString("user_coupon_code", "")
        if (!TextUtils.isEmpty(couponCode)) {
            dialogBinding.tvInviteCode.text =
                defaultPreferences!!.getString("user_coupon_code", "")
        }
        val emoney: String? = defaultPreferences!!.getString("converted_earn_emoney", "")

        if (!TextUtils.isEmpty(emoney)) {
            dialogBinding.tvReferralMessage.text =
                CommonUtil.fromHtml("Share your invite code and earn $emoney for every friend you invite")
            dialogBinding.tvReferralMessage1.text = CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on StudyPal App")
            dialogBinding.tvReferralMessage2.text = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            dialogBinding.tvReferralMessage3.text =
                CommonUtil.fromHtml("You both get<br><b>${emoney} as StudyPal<br>Money</b>")
        }

        val builder = BottomSheetDialog(requireActivity())
        builder.setContentView(dialogBinding.getRoot())
        // Opens at full height instead of a peek.
        builder.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.llShareInviteCode.setOnClickListener {
            firebaseAnalytics.logEvent("Share_popup1_share", null)
            builder.dismiss()
            ReminderUtils.showReferralDialog(1, requireActivity(), firebaseAnalytics, "")
        }
        dialogBinding.llRefer.setOnClickListener {
            firebaseAnalytics.logEvent(
                "Popup_LearnEarn_share_click",
                null
            )
            builder.dismiss()
            ReminderUtils.showReferralDialog(1, requireActivity(), firebaseAnalytics, "")
        }
        imgeInviteEarn.setOnClickListener {
            firebaseAnalytics.logEvent(
                "Share_popup1_whatsapp",
                null
            )
            builder.dismiss()
            ReminderUtils.showReferralDialog(0, requireActivity(), firebaseAnalytics, "")
        }
        // Any exception from show is printed, and the view event is logged only after a successful
        // show.
        try {
            builder.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failure path: stops the shimmer and calls gone() on the main content, top view and parent;
     * showNoDataView then shows the empty state.
     */
    private fun stopShimmerAndHideVIews() {
        with(binding){
            CommonUtil.stopShimmer(shimmerLayout.shimmerFrameLayout as ShimmerFrameLayout)
            llMainCOntent.gone()
            viewTop.gone()
            parent.gone()
        }
    }

    /**
     * Loading path: calls gone() on the main content, sets a loading message and starts the
     * shimmer until one of the stop methods ends it.
     */
    private fun startShimmerHideView() {
        with(binding){
            llMainCOntent.gone()
            shimmerLayout.tvShimmerText.text=
                CommonUtil.getLoadingMessage(requireContext())
            CommonUtil.startShimmer(shimmerLayout.shimmerFrameLayout as ShimmerFrameLayout)
        }
    }

    /**
     * Runs once per answer that arrives for the analysis, course stats or counts, so it may run
     * several times in one refresh.
     */
    private fun stopShimmerAndShowView() {
        with(binding){
            CommonUtil.stopShimmer(shimmerLayout.shimmerFrameLayout as ShimmerFrameLayout)
            tabAnaylContent.visible()
            llMainCOntent.visible()
        }
    }

    /**
     * Scrolls the tab list around a chosen index: 3 or more scrolls to index + 2, and an index
     * equal to the header size minus 4 scrolls to index - 3. With ten chips and index 6 both fire,
     * first to 8 and then to 3.
     */
    fun highlightPosition(barToHighlight: Int) {
        if (barToHighlight >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(
                binding.tabAnaylContent,
                null,
                barToHighlight + 2
            )
        }
        if (barToHighlight == (mResponseList?.size?.minus(4) ?: 0)) {
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(
                binding.tabAnaylContent,
                null,
                barToHighlight - 3
            )
        }
    }

    /**
     * Finds the charted test whose accuracy (calledFrom 1) or percentile (2) parses to value and
     * returns its title; the earliest charted match wins, and no match or another calledFrom gives
     * "". It needs testArrayListReversed, set by showAttemptedTests, and every compared field must
     * parse as a number.
     */
    fun getTitle(value: Float, calledFrom: Int): String {
        for (test in testArrayListReversed!!) {
            if (calledFrom == 1) {
                if (value == test.accuracy.toFloat()) return test.title
            } else if (calledFrom == 2) {
                if (value == test.percentile.toFloat()) return test.title
            }
        }
        return ""
    }

    // Inflates the analysis layout, binds its views, counts visits, sets up click handling
    // and returns the root view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout params are not taken from a container;
        // the fragment manager attaches the returned view.
        val view = inflater.inflate(R.layout.activity_analysis_layout_new, null, false)

        // A missing child view fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup fails at once with the missing id's name, so a layout change shows up when
        // the screen is created.
        val accAnalysisParent: ConstraintLayout = findRequiredView(R.id.accAnalysisParent)
        val accAnalysisParentViewSpearator: View = findRequiredView(R.id.accAnalysisParentViewSpearator)
        val accDescTv: TextView = findRequiredView(R.id.accDescTv)
        val accIncorrOrCorImg: ImageView = findRequiredView(R.id.accIncorrOrCorImg)

        val accTitleTvSubHeadTv: TextView = findRequiredView(R.id.accTitleTvSubHeadTv)
        val accuNumTitleHeadTv: TextView = findRequiredView(R.id.accuNumTitleHeadTv)
        val accuracyChart: BarChart = findRequiredView(R.id.accuracyChart)
        val acpAlltime: TextView = findRequiredView(R.id.acpAlltime)
        val allAnalysis: LinearLayout = findRequiredView(R.id.allAnalysis)
        val analysis_tabs: LinearLayout = findRequiredView(R.id.analysis_tabs)
        val appBarLayout: AppBarLayout = findRequiredView(R.id.appBarLayout)
        val attempPercSubHeadTv: TextView = findRequiredView(R.id.attempPercSubHeadTv)
        val attemptAnaParent: ConstraintLayout = findRequiredView(R.id.attemptAnaParent)
        val attemptAnaParentSepr: View = findRequiredView(R.id.attemptAnaParentSepr)
        val attemptAnaTitle: TextView = findRequiredView(R.id.attemptAnaTitle)
        val attemptAnaTitleDec: TextView = findRequiredView(R.id.attemptAnaTitleDec)
        val attemptPercTv: TextView = findRequiredView(R.id.attemptPercTv)
        val attemptTestNumTv: TextView = findRequiredView(R.id.attemptTestNumTv)
        val atteptPercDesc: TextView = findRequiredView(R.id.atteptPercDesc)

        val avgRankPercentileTv: TextView = findRequiredView(R.id.avgRankPercentileTv)
        val avgTimePerQTv: TextView = findRequiredView(R.id.avgTimePerQTv)
        val avgTimeSubHeadTv: TextView = findRequiredView(R.id.avgTimeSubHeadTv)
        val avgrankNumTextV: TextView = findRequiredView(R.id.avgrankNumTextV)
        val clwatchVideo2: CardView = findRequiredView(R.id.clwatchVideo2)
        val coordinatorLayout: CoordinatorLayout = findRequiredView(R.id.coordinatorLayout)
        val correcIncorrecTv: TextView = findRequiredView(R.id.correcIncorrecTv)
        val correcIncorrecValueTV: TextView = findRequiredView(R.id.correcIncorrecValueTV)
        val cvAccuracyChart: ConstraintLayout = findRequiredView(R.id.cvAccuracyChart)
        val cvAccuracyChartParent: ConstraintLayout = findRequiredView(R.id.cvAccuracyChartParent)
        val cvInsights: ConstraintLayout = findRequiredView(R.id.cvInsights)
        val cvPercentageChart: ConstraintLayout = findRequiredView(R.id.cvPercentageChart)
        val cvPercentageChartParent: ConstraintLayout = findRequiredView(R.id.cvPercentageChartParent)
        val cvPieChart: ConstraintLayout = findRequiredView(R.id.cvPieChart)
        val cvPieChartParent: ConstraintLayout = findRequiredView(R.id.cvPieChartParent)

        val dcAndVideoIcon: ImageView = findRequiredView(R.id.dcAndVideoIcon)
        val docStatusDesc: TextView = findRequiredView(R.id.docStatusDesc)
        val docsANdVideosTime: TextView = findRequiredView(R.id.docsANdVideosTime)
        val filterCourse: LinearLayout = findRequiredView(R.id.filterCourse)
        val filterTitleTv: TextView = findRequiredView(R.id.filterTitleTv)
        val graphSeprator: View = findRequiredView(R.id.graphSeprator)
        val guideline3: Guideline = findRequiredView(R.id.guideline3)
        val headerLearnAnalysis: TextView = findRequiredView(R.id.headerLearnAnalysis)
        val horizotalFIlterParent: HorizontalScrollView = findRequiredView(R.id.horizotalFIlterParent)

        val imageView2: ImageView = findRequiredView(R.id.imageView2)
        val imageView3: ImageView = findRequiredView(R.id.imageView3)
        val imageView4: ImageView = findRequiredView(R.id.imageView4)
        val imageView6: ImageView = findRequiredView(R.id.imageView6)
        val imageView7: ImageView = findRequiredView(R.id.imageView7)
        val imageView9: ImageView = findRequiredView(R.id.imageView9)
        val improveWeakNessTitTv: TextView = findRequiredView(R.id.improveWeakNessTitTv)
        val insightIv: ImageView = findRequiredView(R.id.insightIv)

        val learningTimeCardParent: ConstraintLayout = findRequiredView(R.id.learningTimeCardParent)
        val learningTimeCardParentViewSeprator: View = findRequiredView(R.id.learningTimeCardParentViewSeprator)
        val llDocsViewed: LinearLayout = findRequiredView(R.id.llDocsViewed)
        val llMainCOntent: LinearLayout = findRequiredView(R.id.llMainCOntent)
        val llTestAttempted: LinearLayout = findRequiredView(R.id.llTestAttempted)
        val llVideoWatched: LinearLayout = findRequiredView(R.id.llVideoWatched)
        val mScroll: NestedScrollView = findRequiredView(R.id.mScroll)
        val materialTextView: TextView = findRequiredView(R.id.materialTextView)
        val materialTextView2: TextView = findRequiredView(R.id.materialTextView2)
        val noOfDocViewedTv: TextView = findRequiredView(R.id.noOfDocViewedTv)
        val noOfVideoWatchedTv: TextView = findRequiredView(R.id.noOfVideoWatchedTv)

        // Included layouts are bound through their own generated bindings.
        val nodataView = findRequiredView<View>(R.id.nodataView).let { ExploreOptionsBinding.bind(it) }
        val nodataViewMid = findRequiredView<View>(R.id.nodataViewMid).let { ExploreOptionsBinding.bind(it) }

        val numOfTestTv: TextView = findRequiredView(R.id.numOfTestTv)
        val pageTitleTv: TextView = findRequiredView(R.id.pageTitleTv)
        val parent: ConstraintLayout = findRequiredView(R.id.parent)
        val parentCourseAnalysisBlock: ConstraintLayout = findRequiredView(R.id.parentCourseAnalysisBlock)
        val parentDocAndVideoBlock: ConstraintLayout = findRequiredView(R.id.parentDocAndVideoBlock)
        val parentLearningAnalysis: ConstraintLayout = findRequiredView(R.id.parentLearningAnalysis)
        val parentNewTestAttempted: ConstraintLayout = findRequiredView(R.id.parentNewTestAttempted)
        val parentPercentile: ConstraintLayout = findRequiredView(R.id.parentPercentile)
        val pbLoading: ProgressBar = findRequiredView(R.id.pbLoading)
        val perOverDescTv: TextView = findRequiredView(R.id.perOverDescTv)
        val perOverTv: TextView = findRequiredView(R.id.perOverTv)
        val percentageChart: LineChart = findRequiredView(R.id.percentageChart)
        val pieChart: PieChart = findRequiredView(R.id.pieChart)
        val rankAnalysisParent: ConstraintLayout = findRequiredView(R.id.rankAnalysisParent)
        val rankAnalysisParentview: View = findRequiredView(R.id.rankAnalysisParentview)
        val rankDescNumTv: TextView = findRequiredView(R.id.rankDescNumTv)
        val rankDescTv: TextView = findRequiredView(R.id.rankDescTv)

        val rankDescTv2: TextView = findRequiredView(R.id.rankDescTv2)
        val rankPercDescTv: TextView = findRequiredView(R.id.rankPercDescTv)
        val rankPercImg: ImageView = findRequiredView(R.id.rankPercImg)
        val rankTitleTv: TextView = findRequiredView(R.id.rankTitleTv)
        val rankVertImg: ImageView = findRequiredView(R.id.rankVertImg)
        val readDocAndVIdeoCountTv: TextView = findRequiredView(R.id.readDocAndVIdeoCountTv)

        val rlAllTimeFilter: LinearLayout = findRequiredView(R.id.rlAllTimeFilter)
        val rlLearningLevel: RelativeLayout = findRequiredView(R.id.rlLearningLevel)
        val rlTheBad: RelativeLayout = findRequiredView(R.id.rlTheBad)
        val rlTheGood: RelativeLayout = findRequiredView(R.id.rlTheGood)
        val rvBadInsights: RecyclerView = findRequiredView(R.id.rvBadInsights)
        val rvGoodInsights: RecyclerView = findRequiredView(R.id.rvGoodInsights)

        val rvWeakTopicsNew: RecyclerView = findRequiredView(R.id.rvWeakTopicsNew)

        val shimmerVIew: View = findRequiredView(R.id.shimmerVIew)
        val shimmerViewBinding = DynamicDialogBinding.bind(shimmerVIew)

        val shimmerVIew2: View = findRequiredView(R.id.shimmerVIew2)
        val shimmerView2Binding = ShimmerQuotesBinding.bind(shimmerVIew2)

        val tabAnaylContent: RecyclerView = findRequiredView(R.id.tabAnaylContent)
        val targetDescTv: TextView = findRequiredView(R.id.targetDescTv)

        val targetImg: ImageView = findRequiredView(R.id.targetImg)
        val targetText: TextView = findRequiredView(R.id.targetText)
        val testAttemotedIcon: ImageView = findRequiredView(R.id.testAttemotedIcon)
        val testAtttemtedNew: TextView = findRequiredView(R.id.testAtttemtedNew)
        val testDesc: TextView = findRequiredView(R.id.testDesc)
        val testLearnngTimeTv: TextView = findRequiredView(R.id.testLearnngTimeTv)
        val testQyestAnaHTv: TextView = findRequiredView(R.id.testQyestAnaHTv)
        val testTotalNew: TextView = findRequiredView(R.id.testTotalNew)
        val textView13: TextView = findRequiredView(R.id.textView13)
        val textView15: TextView = findRequiredView(R.id.textView15)
        val textView17: TextView = findRequiredView(R.id.textView17)
        val textView19: TextView = findRequiredView(R.id.textView19)
        val timeAnaParent: ConstraintLayout = findRequiredView(R.id.timeAnaParent)
        val timeAnaParentSeprator: View = findRequiredView(R.id.timeAnaParentSeprator)
        val timeAnaTitle: TextView = findRequiredView(R.id.timeAnaTitle)
        val timeDecAnalysisTv: TextView = findRequiredView(R.id.timeDecAnalysisTv)
        val titleLearningTimeSubHeadTv: TextView = findRequiredView(R.id.titleLearningTimeSubHeadTv)
        val toolbar = findRequiredView<View>(R.id.toolbar).let { HeaderBinding.bind(it) }

        val totalDOcANdVIdeoCountTv: TextView = findRequiredView(R.id.totalDOcANdVIdeoCountTv)
        val totalLearnTimeHeadTV: TextView = findRequiredView(R.id.totalLearnTimeHeadTV)
        val totalTestAtteptDescTv: TextView = findRequiredView(R.id.totalTestAtteptDescTv)
        val totalTestTimeTv: TextView = findRequiredView(R.id.totalTestTimeTv)
        val tvAccuracyChart: TextView = findRequiredView(R.id.tvAccuracyChart)
        val tvAccuracyChartDesc: TextView = findRequiredView(R.id.tvAccuracyChartDesc)
        val tvLearningLevel: TextView = findRequiredView(R.id.tvLearningLevel)
        val tvLevel: TextView = findRequiredView(R.id.tvLevel)

        val tvName: TextView = findRequiredView(R.id.tvName)
        val tvName2: TextView = findRequiredView(R.id.tvName2)
        val tvReportHeader: TextView = findRequiredView(R.id.tvReportHeader)
        val tvViewMoreWeak: TextView = findRequiredView(R.id.tvViewMoreWeak)

        val video_tab_1: ConstraintLayout = findRequiredView(R.id.video_tab_1)
        val video_tab_2: ConstraintLayout = findRequiredView(R.id.video_tab_2)
        val videoWatchedDescTV: TextView = findRequiredView(R.id.videoWatchedDescTV)
        val view0: View = findRequiredView(R.id.view0)

        val view4: View = findRequiredView(R.id.view4)
        val view5: View = findRequiredView(R.id.view5)
        val view6: View = findRequiredView(R.id.view6)
        val view9: View = findRequiredView(R.id.view9)
        val viewNoData: View = findRequiredView(R.id.viewNoData)
        val viewTestSeparator: View = findRequiredView(R.id.viewTestSeparator)
        val viewTestSeparator2: View = findRequiredView(R.id.viewTestSeparator2)
        val viewTop: View = findRequiredView(R.id.viewTop)
        val weakTestParent: ConstraintLayout = findRequiredView(R.id.weakTestParent)

        // Positional arguments: they must follow AnalysisBinding's constructor order, or views of
        // the same type land in the wrong fields.
        binding = AnalysisBinding(
            view as ConstraintLayout,
            accAnalysisParent,
            accAnalysisParentViewSpearator,
            accDescTv,
            accIncorrOrCorImg,
            accTitleTvSubHeadTv,
            accuNumTitleHeadTv,
            accuracyChart,
            acpAlltime,
            allAnalysis,
            appBarLayout,
            attempPercSubHeadTv,
            attemptAnaParent,
            attemptAnaParentSepr,
            attemptAnaTitle,
            attemptAnaTitleDec,
            attemptPercTv,
            attemptTestNumTv,
            avgRankPercentileTv,
            avgTimePerQTv,
            avgTimeSubHeadTv,
            avgrankNumTextV,
            clwatchVideo2,
            correcIncorrecValueTV,
            cvAccuracyChart,
            cvAccuracyChartParent,
            cvInsights,
            cvPercentageChartParent,
            cvPieChartParent,
            dcAndVideoIcon,
            docStatusDesc,
            docsANdVideosTime,
            filterCourse,
            filterTitleTv,
            graphSeprator,
            headerLearnAnalysis,
            horizotalFIlterParent,
            imageView2,
            imageView3,
            imageView4,
            imageView6,
            imageView7,
            imageView9,
            improveWeakNessTitTv,
            insightIv,
            learningTimeCardParent,
            learningTimeCardParentViewSeprator,
            llMainCOntent,
            mScroll,
            noOfDocViewedTv,
            noOfVideoWatchedTv,
            nodataView,
            nodataViewMid,
            numOfTestTv,
            pageTitleTv,
            parent,
            parentCourseAnalysisBlock,
            parentDocAndVideoBlock,
            parentNewTestAttempted,
            pbLoading,
            perOverDescTv,
            percentageChart,
            pieChart,
            rankAnalysisParent,
            rankAnalysisParentview,
            rankDescTv,
            rankDescTv2,
            rankPercImg,
            rankTitleTv,
            rankVertImg,
            readDocAndVIdeoCountTv,
            rlAllTimeFilter,
            rlLearningLevel,
            rlTheBad,
            rlTheGood,
            rvBadInsights,
            rvGoodInsights,
            rvWeakTopicsNew,
            shimmerViewBinding,
            shimmerView2Binding,
            tabAnaylContent,
            targetImg,
            targetText,
            testAttemotedIcon,
            testAtttemtedNew,
            testDesc,
            testLearnngTimeTv,
            testQyestAnaHTv,
            testTotalNew,
            timeAnaParent,
            timeAnaParentSeprator,
            timeAnaTitle,
            timeDecAnalysisTv,
            toolbar,
            totalDOcANdVIdeoCountTv,
            totalLearnTimeHeadTV,
            totalTestTimeTv,
            tvAccuracyChart,
            tvLevel,
            tvReportHeader,
            tvViewMoreWeak,
            video_tab_1,
            video_tab_2,
            videoWatchedDescTV,
            view0,
            view4,
            view5,
            view6,
            view9,
            viewNoData,
            viewTestSeparator,
            viewTestSeparator2,
            viewTop,
            weakTestParent
        )

        bottomSheetDialogFrag = BottomSheetDialogFrag()
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Visit count: read, then saved plus one, so the first visit reads 0 and saves 1.
        val visits = defaultPreferences?.getInt(AppConstants.ANALYSIS_VISIT_COUNT, 0)
        defaultPreferences?.edit()?.putInt(AppConstants.ANALYSIS_VISIT_COUNT, visits!! + 1)?.apply()
        Log.d("visits", "the number of visits is" + visits)

        binding.clwatchVideo2.setOnClickListener(ClickDispatcher(this, 13))

        binding.videoTab1.setOnClickListener(
            AnalysisClickHandler(0, this)
        )

        binding.videoTab2.setOnClickListener(
            AnalysisSecondClickHandler(0, this)
        )
        // From the sixth visit, whose read value is 5, the first tutorial tab hides and the second
        // shows.
        if (visits!! > 4) {
            binding.videoTab1.visibility = View.GONE
            binding.videoTab2.visibility = View.VISIBLE
        }

        // getLocalVisibleRect rewrites rect and returns true when any part of the tab is on
        // screen; each visible tab logs a view event.
        var rect = Rect()
        binding.mScroll.getHitRect(rect)

        if (binding.videoTab2.getLocalVisibleRect(rect)) {
            firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
        }

        if (binding.videoTab1.getLocalVisibleRect(rect)) {
            firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
        }

        // The mid-page empty-state button opens the unattempted tests.
        var testAttemot = binding.nodataViewMid.actionButton
        testAttemot.setOnClickListener(
            View.OnClickListener { handleOnCreateView3Click(this, it) }
        )

        // Preferences and catName must come before initViews, which uses catName for the title,
        // and userCacheManager before both, since the title and the requests read it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        catName = defaultPreferences?.getString("catName", "0")
        userCacheManager = UserCacheManager(requireContext())
        // Listeners first, then the lists, observers and first requests.
        initViews()
        initFragment()

        // Level label from the cached user; getUserData must return a user or the !! throws.
        binding.tvLevel.text = CommonUtil.getLevelText(userCacheManager.getUserData()!!.getLevel())
        binding.rlLearningLevel.setOnClickListener(
            View.OnClickListener { handleOnCreateView4Click(this, it) }
        )

        return binding.root
    }

    /**
     * Clears CommonUtil's cached analysis course, stats and category so a later screen starts
     * without them, resets the chip position and empties the lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        CommonUtil.cachedAnalysisCourse = null
        CommonUtil.cachedAnalysisStats = null
        CommonUtil.cachedAnalysisCategory = null
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }

    override fun onDetach() {
        // Paging restarts at 0, then this fragment's observers are removed from each listed
        // LiveData, including ones it does not observe here.
        mViewModel.page = 0
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()


    }

    /**
     * Each stop resets the saved time and category to 0, the same keys the All chip resets; API 23
     * and up go through SharedPrefHelper, older versions straight to the default preferences.
     */
    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")

        // Reset the saved time period and category selections
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Arguments are the value, then the key.
            SharedPrefHelper.saveInt(0, "selctedtime")
            SharedPrefHelper.saveInt(0, "selectedCategory")
        }
        else{
            defaultPreferences?.edit()?.putInt("selctedtime",0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory",0)?.apply()
        }
    }

    /** Chart marker showing the point's title and its percentile or accuracy. */
    inner class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        /**
         * Views are looked up once at construction; both ids must be in the layout or the !!
         * throws.
         */
        val tvMainTitle: TextView = findViewById<TextView>(R.id.tvMainTitle)!!
        val tvSubTitle: TextView = findViewById<TextView>(R.id.tvSubTitle)!!

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Data set 0 is accuracy and any other is percentile, the order in which setupBarChart
            // adds them.
            val dataSetIndex = highlight.dataSetIndex
            var title: String? = if (dataSetIndex == 0) {
                getTitle(e.y, 1)
            } else {
                getTitle(e.y, 2)
            }
            val titleLength = title?.length
            val half = titleLength?.div(2)
            // Long titles are split over two lines
            if (titleLength != null && titleLength > 30) {
                // A 40-character title splits at 20: the first half, then a line starting with "-"
                // and the second half; trimIndent removes the shared indent.
                title = """
                        ${half?.let { title?.substring(0, it) }}
                        -${half?.let { title?.substring(it, titleLength) }}
                        """.trimIndent()
            }
            tvMainTitle.text = title
            if (dataSetIndex == 1) {
                // The raw float is shown, so 72.5 reads "Percentile: 72.5".
                tvSubTitle.text = String.format("Percentile: %s", e.y)
            } else {
                tvSubTitle.text = String.format("Accuracy: %s", e.y)
            }
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Centred over the point and raised 30 pixels more than its own height.
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }


    /** Chart marker showing the test name and its percentage. */
    inner class CustomProgressMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        val tvMainTitle: TextView = findViewById<TextView>(R.id.tvMainTitle)!!
        val tvSubTitle: TextView = findViewById<TextView>(R.id.tvSubTitle)!!

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Entry x starts at 1, so x = 3 reads testArrayListReversed[2]; an x outside the
            // charted range throws.
            val index = (e.x - 1).toInt()
            var title = testArrayListReversed?.get(index)?.title ?: ""
            val length = title.length
            val half = length / 2
            // Long titles are split over two lines
            if (length > 30) {
                title = """
                ${title.substring(0, half)}
                -${title.substring(half, length)}
                """.trimIndent()
            }
            tvMainTitle.text = title
            // The raw float is shown, such as "Percentage: 64.0".
            tvSubTitle.text = String.format("Percentage: %s", e.y)
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }
}
