package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapter.BannerAdapter
import com.valmerix.adapter.CategoryAdapter3
import com.valmerix.adapter.CourseListAdapter2
import com.valmerix.callback.StringCallback
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.ActivationChecklist
import com.valmerix.datamodels.BannerItem
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.sqlite.StreakContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.india.Interfaces.PaymentRelatedDetailsListener

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
open class LearnFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    HomeActivity.OnCheckedListener, Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {
    lateinit var expandedSections: LinkedHashMap<String, Boolean>
    var currentDay: String? = null
    var nextMonth: String? = null
    var pendingSubjectId: String? = null
    lateinit var calendar: Calendar
    lateinit var binding: FragmentLearnBinding
    lateinit var checklistItems: ArrayList<Any?>
    lateinit var prefs: SharedPreferences
    @JvmField
    var context: Context? = null
    lateinit var userCacheManager: UserCacheManager
    var callback: StringCallback? = null
    @JvmField
    var activity: FragmentActivity? = null
    var allCourses: ArrayList<Course> = ArrayList()
    var testList: ArrayList<Test>? = null
    var contentList: ArrayList<Content>? = null
    var contentItems: ArrayList<Content>? = null
    var contentList2: ArrayList<Content>? = null
    lateinit var analytics: FirebaseAnalytics
    var categoryName: String = ""
    var hasRecommendations = false
    var dialog: AlertDialog? = null
    lateinit var gson: Gson
    var bannerAdapter3: BannerAdapter? = null
    lateinit var bannerItems: ArrayList<BannerItem>
    var bannerAdapter: BannerPagerAdapter? = null
    val bannerHideReceiver: BroadcastReceiver
    val infinityReceiver: BroadcastReceiver
    val greetingReceiver: BroadcastReceiver
    val enrolledCourseReceiver: BroadcastReceiver
    val categoryReceiver: BroadcastReceiver
    var discussTabViewModel: DiscussTabViewModel? = null
    var bannerClickCounts: HashMap<String, Int>? = null
    var userProfile: UserProfile? = null
    var catId: String? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        try {
            callback = context as StringCallback
        } catch (ignored: Exception) {
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                bannerHideReceiver, IntentFilter("content_purchased")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                infinityReceiver, IntentFilter("user_activated")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                greetingReceiver, IntentFilter("profile_updated")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                enrolledCourseReceiver, IntentFilter("enrolled_course")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                categoryReceiver, IntentFilter("firstTimeCategoryCourse")
            )
        }
    }

    fun getDateForStreaks() {
        // The Locale.getDefault() formats can give non-ASCII digits in some locales, which the
        // integer parsing below would then reject.
        val sessionDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todayDay = SimpleDateFormat("dd", Locale.getDefault())
        val prevDay = SimpleDateFormat("MM", Locale.getDefault())
        val date = Date()
        val startDay = todayDay.format(date)
        calendar = Calendar.getInstance()
        calendar.time = date
        val currentDate = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        val last6Date = calendar.time
        // The calendar already sits six days back, so adding 14 lands eight days after today, not
        // fourteen. With today at the 10th, last6Date is the 4th and next14Date is the 18th.
        calendar.add(Calendar.DAY_OF_MONTH, 14)
        val next14Date = calendar.time
        val last6Day = sessionDate.format(last6Date)
        val startMonthShowDate = sessionDate.format(currentDate)
        val endDate = sessionDate.format(next14Date)
        // nextMonth holds the month ("MM") of the date eight days ahead, and pendingSubjectId the
        // month of the date six days back; currentDay is the day-of-month of the date eight days
        // ahead, not today.
        nextMonth = prevDay.format(next14Date)
        pendingSubjectId = prevDay.format(last6Date)
        val curDay = todayDay.format(next14Date)
        currentDay = curDay
        Log.d(
            "HomeActivity",
            "getDateForStreaks: $startMonthShowDate----$last6Day$endDate"
        )
        // Until the seven-day popup has been shown, streak data for the last six days up to today
        // is always fetched; afterwards it is fetched only under the date check in the else
        // branch.
        if (!prefs.getBoolean("IS_SEVEN_DAY_POP_SHOWN", false)) {
            Log.d(
                "HomeActivity",
                "getDateForStreaks: -IS_SEVEN_DAY_POP_SHOWN-" + prefs.getBoolean(
                    "IS_SEVEN_DAY_POP_SHOWN", false
                )
            )
            fetchStreakData(last6Day, startMonthShowDate)
        } else {
            Log.d("HomeActivity", "getDateForStreaks: ----------else_default")
            try {
                val savedDate = prefs.getString("POP_SHOWN_DATE", "0")
                Log.d("HomeActivity", "getDateForStreaks: savedDate$savedDate")
                // Both saved values are parsed as integers, so a non-numeric stored string throws
                // and the catch below swallows it, skipping the refetch. Here the popup is shown
                // again only when the saved show date equals the saved start date and the saved
                // day number is below today's day-of-month ("dd").
                if (prefs.getString("START_MONTH_SHOW_DATE", "0")!!
                        .toInt() == prefs.getString("POP_SHOWN_DATE", "0")!!.toInt() && savedDate!!.toInt() < startDay.toInt()
                ) {
                    Log.d(
                        "HomeActivity",
                        "getDateForStreaks: ....savedDate" + savedDate + "startDay" + startDay
                    )
                    Log.d("HomeActivity", "getDateForStreaks: .....<saved Date")
                    fetchStreakData(last6Day, startMonthShowDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadStreakData() {
        if (isAdded && getActivity() != null) {
            val projection = arrayOf("date", "duration", "streak_count", "total_learning_days")
            val cursor = requireActivity().contentResolver.query(
                StreakContract.DailyStreaks.CONTENT_URI, projection, null, null, null
            )
            // The last-streak request is sent only when the local streak table is empty or the
            // query returns null; the daily streak request below is sent on every call while the
            // fragment is added.
            if (cursor != null && cursor.count > 0) {
                cursor.close()
            } else {
                cursor?.close()
                val builder = CommonParams.Builder()
                builder.add(userCacheManager.token, "token")
                builder.add("YOUR_API_KEY", "apiKey")
                val params = CommonParams(builder)
                RestClient.getNewApi().getLastStreakData(params.map)
                    .enqueue(StreakResultCallback(this, requireActivity(), params.toString()))
            }
            val date = Date(System.currentTimeMillis())
            // Despite its name, currentYear is formatted with DAY_FORMAT, and the month-formatted
            // value is what goes out as the "date" parameter.
            val currentYear = AppConstants.DAY_FORMAT.format(date)
            val currentMonth = AppConstants.MONTH_FORMAT.format(date)
            val builder = CommonParams.Builder()
            builder.add(userCacheManager.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(currentMonth, "date")
            val params = CommonParams(builder)
            RestClient.getNewApi().getDailyStreakData(params.map)
                .enqueue(DailyStreakResolver(this, requireActivity(), params.toString(), currentYear))
        }
    }

    /**
     * Counts the checklist keys whose same-named boolean preference is true; a key with no stored
     * preference counts as not done, and an empty map gives 0.
     */
    fun countCompletedActivations(): Int {
        var count = 0
        for (key: String in expandedSections.keys) {
            if (prefs.getBoolean(key,false)) {
                count++
            }
        }
        return count
    }

    fun setupChecklist() {
        bannerAdapter3 = BannerAdapter(getActivity(), { position: Int -> onItemClick(position) }, checklistItems)
        (binding.userActivationNew.rvActivation as RecyclerView).setNestedScrollingEnabled(false)
        (binding.userActivationNew.rvActivation as RecyclerView).setLayoutManager(LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false))
        // The snap helper must attach to the RecyclerView before the adapter and items are filled
        // in below.
        val snapHelper = androidx.recyclerview.widget.s()
        snapHelper.a(binding.userActivationNew.rvActivation as RecyclerView)
        (binding.userActivationNew.rvActivation as RecyclerView).setAdapter(bannerAdapter3)
        refreshChecklistItems()
        loadActivationStatus()
    }

    fun loadWeakTopics() {
        // An expired cache always triggers a network reload; a valid cache with no stored JSON
        // falls back to the same reload.
        if (CommonUtil.isCacheExpired(prefs)) {
            loadWeakTopicTest()
        } else {
            val weakTopicTestCaching = prefs.getString("weak_topic_test_caching", null)
            if (weakTopicTestCaching != null) {
                showPracticeQuestions(
                    gson.fromJson<WeakTopicsResponse>(
                        weakTopicTestCaching, object : TypeToken<WeakTopicsResponse?>() {}.type
                    )
                )
            } else {
                loadWeakTopicTest()
            }
        }
    }

    final override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        binding.layoutManualPackages.packageContainer.setVisibility(View.GONE)
        binding.layoutManualPackages.noPackageView.setVisibility(View.VISIBLE)
    }

    @SuppressLint("NonConstantResourceId")
    final override fun onClick(v: View) {
        if (getActivity() == null) {
            return
        }
        val id = v.id
    }

    fun loadBannerAds() {
        if (CommonUtil.shouldSkipBannerAds(userCacheManager, catId)) return

        if (discussTabViewModel == null) {
            discussTabViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        }

        discussTabViewModel!!.loadSavedData("saved_banner_ad_click")
        // Saved click counts replace bannerClickCounts only when non-empty, so an empty saved map
        // leaves the previous counts in place.
        discussTabViewModel!!.savedClickCounts.observe(viewLifecycleOwner) { value: Any? ->
            val bannerCounts: HashMap<String, Int>? = value as HashMap<String, Int>?
            if (bannerCounts != null && bannerCounts.size != 0) bannerClickCounts = bannerCounts
        }

        val curTime = System.currentTimeMillis()
        val lastBannerApiHitTime = prefs.getLong("banner_list_api_hit", 0)
        // A zero timestamp (never saved) makes the difference huge, so the first call always hits
        // the network. Rounding through Float loses millisecond precision on epoch-sized values,
        // but far less than the 24-hour threshold.
        val timeDiff = Math.round((curTime - lastBannerApiHitTime).toFloat())
        // 86,400,000 ms is 24 hours (24 × 60 × 60 × 1000).
        val twentyFourHrs: Long = 86400000

        if (timeDiff >= twentyFourHrs) {
            // The profile token is preferred; the cached user token is the fallback
            var token = userProfile?.token ?: ""
            if (TextUtils.isEmpty(token)) {
                try {
                    // If reading the cached token throws, the request is still sent with an empty
                    // token.
                    token = userCacheManager.token
                } catch (e: Exception) {
                }
            }

            val builder = CommonParams.Builder()
            builder.add(token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val params = CommonParams(builder)

            RestClient.getNewApi().showLearnTabBannerAdsList(params.map)
                .enqueue(
                    LearnBannerCallback(this, getActivity(), params.toString())
                )
        } else {
            discussTabViewModel!!.loadSavedData("saved_banner_ad_learn")
            discussTabViewModel!!.savedBannerData.observe(viewLifecycleOwner) { value: Any? ->
                val bannerListModel: LearnTabBannerDataModel? = value as LearnTabBannerDataModel?
                bannerItems.clear()
                bannerItems.addAll(bannerListModel!!.bannerList)
                prefs.edit().putString("banner_list_learn", Gson().toJson(bannerItems)).apply()

                if (bannerItems.size != 0) {
                    // With a single banner the page-indicator dots are hidden, since there is
                    // nothing to page between.
                    if (bannerItems.size == 1) binding.layoutDots.visibility = View.GONE
                    bannerAdapter!!.setItems(bannerItems)
                    binding.llBannerAd.visibility = View.VISIBLE
                    // The banner's visibility is also stored in preferences so other screens can
                    // read it without reloading the list.
                    prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", true).apply()
                } else {
                    binding.llBannerAd.visibility = View.GONE
                    prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
                }
            }
        }
    }

    fun showChecklistPopup(type: Int, position: Int) {
        if (getActivity() == null || !isAdded) return

        var showFlag = false
        var name = ""
        // hasRecommendations is reset on every call; the dialog shows only when both it and
        // showFlag end up true.
        hasRecommendations = false

        val view: View = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recommended_list, null)
        val tvHeading = view.findViewById<TextView>(R.id.tvHeader)
        val rvRecommendedList = view.findViewById<RecyclerView>(R.id.rvRecommendedList)

        rvRecommendedList.setLayoutManager(LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false))

        when (type) {
            1 -> { // For recommended document
                val bundle = Bundle()
                bundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_doc_click", bundle)
                hasRecommendations = true
                tvHeading.setText("Recommended docs for you")
                showFlag = true
                name = "document"

                // Filter recommended docs
                val recommendedDocs = ArrayList<Content>()
                // Only items of type "t" or "p" (case-insensitive) count as docs; contentList2
                // must be non-null here or the !! throws.
                for ( courses in contentList2!!) {
                    if (!TextUtils.isEmpty(courses.type) && (courses.type.equals("t", ignoreCase = true) || courses.type.equals("p", ignoreCase = true))) {
                        recommendedDocs.add(courses)
                    }
                }

                // At most the first five matches are kept; subList is a view, so it is copied into
                // its own list before going to the adapter.
                val subList = recommendedDocs.subList(0, Math.min(recommendedDocs.size, 5))
                val recommendedDocList = ArrayList<Content>(subList)

                if (recommendedDocList.size == 0) {
                    hasRecommendations = false
                    Toast.makeText(context, "No Docs found", Toast.LENGTH_SHORT).show()
                } else {
                    hasRecommendations = true
                    if (recommendedDocList.size >= 4) {
                        recommendedDocList.get(3).title
                    }
                    if (getActivity() != null) {
                        rvRecommendedList.adapter = CategoryAdapter3(
                            getActivity(), recommendedDocList,
                            RecommendedDocClickListener(this, recommendedDocList, position)
                        )
                    }
                }
            }

            2 -> { // For recommended test
                val testBundle = Bundle()
                testBundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_test_click", testBundle)
                // The test branch opens a screen rather than the dialog, so hasRecommendations
                // stays false and the dialog is never shown.
                hasRecommendations = false

                if (testList!!.size >= 4) {
                    testList!!.get(3).title
                }
                testList!!.size

                gson = Gson()
                analytics.logEvent("LearnScr_header_tests_click", null)
                val bundle = Bundle()
                bundle.putString("recommended_test", gson.toJson(testList))
                bundle.putBoolean("isFromRecommendedCourse", true)
                startActivity(Intent(getActivity(), RecommendedTestActivity::class.java).putExtras(bundle))
                var activation = ActivationChecklist.ActivationItem()
                // The tapped item is moved to the second-to-last slot: after the removal, size - 1
                // indexes before the current last item. For five items with position 0, the item
                // lands at index 3. position must be a valid index.
                activation = checklistItems.get(position) as ActivationChecklist.ActivationItem
                checklistItems.removeAt(position)
                // With a single-item list this index becomes -1 after the removal and add throws.
                checklistItems.add(checklistItems.size - 1, activation)
                showFlag = true
                name = "test"
            }

            3 -> { // For recommended video
                val videoBundle = Bundle()
                videoBundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_video_click", videoBundle)
                tvHeading.setText("Recommended videos for you")

                val recommendedVideos = ArrayList<Content>()
                for (courses in contentList2!!) {
                    // Videos are items of type "c" or "v" (case-insensitive), again capped at
                    // five.
                    if (!TextUtils.isEmpty(courses.type) && (courses.type.equals("c", ignoreCase = true) || courses.type.equals("v", ignoreCase = true))) {
                        recommendedVideos.add(courses)
                    }
                }

                val subList = recommendedVideos.subList(0, Math.min(recommendedVideos.size, 5))
                val recommendedVideoList = ArrayList<Content>(subList)

                // With no videos, the full recommended-doc screen opens instead, and showFlag
                // still gets set, but hasRecommendations stays false so no dialog appears.
                if (recommendedVideoList.size == 0) {
                    hasRecommendations = false
                    val gson = Gson()
                    val bundle = Bundle()
                    bundle.putString("enrolled_course", gson.toJson(allCourses))
                    bundle.putString("recommended_content", gson.toJson(contentList))
                    bundle.putString("trending_content", gson.toJson(contentItems))
                    bundle.putBoolean("viewed", true)
                    startActivity(Intent(activity, RecommendedDocActivity::class.java).putExtras(bundle))
                } else {
                    hasRecommendations = true
                    rvRecommendedList.adapter = CategoryAdapter3(
                        getActivity(), recommendedVideoList,
                        LearnVideoClickListener(this, recommendedVideoList, position)
                    )
                }
                showFlag = true
                name = "video"
            }

            // The daily quiz opens its own screen and moves the item to the second-to-last slot
            // like the test branch; showFlag stays false, so no dialog.
            5 -> { // For recommended Daily Quiz
                hasRecommendations = true
                startActivity(Intent(getActivity(), DynamicPopularTestActivity::class.java))
                var activation = ActivationChecklist.ActivationItem()
                activation = checklistItems.get(position) as ActivationChecklist.ActivationItem
                checklistItems.removeAt(position)
                checklistItems.add(checklistItems.size - 1, activation)
            }

            4 -> { // For recommended course list
                val bundle = Bundle()
                bundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_course_click", bundle)
                hasRecommendations = true
                tvHeading.setText(binding.tvCoursesJoined.getText())
                rvRecommendedList.adapter = CourseListAdapter2(
                    getActivity(),
                    CourseItemClickListener(this, position), "learn_frag", allCourses
                )
                showFlag = true
                name = "Course"
            }

            6 -> { // For explore courses
                hasRecommendations = false
                val bundle = Bundle()
                bundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_explore_course_click", bundle)
                tvHeading.setText(binding.tvCoursesJoined.getText())
                val bundle1 = Bundle()
                bundle1.putBoolean("default_selection", false)
                bundle1.putBoolean("show_all_courses", false)
                bundle1.putBoolean("show_category_courses", true)
                bundle1.putBoolean("isFromLeaveActivity", true)
                startActivity(
                    Intent(
                        getActivity(),
                        JoinNewCourseActivity::class.java
                    ).putExtras(bundle1)
                )
                // The explore step is marked done both in memory and in preferences, so
                // countCompletedActivations counts it once the map holds this key.
                expandedSections.put("user_activation_explore_course", true)
                prefs.edit().putBoolean("user_activation_explore_course", true).apply()
                showFlag = true
                name = "Explore Course"
            }
        }
        // The checklist order is saved after every branch, so reorderings from the test and quiz
        // branches persist even when no dialog is shown.
        saveListData("get_started_block", Gson().toJson(checklistItems))
        val firebaseBundle = Bundle()
        firebaseBundle.putString("type", name)
        analytics.logEvent("act_checklist_popup_view", firebaseBundle)
        dialog = AlertDialog.Builder(getActivity()).setView(view).setCancelable(true).create()
        try {
            // Showing a dialog on a finishing or destroyed activity throws, so those states are
            // checked; any remaining failure is logged and ignored.
            if (getActivity() != null && !getActivity()!!.isFinishing && !getActivity()!!.isDestroyed && showFlag && hasRecommendations) {
                dialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upserts one row keyed by list name: the URI with the name appended is queried, and the row
     * is inserted when none exists, otherwise updated. With no activity attached, the query is
     * skipped, so the count reads 0 and the insert is skipped too.
     */
    fun saveListData(listName: String?, listData: String?) {
        try {
            val values = ContentValues()
            values.put("list_name", listName)
            values.put("list_data", listData)
            val projection = arrayOf("list_name")
            var uri = ContentPageContract.DiscussOffline.CONTENT_URI
            uri = Uri.withAppendedPath(uri, listName)
            var cursor: Cursor? = null

            if (getActivity() != null) {
                cursor = getActivity()!!.contentResolver.query(uri, projection, null, null, null)
            }
            val rowCount = cursor?.count ?: 0
            if (rowCount == 0) {
                cursor?.close()
                if (getActivity() != null) {
                    getActivity()!!.contentResolver.insert(ContentPageContract.DiscussOffline.CONTENT_URI, values)
                }
            } else {
                cursor?.close()
                // Reached only when the query returned rows, which needs an activity, so the !!
                // holds unless the fragment detaches between the two calls.
                getActivity()!!.contentResolver.update(uri, values, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
