package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.R
import com.valmerix.Course.CourseActivity
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.adapter.TopEducatorsAdapter
import com.valmerix.callback.StringCallback
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.BundleComparator
import com.valmerix.datamodels.BundleCoursesResponse
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseChapter
import com.valmerix.datamodels.DateStatus
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.StreakDay
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.UserCacheManager
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.util.Calendar
import java.util.Collections

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
open class LearnFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    HomeActivity.OnCheckedListener, Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {

    lateinit var contentList: ArrayList<Content>
    lateinit var userCacheManager: UserCacheManager
    lateinit var prefs: SharedPreferences
    var testList: ArrayList<Test> = ArrayList()
    lateinit var offlineNotificationPrefs: SharedPreferences
    lateinit var binding: FragmentLearnBinding
    var hasStreak = false
    lateinit var spacingDecoration: CourseAdapter
    var recommendedCourses: List<Course>? = null
    var categoryName: String = ""
    var catId: String = ""
    var nextItemId = ""
    var dashboardHeaderView: String = ""
    var gson = Gson()
    var isCollapsed = false
    var isDataLoaded2 = false
    var isRefreshing = false
    var isFirstLoad = false
    var isDataLoaded = false
    var isViewCreated = false
    var isResumedOnce = false
    var stringCallback: StringCallback? = null
    var userProfile: UserProfile? = null
    val courseId: String
    var scrollCount: Int = 0
    val enrolledCourseReceiver: EnrolledCourseReceiver
    val categoryReceiver: CategoryReceiver

