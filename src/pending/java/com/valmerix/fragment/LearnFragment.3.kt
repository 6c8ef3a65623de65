package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.ViewClickDispatcher
import com.valmerix.adapter.BannerAdapter
import com.valmerix.adapter.ContentAdapter3
import com.valmerix.adapter.CourseAdapter3
import com.valmerix.adapter.CourseCategoryAdapter2
import com.valmerix.adapter.DiscussAdapter
import com.valmerix.callback.StringCallback
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.FeedResponse
import com.valmerix.datamodels.LearnBlockResponse
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.OfflineNotificationPublisher
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.OfflineNotificationObject
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.math.min

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
class LearnFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener, HomeActivity.OnCheckedListener, Serializable, PaymentRelatedDetailsListener, com.payu.india.Interfaces.ValueAddedServiceApiListener {

    private lateinit var binding: FragmentLearnBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var offlineNotificationPrefs: SharedPreferences
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var recentContentList: ArrayList<Content>
    private lateinit var dataList: ArrayList<FeedItem2>
    private lateinit var allCourses: ArrayList<Course>
    private lateinit var gson: Gson
    private lateinit var userProfile: UserProfile
    private lateinit var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>
    private lateinit var checklistItems: ArrayList<Any>
    private lateinit var userCacheManager: UserCacheManager
    private var callback: StringCallback? = null
    private lateinit var courseAdapter: CourseAdapter3
    private lateinit var courseCardAdapter: DiscussAdapter
    private lateinit var bannerAdapter2: CourseCategoryAdapter2
    private lateinit var bannerAdapter3: BannerAdapter
    private lateinit var recentAdapter: ContentAdapter3
    private var youtubeLink: String? = null
    private var catId: String = ""
    private var categoryName: String = ""
    private var currentPageNumber: Int = 0
    private var isFirstLoad: Boolean = false
    private var isDataLoaded2: Boolean = false
    private var lastUpdateTime: Long = 0L

    private val pendingNotifications = ArrayList<Any>()
    private var gridLayoutManager: GridLayoutManager? = null
    private var context: Context? = null
    private var countDownTimer: CountDownTimer? = null
    private var autoScrollRunnable: ResultCallback? = null
    private var notificationState: Int = -1
    private var contentLevel: Int = -1

    @SuppressLint("SetTextI18n,SimpleDateFormat")
    fun loadEnrolledCourses() {
        if (allCourses.size == 0) {
            binding.placeholder.root.visibility = View.VISIBLE

            binding.placeholder.message.text = CommonUtil.getLoadingText(activity)
            binding.placeholder.progress.start()
            binding.placeholder.progress.visibility = View.VISIBLE
            binding.placeholder.retryButton.visibility = View.GONE
        }

        // Checked before the request is sent, so the full-screen loading placeholder appears only
        // when there are no courses yet; a refresh with courses already on screen relies on the
        // swipe indicator instead.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getUserId(), "UserId")
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)

