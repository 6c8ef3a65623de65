package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.Course.CourseActivity
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.BannerListAdapter
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.valmerix.fragment.CourseAdapter
import com.valmerix.adapter.CourseDetailsAdapter
import com.valmerix.adapter.IncorrectQuestionsAdapter
import com.valmerix.adapter.RecentContentAdapter
import com.valmerix.adapter.RecentCourseAdapter
import com.valmerix.adapter.WeakTopicsAdapter
import com.valmerix.callback.LearnCallback
import com.valmerix.databinding.DialogNotificationPermissionBinding
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.ActivationChecklist
import com.valmerix.datamodels.Banner
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.LearnItem
import com.valmerix.datamodels.PracticeReport
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewPagerLooping.LoopingPagerAdapter
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
open class LearnFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    HomeActivity.OnCheckedListener, Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {
    @JvmField
    var allCourses: ArrayList<Course>? = null
    @JvmField
    var incorrectQuestionsAdapter: IncorrectQuestionsAdapter? = null
    @JvmField
    var paymentCourseId: String? = null
    @JvmField
    var weakTopicsAdapter: WeakTopicsAdapter? = null
    @JvmField
    var couponCode: String? = null
    @JvmField
    var docContentList: ArrayList<Content>? = null
    @JvmField
    var courseAdapter: CourseAdapter? = null
    @JvmField
    var videoContentList: ArrayList<Content>? = null
    @JvmField
    var userCacheManager: UserCacheManager? = null
    @JvmField
    var otherContentList: ArrayList<Content>? = null
    @JvmField
    var trialDays = 0
    @JvmField
    var prefs: SharedPreferences? = null
    @JvmField
    var testList: ArrayList<Test>? = null
    @JvmField
    var settingsPrefs: SharedPreferences? = null
    @JvmField
    var cachePrefs: SharedPreferences? = null
    @JvmField
    var activationStatus: LinkedHashMap<String?, Boolean>? = null
    @JvmField
    var userPrefs: SharedPreferences? = null
    @JvmField
    var binding: FragmentLearnBinding? = null
    @JvmField
    var analytics: FirebaseAnalytics? = null
    @JvmField
    var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    @JvmField
    var isFirstLoad = false
    @JvmField
    var discussTabViewModel: DiscussTabViewModel? = null
    @JvmField
    var dateFormat: SimpleDateFormat? = null
    @JvmField
    var couponDiscount: Int = 0
    @JvmField
    var checklistItems: ArrayList<Any?>? = null
    @JvmField
    var contentLevel = 0
    @JvmField
    var isRefreshing = false
    @JvmField
    var gridLayoutManager: GridLayoutManager? = null
    @JvmField
    var selectedIndex = 0
    @JvmField
    var gridAdapter: GridAdapter? = null
    @JvmField
    var bannerClicks = 0
    @JvmField
    var recommendedCourses: MutableList<Course>? = null
    @JvmField
    var categoryName: String? = null
    @JvmField
    var categoryId: String? = null
    @JvmField
    var selectedCourseId: String? = null
    @JvmField
    var selectedCourseName: String? = null
    @JvmField
    var recentContentList: ArrayList<Content>? = null
    @JvmField
    var gson: Gson? = null
    @JvmField
    var appContext: Context? = null
    @JvmField
    var bannerTimer: InfinityTimer? = null
    @JvmField
    var calendar: Calendar? = null
    @JvmField
    var offerCountDownTimer: OfferCountDownTimer? = null
    @JvmField
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var lastRefreshTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var isFragmentVisible = false
    @JvmField
    var dialog: AlertDialog? = null
    @JvmField
    var currentDay: String? = null
    @JvmField
    var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    @JvmField
    var nextMonth: String? = null
    @JvmField
    var isPurchased = false
    @JvmField
    var nextItemId: String? = null
    @JvmField
    var hasStreak = false
    @JvmField
    var pendingSubjectId: String? = null
    @JvmField
    var isEnrolled = false
    @JvmField
    var dataList: ArrayList<LearnItem>? = null
    @JvmField
    var isSwipeEnabled = false
    @JvmField
    var recentAdapter2: RecentContentAdapter? = null
    @JvmField
    var isCollapsed = false
    @JvmField
    var isCardShown = false
    @JvmField
    var isDataLoaded = false
    @JvmField
    var callback: LearnCallback? = null
    @JvmField
    var isEmpty = false
    @JvmField
    var loopingAdapter: LoopingPagerAdapter? = null
    @JvmField
    var isBannerDismissed = false
    @JvmField
    var bannerClickCounts: HashMap<String, Int>? = null
    @JvmField
    var hasRecommendations: Boolean = false
    @JvmField
    var bannerAdapter2: BannerPagerAdapter? = null
    @JvmField
    var facebookLogger: com.facebook.appevents.AppEventsLogger? = null
    @JvmField
    var isFirstTime = false
    @JvmField
    var isCourseLoaded: Boolean = false
    @JvmField
    var isAnimating = false
    @JvmField
    var isReceiverRegistered = false
    @JvmField
    var recentAdapter: RecentCourseAdapter? = null
    @JvmField
    var currentCalendar: Calendar? = null
    @JvmField
    var isHeaderVisible = false
    @JvmField
    var handler: Handler? = null
    @JvmField
    var nestedScrollView: NestedScrollView? = null
    @JvmField
    var isPaymentPending: Boolean = false
    @JvmField
    var smoothScroller: RecyclerView.SmoothScroller? = null
    @JvmField
    var contentView: View? = null
    @JvmField
    var isScrolling: Boolean = false
    @JvmField
    var fragmentActivity: FragmentActivity? = null
    @JvmField
    var headerView: View? = null
    @JvmField
    var isInfinityActive = false
    @JvmField
    var bannerAdapter3: BannerListAdapter? = null
    @JvmField
    var dashboardHeaderView: View? = null
    @JvmField
    var hasScrolled: Boolean = false
    @JvmField
    var infinityView: View? = null
    @JvmField
    var isBannerShown = false
    @JvmField
    var courseList: ArrayList<Course>? = null
    @JvmField
    var userProfile: UserProfile? = null
    @JvmField
    val courseMap: LinkedHashMap<String, Course> = LinkedHashMap()
    @JvmField
    val cachedCourses: ArrayList<Any?> = ArrayList()
    @JvmField
    var currentPageNumber = 1
    @JvmField
    var selectedCategoryIndex = -1
    @JvmField
    val defaultValue: String = "0"
    @JvmField
    var userName: String? = ""
    @JvmField
    var bannerItems: ArrayList<Banner>? = ArrayList()
    @JvmField
    var scrollCount: Int = 0
    @JvmField
    val categoryNames: ArrayList<String> = ArrayList()
    @JvmField
    var lastSelectedPosition: Int = -1
    @JvmField
    var carouselIndex = 0