    fun loadRecommendations() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val param = CommonParams(builder)
        userCacheManager.getToken()
        RestClient.getApi().getRecommendations(param.asMap())
            .enqueue(object : ResponseResolver<RecommendationsResponse>(activity, "Recommendations", param.toString()) {
                override fun failure(error: APIError) {
                    binding.recommendedContentLayout.visibility = View.GONE
                }

                override fun success(response: RecommendationsResponse) {
                    // Responses that arrive after the fragment has been detached are dropped
                    // whole. Nothing is cached or scheduled for them.
                    if (isAdded) {
                        contentList.clear()
                        if (response.getContents() != null && response.getContents().size != 0) {
                            (binding.recommendedIndicators.ivContentDot as ImageView).visibility = View.VISIBLE
                            // The cache and contentList hold only the server items. The blank
                            // Content appended on line 106 goes only into the response list, after
                            // both have been filled.
                            saveListData("recommended_content", Gson().toJson(response.getContents()))
                            contentList.addAll(response.getContents())
                            response.getContents().add(Content())
                            binding.recommendedContentLayout.visibility = View.VISIBLE
                            val linearLayoutManager: GridLayoutManager
                            // Two horizontal rows are used only when more than one item exists. A
                            // single item gets one row, so it does not leave an empty cell.
                            if (contentList.size > 1) {
                                linearLayoutManager = GridLayoutManager(
                                    activity, 2,
                                    GridLayoutManager.HORIZONTAL, false
                                )
                            } else {
                                linearLayoutManager = GridLayoutManager(
                                    activity, 1,
                                    GridLayoutManager.HORIZONTAL, false
                                )
                            }
                            binding.rvRecommendedContent.isNestedScrollingEnabled = false
                            binding.rvRecommendedContent.layoutManager = linearLayoutManager
                            // The adapter is cleared here and no adapter is set in this block.
                            // Anything that fills the list must do so later.
                            binding.rvRecommendedContent.adapter = null
                            // The first server item decides the weekly notification, because the
                            // blank entry was appended at the end.
                            val content = response.getContents()[0]
                            val string = Gson().toJson(content)
                            val weekly: String? = prefs.getString("weekly_content", "")
                            // The notification is rescheduled only when the first item differs
                            // from the one stored last time. The comparison ignores case. An
                            // unchanged weekly pick therefore leaves the existing alarm in place
                            // and does not replace it.
                            if (TextUtils.isEmpty(weekly) || !string.equals(
                                    weekly,
                                    ignoreCase = true
                                )
                            ) {
                                // The new pick is stored before the alarm is scheduled. If
                                // scheduling is skipped, for example on the exact-alarm permission
                                // path, this item is not scheduled again on the next load.
                                prefs.edit().putString("weekly_content", string).apply()
                                val currentActivity: Context? = activity
                                val nextIntent = Intent(currentActivity, ContentPageActivity_Depricated::class.java)
                                val publisherIntent = Intent(
                                    currentActivity,
                                    MyNotificationPublisher::class.java
                                )
                                publisherIntent.putExtra("conId", content.getConId())
                                publisherIntent.putExtra("contentType", content.getType())
                                publisherIntent.putExtra("intent", nextIntent)
                                // A type of "p" or "t" (case ignored) is labelled as a document.
                                // Any other non-empty type is labelled as a video. An empty type
                                // gets the combined text, and no icon extra is added.
                                if (!TextUtils.isEmpty(content.getType())) {
                                    if (content.getType().equals("p", ignoreCase = true) || content.getType()
                                            .equals("t", ignoreCase = true)
                                    ) {
                                        publisherIntent.putExtra("title", "Document of the week is here!")
                                        publisherIntent.putExtra("icon", R.drawable.document_noti)
                                        publisherIntent.putExtra("offlineNotificationTypeID", "3172")
                                        publisherIntent.putExtra(
                                            "offlineNotificationName",
                                            "OLN_Document_of_the_week_is_here"
                                        )
                                    } else {
                                        publisherIntent.putExtra("title", "Video of the week is here!")
                                        publisherIntent.putExtra("icon", R.drawable.video_noti)
                                        publisherIntent.putExtra("offlineNotificationTypeID", "3252")
                                        publisherIntent.putExtra(
                                            "offlineNotificationName",
                                            "OLN_Video_of_the_week_is_here"
                                        )
                                    }
                                } else {
                                    publisherIntent.putExtra("title", "Doc/Video of the week is here!")
                                    publisherIntent.putExtra("offlineNotificationTypeID", "3254")
                                    publisherIntent.putExtra(
                                        "offlineNotificationName",
                                        "OLN_DocVid_of_the_week_is_here"
                                    )
                                }
                                publisherIntent.putExtra("text", content.getTitle())
                                // notification_id matches the request code, so each weekly kind
                                // keeps a single notification entry of its own.
                                publisherIntent.putExtra("notification_id", 270)
                                // The request code 270 and FLAG_UPDATE_CURRENT make every
                                // reschedule reuse one PendingIntent slot, so only the newest
                                // content alarm stays pending. FLAG_IMMUTABLE is added only on API
                                // 23 and higher, where the flag exists.
                                val pendingIntent: PendingIntent =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        PendingIntent.getBroadcast(
                                            currentActivity,
                                            270,
                                            publisherIntent,
                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                        )
                                    } else {
                                        PendingIntent.getBroadcast(
                                            currentActivity,
                                            270,
                                            publisherIntent,
                                            PendingIntent.FLAG_UPDATE_CURRENT
                                        )
                                    }
                                // Compute the alarm time: Wednesday 10:00 of this week, or of next
                                // week once today is Wednesday or later. The minute is reset but
                                // seconds and milliseconds keep their current values. Example: on
                                // a Thursday, one week is added first, then the day is moved back
                                // to that week's Wednesday, six days ahead.
                                val calendar =
                                    Calendar.getInstance()
                                // Wednesday 10:00; from Wednesday on, the one of the following week
                                if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.WEDNESDAY)
                                    // 604800000 ms is 7 × 24 × 3600 × 1000, one week. Setting
                                    // DAY_OF_WEEK afterwards stays within the calendar week, so
                                    // this shift is what moves the target to next week.
                                    calendar.timeInMillis = System.currentTimeMillis() + 604800000L
                                calendar[Calendar.DAY_OF_WEEK] = Calendar.WEDNESDAY
                                calendar[Calendar.HOUR_OF_DAY] = 10
                                calendar[Calendar.MINUTE] = 0

                                val alarmManager =
                                    currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                        androidx.compose.foundation.lazy.h.g(
                                            alarmManager, pendingIntent, calendar, 0,
                                            pendingIntent
                                        )
                                    } else {
                                        // This starts the settings screen from a network callback,
                                        // and it can repeat for each of the three sections in a
                                        // single response.
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                    }
                                } else {
                                    if (alarmManager != null) {
                                        androidx.compose.foundation.lazy.h.g(
                                            alarmManager, pendingIntent, calendar, 0,
                                            pendingIntent
                                        )
                                    }
                                }
                            }
                        } else {
                            binding.recommendedContentLayout.visibility = View.GONE
                        }
                        testList.clear()
                        // The test list follows the same pattern as content. The cache gets only
                        // the server tests, and a blank Test is appended to the response list
                        // afterwards.
                        if (response.getTests() != null && response.getTests().size != 0) {
                            val tests: MutableList<Test?> = response.getTests()
                            val string = Gson().toJson(tests)
                            saveListData("recommended_test", string)
                            testList.addAll(tests)
                            tests.add(Test())
                            (binding.recommendedIndicators.ivTestDot as ImageView).visibility = View.VISIBLE
                            val test: Test? = tests[0]
                            val json = Gson().toJson(test)
                            val weekly: String? = prefs.getString("weekly_test", "")
                            if (TextUtils.isEmpty(weekly) || !json.equals(weekly, ignoreCase = true)) {
                                prefs.edit().putString("weekly_test", json).apply()

                                val currentActivity: Context? = activity
                                val nextIntent = Intent(currentActivity, TestInstructionsActivity::class.java)
                                val publisherIntent = Intent(
                                    currentActivity,
                                    MyNotificationPublisher::class.java
                                )
                                publisherIntent.putExtra("quizId", test!!.getQuizId())
                                publisherIntent.putExtra("courseId", test.getCourseId())
                                publisherIntent.putExtra("intent", nextIntent)
                                publisherIntent.putExtra("title", "Test of the Week is here!")
                                publisherIntent.putExtra("text", test.getTitle())
                                publisherIntent.putExtra(
                                    "icon",
                                    R.drawable.test_noti
                                )
                                publisherIntent.putExtra("notification_id", 170)
                                publisherIntent.putExtra("offlineNotificationTypeID", "3170")
                                publisherIntent.putExtra(
                                    "offlineNotificationName",
                                    "OLN_Test_of_the_Week_is_here"
                                )
                                // FLAG_IMMUTABLE is passed here without an API-level check, unlike
                                // the content alarm. Request code 170 keeps this alarm apart from
                                // the content (270) and course (370) alarms.
                                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                                    currentActivity,
                                    170,
                                    publisherIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val calendar = Calendar.getInstance()
                                // Calendar.SUNDAY is the lowest DAY_OF_WEEK value, so this test is
                                // true on every day. The Sunday alarm therefore always falls in
                                // the calendar week after the current one.
                                if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.SUNDAY)
                                    calendar.timeInMillis = System.currentTimeMillis() + 604800000L
                                calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                                calendar[Calendar.HOUR_OF_DAY] = 10
                                calendar[Calendar.MINUTE] = 0
                                val alarmManager =
                                    currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                        androidx.compose.foundation.lazy.h.g(
                                            alarmManager, pendingIntent, calendar, 0,
                                            pendingIntent
                                        )
                                    } else {
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                    }
                                } else {
                                    if (alarmManager != null) {
                                        androidx.compose.foundation.lazy.h.g(
                                            alarmManager, pendingIntent, calendar, 0,
                                            pendingIntent
                                        )
                                    }
                                }
                            }
                        } else {
                            // With no tests, an empty list is written under "recommended_tests".
                            // The non-empty branch writes through saveListData under
                            // "recommended_test", so these two keys differ.
                            val jsonData = gson.toJson(ArrayList<Test>())
                            prefs.edit().putString("recommended_tests", jsonData).apply()
                        }
                        if (response.getCourses() != null && response.getCourses().size != 0) {
                            val course: MutableList<Course?> = response.getCourses()
                            val firstCourse = course[0]
                            val string = Gson().toJson(firstCourse)
                            val weekly: String? = prefs.getString("weekly_course", "")
                            if (TextUtils.isEmpty(weekly) || !string.equals(
                                    weekly,
                                    ignoreCase = true
                                )
                            ) {
                                prefs.edit().putString("weekly_course", string).apply()
                                val currentActivity: Context? = activity
                                val nextIntent = Intent(currentActivity, CourseActivity::class.java)
                                val publisherIntent = Intent(
                                    currentActivity,
                                    MyNotificationPublisher::class.java
                                )
                                publisherIntent.putExtra("courseId", firstCourse!!.getCourseId())
                                publisherIntent.putExtra("intent", nextIntent)
                                publisherIntent.putExtra("title", "Course of the Week is here!")
                                publisherIntent.putExtra("text", firstCourse.getTitle())
                                publisherIntent.putExtra(
                                    "icon",
                                    R.drawable.course_noti
                                )
                                publisherIntent.putExtra("offlineNotificationTypeID", "3174")
                                publisherIntent.putExtra(
                                    "offlineNotificationName",
                                    "OLN_Course_of_the_Week_is_here"
                                )
                                publisherIntent.putExtra("notification_id", 370)
                                // Request code 370 gives the course alarm its own slot, so it
                                // never replaces the content or test alarms.
                                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                                    currentActivity,
                                    370,
                                    publisherIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val calendar = Calendar.getInstance()
                                // Friday and Saturday move the target to next week's Friday.
                                // Sunday through Thursday keep this week's Friday, which is still
                                // ahead.
                                if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.FRIDAY)
                                    calendar.timeInMillis = System.currentTimeMillis() + 604800000L
                                calendar[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
                                calendar[Calendar.HOUR_OF_DAY] = 10
                                calendar[Calendar.MINUTE] = 0
                                val alarmManager =
                                    currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                        androidx.compose.foundation.lazy.h.g(
                                            alarmManager, pendingIntent, calendar, 0,
                                            pendingIntent
                                        )
                                    } else {
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                    }
                                } else {
                                    if (alarmManager != null) {
                                        androidx.compose.foundation.lazy.h.g(
                                            alarmManager, pendingIntent, calendar, 0,
                                            pendingIntent
                                        )
                                    }
                                }
                            }
                        }
                        // This final UI step is posted only while the fragment is attached. It
                        // runs after the three weekly checks, whichever of them fired.
                        activity?.runOnUiThread(androidx.room.j(this, 5))
                    }
                }
            })
    }

    fun loadWeakTopicTest() {
        // The time of the request is saved before the call is made, so a failed call still counts
        // as a hit.
        prefs.edit().putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add("0", "pageNumber")
        builder.add("0", "days")
        // The request always asks for the first page (0) with "days" set to 0.
        builder.add(courseId.toString(), "courseId")
        val param = CommonParams(builder)

        val observable = RestClient.getRxApi().getWeakTopic_Test(param.asMap())
        observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : Observer<Any> {
                override fun onNext(value: Any) {
                    val response = value as WeakTopicsResponse?
                    if (isAdded && activity != null && response != null && response.getWeakTopics() != null
                        && response.getWeakTopics().size != 0
                    ) {
                        val jsonData = Gson().toJson(response)
                        prefs.edit().putString("weak_topic_test_caching", jsonData).apply()
                        showPracticeQuestions(response)
                    }
                }

                override fun onComplete() {

                }

                // Errors are ignored, so a failed fetch leaves the earlier cached data and UI
                // unchanged.
                override fun onError(e: Throwable) {
                    e.localizedMessage
                }

                override fun onSubscribe(disposable: Disposable) {

                }
            })
    }

    fun fetchStreakData(startDate: String, endDate: String) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(startDate, "startDate")
        builder.add(endDate, "endDate")
        val params = CommonParams(builder)

        val call = RestClient.getApi().getStreakDataForDates(params.asMap())

        call.enqueue(object : ResponseResolver<ArrayList<StreakDay>>(activity, false, "GetStreakUserData", params.toString()) {
            override fun success(data: ArrayList<StreakDay>) {
                // A streak counts only when exactly 7 days come back and every day has a value
                // other than null, empty or "0". The first failing day stops the loop with
                // hasStreak false. Any other size gives false.
                if (data.size == 7) {
                    for (streakDay in data) {
                        if (streakDay.getStreakValue() == "0" || streakDay.getStreakValue() == null || streakDay.getStreakValue() == "") {
                            Log.d("HomeActivity", "success: ..." + streakDay.getStreakValue())
                            hasStreak = false
                            break
                        } else {
                            Log.d("HomeActivity", "success:...else.." + streakDay.getDate() + streakDay.getStreakValue())
                            hasStreak = true
                        }
                    }
                    data.toString()
                } else {
                    hasStreak = false
                }
            }

            // On failure hasStreak is not changed and keeps its previous value.
            override fun failure(error: APIError) {
                error.getErrorMessage()
            }
        })
    }

    fun fetchUserCouponCode() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val param = CommonParams(builder)
        RestClient.getApi().getUserSpecificCouponCode(param.asMap())
            .enqueue(object :
                ResponseResolver<WebUrlResponse>(activity, "GetUserSpecificCouponCode", param.toString()) {
                override fun success(response: WebUrlResponse) {
                    response.getCouponCode()
                    // The share code is shown only for a non-empty coupon. A null or empty coupon
                    // does nothing.
                    if (!TextUtils.isEmpty(response.getCouponCode()))
                        showShareCode(response.getCouponCode())
                }

                override fun failure(error: APIError) {}
            })
    }

    fun loadUnlockCourses() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        params.asMap().toString()
        val observable = RestClient.getRxApi().getCatCoursesForUser(params.asMap())
        observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onNext(value: Any) {
                    val response = value as BundleCoursesResponse

                    // An empty course list hides the whole bundle section. A non-empty list picks
                    // between two layouts by size.
                    if (response.getCourses().size != 0) {
                        scrollCount = response.getCourses().size
                        recommendedCourses = response.getCourses()
                        // The title uses the exact count for one course and "N+" otherwise. With 4
                        // courses it reads "Unlock 4+ courses for <category> with one plan".
                        if (scrollCount == 1) {
                            binding.bundleSection.tvUnlockTitle.text =
                                "Unlock 1 course for %s with one plan".format(categoryName)
                        } else {
                            binding.bundleSection.tvUnlockTitle.text = "Unlock %s+ courses for %s with one plan".format(
                                scrollCount, categoryName
                            )
                        }
                        val courses: List<Course> = response.getCourses()
                        val value: Int = courses.size
                        // More than 5 courses uses a 3-column vertical grid capped at 9 visible
                        // items. With 14 courses, 9 are shown and the link reads "View 5 more".
                        // From 6 to 9 courses, all are shown and the link is hidden. Five or fewer
                        // use a 2-row horizontal list instead.
                        if (value > 5) {
                            val maxLimit: Int
                            if (value > 9) {
                                maxLimit = 9
                                binding.bundleSection.tvViewMore.text = String.format("View %s more", value - maxLimit)
                                binding.bundleSection.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_keyboard_arrow_down_10dp,
                                    0
                                )
                                binding.bundleSection.llViewMore.visibility = View.VISIBLE
                            } else {
                                maxLimit = value
                                binding.bundleSection.llViewMore.visibility = View.GONE
                            }
                            val itemClickListener = CourseItemListener(this@LearnFragment, courses)
                            spacingDecoration = CourseAdapter(
                                courses, itemClickListener
                            )
                            spacingDecoration.visibleCount = maxLimit
                            val spanCount = 3
                            val gridLayoutManager =
                                GridLayoutManager(activity, spanCount)
                            binding.bundleSection.rvBundleCourses.layoutManager = gridLayoutManager
                            binding.bundleSection.rvBundleCourses.adapter = spacingDecoration
                        } else {
                            val gridLayoutManager = GridLayoutManager(
                                activity, 2,
                                GridLayoutManager.HORIZONTAL, false
                            )
                            binding.bundleSection.rvBundleCourses.layoutManager = gridLayoutManager
                            binding.bundleSection.rvBundleCourses.adapter = TopEducatorsAdapter(
                                activity, courses,
                                CourseClickListener4(this@LearnFragment, courses)
                            )
                        }
                    } else {
                        binding.bundleSection.layoutBundle.visibility = View.GONE
                    }
                }

                override fun onComplete() {

                }

                // Errors are ignored and the section keeps whatever it showed before.
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(disposable: Disposable) {}
            })
    }

    fun checkOfflineData() {
        val offlineSavedObject = offlineNotificationPrefs.getString(
            "offline_data",
            ""
        )

        val currentIndex = prefs.getInt(
            "next_notification_index",
            0
        )
        // Offline notifications are reloaded when nothing is stored, or when the saved index
        // points at the last stored item. Example: with 5 items, index 4 triggers a reload. Any
        // other index keeps the current list.
        if (!TextUtils.isEmpty(offlineSavedObject)) {
            val offlineData = gson.fromJson<ArrayList<*>?>(
                offlineSavedObject,
                OfflineListType().type
            )
            // Stored text that parses to null throws here.
            if (currentIndex == offlineData!!.size - 1) {
                loadOfflineNotifications()
            }
        } else {
            loadOfflineNotifications()
        }
    }

    fun updateNotificationSchedule() {
        // Both targets are reset, so they stay empty unless an unrenewed bundle inside the 60-day
        // window is found below.
        nextItemId = ""
        dashboardHeaderView = ""
        // This dereferences the bundle list before the null check on the next line, so a null list
        // throws here first.
        userProfile!!.getBundles().toTypedArray().toString()
        if (userProfile!!.getBundles() != null) {
            // Bundles are sorted in place by BundleComparator, so the scans below visit them in
            // that order and take the first match.
            Collections.sort(userProfile!!.getBundles(), BundleComparator())
        }

        var expiryDate: String? = null

        // Check for CourseBundleId == catId
        for (courseChapter in userProfile!!.getBundles()) {
            if (courseChapter.getBundleId().toString()
                    .equals(catId, ignoreCase = true)
            ) {
                expiryDate = courseChapter.getExpiryDate()
                break
            }
        }

        // With no expiry for catId, the first bundle whose date yields a status decides the
        // result, and the loop then stops. Bundles without a status are skipped.
        if (expiryDate == null) {
            // No matching CourseBundleId: the first bundle with a known expiry status decides
            for (courseChapter in userProfile!!.getBundles()) {
                // Within 21 days a countdown starts; within 60 days the section views are shown;
                // otherwise the renew container is hidden. Already-renewed bundles still trigger
                // the view, but do not set the header or item id.
                val status: DateStatus? = getDateStatus(courseChapter.getExpiryDate())
                if (status != null) {
                    if (status.isIn21Days) {
                        if (!courseChapter.isRenewed()) {
                            dashboardHeaderView = courseChapter.getName().toString()
                            nextItemId = courseChapter.getBundleId().toString()
                        }
                        startRenewCountdown(status.timeDiff)
                        break
                    } else if (status.isIn60Days) {
                        if (!courseChapter.isRenewed()) {
                            dashboardHeaderView = courseChapter.getName().toString()
                            nextItemId = courseChapter.getBundleId().toString()
                        }
                        showSectionViews()
                        break
                    } else {
                        binding.renewSection.renewContainer.visibility = View.GONE
                        break
                    }
                }
            }
        } else {
            val status: DateStatus? = getDateStatus(expiryDate)
            if (status != null) {
                if (status.isIn21Days) {
                    startRenewCountdown(status.timeDiff)
                } else if (status.isIn60Days) {
                    showSectionViews()
                } else {
                    // When the catId bundle is outside both windows, the renew section is hidden
                    // first. The other bundles are then scanned in the same way, and the first one
                    // with a status can show it again.
                    binding.renewSection.renewContainer.visibility = View.GONE
                    for (courseChapter in userProfile!!.getBundles()) {
                        val status2: DateStatus? = getDateStatus(courseChapter.getExpiryDate())
                        if (status2 != null) {
                            if (status2.isIn21Days) {
                                if (!courseChapter.isRenewed()) {
                                    dashboardHeaderView = courseChapter.getName().toString()
                                    nextItemId = courseChapter.getBundleId().toString()
                                }
                                startRenewCountdown(status2.timeDiff)
                                break
                            } else if (status2.isIn60Days) {
                                if (!courseChapter.isRenewed()) {
                                    dashboardHeaderView = courseChapter.getName().toString()
                                    nextItemId = courseChapter.getBundleId().toString()
                                }
                                showSectionViews()
                                break
                            } else {
                                binding.renewSection.renewContainer.visibility = View.GONE
                                break
                            }
                        }
                    }
                }
            } else {
                // When the catId bundle's expiry gives no status, the renew section is hidden and
                // no other bundle is checked.
                binding.renewSection.renewContainer.visibility = View.GONE
            }
        }
    }
}