        RestClient.getNewApiWithLogging().getEnrolledCourses(params.toMap())
            .enqueue(object : ResponseResolver<CourseDictionary>(activity, "Course_Enrolled", params.toString()) {
                override fun success(courseDictionary: CourseDictionary?) {
                    // Responses can arrive after the fragment is detached; returning here keeps
                    // the callback from touching the binding or starting activities without a
                    // host.
                    if (!isAdded) return

                    if (courseDictionary != null) {
                        val courseList = courseDictionary.getCourses()
                        // The raw course list is cached before it is checked, so an empty or null
                        // result also overwrites the cached copy.
                        saveListData("enrolled_courses", gson.toJson(courseList))

                        if (courseList == null || courseList.size == 0) {
                            binding.llEnrolledCourses.visibility = View.GONE
                            // currentPageNumber works as a retry stage for an empty list. At 1 the
                            // request is sent again and the stage becomes 2 (the increment runs
                            // after the new request is only queued). At 2 the user is sent to pick
                            // a course and the stage resets to 1. At any other value an empty list
                            // only hides the section.
                            if (currentPageNumber == 1) {
                                loadEnrolledCourses()
                                currentPageNumber++
                            } else if (currentPageNumber == 2) {
                                val bundle = Bundle().apply {
                                    putBoolean("default_selection", false)
                                    putBoolean("show_all_courses", false)
                                    putBoolean("isFromLeaveActivity", true)
                                }
                                startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                                currentPageNumber = 1
                            }
                        } else {
                            try {
                                // At most the first five courses are checked against the local
                                // course provider. A course with no cursor or an empty cursor is
                                // recorded as missing, and every cursor that was opened is closed
                                // on both paths.
                                val requiredSize = min(courseList.size, 5)
                                val missingIds = ArrayList<String>()

                                for (i in 0 until requiredSize) {
                                    val courseId = courseList[i].getCourseId()
                                    val contentUri: Uri = Uri.withAppendedPath(CourseContract.Courses.contentUri, courseId)
                                    val projection = arrayOf("_id", "course_id")
                                    val cursor: Cursor? = activity?.contentResolver?.query(contentUri, projection, null, null, null)

                                    if (cursor == null || cursor.count == 0) {
                                        cursor?.close()
                                        missingIds.add(courseId)
                                    } else {
                                        cursor.close()
                                    }
                                }

                                val dbHasAllCourses = missingIds.size == 0
                            } catch (e: Exception) {}

                            // The recommended-course alarms are scheduled once per install. The
                            // "initial_course_notification" flag is written only after scheduling
                            // succeeds, so a failure is retried on a later load. The second course
                            // is passed only when the list holds at least two.
                            if (contentLevel <= 0 && notificationState <= 0 && !prefs!!.getBoolean("initial_course_notification", false)) {
                                try {
                                    val nextCourse = if (courseList.size > 1) courseList[1] else null
                                    scheduleRecommendedCourseAlarms(this@LearnFragment, activity, courseList[0], nextCourse)
                                    prefs!!.edit().putBoolean("initial_course_notification", true).apply()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            if (courseDictionary.getBundleId() != null) {
                                prefs!!.edit().putString("bundleId_primary_cat", courseDictionary.getBundleId()).apply()
                            }

                            // Counts cover only courses with both a category id and a category
                            // name. The getCategoryKey() value is the counting key, and the split
                            // below expects it in the form "<category>+<catId>".
                            val catIdCountMap = HashMap<String, Int>()
                            val catNumericIdCountMap = HashMap<String, Int>()

                            for (course in courseList) {
                                if (!TextUtils.isEmpty(course.getCatId()) && !TextUtils.isEmpty(course.getCatName())) {
                                    catIdCountMap[course.getCategoryKey()] = catIdCountMap.getOrDefault(course.getCategoryKey(), 0) + 1
                                    catNumericIdCountMap[course.getCatId()] = catNumericIdCountMap.getOrDefault(course.getCatId(), 0) + 1
                                }
                            }

                            categoriesOfInterest.clear()
                            categoriesOfInterest.addAll(courseDictionary.getCategoriesOfInterest())

                            // The "All Courses" entry goes in at index 0 only when there are at
                            // least two real categories. With one or none the category row is
                            // hidden, since there would be nothing to filter between.
                            if (categoriesOfInterest.size > 1) {
                                val allCategory = CourseDictionary.UserCategoriesOfInterest()
                                allCategory.setName("All Courses")
                                categoriesOfInterest.add(0, allCategory)
                                bannerAdapter2.notifyDataSetChanged()
                                binding.rvCourseCategories.visibility = View.VISIBLE
                            } else {
                                binding.rvCourseCategories.visibility = View.GONE
                            }

                            // Find most common category
                            var mostCommonCategoryKey: Map.Entry<String, Int>? = null
                            // Strictly greater-than, so on a tie the entry met first in HashMap
                            // iteration wins. That order is not insertion order, so a tie can
                            // resolve differently between runs.
                            for (entry in catIdCountMap.entries) {
                                if (mostCommonCategoryKey == null || entry.value > mostCommonCategoryKey.value) {
                                    mostCommonCategoryKey = entry
                                }
                            }

                            var mostCommonCategoryId = ""
                            var mostCommonCatId = ""
                            if (mostCommonCategoryKey != null && mostCommonCategoryKey.key != null) {
                                // The key is split on a literal "+". For example, "12+25" gives a
                                // category of "12" and a catId of "25". A key with no "+" yields
                                // one part, and parts[1] would then throw.
                                val parts = (mostCommonCategoryKey.key as String).split("\\+".toRegex())
                                mostCommonCategoryId = parts[0]
                                mostCommonCatId = parts[1]
                            }

                            // Updates happen only when both parts are non-empty and not "0", and
                            // the pair differs from the values already held. Reloading the same
                            // category therefore skips the banner update and callback below.
                            if (!TextUtils.isEmpty(mostCommonCategoryId) && !mostCommonCategoryId.equals("0", ignoreCase = true) &&
                                !TextUtils.isEmpty(mostCommonCatId) && !mostCommonCatId.equals("0", ignoreCase = true) &&
                                !(categoryName.equals(mostCommonCategoryId, ignoreCase = true) && catId.equals(mostCommonCatId, ignoreCase = true))) {

                                categoryName = mostCommonCategoryId
                                // This is a reference comparison, not string equality. Strings
                                // that are equal but are separate objects still enter the block.
                                if (catId !== mostCommonCatId) {
                                    catId = mostCommonCatId
                                    // toInt() throws NumberFormatException for a catId that is not
                                    // numeric. Nothing in this callback catches it.
                                    val catIdInt = catId.toInt()
                                    // The link is set only for catId 23 to 27 inclusive.
                                    if (catIdInt > 22 && catIdInt < 28) {
                                        youtubeLink = "https://www.youtube.com/@samplechannel"
                                    } else {
                                        youtubeLink = null
                                    }

                                    // The promo is shown for catId 18 to 27 inclusive, or for any
                                    // category when the profile is eligible.
                                    if (catIdInt >= 18 && catIdInt <= 27 || userProfile.isEligible) {
                                        binding.lWebsitePromo.promoContainer.visibility = View.VISIBLE
                                    } else {
                                        binding.lWebsitePromo.promoContainer.visibility = View.GONE
                                    }

                                    if (!prefs!!.getBoolean("payu_date_fetched", false)) {
                                        startPayment()
                                    }

                                    val pref = prefs
                                    if (pref != null && context != null) {
                                        pref.edit().putString("catId", catId).apply()
                                        // The stored category of interest is overwritten when
                                        // catId has changed, or when no offline notification data
                                        // is cached yet. This ensures a first fetch records the
                                        // category.
                                        val storedCatId = offlineNotificationPrefs!!.getString("category_of_interest", "")
                                        if ((!TextUtils.isEmpty(catId) && !catId.equals(storedCatId)) || TextUtils.isEmpty(offlineNotificationPrefs!!.getString("offline_data", ""))) {
                                            offlineNotificationPrefs!!.edit().putString("category_of_interest", catId).apply()
                                        }

                                        // Any pending countdown is cancelled before notifications
                                        // are rescheduled, so a timer from the previous category
                                        // does not fire.
                                        countDownTimer?.cancel()

                                        if (userProfile.details != null) {
                                            updateNotificationSchedule()
                                        }
                                    }
                                }

                                callback?.onResult(categoryName)
                                updateExamBanner(categoryName)
                            }

                            // allCourses is replaced only after the category work above. Until
                            // then, the empty-list checks elsewhere still see the previous
                            // contents.
                            allCourses.clear()
                            allCourses.addAll(courseList)

                            // Fewer than three enrolled courses shows the prompt to join more
                            // courses. Click id 8 is routed through ViewClickDispatcher.
                            if (allCourses.size < 3) {
                                binding.cvCourseCleaning.visibility = View.VISIBLE
                                binding.ivCourseCleaning.setImageResource(R.drawable.ic_course_cleaning)
                                binding.tvCourseMessage.setText(R.string.less_courses)
                                binding.btnEnroll.setText(R.string.join_more_courses)
                                binding.btnEnroll.setOnClickListener(ViewClickDispatcher(this, 8))
                            }

                            // Up to nine courses show "View all". Beyond that, the extra count is
                            // shown, for example 14 courses gives "View 5 more".
                            if (allCourses.size <= 9) {
                                binding.cvViewAll1.visibility = View.VISIBLE
                                binding.cvViewMore1.visibility = View.GONE
                            } else {
                                binding.cvViewAll1.visibility = View.GONE
                                val extraCourses = allCourses.size - 9
                                binding.cvViewMore1.visibility = View.VISIBLE
                                binding.tvViewMore1.setText("View $extraCourses more")
                                analytics.logEvent("LearnScr_view_all_courses_btn_visibl", null)
                            }

                            updateCourseList(true)
                            binding.llEnrolledCourses.visibility = View.VISIBLE
                            // If a category filter other than "all" is active, clicking "View all"
                            // resets the adapter to show the refreshed full list.
                            if (!courseAdapter.filter.equals("all", ignoreCase = true)) {
                                binding.cvViewAll1.performClick()
                            }
                        }
                    }

                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.placeholder.progress.stop()
                    binding.placeholder.progress.visibility = View.GONE
                    binding.placeholder.root.visibility = View.GONE
                }

                override fun onError(e: APIError) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.placeholder.progress.stop()
                    binding.placeholder.progress.visibility = View.GONE

                    // The error placeholder is shown only when there is nothing on screen yet.
                    // With cached courses, the error is absorbed and the list stays visible.
                    if (allCourses == null || allCourses.size == 0) {
                        binding.placeholder.root.visibility = View.VISIBLE
                        // A network error keeps the loading message and offers a retry. Other
                        // errors show the server's message with no retry.
                        if (e.isNetworkError) {
                            binding.placeholder.retryButton.visibility = View.VISIBLE
                        } else {
                            binding.placeholder.message.text = e.getErrorMessage()
                            binding.placeholder.retryButton.visibility = View.GONE
                        }
                        binding.llEnrolledCourses.visibility = View.GONE
                    } else {
                        binding.placeholder.root.visibility = View.GONE
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadUserStaticContent() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)

        RestClient.getNewApi().getUserStaticContent(params.toMap())
            .enqueue(object : ResponseResolver<FeedResponse>(activity, "Get_UserStaticContent_CatId", params.toString()) {
                override fun success(feedResponse: FeedResponse) {
                    // Items with neither a title nor a description are removed from the response
                    // list in place, before the emptiness check below.
                    val iterator = feedResponse.getItems().iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (TextUtils.isEmpty(item.getTitle()) && TextUtils.isEmpty(item.getDescription())) {
                            iterator.remove()
                        }
                    }
                    dataList.clear()
                    if (feedResponse.getItems() != null && feedResponse.getItems().size != 0) {
                        dataList.addAll(feedResponse.getItems())
                        courseCardAdapter.notifyDataSetChanged()
                        binding.llFeaturedContent.visibility = View.VISIBLE
                    } else {
                        binding.llFeaturedContent.visibility = View.GONE
                    }
                }

                override fun onError(e: APIError) {}
            })
    }

    @SuppressLint("SetTextI18n,NotifyDataSetChanged")
    fun loadStartedBlocks() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)

        RestClient.getNewApi().startedBlockList(params.toMap())
            .enqueue(object : ResponseResolver<LearnBlockResponse>(activity, "startedBlockList", params.toString()) {
                override fun success(learnBlockResponse: LearnBlockResponse?) {
                    if (!isAdded) return

                    if (learnBlockResponse != null && learnBlockResponse.getBlocks() != null && !learnBlockResponse.getBlocks().isEmpty()) {
                        val blocksJson = Gson().toJson(learnBlockResponse.getBlocks())
                        val blockTagId = LearnFragment.BLOCK_TAG_ID
                        saveListData("get_started_block", blocksJson)

                        checklistItems.clear()
                        checklistItems.addAll(learnBlockResponse.getBlocks())
                        // Tutorial videos are appended without clearing, so repeated loads
                        // accumulate entries in pendingNotifications.
                        pendingNotifications.addAll(learnBlockResponse.tutorialvideos)

                        // The child at index 2 of the container is moved to index 6. This assumes
                        // the container has at least seven children once the child is removed, and
                        // it runs on every successful load, so repeated loads keep moving
                        // whichever view is at index 2.
                        val viewToMove = binding.llContainer.getChildAt(2)
                        binding.llContainer.removeViewAt(2)
                        binding.llContainer.addView(viewToMove, 6)

                        bannerAdapter3.notifyDataSetChanged()
                        updateUserActivationFlags(this@LearnFragment)
                        updateStartedBlocks()
                    } else {
                        binding.userActivationNew.root.visibility = View.GONE
                    }
                }

                override fun onError(e: APIError) {}
            })
    }

