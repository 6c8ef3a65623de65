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

@Keep
class AnalysisFragNewKot : HiltAnalysisFragNewKot() {
     companion object {
          const val TAG = "AnalysisActivity"
     }

    /**
     * The selected duration starts at 0 and is sent as "days" for weak-topic paging.
     */
    private var selectedDuration: Int? = 0

    private var analysesArr: ArrayList<Any>? = null
    private var enrolledCategory: CourseDictionary?=null
    private var test: ArrayList<Any>? = null
    private var testArrayList: ArrayList<Test>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    private var contents: ArrayList<Any>? = null
    private var weakTopic: ArrayList<WeakTopicsResponse.WeakTopic>? = null
    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null
    private var goodInsightAdapter: BulletListAdapter?=null
    private var badInsightAdapter: BulletListAdapter?=null
    private var timelineListViewedContent: ArrayList<ViewedContent>? = null

    private lateinit var defaultPreferences: SharedPreferences
    private val mViewModel: AnalysisViewModel by viewModels()

    // Selecting a course chip publishes its position
    private val mHeaderAdapter = FilterHeaderAdapter { position ->
        coursePosLiveData.value = position
    }
    private val df = DecimalFormat("#")
    private val df2 = DecimalFormat("#.#")
    private var unAttempted: Int? = 0