    /**
     * Handles a completed purchase: marks the user as subscribed, hides every offer, trial,
     * upgrade, promo and banner view, stops the banner timer, and drops the cached offer and
     * banner data so they are not shown again on the next load.
     */
    @JvmField
    val subscriptionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isPurchased = true
            isInfinityActive = true
            binding!!.includeInfinity.infinityBanner.visibility = View.GONE
            binding!!.infinityOfferLayout.visibility = View.GONE
            (binding!!.includeOffer.llOffer as LinearLayout).visibility = View.GONE
            binding!!.includeTrial.trialContainer.visibility = View.GONE
            binding!!.includeUpgrade.upgradeContainer.visibility = View.GONE
            (binding!!.includePromo.cvPromo as CardView).visibility = View.GONE
            binding!!.includeInfinity.infinityContainer.visibility = View.GONE
            val timer: CountDownTimer? = bannerTimer
            timer?.cancel()
            // commit() is used rather than apply() so the stored end date is gone before any later
            // read of these preferences.
            prefs!!.edit().remove("infinity_end_date").commit()
            androidx.activity.n.f(prefs, "banner_list_api_hit")
            binding!!.bannerLayout.visibility = View.GONE
            androidx.appcompat.graphics.drawable.d.m(prefs, "BANNER_VISIBLE_ON_LEARN", false)
            prefs!!.edit().remove("banner_data").commit()
            binding!!.includeBanner.root.visibility = View.GONE
        }
    }

    @JvmField
    val userNameReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast can arrive after the view is destroyed, so the greeting is updated
            // only while the binding exists.
            if (binding != null) {
                userName = CommonUtil.getUserName(activity)
                (binding!!.includeGreeting.tvGreeting as TextView).text =
                    String.format("%s, what do you want to do today?", userName)
            }
        }
    }

    @JvmField
    val activationOptionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val stringExtra = intent.getStringExtra("option")
            // A null "option" extra is stored as a null key, which the map's key type allows.
            activationStatus!![stringExtra] = true
        }
    }

    /**
     * Builds the request parameters from the user cache and fetches the user info; the response is
     * handled by UserInfoCallback.
     */
    @JvmField
    val userInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            androidx.constraintlayout.helper.widget.a_2.h(userCacheManager, builder, "userid")
            val params = androidx.compose.animation.core.l1.c(userCacheManager, builder, "token", builder)
            RestClient.getApiInterface().getUserInfo(params.toMap())
                .enqueue(UserInfoCallback(this@LearnFragment, activity, params.toString()))
        }
    }

    @JvmField
    var headerText: String? = ""
    @JvmField
    var subHeaderText: String? = ""
    @JvmField
    var footerText: String? = ""

    @JvmField
    val enrolledCourseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@LearnFragment.loadEnrolledCourses()
        }
    }

    @JvmField
    val categoryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("catName")
            this@LearnFragment.onCategorySelected()
        }
    }

    // Advances the banner carousel every 6 seconds, wrapping back to the first item.
    @JvmField
    val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // Any failure, such as a null binding or scroller after the view is gone, ends the
            // loop silently because the repost is skipped.
            try {
                val layoutManager =
                    binding!!.rvBanners.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastIndex: Int = bannerItems!!.size - 1
                    // When the last banner is showing, the next target wraps to 0; otherwise it is
                    // the next index. With 4 banners, positions run 0, 1, 2, 3, 0.
                    var position = layoutManager.Q0()
                    if (position < lastIndex) {
                        val scroller: RecyclerView.SmoothScroller? = smoothScroller
                        position++
                        scroller!!.targetPosition = position
                    } else {
                        smoothScroller!!.targetPosition = 0
                    }
                    layoutManager.startSmoothScroll(smoothScroller)
                    // The runnable reposts itself, so it keeps running every 6 seconds until
                    // removed from the handler. If the layout manager is null it stops without
                    // reposting.
                    handler!!.postDelayed(this, 6000L)
                }
            } catch (e: Exception) {
            }
        }
    }

    @JvmField
    var isAutoScrollEnabled = true
    @JvmField
    val incorrectQuestions: ArrayList<PracticeReport.WeakTopic> = ArrayList()
    @JvmField
    val weakTopics: ArrayList<PracticeReport.WeakTopic> = ArrayList()
    @JvmField
    val practiceItems: ArrayList<Any?> = ArrayList()

    /**
     * Stored before the sheet is shown, so it counts as shown even if the activity is finishing
     * and the sheet never appears.
     */
    fun showNotificationPermissionSheet() {
        analytics!!.logEvent("Popup_TurnOn_Notifs_view", null)
        prefs!!.edit().putBoolean("IS_SHOW_NOTIF_PERMISSION", true).apply()
        val sheetBinding = DialogNotificationPermissionBinding.inflate(layoutInflater)
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        sheet.setContentView(sheetBinding.root)
        // Not cancelable, so the sheet closes only through one of its two buttons.
        sheet.setCancelable(false)
        sheetBinding.btnNo.setOnClickListener {
            // Each dismiss and show is guarded by the activity state, because touching a dialog
            // window of a finishing or destroyed activity can throw.
            if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
                analytics!!.logEvent("Popup_TurnOn_Notifs_no_click", null)
                sheet.dismiss()
            }
        }
        sheetBinding.btnYes.setOnClickListener {
            try {
                analytics!!.logEvent("Popup_TurnOn_Notifs_yes_click", null)
                // On API 26 and above, opens this app's notification settings page. On older
                // versions the Yes button only dismisses the sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startActivity(
                        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(
                                "android.provider.extra.APP_PACKAGE",
                                (requireActivity() as HomeActivity).packageName
                            )
                    )
                    if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
                        sheet.dismiss()
                    }
                    return@setOnClickListener
                }
                if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
                    sheet.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
            sheet.show()
        }
    }

    /**
     * Replaces both lists with the report's contents. Adapters are created on first use and only
     * notified afterwards, since they hold these same list instances.
     */
    fun showPracticeSection(report: PracticeReport) {
        weakTopics.clear()
        incorrectQuestions.clear()
        weakTopics.addAll(report.getWeakTopics())
        incorrectQuestions.addAll(report.getIncorrectQuestions())
        // With nothing to show, the whole practice block is hidden and no view events are logged.
        if (weakTopics.size == 0 && incorrectQuestions.size == 0) {
            binding!!.includePractice.practiceContainer.visibility = View.GONE
        } else {
            binding!!.includePractice.practiceContainer.visibility = View.VISIBLE
            if (incorrectQuestions.size != 0) {
                if (incorrectQuestionsAdapter == null) {
                    incorrectQuestionsAdapter = IncorrectQuestionsAdapter(activity, incorrectQuestions, 1)
                } else {
                    incorrectQuestionsAdapter!!.notifyDataSetChanged()
                }
                binding!!.includePractice.incorrectQuestionsLayout.visibility = View.VISIBLE
                analytics!!.logEvent("LearnScr_prac_incrct_ques_view", null)
            } else {
                binding!!.includePractice.incorrectQuestionsLayout.visibility = View.GONE
            }
            if (weakTopics.size != 0) {
                if (weakTopicsAdapter == null) {
                    weakTopicsAdapter = WeakTopicsAdapter(activity, weakTopics, 1)
                } else {
                    weakTopicsAdapter!!.notifyDataSetChanged()
                }
                binding!!.includePractice.weakTopicsLayout.visibility = View.VISIBLE
                analytics!!.logEvent("LearnScr_prac_improve_weak_view", null)
                // Returning here skips hiding the weak topics layout, which is needed only when
                // that list is empty.
                return
            }
            binding!!.includePractice.weakTopicsLayout.visibility = View.GONE
        }
    }

    fun swapCorrectQuestionPosition() {
        if (activity == null) {
            return
        }
        // The preference flips on each call, so the reorder happens only on every second call; a
        // call that finds it false just sets it and leaves the layout as is.
        if (!CommonUtil.getBooleanPreference(activity, "isCorrectQuestionChangePosition")) {
            CommonUtil.setBooleanPreference(activity, "isCorrectQuestionChangePosition", true)
            return
        }
        CommonUtil.setBooleanPreference(activity, "isCorrectQuestionChangePosition", false)
        // Moves the section at index 2 one slot later when there is room, or puts it back at index
        // 2 when fewer than three children remain after removal. Index 2 must exist or getChildAt
        // returns null and addView fails.
        val childAt = binding!!.llLearnSections.getChildAt(2)
        binding!!.llLearnSections.removeViewAt(2)
        if (binding!!.llLearnSections.childCount >= 3) {
            binding!!.llLearnSections.addView(childAt, 3)
        } else {
            binding!!.llLearnSections.addView(childAt, 2)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        /**
         * Copies the stored completion flag into activationStatus for each checklist task type
         * that is present, from 1 to 6. Types outside that range are ignored. Every item must be
         * an ActivationChecklist.Task or the cast fails.
         */
        @JvmStatic
        fun loadActivationStatus(fragment: LearnFragment) {
            val list = fragment.checklistItems
            // An empty or null checklist leaves activationStatus unchanged.
            if (list != null && list.size != 0) {
                for (i in 0 until fragment.checklistItems!!.size) {
                    if ((fragment.checklistItems!![i] as ActivationChecklist.Task).getTypeId().toInt() == 1) {
                        fragment.activationStatus!!["user_activation_read_doc"] =
                            fragment.prefs!!.getBoolean("user_activation_read_doc", false)
                    }
                    if ((fragment.checklistItems!![i] as ActivationChecklist.Task).getTypeId().toInt() == 3) {
                        fragment.activationStatus!!["user_activation_watch_video"] =
                            fragment.prefs!!.getBoolean("user_activation_watch_video", false)
                    }
                    if ((fragment.checklistItems!![i] as ActivationChecklist.Task).getTypeId().toInt() == 2) {
                        fragment.activationStatus!!["user_activation_attempt_test"] =
                            fragment.prefs!!.getBoolean("user_activation_attempt_test", false)
                    }
                    if ((fragment.checklistItems!![i] as ActivationChecklist.Task).getTypeId().toInt() == 4) {
                        fragment.activationStatus!!["user_activation_course"] =
                            fragment.prefs!!.getBoolean("user_activation_course", false)
                    }
                    if ((fragment.checklistItems!![i] as ActivationChecklist.Task).getTypeId().toInt() == 5) {
                        fragment.activationStatus!!["user_activation_dynamic_test"] =
                            fragment.prefs!!.getBoolean("user_activation_dynamic_test", false)
                    }
                    if ((fragment.checklistItems!![i] as ActivationChecklist.Task).getTypeId().toInt() == 6) {
                        fragment.activationStatus!!["user_activation_explore_course"] =
                            fragment.prefs!!.getBoolean("user_activation_explore_course", false)
                    }
                }
            }
        }

        @JvmStatic
        fun scheduleRecommendedCourseNotifications(
            fragment: LearnFragment,
            activity: FragmentActivity,
            course: Course,
            course2: Course?
        ) {
            val courseIntent = Intent(activity, CourseActivity::class.java)
            val publisherIntent = Intent(activity, MyNotificationPublisher::class.java)
            publisherIntent.putExtra("courseId", course.getCourseId())
            publisherIntent.putExtra("intent", courseIntent)
            publisherIntent.putExtra("title", "Recommended Course for You!")
            publisherIntent.putExtra("text", course.getTitle())
            publisherIntent.putExtra("icon", R.drawable.course_noti)
            publisherIntent.putExtra("offlineNotificationTypeID", "3176")
            publisherIntent.putExtra("offlineNotificationName", "OLN_Recommended_Course_for_You")
            // Each recommendation uses its own request code (this one and the second one below),
            // so the two pending broadcasts stay distinct and scheduling one never replaces the
            // other.
            val broadcast = PendingIntent.getBroadcast(activity, 3464, publisherIntent, 201326592)
            val alarmManager = activity.getSystemService("alarm") as AlarmManager?
            if (Build.VERSION.SDK_INT >= 31) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    // Any alarm already pending for this broadcast is cancelled first, so calling
                    // this again moves the reminder instead of adding a second one.
                    alarmManager.cancel(broadcast)
                    // Fires once, 600000 ms (10 minutes) after this call.
                    alarmManager.setExact(0, System.currentTimeMillis() + 600000L, broadcast)
                } else {
                    // On API 31 and above, if exact alarms are not allowed or the alarm service is
                    // missing, the user is sent to the system screen to grant permission and no
                    // alarm is set on this call.
                    fragment.startActivity(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"))
                }
            } else if (alarmManager != null) {
                try {
                    alarmManager.cancel(broadcast)
                    alarmManager.setExact(0, System.currentTimeMillis() + 600000L, broadcast)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The second recommendation is optional; when it is null only the 10-minute reminder
            // is scheduled.
            if (course2 != null) {
                val courseIntent2 = Intent(activity, CourseActivity::class.java)
                val publisherIntent2 = Intent(activity, MyNotificationPublisher::class.java)
                publisherIntent2.putExtra("courseId", course2.getCourseId())
                publisherIntent2.putExtra("intent", courseIntent2)
                publisherIntent2.putExtra("title", "Recommended Course for You!")
                publisherIntent2.putExtra("text", course2.getTitle())
                publisherIntent2.putExtra("icon", R.drawable.course_noti)
                publisherIntent2.putExtra("offlineNotificationTypeID", "3176")
                publisherIntent2.putExtra("offlineNotificationName", "OLN_Recommended_Course_for_You")
                val broadcast2 = PendingIntent.getBroadcast(activity, 3536, publisherIntent2, 201326592)
                if (alarmManager != null) {
                    try {
                        if (Build.VERSION.SDK_INT >= 31) {
                            // Unlike the first course, a missing exact-alarm permission here
                            // silently skips the second reminder rather than opening the settings
                            // screen again.
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(broadcast2)
                                // Fires once, 3600000 ms (one hour) after this call, so the second
                                // recommendation always follows the first by 50 minutes.
                                alarmManager.setExact(0, System.currentTimeMillis() + 3600000L, broadcast2)
                            }
                        } else {
                            alarmManager.cancel(broadcast2)
                            alarmManager.setExact(0, System.currentTimeMillis() + 3600000L, broadcast2)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Any running offer timer is cancelled before a new one starts, so only one countdown
         * updates the timer layout at a time.
         */
        @JvmStatic
        fun startOfferTimer(fragment: LearnFragment, millis: Long) {
            val timer: CountDownTimer? = fragment.offerCountDownTimer
            timer?.cancel()
            fragment.offerCountDownTimer = OfferCountDownTimer(fragment, millis)
            fragment.offerCountDownTimer!!.start()
            fragment.binding!!.timerLayout.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showCourseDetails(
            fragment: LearnFragment,
            detailsObject: CourseDetailsObject,
            recyclerView: RecyclerView,
            titleView: TextView,
            descriptionView: TextView,
            layout: LinearLayout
        ) {
            try {
                // The details block is shown only when there is at least one detail item; null or
                // empty hides the block, its divider and the given layout.
                if (detailsObject.getDetailItems() != null && detailsObject.getDetailItems().size != 0) {
                    fragment.binding!!.includeCourseDetails.courseDetailsContainer.visibility = View.VISIBLE
                    fragment.binding!!.courseDetailsDivider.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                    val adapter = CourseDetailsAdapter(
                        detailsObject,
                        fragment.activity,
                        detailsObject.getDetailItems(),
                        detailsObject.getCourse().getCourseId(),
                        detailsObject.getCourse().getCourseId(),
                        fragment.categoryId,
                        fragment.categoryName,
                        detailsObject.getCourse().getTitle(),
                        detailsObject.getTotalCount(),
                        detailsObject.isPurchased(),
                        true
                    )
                    titleView.text = detailsObject.getCourse().getTitle()
                    descriptionView.text = detailsObject.getDescription()
                    // Horizontal list. The helper attached to it is set before the adapter.
                    recyclerView.layoutManager = LinearLayoutManager(fragment.activity, 0, false)
                    androidx.recyclerview.widget.z().a(recyclerView)
                    recyclerView.adapter = adapter
                } else {
                    fragment.binding!!.courseDetailsDivider.visibility = View.GONE
                    layout.visibility = View.GONE
                    fragment.binding!!.includeCourseDetails.courseDetailsContainer.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The shared header is hidden only when all three sections are visible. It is never
            // set visible here.
            if (fragment.binding!!.includeCourseDetails.llFirstSection.visibility == View.VISIBLE
                && fragment.binding!!.includeCourseDetails.llSecondSection.visibility == View.VISIBLE
                && fragment.binding!!.includeCourseDetails.llThirdSection.visibility == View.VISIBLE
            ) {
                fragment.binding!!.courseDetailsHeader.visibility = View.GONE
            }
        }
    }

}