    @SuppressLint("SetTextI18n")
    fun loadOfflineNotifications() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add("0", "catId")
        val params = CommonParams(builder)

        RestClient.getNewApi().getOfflineNotifications(params.toMap())
            .enqueue(object : ResponseResolver<OfflineNotificationObject>(activity, "GetNotification_offline", params.toString()) {
                override fun success(offlineNotificationObject: OfflineNotificationObject?) {
                    val blockTagId = LearnFragment.BLOCK_TAG_ID
                    // The response is dereferenced here, before the null and empty check below. A
                    // null body throws at this point.
                    Log.d("HomeActivity", "success: " + offlineNotificationObject!!.getNotifications().toString())

                    for (i in 0 until offlineNotificationObject.getNotifications().size) {
                        val blockTagId2 = LearnFragment.BLOCK_TAG_ID
                        Log.d("HomeActivity", "success: ooofdsjhfjsfshfjsdhj" + offlineNotificationObject.getNotifications()[i].getDesc())
                    }

                    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

                    // Returns when detached or when the list is empty, so nothing is cached or
                    // scheduled in that case.
                    if (!isAdded || offlineNotificationObject.getNotifications() == null || offlineNotificationObject.getNotifications().size == 0) {
                        return
                    }

                    // LinkedHashSet drops duplicate notifications, by their equals/hashCode, while
                    // keeping the first-seen order. The deduplicated list then replaces the
                    // original.
                    var uniqueNotifications = LinkedHashSet(offlineNotificationObject.getNotifications())
                    offlineNotificationObject.getNotifications().clear()
                    offlineNotificationObject.setNotifications(ArrayList(uniqueNotifications))

                    var notificationsJson = gson!!.toJson(offlineNotificationObject.getNotifications())
                    offlineNotificationPrefs!!.edit().putString("offline_data", notificationsJson).apply()

                    val blockTagId3 = LearnFragment.BLOCK_TAG_ID
                    Log.d("HomeActivity", "success: ....." + offlineNotificationObject.getNotifications().toString())

                    try {
                        val firstNotification = offlineNotificationObject.getNotifications()[0]
                        // Only the first notification is scheduled here. The stored index 1 marks
                        // the next one to schedule after it fires.
                        prefs.edit().putInt("next_notification_index", 1).apply()

                        val buttonCount = offlineNotificationObject.getNotifications()[0].getButtons().size
                        val firstButtonCount = firstNotification.getButtons().size

                        val publisherIntent = Intent(activity, OfflineNotificationPublisher::class.java)
                        publisherIntent.putExtra("link", firstNotification.getLink())
                        publisherIntent.putExtra("desc", firstNotification.getDesc())
                        publisherIntent.putExtra("title", firstNotification.getTitle())
                        publisherIntent.putExtra("image", firstNotification.getImage())
                        publisherIntent.putExtra("type", firstNotification.getType())
                        publisherIntent.putExtra("notiTypeId", firstNotification.getNotiTypeId())
                        publisherIntent.putExtra("name", firstNotification.getName())

                        if (firstNotification.getButtons() != null && firstNotification.getButtons().size != 0) {
                            publisherIntent.putExtra("notificationsButtons", firstNotification.getButtons())
                        }

                        // Dates are parsed as "MM/dd/yyyy hh:mm:ss a" in US locale, using the
                        // device time zone. A malformed date throws ParseException, which skips
                        // scheduling entirely.
                        val notificationTime = if (firstNotification.getDate() != null) sdf.parse(firstNotification.getDate()) else null

                        val alarmManager: AlarmManager? = if (activity != null) activity?.getSystemService("alarm") as? AlarmManager else null

                        // Request code 600 with the same intent identifies a single alarm slot.
                        // Cancelling first ensures a reload replaces the earlier alarm rather than
                        // adding a second one.
                        val pendingIntent = PendingIntent.getBroadcast(activity, 600, publisherIntent, 1140850688)

                        if (alarmManager != null) {
                            alarmManager.cancel(pendingIntent)
                            // Without a parsable date, the previous alarm is still cancelled but
                            // no new one is set.
                            if (notificationTime != null) {
                                alarmManager.set(AlarmManager.RTC_WAKEUP, notificationTime.time, pendingIntent)
                            }
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: APIError) {}
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadRecentlyViewed() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)

        RestClient.getNewApi().getRecentlyViewedContent(params.toMap())
            .enqueue(object : ResponseResolver<ArrayList<Content>>(activity, "Recent_ViewedContent", params.toString()) {
                override fun success(contentList: ArrayList<Content>?) {
                    if (isAdded) {
                        if (contentList != null && contentList.size != 0) {
                            val contentJson = gson!!.toJson(contentList)
                            saveListData("recently_viewed", contentJson)

                            recentContentList.clear()
                            recentContentList.addAll(contentList)

                            // Two rows are used when there are at least two recent items, so the
                            // horizontal grid is not half empty with a single item.
                            gridLayoutManager = if (recentContentList.size > 1) {
                                GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                            } else {
                                GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
                            }

                            binding.rvRecentlyViewed.layoutManager = gridLayoutManager
                            binding.llRecentlyViewed.visibility = View.VISIBLE
                            analytics.logEvent("LearnScr_continue_where_you_left_view", null)
                            recentAdapter.notifyDataSetChanged()
                        } else {
                            binding.llRecentlyViewed.visibility = View.GONE
                        }
                    }
                }

                override fun onError(e: APIError) {
                    // The section is hidden on error only if nothing was shown before, so earlier
                    // content survives a failed refresh.
                    if (recentContentList == null || recentContentList.size == 0) {
                        binding.llRecentlyViewed.visibility = View.GONE
                    }
                }
            })
    }

    companion object {
        const val BLOCK_TAG_ID = 2
    }
}