    private val mWeakTopicAdapter = WeakTopicAdapter(
        { _, position ->
            firebaseAnalytics.logEvent(
                "Home_Tray_click",
                Bundle().apply {
                    putString("TrayName", "Analysis_refer_card")
                    putString("ClickedOn", "Learn")
                }
            )
            val bundle = Bundle()
            bundle.putString(
                "TopicTitle",
                weakTopic?.getOrNull(position)?.title
            )
            bundle.putString("courseId", courseId)
            bundle.putString(
                "contentId",
                weakTopic?.getOrNull(position)?._id
            )
            startFragment(bundle)
        },
        { _, position ->
            firebaseAnalytics.logEvent(
                "Home_Tray_click",
                Bundle().apply {
                    putString("TrayName", "Analysis_refer_card")
                    putString("ClickedOn", "Practice")
                }
            )
            val bundle = Bundle()
            bundle.putString(
                "testId",
                weakTopic?.getOrNull(position)?.testid
            )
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
    private val coursePosLiveData = MutableLiveData<Int>()

    private var allTimeTist: ArrayList<String>?=null

    lateinit var binding: AnalysisBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var bottomSheetDialogFrag: BottomSheetDialogFrag? = null
    private var catName: String? = null
    private var correct: Int? = null
    private var courseId: String? = null
    private var courseName: String? = null
    private var coursesNames: ArrayList<String>? = null
    private var iAvgAccuracy: String? = null
    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var incorrect: Int? = null
    private var insightView: Boolean = false
    private var isFromMyAnalysis: Boolean? = null
    private var isHitOtherThanAll: Boolean? = null
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private var sdfAPI: SimpleDateFormat? = null
    private var sdfItem: SimpleDateFormat? = null
    private var shouldCallboth: Boolean? = null
    private var timelineList: ArrayList<Content>? = null
    private var totalAttmptedQest: String? = null
    private lateinit var userCacheManager: UserCacheManager


    private fun apiCallForUserLevelDetails() {
        val value = "YOUR_API_KEY"
        val builder = CommonParams.Builder()
        builder.add(value, "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(userCacheManager.userId, "UserId")
        val params = CommonParams(builder)
        RestClient.d().getUserLevelDetails(params.map)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserLevelDetails> {
                override fun onSubscribe(d: Disposable) {}

                // The loading dialog is dismissed before the isAdded check. It still closes if the
                // fragment was detached before the response arrived, but the popup is then skipped
                // because it needs an attached fragment.
                override fun onNext(testLevel: UserLevelDetails) {
                    LoadingDialog.dismissDialog()
                    if (isAdded)
                        showLevelPopupNew(testLevel)
                }

                // Errors are swallowed, so the loading dialog stays up if this request fails.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Empties the lists in place instead of replacing them, so any adapter holding the same list
     * instances sees the cleared state. A list that is still null is skipped.
     * testArrayListReversed is not cleared here.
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
     * Every filter change takes the same path. The shimmer shows first, then the cached lists are
     * emptied, then analysis, weak topics, attempted tests and enrolled courses are all requested
     * again. Weak topics are always asked for from page 0, whatever the isFilterHit argument.
     */
    private fun filterDataFromApiCommon(courseId: String?, days: Int?, isFilterHit: Boolean) {
        startShimmerHideView()
        clearAnalysisPrvsData()

        observerAnalysisNewData()
        observeWeakTopic(courseId, days, 0)
        observeTestAttempted()
        observerEnrolledCourse()

    }

    private fun initViews() {
        binding.toolbar.ivBackButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                (activity as BaseFragActivity).finish()
            }
        }

        // Only the first word of the user's full name is used in the toolbar title. split always
        // returns at least one element, so index 0 exists even for an empty name.
        val catName1 = userCacheManager.fullName.split(" ").toTypedArray()

        // Either casing of "Class" in the category name switches the screen to report-card
        // wording. Any other category gets the analysis title at 22sp.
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
        // Starts with the first header chip selected. Picking a chip later publishes its position
        // through coursePosLiveData.
        mHeaderAdapter.selectedPosition = 0

        binding.timeFilter.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_time_filter_click"  , null)
            bottomSheetDialogFrag?.show(childFragmentManager, bottomSheetDialogFrag?.tag)
        }
        binding.categoryFilter.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_category_filter_click"  , null)
            if (enrolledCategory != null) {
                // The filter dialog opens only when there are at least two categories of interest,
                // because one category leaves nothing to choose. If the dictionary is set but its
                // category list is null, the !! throws.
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

        binding.rvWeakTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopics.adapter = mWeakTopicAdapter

        binding.tvViewMoreWeak.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
            binding.pbLoading.visibility = View.VISIBLE
            binding.tvViewMoreWeak.visibility = View.GONE
            // The page number is stored on the view model, so it survives a configuration change.
            // Each tap asks for the next page with the current course and duration, and a missing
            // course id is sent as "0".
            mViewModel.page = mViewModel.page + 1
            observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
        }

    }

    /**
     * Creates every list before the network callbacks can fill them. It must run before the clear
     * and observe helpers, because they rely on userCacheManager being set.
     */
    private fun initializeList() {
        userCacheManager = UserCacheManager(requireContext())
        allTimeTist = ArrayList()
        testArrayList = ArrayList()
        // These labels are the duration filter choices, in this order, with "All Time" first.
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
        // Both formats read dates as year-month-day in the device locale.
        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        mResponseList = ArrayList()
    }

    private fun observeCourseState(courseId: String?, days: Int?) {
        // Without a token, no stats request is made at all.
        if (TextUtils.isEmpty(userCacheManager.token)) return
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        // days is sent as text. A null duration becomes the string "null", not an empty value.
        builder.add(days.toString(), "days")
        val paramsObj = CommonParams(builder)
        mViewModel.getCourseStatsViewModel(paramsObj.map)

    }

    private fun observeCourseStateByCategory(
        courseId: String?,
        days: Int?,
        cat: String?
    ) {
        startShimmerHideView()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        builder.add(cat, "catId")
        // Unlike observeCourseState, days is passed as the Int itself here and the token is not
        // checked first.
        builder.add(days, "days")
        val paramsObj = CommonParams(builder)
        mViewModel.getCourseStatsByCategoryViewModel(paramsObj.map)

    }

    private fun observeDataForCourseListOfAttemptedTest() {
        // Rebuilds the cache manager from the current context, so this can run even if
        // initializeList has not.
        userCacheManager = UserCacheManager(requireContext())
        val value = "YOUR_API_KEY"
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add(value, "apiKey")
        builder.add(userCacheManager.userId, "UserId")
        val params = CommonParams(builder)
        mViewModel.getCourseListOfAttemptedTestViewModel(params.map)
    }

    private fun observeGetUserAnalyticCount() {
        Log.d(TAG, "observeGetUserAnalyticCount: --2")
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        val paramsObj = CommonParams(builder)
        mViewModel.getAnalticCountViewModel(paramsObj.map)
    }
    private fun observeTestAttempted() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.userId, "UserId")
        val paramsObj = CommonParams(builder)
        mViewModel.getAttemptTestVm(paramsObj.map)
    }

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

        // Page 0 means a fresh query, so earlier weak topics are dropped before the new request.
        // Later pages keep the list, so "view more" results are added to what is already shown.
        if (mViewModel.page == 0) {
            weakTopic?.clear()
        }

        Log.d(TAG, "observeWeakTopic: .....4---" + paramsObj.map)
        mViewModel.getWeakTopicsPViewModel(paramsObj.map)
    }

    private fun observerAnalysisNewData() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(userCacheManager.userId, "userid")
        val paramsObj = CommonParams(builder)
        mViewModel.getAnalysisViewModelNew(paramsObj.map)
    }

    private fun observerEnrolledCourse() {

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.userId, "UserId")
        // 1 asks for course progress to be included with the enrolled courses.
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager.token, "token")
        val paramsObj = CommonParams(builder)
        mViewModel.getEnrolledCourse(paramsObj.map)
    }
}
