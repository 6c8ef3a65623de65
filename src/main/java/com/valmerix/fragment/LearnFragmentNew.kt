/*
 * Builds the Learn tab of the home screen as one fragment that inflates a single view binding. It
 * fills its blocks (enrolled courses, recommendations, recently viewed content, practice topics,
 * banners, streak, renewal and activation-checklist cards) from REST and Rx calls, and schedules
 * local reminder alarms. onAttach and onCreate keep the host and register local broadcast
 * receivers; onCreateView reads preferences, builds adapters and starts the loads; onResume
 * refreshes profile-dependent state and timers; onPause and onDestroy cancel them and unregister
 * receivers. Fetched lists are written through saveListData under a list name and read back
 * through a view model on the next start, so cached content shows before fresh replies. Much of
 * the state sits in public fields and preferences that outside listener and callback classes read
 * and write.
 */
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
import com.valmerix.viewPagerLooping.BannerPagerAdapter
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
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ProgressBar
import com.valmerix.activity.ExitPopupClickListener
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.PaleThemeClickListener
import com.valmerix.Course.ViewActionListener
import com.valmerix.adapter.BannerAdapter
import com.valmerix.datamodels.LearnBlockResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.ViewClickDispatcher
import com.valmerix.adapter.LearnMyCoursesAdapter
import com.valmerix.callback.StringCallback
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.FeedResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.service.OfflineNotificationPublisher
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.OfflineNotificationObject
import java.text.ParseException
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.math.min
import android.provider.Settings
import android.widget.ImageView
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.adapter.TopEducatorsAdapter
import com.valmerix.datamodels.BundleComparator
import com.valmerix.datamodels.BundleCoursesResponse
import com.valmerix.datamodels.CourseChapter
import com.valmerix.datamodels.DateStatus
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.StreakDay
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.datamodels.WebUrlResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import android.content.ContentValues
import android.content.IntentFilter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapter.RecommendedContentAdapter
import com.valmerix.adapter.CourseRowAdapter
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.BannerItem
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.sqlite.StreakContract
import com.google.gson.reflect.TypeToken
import java.util.Date
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.valmerix.activity.CourseSelectionCallback
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.StudyActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.GetStartedAdapter
import com.valmerix.adapter.HomeCardAdapter
import com.valmerix.adapter.MyCoursesAdapter
import com.valmerix.adapter.SectionItemAdapter
import com.valmerix.adapter.SectionItemRowAdapter
import com.valmerix.databinding.DialogWebsitePromoBinding
import com.valmerix.datamodels.BannerAd
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.datamodels.HomeCardItem
import com.valmerix.datamodels.LearnSection
import com.valmerix.datamodels.UserData
import com.valmerix.viewPagerLooping.scroller.AutoScroller
import java.util.Objects
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.widget.Button
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.android.wonderslate.appinapp.views.MultiActionClickListener
import com.valmerix.activity.MultiActionClickListener2
import com.valmerix.databinding.SevenDayChallengeSheetBinding
import com.valmerix.databinding.SliderDialogBinding
import com.valmerix.datamodels.payment.GatewayPaymentDetails
import com.valmerix.utilsk.FileOpenUtil
import com.google.android.material.textview.MaterialTextView
import com.payu.gpay.GPay
import com.payu.india.Model.MerchantWebService
import com.payu.india.Model.PayuConfig
import com.payu.india.Model.PayuResponse
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PostData
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashSet
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import androidx.viewpager.widget.ViewPager
import com.valmerix.activity.ActionClickListener2
import com.valmerix.Course.CourseItemClickListener
import com.valmerix.util.ViewUtils
import com.valmerix.callback.ViewCallback
import java.util.concurrent.TimeUnit

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
open class LearnFragmentNew : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    HomeActivity.BackPressHandler, Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {
    /**
     * Adapter of the incorrect-questions row; showPracticeSection creates it on the first
     * non-empty report and afterwards just notifies it, since it keeps the incorrectQuestions list
     * instance.
     */
    @JvmField
    var incorrectQuestionsAdapter: IncorrectQuestionsAdapter? = null
    @JvmField
    var paymentCourseId: String? = null
    @JvmField
    var weakTopicsAdapter: WeakTopicsAdapter? = null
    /**
     * Discount amount text read from PREF_COUPON_DISCOUNT_AMOUNT in onResume and shown after a
     * minus sign and the currency on the plan banner's coupon card.
     */
    @JvmField
    var couponCode: String? = null
    @JvmField
    var docContentList: ArrayList<Content>? = null
    @JvmField
    var videoContentList: ArrayList<Content>? = null
    @JvmField
    var otherContentList: ArrayList<Content>? = null
    @JvmField
    var trialDays = 0
    /**
     * The "pref_streak_cache" preferences, opened in onCreateView and handed out as
     * loginSharedPreferences.
     */
    @JvmField
    var cachePrefs: SharedPreferences? = null
    /**
     * Activation key mapped to whether that step is done. loadActivationStatus copies the
     * same-named preferences in, and activationOptionReceiver sets a key true when its broadcast
     * arrives.
     */
    @JvmField
    var activationStatus: LinkedHashMap<String?, Boolean>? = LinkedHashMap()
    @JvmField
    var userPrefs: SharedPreferences? = null
    @JvmField
    var isFirstLoad = false
    /**
     * Obtained through ViewModelProvider on first use by loadBannerAds or onResume, so both share
     * one instance; it supplies saved banner data, banner click counts and discussion topics.
     */
    @JvmField
    var discussTabViewModel: DiscussTabViewModel? = null
    /**
     * Read from PREF_COUPON_DISCOUNT in onResume; 0 hides the plan banner's coupon card and any
     * other value shows it.
     */
    @JvmField
    var couponDiscount: Int = 0
    /**
     * The "content" value of the "user_level" preferences, -1 when absent. canGoBack needs it at 0
     * or above, while the first course reminders in loadEnrolledCourses need it at 0 or below.
     */
    @JvmField
    var contentLevel = 0
    @JvmField
    var isRefreshing = false
    @JvmField
    var gridLayoutManager: GridLayoutManager? = null
    @JvmField
    var selectedIndex = 0
    @JvmField
    var gridAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Click count stored for the tapped banner's type before the current tap; the banner listener
     * compares it with the banner's max clicks to decide whether to reload banners.
     */
    @JvmField
    var bannerClicks = 0
    /**
     * Courses from the last non-empty unlock-courses reply of loadUnlockCourses.
     */
    @JvmField
    var recommendedCourses: MutableList<Course>? = null
    @JvmField
    var categoryId: String? = null
    @JvmField
    var selectedCourseId: String? = null
    @JvmField
    var selectedCourseName: String? = null
    @JvmField
    var appContext: Context? = null
    /**
     * The Infinity offer countdown started in onResume; onPause, onDestroy and a purchase
     * broadcast cancel it.
     */
    @JvmField
    var bannerTimer: InfinityTimer? = null
    /**
     * The banner offer countdown; startOfferTimer cancels the previous instance before starting a
     * new one, so that path keeps one running at a time.
     */
    @JvmField
    var offerCountDownTimer: OfferCountDownTimer? = null
    /**
     * The renewal countdown from startRenewCountdown; loadEnrolledCourses cancels it before a
     * category switch, and onPause and onDestroy cancel it as well.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Not a timestamp: onCreateView loads it with "launch_count" from the "apprater" preferences.
     * The share text, the recommend card, the try-card rotation and updateLevelCard branch on this
     * count.
     */
    @JvmField
    var lastRefreshTime: Long = 0
    @JvmField
    var endTime: Long = 0
    @JvmField
    var isFragmentVisible = false
    @JvmField
    var dialog: AlertDialog? = null
    /**
     * Two-digit day of month of the date eight days ahead (six days back, then fourteen forward),
     * set by getDateForStreaks and stored as POP_SHOWN_DATE when the streak popup shows.
     */
    @JvmField
    var currentDay: String? = null
    /**
     * Two-digit month of the date eight days ahead, set by getDateForStreaks and written to
     * POP_SHOWN_DATE when the streak popup shows.
     */
    @JvmField
    var nextMonth: String? = null
    /**
     * Set by subscriptionReceiver when a purchase broadcast arrives.
     */
    @JvmField
    var isPurchased = false
    /**
     * Bundle id of the unrenewed bundle the renewal block is about, or empty;
     * updateNotificationSchedule clears and sets it and renewBundleId returns it.
     */
    @JvmField
    var nextItemId: String? = null
    /**
     * Set by the fetchStreakData reply: true only when exactly seven days come back and none has a
     * null, empty or "0" streak value. onViewCreated reads it two seconds after creation, and
     * loadLeaderboard passes it to updateLevelCard.
     */
    @JvmField
    var hasStreak = false
    /**
     * Two-digit month of the date six days back, set by getDateForStreaks and stored as
     * START_MONTH_SHOW_DATE when the streak popup shows.
     */
    @JvmField
    var pendingSubjectId: String? = null
    @JvmField
    var isEnrolled = false
    /**
     * Feed cards shown by courseCardAdapter. onCreateView replaces this list before building the
     * adapter, and loadUserStaticContent then clears and refills that same instance.
     */
    @JvmField
    var dataList: ArrayList<FeedItem2> = ArrayList()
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
    var isEmpty = false
    @JvmField
    var loopingAdapter: LoopingPagerAdapter? = null
    @JvmField
    var isBannerDismissed = false
    /**
     * Click count per banner type, saved as JSON under "saved_banner_ad_click"; the view model's
     * saved map replaces it when that map is non-empty.
     */
    @JvmField
    var bannerClickCounts: HashMap<String, Int>? = null
    /**
     * Set per type by showChecklistPopup; the popup dialog opens only when it and showFlag are
     * both true. updateExamBanner also passes it to the referral card and checks it before
     * scheduling Infinity reminders.
     */
    @JvmField
    var hasRecommendations: Boolean = false
    @JvmField
    var isFirstTime = false
    @JvmField
    var isCourseLoaded: Boolean = false
    @JvmField
    var isAnimating = false
    @JvmField
    var isReceiverRegistered = false
    /**
     * Adapter of the recently viewed row, built in onCreateView on recentContentList; the loads
     * refill that list in place and notify this adapter.
     */
    @JvmField
    var recentAdapter: RecentCourseAdapter? = null
    @JvmField
    var currentCalendar: Calendar? = null
    @JvmField
    var isHeaderVisible = false
    @JvmField
    var nestedScrollView: NestedScrollView? = null
    /**
     * From the "scrollTo" argument; when true, onCreateView scrolls to the premium block after one
     * second.
     */
    @JvmField
    var isPaymentPending: Boolean = false
    /**
     * Created in initViews; autoScrollRunnable sets its target position before each smooth scroll
     * of the banner list.
     */
    @JvmField
    var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * The recommend_scale view, shown to subscribers from the seventh launch until
     * recommend_rating_given is stored.
     */
    @JvmField
    var contentView: View? = null
    @JvmField
    var isScrolling: Boolean = false
    /**
     * The activity at onCreateView time; the permission sheet checks it for finishing or destroyed
     * before showing or dismissing.
     */
    @JvmField
    var fragmentActivity: FragmentActivity? = null
    @JvmField
    var headerView: View? = null
    @JvmField
    var isInfinityActive = false
    /**
     * Name of the bundle the renewal block is about, or empty; set together with nextItemId.
     */
    @JvmField
    var dashboardHeaderView: String? = null
    @JvmField
    var hasScrolled: Boolean = false
    @JvmField
    var isBannerShown = false
    /**
     * Cached user data from UserCacheManager, loaded in onCreateView and reloaded in onResume;
     * bundles, eligibility, website course and notification settings are read from it.
     */
    @JvmField
    var userProfile: UserProfile? = null
    /**
     * Enrolled courses by course id in insertion order, rebuilt by updateCourseList. myCourses and
     * mCourseMap are this same instance under other names, so clearing and refilling it keeps them
     * in step.
     */
    @JvmField
    val courseMap: LinkedHashMap<String, Course> = LinkedHashMap()
    /**
     * Course ids in display order, previously selected ids first, rebuilt by updateCourseList; the
     * course adapters are built on it together with courseMap, and myCourseKeys is the same
     * instance.
     */
    @JvmField
    val cachedCourses: ArrayList<Any?> = ArrayList()
    /**
     * Counts consecutive empty enrolled-course replies: at 1 an empty reply triggers one more load
     * and moves to 2; at 2 the join-course screen opens and the count returns to 1.
     */
    @JvmField
    var currentPageNumber = 1
    /**
     * Group position of the expanded Infinity-options group, -1 before any group opens;
     * setupGroupListeners collapses it when another group expands.
     */
    @JvmField
    var selectedCategoryIndex = -1
    @JvmField
    val defaultValue: String = "0"
    /**
     * First name for greetings and the recommendations title, "You" when none is stored;
     * userNameReceiver rewrites it from CommonUtil.getUserName.
     */
    @JvmField
    var userName: String? = ""
    /**
     * Number of courses in the last unlock-courses reply, used to word the unlock title.
     */
    @JvmField
    var scrollCount: Int = 0
    @JvmField
    val categoryNames: ArrayList<String> = ArrayList()
    /**
     * Correct-answer count taken from settingsPrefs "correct_answers" the first time
     * updateLevelCard needs it (-1 means not read yet), then reduced modulo 10.
     */
    @JvmField
    var lastSelectedPosition: Int = -1
    /**
     * Index of the improve-card text for the next view creation; onCreateView advances it through
     * 0, 1, 2 and back to 0 and stores it as improveTextIndex.
     */
    @JvmField
    var carouselIndex = 0

    /**
     * Registered in onResume for "purchased_broadcast" and unregistered in onPause. A purchase
     * hides the Infinity, offer, trial, upgrade, promo and banner blocks, stops the banner timer
     * and clears the stored banner state, so those blocks do not come back from preferences on the
     * next start.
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
            // commit writes before returning, unlike the apply calls around it; the end date and
            // the banner data are removed synchronously.
            prefs!!.edit().remove("infinity_end_date").commit()
            prefs.edit().remove("banner_list_api_hit").apply()
            binding!!.bannerLayout.visibility = View.GONE
            prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
            prefs!!.edit().remove("banner_data").commit()
            binding!!.includeBanner.visibility = View.GONE
        }
    }

    /**
     * Registered for "profile_updated": rereads the user name and rewrites the greeting line with
     * it.
     */
    @JvmField
    val userNameReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (binding != null) {
                userName = CommonUtil.getUserName(activity)
                (binding!!.includeGreeting.tvGreeting as TextView).text =
                    String.format("%s, what do you want to do today?", userName)
            }
        }
    }

    /**
     * Registered for "user_activated": marks the step named by the intent's "option" extra as done
     * in activationStatus.
     */
    @JvmField
    val activationOptionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "option" extra gives a null key, which the map's nullable key type
            // accepts.
            val stringExtra = intent.getStringExtra("option")
            activationStatus!![stringExtra] = true
        }
    }

    /**
     * Registered for "content_purchased": requests the user info again with the cached user id and
     * token; UserInfoCallback handles the reply with this fragment and its activity.
     */
    @JvmField
    val userInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager.getUserId(), "userid")
            val params = CommonParams(builder.add(userCacheManager.getToken(), "token"))
            RestClient.getApiInterface().getUserInfo(params.toMap())
                .enqueue(UserInfoCallback(this@LearnFragmentNew, activity, params.toString()))
        }
    }

    @JvmField
    var headerText: String? = ""
    @JvmField
    var subHeaderText: String? = ""
    @JvmField
    var footerText: String? = ""

    /**
     * Registered for "enrolled_course": reloads the enrolled courses through loadEnrolledCourses.
     */
    @JvmField
    val enrolledCourseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@LearnFragmentNew.loadEnrolledCourses()
        }
    }

    /**
     * Registered for "firstTimeCategoryCourse"; onCategorySelected takes the category from the
     * saved preferences rather than from the intent.
     */
    @JvmField
    val categoryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("catName")
            this@LearnFragmentNew.onCategorySelected()
        }
    }

    // Advances the banner carousel every 6 seconds, wrapping back to the first item.
    @JvmField
    val autoScrollRunnable: Runnable = object : Runnable {
        // Posted by onResume with 6000 ms delay when two or more banners exist and removed in
        // onPause; each run re-posts itself.
        override fun run() {
            try {
                val layoutManager =
                    binding!!.rvBanners.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // From the last banner the target wraps to 0; with 3 banners the visible
                    // position goes 0, 1, 2, 0 and so on.
                    val lastIndex: Int = bannerItems!!.size - 1
                    var position = layoutManager.findFirstVisibleItemPosition()
                    if (position < lastIndex) {
                        val scroller: RecyclerView.SmoothScroller? = smoothScroller
                        position++
                        scroller!!.targetPosition = position
                    } else {
                        smoothScroller!!.targetPosition = 0
                    }
                    layoutManager.startSmoothScroll(smoothScroller)
                    // The re-post happens only when a layout manager exists; an exception anywhere
                    // in the try ends the loop until onResume posts the runnable again.
                    handler!!.postDelayed(this, 6000L)
                }
            } catch (e: Exception) {
            }
        }
    }

    @JvmField
    var isAutoScrollEnabled = true
    @JvmField
    val incorrectQuestions: ArrayList<WeakTopicsResponse.WeakTopic> = ArrayList()
    @JvmField
    val weakTopics: ArrayList<WeakTopicsResponse.WeakTopic> = ArrayList()
    @JvmField
    val practiceItems: ArrayList<Any?> = ArrayList()

    /**
     * Shows a non-cancelable sheet asking the user to turn on notifications. Setting
     * IS_SHOW_NOTIF_PERMISSION makes onViewCreated switch to its counter, which shows the sheet
     * again on every fourth view creation while notifications stay off.
     */
    fun showNotificationPermissionSheet() {
        analytics!!.logEvent("Popup_TurnOn_Notifs_view", null)
        prefs!!.edit().putBoolean("IS_SHOW_NOTIF_PERMISSION", true).apply()
        val sheetBinding = DialogNotificationPermissionBinding.inflate(layoutInflater)
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        sheet.setContentView(sheetBinding.root)
        sheet.setCancelable(false)
        // The no button logs and closes the sheet only while the host activity is still alive.
        sheetBinding.btnNo.setOnClickListener {
            if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
                analytics!!.logEvent("Popup_TurnOn_Notifs_no_click", null)
                sheet.dismiss()
            }
        }
        // On Android O and above the yes button opens this app's notification settings through
        // APP_NOTIFICATION_SETTINGS with the package extra; below O it only closes the sheet.
        sheetBinding.btnYes.setOnClickListener {
            try {
                analytics!!.logEvent("Popup_TurnOn_Notifs_yes_click", null)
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
                    // Returning here keeps the dismiss below for versions before O.
                    return@setOnClickListener
                }
                if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
                    sheet.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The isFinishing and isDestroyed checks keep show and dismiss away from a host that is
        // going away, where window operations throw.
        if (!fragmentActivity!!.isFinishing && !fragmentActivity!!.isDestroyed) {
            sheet.show()
        }
    }

    /**
     * Replaces both lists with the report's contents. Adapters are created and attached to their
     * lists on first use and only notified afterwards, since they hold these same list instances.
     */
    fun showPracticeSection(report: WeakTopicsResponse) {
        weakTopics.clear()
        incorrectQuestions.clear()
        weakTopics.addAll(report.getWeakTopics())
        incorrectQuestions.addAll(report.getIncorrectQuestions())
        // With both lists empty the whole practice block hides and neither adapter is created or
        // notified.
        if (weakTopics.size == 0 && incorrectQuestions.size == 0) {
            binding!!.includePractice.practiceContainer.visibility = View.GONE
        } else {
            binding!!.includePractice.practiceContainer.visibility = View.VISIBLE
            // The incorrect-questions row and the weak-topics row toggle independently; each logs
            // its own view event when shown.
            if (incorrectQuestions.size != 0) {
                if (incorrectQuestionsAdapter == null) {
                    incorrectQuestionsAdapter = IncorrectQuestionsAdapter(activity, incorrectQuestions, 1)
                    binding!!.includePractice.rvIncorrectQuestions.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    binding!!.includePractice.rvIncorrectQuestions.adapter = incorrectQuestionsAdapter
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
                    binding!!.includePractice.rvWeakTopics.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    binding!!.includePractice.rvWeakTopics.adapter = weakTopicsAdapter
                } else {
                    weakTopicsAdapter!!.notifyDataSetChanged()
                }
                binding!!.includePractice.weakTopicsLayout.visibility = View.VISIBLE
                analytics!!.logEvent("LearnScr_prac_improve_weak_view", null)
                // This return skips only the hide below, leaving the weak-topics row visible.
                return
            }
            binding!!.includePractice.weakTopicsLayout.visibility = View.GONE
        }
    }

    /**
     * Alternates on each call through the isCorrectQuestionChangePosition preference: a call with
     * the flag off sets it and returns, and the next call clears it and moves child 2 of
     * llLearnSections. With 4 children, child 2 is removed (3 left) and re-added at index 3, so it
     * swaps with its neighbour; with 3 children it goes back to index 2.
     */
    fun swapCorrectQuestionPosition() {
        if (activity == null) {
            return
        }
        if (!CommonUtil.getBooleanPreference(activity, "isCorrectQuestionChangePosition")) {
            CommonUtil.setBooleanPreference(activity, "isCorrectQuestionChangePosition", true)
            return
        }
        CommonUtil.setBooleanPreference(activity, "isCorrectQuestionChangePosition", false)
        val childAt = binding!!.llLearnSections.getChildAt(2)
        binding!!.llLearnSections.removeViewAt(2)
        if (binding!!.llLearnSections.childCount >= 3) {
            binding!!.llLearnSections.addView(childAt, 3)
        } else {
            binding!!.llLearnSections.addView(childAt, 2)
        }
    }

    /**
     * Assigned in onCreateView; a read before that throws, so receivers and callbacks that touch
     * it depend on the view having been created.
     */
    lateinit var binding: FragmentLearnBinding
    /**
     * Activation step keys in insertion order mapped to done flags. countCompletedActivations,
     * canGoBack and handleExit count its keys against boolean preferences of the same names; a new
     * map is created per view.
     */
    lateinit var expandedSections: LinkedHashMap<String, Boolean>
    var isDataLoaded2: Boolean = false
    /**
     * Default preferences, assigned in onCreateView; many flags and cached values of this tab live
     * here.
     */
    lateinit var prefs: SharedPreferences
    /**
     * Source of the "correct_answers" count read by updateLevelCard.
     */
    lateinit var settingsPrefs: SharedPreferences
    /**
     * Starts at 0. canGoBack needs it at 0 or above and, with contentLevel 8 or more, below 2; the
     * first course reminders need it at 0 or below.
     */
    var notificationState: Int = 0
    /**
     * Category name, with "0" meaning none chosen; several methods treat "0" like an empty name.
     */
    lateinit var categoryName: String
    /**
     * Starts from USER_ACTIVATION_COMPLETE_NEW in onCreateView; refreshActivationProgress and
     * completeActivation set it true, after which canGoBack returns false and loadCategoryData
     * stops fetching checklist steps.
     */
    var activationComplete: Boolean = false

    @SuppressLint("SetTextI18n")
    fun updateGreetingText() {

        (binding.userActivationNew.tvGreeting as TextView).text = "Hi $userName!"
        // While categoryName is still the "0" placeholder, the stored catName replaces it, so the
        // subtitle names a saved category once one exists.
        if (categoryName.equals("0", ignoreCase = true)) categoryName = prefs.getString("catName", "0")!!
        (binding.userActivationNew.tvSubtitle as TextView).text = "Lets get started for $categoryName with StudyNest"
    }

    /**
     * Notifies the checklist adapter, then recounts one second later: completed checklist items
     * plus done preference keys give the count shown as count/total. The count is saved into the
     * first item and persisted as "get_started_block". A zero count moves the activation block
     * from slot 2 of layoutBlocks to slot 6, a non-zero count moves it to slot 2, and completion
     * shows the congratulations or hides the block.
     */
    @SuppressLint("SetTextI18n")
    fun refreshActivationProgress() {
        // activationAdapter is lateinit; setupChecklist must have built it before this runs, or
        // the read throws.
        activationAdapter?.let { adapter ->
            adapter.notifyDataSetChanged()
            val totalItems = checklistItems!!.size
            // A one-cell array the posted Runnable increments; it starts at 0 on each call.
            val count = intArrayOf(0)

            // The count is taken when the Runnable runs, 1000 ms after the notify, not at call
            // time.
            Handler().postDelayed(object : Runnable {
                override fun run() {

                    // Counts done preference keys in expandedSections; this number is added to the
                    // completed checklist items, not compared with them.
                    val completedItems = countCompletedActivations()
                    // Check each item and increment the counter accordingly
                    for (i in checklistItems!!.indices) {
                        if (checklistItems!![i].isCompleted()) {
                            count[0]++
                        }
                    }
                    // Example: 2 completed items plus 1 done key give 3; with 5 items the label
                    // reads "3/5", the indicator max is 5 and its progress 3.
                    count[0] = count[0] + completedItems

                    binding.userActivationNew.tvProgress.text = String.format("%s/%s", count[0], totalItems)
                    (binding.userActivationNew.progressIndicator as CircularProgressIndicator).max = totalItems
                    (binding.userActivationNew.progressIndicator as CircularProgressIndicator).progress = count[0]

                    val items = checklistItems
                    // The first item carries the completed count; handleExit reads it back to
                    // compute the steps still pending.
                    if (items != null && items.size != 0) items[0].setCompletedCount(count[0])
                    // Save the checklist as JSON
                    saveListData("get_started_block", Gson().toJson(checklistItems))
                    // Nothing done yet: the block is moved down to slot 6 only if it currently
                    // sits at slot 2, matched by view id.
                    if (count[0] == 0) {
                        if (binding.layoutBlocks.getChildAt(2).id == binding.userActivationNew.root.id) {
                            val view = binding.layoutBlocks.getChildAt(2)
                            binding.layoutBlocks.removeViewAt(2)
                            binding.layoutBlocks.addView(view, 6)
                        }
                    } else {
                        val list = checklistItems
                        if (list != null) {
                            // Count equal to the item count: the first time, the congratulations
                            // show and USER_ACTIVATION_COMPLETE_NEW is stored; on later calls the
                            // flag is already set and the block hides.
                            if (count[0] == list.size) {
                                if (!prefs.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)) {
                                    (binding.userActivationNew.tvCongratsTitle as TextView).text =
                                        String.format("Congrats %s!", CommonUtil.getUserName(getActivity()))
                                    binding.userActivationNew.tvCongratsMessage.text = CommonUtil.fromHtml(
                                        String.format(
                                            "You’re all set for your %s preparation<br>Happy learning with StudyNest!",
                                            categoryName
                                        )
                                    )
                                    (binding.userActivationNew.llSteps as LinearLayout).visibility = View.GONE
                                    binding.userActivationNew.layoutCompleted.visibility = View.VISIBLE
                                    activationComplete = true
                                    expandedSections["USER_ACTIVATION_COMPLETE_NEW"] = true
                                    prefs.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                                } else binding.userActivationNew.root.visibility = View.GONE
                            } else if (count[0] > list.size) {
                                prefs.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                                binding.userActivationNew.root.visibility = View.GONE

                            }
                        }
                        // With some steps done the block moves to slot 2 from slot 2 or slot 6;
                        // re-adding at 2 from slot 2 leaves it in place.
                        if (binding.layoutBlocks.getChildAt(2).id == binding.userActivationNew.root.id) {
                            val view = binding.layoutBlocks.getChildAt(2)
                            binding.layoutBlocks.removeViewAt(2)
                            binding.layoutBlocks.addView(view, 2)
                        } else if (binding.layoutBlocks.getChildAt(6).id == binding.userActivationNew.root.id) {
                            val view = binding.layoutBlocks.getChildAt(6)
                            binding.layoutBlocks.removeViewAt(6)
                            binding.layoutBlocks.addView(view, 2)
                        }

                    }
                }
            }, 1000)
        }
    }

    /**
     * Runs with hasStreak from loadLeaderboard. With it set, the correct-answers card is prepared
     * when the launch count is divisible by 3 or the streak activation bar is at 100; otherwise
     * the streak activation card shows and the other two cards hide. Without it the streak
     * activation card hides.
     */
    @SuppressLint("SetTextI18n")
    fun updateLevelCard(showStreak: Boolean) {
        if (showStreak) {
            // Example: launch count 6 gives 6 % 3 == 0 and takes the correct-answers path; launch
            // count 7 with the bar below 100 takes the else path.
            if ((lastRefreshTime % 3 == 0L ) || (binding.streakActivation.progressBar as ProgressBar).progress == 100) {
                swapCorrectQuestionCard()
                // The correct-answers card hides whenever the streak progress row is visible, so
                // the two do not show together.
                if ((binding.streakProgress.llStreak as LinearLayout).visibility == View.VISIBLE)
                    (binding.correctQuestions.cardView as CardView).visibility = View.GONE
                // The stored count replaces -1 once; later calls reuse the value already reduced
                // below.
                if (lastSelectedPosition == -1) lastSelectedPosition =
                    settingsPrefs.getInt("correct_answers", 0)
                // Example: 23 correct answers gives 23 % 10 = 3, so the message asks for 10 - 3 =
                // 7 more; a multiple of 10 asks for 10.
                lastSelectedPosition %= 10
                val remainingLevels: Int =
                    10 - lastSelectedPosition

                (binding.correctQuestions.tvMessage as TextView).text =
                    "Give $remainingLevels more Correct Answers in Tests to Level Up!"

                (binding.correctQuestions.cardView as CardView).setOnClickListener(
                    ViewActionListener(
                        this, 4
                    )
                )
            } else {
                (binding.streakActivation.cardView as CardView).visibility = View.VISIBLE
                (binding.streakProgress.llStreak as LinearLayout).visibility = View.GONE
                (binding.correctQuestions.cardView as CardView).visibility = View.GONE
            }
        } else {
            (binding.streakActivation.cardView as CardView).visibility = View.GONE
        }
    }

    /**
     * Returns true while activation is unfinished: more than one tracked key, no more done keys
     * than tracked keys, activationComplete false, contentLevel 0 or above, notificationState 0 or
     * above, and contentLevel below 8 or notificationState below 2. Example: 4 keys, 2 done,
     * contentLevel 3 and notificationState 0 give true; a missing level (-1) gives false.
     */
    override fun canGoBack(): Boolean {
        val completedItems = countCompletedActivations()
                return (expandedSections.size > 1
                        && completedItems <= expandedSections.size) && !activationComplete
                && contentLevel > -1
                && (contentLevel < 8 || notificationState < 2) && notificationState > -1
    }

    @SuppressLint("SetTextI18n")
    override fun handleExit() {
        if (isAdded && getActivity() != null) {
            val obtainFinalData: String = Gson().toJson(checklistItems)
            saveListData("get_started_block", obtainFinalData)
            bottomSheetDialog =
                BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
            val sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exit_activation, null)

            val tvContentTitle = sheetView.findViewById<TextView>(R.id.tvContentTitle)
            val tvContinue = sheetView.findViewById<TextView>(R.id.tvContinue)
            val tvQuit = sheetView.findViewById<TextView>(R.id.tvQuit)
            val tvGo = sheetView.findViewById<TextView>(R.id.tvGo)
            val tvMessage = sheetView.findViewById<TextView>(R.id.tvMessage)

            binding.placeholder.continueButton.setOnClickListener(this)
            (binding.placeholder.cardView as CardView).setOnClickListener(this)
            // A Handler created here binds to the calling thread's looper; the sheet content is
            // built when the delayed Runnable runs.
            val handler = Handler()

            handler.postDelayed(object : Runnable {
                override fun run() {

                    tvContentTitle.text = "Leaving so soon?"

                    val noOfActivationPending: Int
                    val completedItems = countCompletedActivations()
                    val items = checklistItems
                    if (items != null && items.size != 0) {
                        // Example: 6 items with a completed count of 4 in the first item give 2
                        // pending, shown as "2 Steps"; 1 pending reads "1 Step", and 0 shows the
                        // all-set text.
                        noOfActivationPending =
                            items.size - items[0].getCompletedCount()
                    } else {
                        // Without checklist items the pending count is the tracked keys minus
                        // those whose preference is true.
                        noOfActivationPending = expandedSections.size - completedItems
                    }
                    if (noOfActivationPending != 0) {
                        tvMessage.text =
                            "You are just One Step away from profile activation!".replace(
                                "One Step",
                                if (noOfActivationPending == 1) "1 Step" else "$noOfActivationPending Steps"
                            )
                    } else {
                        tvMessage.text = hostActivity!!.resources.getString(R.string.you_are_all_set)
                    }

                    val source: String

                    val firstItem = try {
                        // The first tracked key whose preference is not yet true chooses the
                        // source text and the number below; with none undone, or on any exception,
                        // the key is empty and the else branch applies.
                        expandedSections.keys.firstOrNull { !prefs.getBoolean(it, false) } ?: ""
                    } catch (e: Exception) {
                        ""
                    }

                    val img: Int
                    // The key sets the source text logged with the sheet and passed to the exit
                    // listeners, and the number handed to ExitPopupClickListener.
                    when (firstItem) {
                        "user_activation_read_doc" -> {
                            source = "Document"
                            img = 1
                        }

                        "user_activation_dynamic_test" -> {
                            source = "Dynamic Test"
                            img = 5
                        }

                        "user_activation_watch_video" -> {
                            source = "Video"
                            img = 3
                        }

                        "user_activation_course" -> {
                            source = "Course"
                            img = 4
                        }

                        "user_activation_attempt_test" -> {
                            source = "Test"
                            img = 2
                            analytics.logEvent("Test_leavingSoon_popup_view", null)
                        }

                        "user_activation_explore_course" -> {
                            source = "Explore Course"
                            img = 6
                        }

                        else -> {
                            source = ""
                            img = 0
                        }
                    }

                    val itemList = checklistItems
                    if (itemList != null && itemList.size != 0) {
                        val index =
                            itemList.indexOfFirst { it.getType() == 7 && !it.isCompleted() }
                        // The first type-7 item not yet completed is used only when its link is
                        // non-empty and contains the expected host; its title labels the Go button
                        // and its link goes to the listener.
                        if (index != -1 && !TextUtils.isEmpty(itemList[index].getLink()) && itemList[index].getLink().contains("studynest.example")) {
                            tvGo.text = itemList[index].getTitle()
                            val deepLink = itemList[index].getLink()
                            tvGo.setOnClickListener(
                                com.valmerix.fragment.ExitPopupClickListener(index, this@LearnFragmentNew, bottomSheetDialog!!, source, deepLink)
                            )

                        } else if (!TextUtils.isEmpty(firstItem)) {
                            try {
                                // The undone key doubles as a string resource name. getIdentifier
                                // returns 0 when no such string exists, getString(0) then throws,
                                // and the catch labels the button with the continue-learning text
                                // instead.
                                val resId = resources.getIdentifier(
                                    firstItem,
                                    "string",
                                    hostActivity!!.packageName
                                )
                                tvGo.setOnClickListener(
                                    ExitPopupClickListener(
                                        this@LearnFragmentNew,
                                        img,
                                        1,
                                        source
                                    )
                                )
                                tvGo.text = getString(resId)
                                // A resource that resolves to empty text also falls back to the
                                // continue-learning label.
                                if (TextUtils.isEmpty(tvGo.text.toString())) tvGo.text =
                                    getActivity()!!
                                        .getString(R.string.continue_learning)
                            } catch (e: Exception) {
                                if (getActivity() != null) tvGo.text =
                                    getActivity()!!.getString(
                                        R.string.continue_learning
                                    )
                            }
                        }
                    } else {
                        // With no checklist items at all, the Go button completes activation
                        // directly.
                        tvGo.text = hostActivity!!.resources.getString(R.string.complete_activation)
                        tvGo.setOnClickListener(View.OnClickListener { completeActivation() })
                    }
                    // Each done key is moved to index 0 of the copy, so with keys A, B, C and A
                    // and C done the copy becomes C, A, B.
                    val activationList = ArrayList(expandedSections.keys)
                    val sortedActivationList = ArrayList(expandedSections.keys)
                    for (i in activationList) if (prefs.getBoolean(i, false)) {
                        sortedActivationList.remove(i)
                        sortedActivationList.add(0, i)
                    }

                    tvContinue.setOnClickListener(
                        ClickDispatcher(
                            DismissListener(this@LearnFragmentNew), 9
                        )
                    )
                    tvQuit.setOnClickListener(PaleThemeClickListener(6, DismissListener(this@LearnFragmentNew), source))

                    bottomSheetDialog!!.setContentView(sheetView)
                    bottomSheetDialog!!.setCancelable(false)
                    bottomSheetDialog!!.setCanceledOnTouchOutside(true)

                    try {
                        // Showing is skipped when the host has gone; an exception from show is
                        // swallowed, and the view event is logged with the source before showing.
                        if (getActivity() == null || getActivity()!!
                                .isFinishing || getActivity()!!.isDestroyed
                        ) return
                        val bundle = Bundle()
                        bundle.putString("type", source)
                        analytics.logEvent("Act_checklist_Exitpop_view", bundle)
                        bottomSheetDialog!!.show()
                    } catch (ignored: Exception) {
                    }
                }
            }, 500)
        }
    }
    lateinit var analytics: FirebaseAnalytics
    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var facebookLogger: com.facebook.appevents.AppEventsLogger

    lateinit var recentContentList: ArrayList<Content>
    lateinit var activationAdapter: BannerAdapter
    val pendingNotifications = ArrayList<Any>()

    @SuppressLint("SetTextI18n,SimpleDateFormat")
    fun loadEnrolledCourses() {
        // The loading placeholder covers the list only on a cold load; a reload with courses
        // already listed keeps them visible.
        if (allCourses.size == 0) {
            binding.placeholder.root.visibility = View.VISIBLE

            binding.placeholder.message.text = CommonUtil.getLoadingText(activity)
            binding.placeholder.progress.start()
            binding.placeholder.progress.visibility = View.VISIBLE
            binding.placeholder.retryButton.visibility = View.GONE
        }

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getUserId(), "UserId")
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)

        RestClient.getNewApiWithLogging().getEnrolledCourses(params.toMap())
            .enqueue(object : ResponseResolver<CourseDictionary>(activity, "Course_Enrolled", params.toString()) {
                override fun success(courseDictionary: CourseDictionary?) {
                    // A reply arriving after the fragment is detached is dropped before any view
                    // is touched.
                    if (!isAdded) return

                    if (courseDictionary != null) {
                        val courseList = courseDictionary.getCourses()
                        // The course list is cached as "enrolled_courses" even when it is empty,
                        // so the next start reads back what the server sent.
                        saveListData("enrolled_courses", gson.toJson(courseList))

                        // An empty reply hides the list and, through currentPageNumber, retries
                        // once and then opens the join-course screen without a preselected course.
                        if (courseList == null || courseList.size == 0) {
                            binding.llEnrolledCourses.visibility = View.GONE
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
                                val requiredSize = min(courseList.size, 5)
                                val missingIds = ArrayList<String>()

                                // Checks up to the first 5 courses against the local course table,
                                // one query per course id appended to the courses URI; ids with no
                                // row, or with a null cursor, collect in missingIds.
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

                            // The first course reminders are set once, guarded by
                            // initial_course_notification: the first course after 10 minutes and
                            // the second, when the reply has one, after an hour.
                            if (contentLevel <= 0 && notificationState <= 0 && !prefs!!.getBoolean("initial_course_notification", false)) {
                                try {
                                    val nextCourse = if (courseList.size > 1) courseList[1] else null
                                    scheduleRecommendedCourseAlarms(this@LearnFragmentNew, activity, courseList[0], nextCourse)
                                    prefs!!.edit().putBoolean("initial_course_notification", true).apply()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            if (courseDictionary.getBundleId() != null) {
                                prefs!!.edit().putString("bundleId_primary_cat", courseDictionary.getBundleId()).apply()
                            }

                            // Counts courses per composite category key and per numeric category
                            // id; courses missing either the id or the name are skipped.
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

                            // With two or more categories of interest, an "All Courses" entry goes
                            // in at position 0, which the filter listener treats as no filter;
                            // with one or none the filter row hides.
                            if (categoriesOfInterest.size > 1) {
                                val allCategory = CourseDictionary.UserCategoriesOfInterest()
                                allCategory.setName("All Courses")
                                categoriesOfInterest.add(0, allCategory)
                                courseFilterAdapter.notifyDataSetChanged()
                                binding.rvCourseCategories.visibility = View.VISIBLE
                            } else {
                                binding.rvCourseCategories.visibility = View.GONE
                            }
                            prefs!!.edit().putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest)).apply()

                            // Find most common category
                            var mostCommonCategoryKey: Map.Entry<String, Int>? = null
                            for (entry in catIdCountMap.entries) {
                                // Strictly greater keeps the first-seen key on ties, and HashMap
                                // iteration order decides which key is seen first.
                                if (mostCommonCategoryKey == null || entry.value > mostCommonCategoryKey.value) {
                                    mostCommonCategoryKey = entry
                                }
                            }

                            var mostCommonCategoryId = ""
                            var mostCommonCatId = ""
                            if (mostCommonCategoryKey != null && mostCommonCategoryKey.key != null) {
                                // The key is split on "+": for "A+12" the first part "A" becomes
                                // the candidate category name and "12" the candidate category id.
                                val parts = (mostCommonCategoryKey.key as String).split("\\+".toRegex())
                                mostCommonCategoryId = parts[0]
                                mostCommonCatId = parts[1]
                            }

                            // The category switches only when both parts are non-empty and not "0"
                            // and the pair differs from the current name and id.
                            if (!TextUtils.isEmpty(mostCommonCategoryId) && !mostCommonCategoryId.equals("0", ignoreCase = true) &&
                                !TextUtils.isEmpty(mostCommonCatId) && !mostCommonCatId.equals("0", ignoreCase = true) &&
                                !(categoryName.equals(mostCommonCategoryId, ignoreCase = true) && catId.equals(mostCommonCatId, ignoreCase = true))) {

                                categoryName = mostCommonCategoryId
                                if (catId !== mostCommonCatId) {
                                    catId = mostCommonCatId
                                    // catId is parsed as an integer; ids 23 to 27 set youtubeLink,
                                    // other ids clear it.
                                    val catIdInt = catId!!.toInt()
                                    if (catIdInt > 22 && catIdInt < 28) {
                                        youtubeLink = "https://www.youtube.com/@samplechannel"
                                    } else {
                                        youtubeLink = null
                                    }

                                    // Ids 18 to 27, or an eligible profile, show the website
                                    // promo; other ids hide it.
                                    if (catIdInt >= 18 && catIdInt <= 27 || userProfile!!.isEligible) {
                                        binding.lWebsitePromo.promoContainer.visibility = View.VISIBLE
                                    } else {
                                        binding.lWebsitePromo.promoContainer.visibility = View.GONE
                                    }

                                    // PayU payment details are requested until
                                    // onPaymentRelatedDetailsResponse stores payu_date_fetched.
                                    if (!prefs!!.getBoolean("payu_date_fetched", false)) {
                                        startPayment()
                                    }

                                    val pref = prefs
                                    if (pref != null && context != null) {
                                        pref.edit().putString("catId", catId).apply()
                                        val storedCatId = offlineNotificationPrefs!!.getString("category_of_interest", "")
                                        // The offline-notification category is rewritten when the
                                        // id differs from the stored one or no offline data is
                                        // stored yet.
                                        if ((!TextUtils.isEmpty(catId) && !catId.equals(storedCatId)) || TextUtils.isEmpty(offlineNotificationPrefs!!.getString("offline_data", ""))) {
                                            offlineNotificationPrefs!!.edit().putString("category_of_interest", catId).apply()
                                        }

                                        // The running renewal countdown stops before
                                        // updateNotificationSchedule may start one for the new
                                        // category.
                                        countDownTimer?.cancel()

                                        if (userProfile!!.details != null) {
                                            updateNotificationSchedule()
                                        }
                                    }
                                }

                                // callback is the host activity when it implements StringCallback
                                // (see onAttach); it receives the new category name.
                                callback?.onResult(categoryName)
                                updateExamBanner(categoryName)
                            }

                            allCourses.clear()
                            allCourses.addAll(courseList)

                            // Fewer than 3 courses shows the join-more card, whose button goes
                            // through ViewClickDispatcher.
                            if (allCourses.size < 3) {
                                binding.cvCourseCleaning.visibility = View.VISIBLE
                                binding.ivCourseCleaning.setImageResource(R.drawable.ic_course_cleaning)
                                binding.tvCourseMessage.setText(R.string.less_courses)
                                binding.btnEnroll.setText(R.string.join_more_courses)
                                binding.btnEnroll.setOnClickListener(ViewClickDispatcher(this@LearnFragmentNew, 8))
                            }

                            // Up to 9 courses show in full with View All; above that "View N more"
                            // counts the rest, so 14 courses read "View 5 more".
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
                            // When the adapter's filter is not "all", a click on View All is
                            // performed programmatically.
                            if (!courseAdapter.filter.equals("all", ignoreCase = true)) {
                                binding.cvViewAll1.performClick()
                            }
                        }
                    }

                    // Both an empty and a non-empty reply end here: the refresh spinner stops and
                    // the placeholder hides.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.placeholder.progress.stop()
                    binding.placeholder.progress.visibility = View.GONE
                    binding.placeholder.root.visibility = View.GONE
                }

                override fun onError(e: APIError) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.placeholder.progress.stop()
                    binding.placeholder.progress.visibility = View.GONE

                    // With courses already shown an error just removes the placeholder; with none,
                    // a network error offers retry and any other error shows the server message.
                    if (allCourses == null || allCourses.size == 0) {
                        binding.placeholder.root.visibility = View.VISIBLE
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
                    // Removing through the iterator filters the reply in place without a
                    // ConcurrentModificationException.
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
                        saveListData("get_started_block", blocksJson)

                        // checklistItems is cleared and refilled, not replaced, because the
                        // checklist adapter holds this list instance.
                        checklistItems.clear()
                        checklistItems.addAll(learnBlockResponse.getBlocks())
                        pendingNotifications.addAll(learnBlockResponse.tutorialvideos)

                        val viewToMove = binding.llContainer.getChildAt(2)
                        binding.llContainer.removeViewAt(2)
                        binding.llContainer.addView(viewToMove, 6)

                        activationAdapter.notifyDataSetChanged()
                        // Step statuses are copied into activationStatus before
                        // updateStartedBlocks recounts progress.
                        updateUserActivationFlags(this@LearnFragmentNew)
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
                    Log.d("HomeActivity", "success: " + offlineNotificationObject!!.getNotifications().toString())

                    for (i in 0 until offlineNotificationObject.getNotifications().size) {
                        Log.d("HomeActivity", "success: ooofdsjhfjsfshfjsdhj" + offlineNotificationObject.getNotifications()[i].getDesc())
                    }

                    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

                    // A detached fragment or an empty notification list leaves the stored data and
                    // alarms as they are.
                    if (!isAdded || offlineNotificationObject.getNotifications() == null || offlineNotificationObject.getNotifications().size == 0) {
                        return
                    }

                    // LinkedHashSet keeps the first occurrence of each notification in order, with
                    // duplicates decided by the notification class's equals.
                    var uniqueNotifications = LinkedHashSet(offlineNotificationObject.getNotifications())
                    offlineNotificationObject.getNotifications().clear()
                    offlineNotificationObject.setNotifications(ArrayList(uniqueNotifications))

                    // checkOfflineData later reads this JSON and compares its length with
                    // next_notification_index.
                    var notificationsJson = gson!!.toJson(offlineNotificationObject.getNotifications())
                    offlineNotificationPrefs!!.edit().putString("offline_data", notificationsJson).apply()

                    Log.d("HomeActivity", "success: ....." + offlineNotificationObject.getNotifications().toString())

                    try {
                        val firstNotification = offlineNotificationObject.getNotifications()[0]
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

                        // Buttons go into the intent only when the first notification has some.
                        if (firstNotification.getButtons() != null && firstNotification.getButtons().size != 0) {
                            publisherIntent.putExtra("notificationsButtons", firstNotification.getButtons())
                        }

                        // Dates are parsed with the US-locale pattern above: month/day/year,
                        // 12-hour time and an AM/PM marker. A missing date leaves the alarm
                        // cancelled and not set again.
                        val notificationTime = if (firstNotification.getDate() != null) sdf.parse(firstNotification.getDate()) else null

                        val alarmManager: AlarmManager? = if (activity != null) activity?.getSystemService("alarm") as? AlarmManager else null

                        // Request code 600 with FLAG_ONE_SHOT; since PendingIntent matching
                        // ignores extras, the cancel below also removes an alarm set by an earlier
                        // load for this receiver and code.
                        val pendingIntent = PendingIntent.getBroadcast(activity, 600, publisherIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                        if (alarmManager != null) {
                            alarmManager.cancel(pendingIntent)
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

                            // A horizontal GridLayoutManager's span count is the number of rows,
                            // so 5 items fill 3 columns of 2.
                            gridLayoutManager = if (recentContentList.size > 1) {
                                GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                            } else {
                                GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false)
                            }

                            binding.rvRecentlyViewed.layoutManager = gridLayoutManager
                            binding.llRecentlyViewed.visibility = View.VISIBLE
                            analytics.logEvent("LearnScr_continue_where_you_left_view", null)
                            recentAdapter?.notifyDataSetChanged()
                        } else {
                            binding.llRecentlyViewed.visibility = View.GONE
                        }
                    }
                }

                // An earlier list stays visible on error.
                override fun onError(e: APIError) {
                    if (recentContentList == null || recentContentList.size == 0) {
                        binding.llRecentlyViewed.visibility = View.GONE
                    }
                }
            })
    }

    lateinit var contentList: ArrayList<Content>
    lateinit var userCacheManager: UserCacheManager
    var testList: ArrayList<Test> = ArrayList()
    lateinit var offlineNotificationPrefs: SharedPreferences
    /**
     * Adapter of the unlock-courses grid, rebuilt when a reply has more than 5 courses; its
     * visibleCount caps the cards shown.
     */
    lateinit var spacingDecoration: CourseAdapter
    var isViewCreated = false
    var isResumedOnce = false
    var stringCallback: StringCallback? = null
    /**
     * Course id for weak-topic tests, from practiceReviseCourseId, "0" when unset.
     */
    val courseId: String get() = prefs.getString("practiceReviseCourseId", "0") ?: "0"

    /**
     * Fetches recommended content, tests and courses. Each non-empty part is cached, shown, and,
     * when its first entry's JSON differs from the one stored last time, scheduled as a weekly
     * reminder at 10:00: content on Wednesday, tests on Sunday, courses on Friday. Errors hide the
     * recommended content block.
     */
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
                    if (isAdded) {
                        // contentList is cleared before the check, so an empty reply leaves it
                        // empty and onRecommendationsShown copies that empty list.
                        contentList.clear()
                        if (response.getContents() != null && response.getContents().size != 0) {
                            (binding.recommendedIndicators.ivContentDot as ImageView).visibility = View.VISIBLE
                            saveListData("recommended_content", Gson().toJson(response.getContents()))
                            contentList.addAll(response.getContents())
                            // The blank entry goes into the reply's list after the copy into
                            // contentList; the first entry read below is still a real item.
                            response.getContents().add(Content())
                            binding.recommendedContentLayout.visibility = View.VISIBLE
                            val linearLayoutManager: GridLayoutManager
                            // Two rows for two or more items, one row for a single item.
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
                            // The list shows contentList (without the blank entry); a tap opens
                            // the tapped content.
                            binding.rvRecommendedContent.adapter = RecommendedContentAdapter(activity, contentList, RecentContentClickCallback(this@LearnFragmentNew, 1))
                            val content = response.getContents()[0]
                            val string = Gson().toJson(content)
                            val weekly: String? = prefs.getString("weekly_content", "")
                            // Comparing the first item's JSON with "weekly_content" re-schedules
                            // only when the top item changes; an unchanged top item leaves the
                            // earlier alarm in place.
                            if (TextUtils.isEmpty(weekly) || !string.equals(
                                    weekly,
                                    ignoreCase = true
                                )
                            ) {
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
                                if (!TextUtils.isEmpty(content.getType())) {
                                    // Types "p" and "t" get the document texts and icon, any other
                                    // non-empty type the video ones, and an empty type the
                                    // combined title without an icon extra.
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
                                publisherIntent.putExtra("notification_id", 270)
                                // Request code 270 matches notification_id; FLAG_UPDATE_CURRENT
                                // rewrites the extras of an existing pending intent with this
                                // code.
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
                                val calendar =
                                    Calendar.getInstance()
                                // Wednesday 10:00; from Wednesday on, the one of the following week
                                if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.WEDNESDAY)
                                    // In a Sunday-first week, on Thursday the date moves 7 days
                                    // ahead and then snaps back to that week's Wednesday, six days
                                    // later; on Monday it snaps to Wednesday two days later.
                                    calendar.timeInMillis = System.currentTimeMillis() + 604800000L
                                calendar[Calendar.DAY_OF_WEEK] = Calendar.WEDNESDAY
                                calendar[Calendar.HOUR_OF_DAY] = 10
                                calendar[Calendar.MINUTE] = 0

                                val alarmManager =
                                    currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // On Android 12 and above without the exact-alarm permission
                                    // no alarm is set; the system screen for granting it opens
                                    // instead.
                                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                                    } else {
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                    }
                                } else {
                                    if (alarmManager != null) {
                                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                                    }
                                }
                            }
                        } else {
                            binding.recommendedContentLayout.visibility = View.GONE
                        }
                        testList.clear()
                        if (response.getTests() != null && response.getTests().size != 0) {
                            val tests: MutableList<Test?> = response.getTests()
                            val string = Gson().toJson(tests)
                            saveListData("recommended_test", string)
                            // Null entries are left out of testList.
                            testList.addAll(tests.filterNotNull())
                            tests.add(Test())
                            (binding.recommendedIndicators.ivTestDot as ImageView).visibility = View.VISIBLE
                            val test: Test? = tests[0]
                            val json = Gson().toJson(test)
                            val weekly: String? = prefs.getString("weekly_test", "")
                            // As for content, the test reminder is re-scheduled only when the
                            // first test's JSON differs from "weekly_test".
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
                                // Request code 170 matches notification_id, so this alarm does not
                                // replace the content or course ones.
                                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                                    currentActivity,
                                    170,
                                    publisherIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val calendar = Calendar.getInstance()
                                if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.SUNDAY)
                                    calendar.timeInMillis = System.currentTimeMillis() + 604800000L
                                calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                                calendar[Calendar.HOUR_OF_DAY] = 10
                                calendar[Calendar.MINUTE] = 0
                                val alarmManager =
                                    currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                                    } else {
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                    }
                                } else {
                                    if (alarmManager != null) {
                                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                                    }
                                }
                            }
                        } else {
                            // An empty test reply stores an empty JSON list under the preference
                            // "recommended_tests".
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
                                // Request code 370 matches notification_id.
                                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                                    currentActivity,
                                    370,
                                    publisherIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val calendar = Calendar.getInstance()
                                // In a Sunday-first week, on Saturday the date moves 7 days ahead
                                // and snaps back to that week's Friday, six days later; on Tuesday
                                // it snaps to Friday three days later.
                                if (calendar[Calendar.DAY_OF_WEEK] >= Calendar.FRIDAY)
                                    calendar.timeInMillis = System.currentTimeMillis() + 604800000L
                                calendar[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
                                calendar[Calendar.HOUR_OF_DAY] = 10
                                calendar[Calendar.MINUTE] = 0
                                val alarmManager =
                                    currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                                    } else {
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                    }
                                } else {
                                    if (alarmManager != null) {
                                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                                    }
                                }
                            }
                        }
                        // runOnUiThread runs at once when already on the main thread;
                        // onRecommendationsShown copies contentList into recommendedContentList,
                        // which the checklist popups filter.
                        activity?.runOnUiThread(Runnable { onRecommendationsShown() })
                    }
                }
            })
    }

    /**
     * Stamps weak_topic_test_api_hit_date before the call, then fetches weak topics for courseId
     * on the io scheduler with results on the main thread. A non-empty reply is cached as
     * "weak_topic_test_caching" and shown; errors change nothing.
     */
    fun loadWeakTopicTest() {
        prefs.edit().putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add("0", "pageNumber")
        builder.add("0", "days")
        builder.add(courseId.toString(), "courseId")
        val param = CommonParams(builder)

        val observable = RestClient.getRxApi().getWeakTopic_Test(param.asMap())
        observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : Observer<Any> {
                override fun onNext(value: Any) {
                    // The reply arrives as Any and is cast; a reply without weak topics is neither
                    // cached nor shown, even if it has incorrect questions.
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

                override fun onError(e: Throwable) {
                    e.localizedMessage
                }

                override fun onSubscribe(disposable: Disposable) {

                }
            })
    }

    /**
     * Fetches streak days between two dates and sets hasStreak from the reply; a failure leaves
     * hasStreak as it was.
     */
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
                // Example: seven days with values 1, 2, 3, 0, 5, 6, 7 stop at the fourth with
                // hasStreak false; six days back also give false.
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

            override fun failure(error: APIError) {
                error.getErrorMessage()
            }
        })
    }

    /**
     * Fetches the user's own coupon code; a non-empty one goes to showShareCode, which also stores
     * it as user_coupon_code, so later view creations show it without fetching.
     */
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
                    if (!TextUtils.isEmpty(response.getCouponCode()))
                        showShareCode(response.getCouponCode())
                }

                override fun failure(error: APIError) {}
            })
    }

    /**
     * Fetches the category's courses for the unlock section. Up to 5 courses show in a two-row
     * horizontal grid of TopEducatorsAdapter; more show in a 3-column CourseAdapter capped at 9,
     * with "View N more" above 9. An empty reply hides the section; errors change nothing.
     */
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

                    if (response.getCourses().size != 0) {
                        scrollCount = response.getCourses().size
                        recommendedCourses = response.getCourses()
                        // One course gets the singular title; n courses read "Unlock n+ courses",
                        // with the category name filled in.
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
                        if (value > 5) {
                            val maxLimit: Int
                            // Example: 12 courses show 9 and "View 3 more"; 7 courses show all 7
                            // with no link.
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
                            // LearnCourseClickListener below and CourseItemListener here both
                            // receive the same course list, so a tapped position indexes the shown
                            // courses.
                            val itemClickListener = CourseItemListener(this@LearnFragmentNew, courses)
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
                                LearnCourseClickListener(this@LearnFragmentNew, courses)
                            )
                        }
                    } else {
                        binding.bundleSection.layoutBundle.visibility = View.GONE
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(disposable: Disposable) {}
            })
    }

    /**
     * Reloads offline notifications when none are stored, or when next_notification_index has
     * reached the last stored entry. Example: 4 stored and index 3 reload; index 1 keeps the
     * stored list.
     */
    fun checkOfflineData() {
        val offlineSavedObject = offlineNotificationPrefs.getString(
            "offline_data",
            ""
        )

        val currentIndex = prefs.getInt(
            "next_notification_index",
            0
        )
        if (!TextUtils.isEmpty(offlineSavedObject)) {
            val offlineData = gson.fromJson<ArrayList<*>?>(
                offlineSavedObject,
                OfflineListType().type
            )
            if (currentIndex == offlineData!!.size - 1) {
                loadOfflineNotifications()
            }
        } else {
            loadOfflineNotifications()
        }
    }

    /**
     * Picks the bundle the renewal block warns about. The bundle matching catId decides first;
     * without a match, or when that bundle is neither within 21 days of expiry nor in its 60-day
     * grace window, the first bundle in BundleComparator order with a known status decides. Within
     * 21 days starts the countdown, within the grace window shows the renew views, otherwise the
     * block hides.
     */
    fun updateNotificationSchedule() {
        nextItemId = ""
        dashboardHeaderView = ""
        // This reads the bundle list before the null check on the next line; a null list stops
        // the scheduling there.
        userProfile!!.getBundles()?.toTypedArray().toString()
        if (userProfile!!.getBundles() != null) {
            // Sorts the profile's own list in place, so later readers of getBundles see
            // BundleComparator order.
            Collections.sort(userProfile!!.getBundles(), BundleComparator())
        } else {
            return
        }

        var expiryDate: String? = null

        // Check for CourseBundleId == catId
        for (courseChapter in userProfile!!.getBundles()) {
            // Bundle ids are compared with catId as text, ignoring case.
            if (courseChapter.getBundleId().toString()
                    .equals(catId, ignoreCase = true)
            ) {
                expiryDate = courseChapter.getExpiryDate()
                break
            }
        }

        if (expiryDate == null) {
            // No matching CourseBundleId: the first bundle with a known expiry status decides
            for (courseChapter in userProfile!!.getBundles()) {
                // getDateStatus returns null for bundles with no parsable date or far from expiry;
                // those are skipped and the loop moves on.
                val status: DateStatus? = getDateStatus(courseChapter.getExpiryDate())
                if (status != null) {
                    if (status.isIn21Days) {
                        if (!courseChapter.isRenewed()) {
                            dashboardHeaderView = courseChapter.getName().toString()
                            nextItemId = courseChapter.getBundleId().toString()
                        }
                        // timeDiff is the milliseconds left before expiry, as computed by
                        // getDateStatus.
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
            // When the catId bundle itself is within 21 days or in grace, dashboardHeaderView and
            // nextItemId stay empty.
            val status: DateStatus? = getDateStatus(expiryDate)
            if (status != null) {
                if (status.isIn21Days) {
                    startRenewCountdown(status.timeDiff)
                } else if (status.isIn60Days) {
                    showSectionViews()
                } else {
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
                binding.renewSection.renewContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Shared Calendar set to now in onCreateView; getDateForStreaks and getDateStatus both move
     * it, so its value is whatever the last of them left.
     */
    lateinit var calendar: Calendar
    /**
     * The activation checklist. The checklist adapter and getStartedAdapter hold this list
     * instance, so the loads clear and refill it rather than replace it.
     */
    lateinit var checklistItems: ArrayList<LearnBlockResponse.ActivationItem>
    var callback: StringCallback? = null
    var contentItems: ArrayList<Content>? = null
    /**
     * Copy of contentList made after recommendations load, null before then; showChecklistPopup
     * types 1 and 3 filter it.
     */
    var recommendedContentList: ArrayList<Content>? = null
    /**
     * Created in onCreateView; showChecklistPopup type 2 replaces it with a new instance.
     */
    lateinit var gson: Gson
    /**
     * Numeric category id kept as a string, "0" when none; several places parse it with toInt.
     */
    var catId: String? = null

    /**
     * Keeps the context and the host activity; callback is set only when the host implements
     * StringCallback, and the ClassCastException otherwise is swallowed.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        // The cast to FragmentActivity throws for any other kind of host.
        hostActivity = context as FragmentActivity
        try {
            callback = context as StringCallback
        } catch (ignored: Exception) {
        }
    }

    /**
     * Registers the five local receivers; onDestroy unregisters them with the context saved in
     * onAttach. The purchase receiver is registered separately, as a global receiver, in onResume.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                userInfoReceiver, IntentFilter("content_purchased")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                activationOptionReceiver, IntentFilter("user_activated")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                userNameReceiver, IntentFilter("profile_updated")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                enrolledCourseReceiver, IntentFilter("enrolled_course")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                categoryReceiver, IntentFilter("firstTimeCategoryCourse")
            )
        }
    }

    /**
     * Computes the streak window: streaks from six days back up to today are fetched, and the day
     * and month of the date eight days ahead are kept for the popup bookkeeping. Before the
     * seven-day popup has shown, the fetch runs on each call; afterwards only when
     * START_MONTH_SHOW_DATE equals POP_SHOWN_DATE and POP_SHOWN_DATE is below today's day of
     * month.
     */
    fun getDateForStreaks() {
        val sessionDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todayDay = SimpleDateFormat("dd", Locale.getDefault())
        val prevDay = SimpleDateFormat("MM", Locale.getDefault())
        val date = Date()
        val startDay = todayDay.format(date)
        calendar = Calendar.getInstance()
        calendar.time = date
        val currentDate = calendar.time
        // Example: on the 20th the window runs from the 14th to the 20th, and fourteen days on
        // from the 14th is the 28th, whose day and month are kept.
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        val last6Date = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, 14)
        val next14Date = calendar.time
        val last6Day = sessionDate.format(last6Date)
        val startMonthShowDate = sessionDate.format(currentDate)
        val endDate = sessionDate.format(next14Date)
        nextMonth = prevDay.format(next14Date)
        pendingSubjectId = prevDay.format(last6Date)
        val curDay = todayDay.format(next14Date)
        currentDay = curDay
        Log.d(
            "HomeActivity",
            "getDateForStreaks: $startMonthShowDate----$last6Day$endDate"
        )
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
                // The stored strings are compared as integers; a non-numeric value throws, the
                // catch logs it and no fetch happens.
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

    /**
     * When the local daily-streak table is empty, the last streak is fetched through
     * StreakResultCallback; the daily streak data for the current date is fetched in either case
     * through DailyStreakResolver.
     */
    fun loadStreakData() {
        if (isAdded && getActivity() != null) {
            val projection = arrayOf("date", "duration", "streak_count", "total_learning_days")
            val cursor = requireActivity().contentResolver.query(
                StreakContract.DailyStreaks.CONTENT_URI, projection, null, null, null
            )
            // A non-empty table means streaks are already stored locally, so only the cursor is
            // closed.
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
     * Counts tracked keys whose same-named boolean preference is true; with no keys it returns 0.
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

    /**
     * Builds the checklist adapter on checklistItems in a horizontal row where PagerSnapHelper
     * settles one card per swipe, then recounts progress and loads step statuses. It needs binding
     * and checklistItems, which onCreateView sets before initViews calls it.
     */
    fun setupChecklist() {
        activationAdapter = BannerAdapter(getActivity(), { position: Int -> onItemClick(position) }, checklistItems)
        (binding.userActivationNew.rvActivation as RecyclerView).setNestedScrollingEnabled(false)
        (binding.userActivationNew.rvActivation as RecyclerView).setLayoutManager(LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false))
        val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.userActivationNew.rvActivation as RecyclerView)
        (binding.userActivationNew.rvActivation as RecyclerView).setAdapter(activationAdapter)
        refreshChecklistItems()
        loadActivationStatus()
    }

    /**
     * Uses the cached weak-topic reply while CommonUtil.isCacheExpired says it is fresh; an
     * expired cache, or no cached reply, fetches again.
     */
    fun loadWeakTopics() {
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

    /**
     * A change in the courses-header radio group hides the manual packages and shows the
     * no-package view, whichever button was checked.
     */
    final override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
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

    /**
     * Skipped when CommonUtil.shouldSkipBannerAds says so for this user and category. Banners come
     * from the network at most once per 24 hours (banner_list_api_hit), handled by
     * LearnBannerCallback; within that window the view model's saved banner data refills
     * bannerItems.
     */
    fun loadBannerAds() {
        if (CommonUtil.shouldSkipBannerAds(userCacheManager, catId)) return

        if (discussTabViewModel == null) {
            discussTabViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        }

        discussTabViewModel!!.loadSavedData("saved_banner_ad_click")
        discussTabViewModel!!.savedClickCounts.observe(viewLifecycleOwner) { value: Any? ->
            val bannerCounts: HashMap<String, Int>? = value as HashMap<String, Int>?
            if (bannerCounts != null && bannerCounts.size != 0) bannerClickCounts = bannerCounts
        }

        val curTime = System.currentTimeMillis()
        val lastBannerApiHitTime = prefs.getLong("banner_list_api_hit", 0)
        // Example: a hit 25 hours ago gives 90,000,000 ms, above 86,400,000, so banners are
        // fetched; Math.round on a Float saturates at Int.MAX_VALUE, so a missing stamp of 0 also
        // fetches.
        val timeDiff = Math.round((curTime - lastBannerApiHitTime).toFloat())
        val twentyFourHrs: Long = 86400000

        if (timeDiff >= twentyFourHrs) {
            // The profile token is preferred; the cached user token is the fallback
            var token = userProfile?.token ?: ""
            if (TextUtils.isEmpty(token)) {
                try {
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
                // The saved banners are written back as "banner_list_learn" each time the observer
                // fires.
                bannerItems.addAll(bannerListModel!!.bannerList)
                prefs.edit().putString("banner_list_learn", Gson().toJson(bannerItems)).apply()

                if (bannerItems.size != 0) {
                    // A single banner hides the dot indicator; no banners hide the block and
                    // record it as not visible.
                    if (bannerItems.size == 1) binding.layoutDots.visibility = View.GONE
                    bannerAdapter!!.setItems(bannerItems)
                    binding.llBannerAd.visibility = View.VISIBLE
                    prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", true).apply()
                } else {
                    binding.llBannerAd.visibility = View.GONE
                    prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
                }
            }
        }
    }

    /**
     * Handles a checklist card tap by type: 1 and 3 list up to 5 recommended docs or videos in a
     * dialog; 2 and 5 open the test and daily-quiz screens and move the tapped item; 4 lists the
     * enrolled courses; 6 opens course joining and marks that step done. The dialog shows only for
     * types that set both showFlag and hasRecommendations.
     */
    fun showChecklistPopup(type: Int, position: Int) {
        if (getActivity() == null || !isAdded) return

        var showFlag = false
        var name = ""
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
                // Only items of type "t" or "p" (case-insensitive) count as docs; recommendedContentList
                // must be non-null here or the !! throws.
                for ( courses in recommendedContentList!!) {
                    // Type matching ignores case, and an empty type is skipped.
                    if (!TextUtils.isEmpty(courses.type) && (courses.type.equals("t", ignoreCase = true) || courses.type.equals("p", ignoreCase = true))) {
                        recommendedDocs.add(courses)
                    }
                }

                // subList is a view over recommendedDocs; copying it into a new ArrayList detaches
                // the first five for the adapter.
                val subList = recommendedDocs.subList(0, Math.min(recommendedDocs.size, 5))
                val recommendedDocList = ArrayList<Content>(subList)

                // No matching docs: a toast replaces the dialog.
                if (recommendedDocList.size == 0) {
                    hasRecommendations = false
                    Toast.makeText(context, "No Docs found", Toast.LENGTH_SHORT).show()
                } else {
                    hasRecommendations = true
                    if (recommendedDocList.size >= 4) {
                        recommendedDocList.get(3).title
                    }
                    if (getActivity() != null) {
                        rvRecommendedList.adapter = RecommendedContentAdapter(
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
                // The recommended tests travel as JSON in the "recommended_test" extra.
                startActivity(Intent(getActivity(), RecommendedTestActivity::class.java).putExtras(bundle))
                var activation = LearnBlockResponse.ActivationItem()
                // Example: with 5 items the tapped one is removed (4 left) and re-inserted at
                // index 3, second from last; with a single item it returns to index 0.
                activation = checklistItems.get(position) as LearnBlockResponse.ActivationItem
                checklistItems.removeAt(position)
                // With a single-item list the item goes back to index 0.
                checklistItems.add(Math.max(0, checklistItems.size - 1), activation)
                showFlag = true
                name = "test"
            }

            3 -> { // For recommended video
                val videoBundle = Bundle()
                videoBundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_video_click", videoBundle)
                tvHeading.setText("Recommended videos for you")

                val recommendedVideos = ArrayList<Content>()
                // Videos are items of type "c" or "v", ignoring case.
                for (courses in recommendedContentList!!) {
                    if (!TextUtils.isEmpty(courses.type) && (courses.type.equals("c", ignoreCase = true) || courses.type.equals("v", ignoreCase = true))) {
                        recommendedVideos.add(courses)
                    }
                }

                val subList = recommendedVideos.subList(0, Math.min(recommendedVideos.size, 5))
                val recommendedVideoList = ArrayList<Content>(subList)

                // No videos: the recommended docs screen opens with the enrolled courses,
                // recommended and trending content as JSON, and no dialog shows.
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
                    rvRecommendedList.adapter = RecommendedContentAdapter(
                        getActivity(), recommendedVideoList,
                        LearnVideoClickListener(this, recommendedVideoList, position)
                    )
                }
                showFlag = true
                name = "video"
            }

            5 -> { // For recommended Daily Quiz
                hasRecommendations = true
                startActivity(Intent(getActivity(), DynamicPopularTestActivity::class.java))
                var activation = LearnBlockResponse.ActivationItem()
                activation = checklistItems.get(position) as LearnBlockResponse.ActivationItem
                checklistItems.removeAt(position)
                checklistItems.add(Math.max(0, checklistItems.size - 1), activation)
            }

            4 -> { // For recommended course list
                val bundle = Bundle()
                bundle.putString("catName", categoryName)
                analytics.logEvent("LearnScr_getStarted_course_click", bundle)
                hasRecommendations = true
                // The course list heading copies the text of tvCoursesJoined.
                tvHeading.setText(binding.tvCoursesJoined.getText())
                rvRecommendedList.adapter = CourseRowAdapter(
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
                val joinArgs = Bundle()
                joinArgs.putBoolean("default_selection", false)
                joinArgs.putBoolean("show_all_courses", false)
                joinArgs.putBoolean("show_category_courses", true)
                joinArgs.putBoolean("isFromLeaveActivity", true)
                startActivity(
                    Intent(
                        getActivity(),
                        JoinNewCourseActivity::class.java
                    ).putExtras(joinArgs)
                )
                // The explore-course step counts as done as soon as the join screen is opened.
                expandedSections.put("user_activation_explore_course", true)
                prefs.edit().putBoolean("user_activation_explore_course", true).apply()
                showFlag = true
                name = "Explore Course"
            }
        }
        // Saves the checklist after any reordering above, so the next start reads the new order.
        saveListData("get_started_block", Gson().toJson(checklistItems))
        val firebaseBundle = Bundle()
        firebaseBundle.putString("type", name)
        analytics.logEvent("act_checklist_popup_view", firebaseBundle)
        // The dialog is built on each call, even when the checks below keep it hidden.
        dialog = AlertDialog.Builder(getActivity()).setView(view).setCancelable(true).create()
        try {
            if (getActivity() != null && !getActivity()!!.isFinishing && !getActivity()!!.isDestroyed && showFlag && hasRecommendations) {
                dialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upserts a JSON list into the offline-list content provider: it queries the base URI with the
     * list name appended, inserts into the base URI when no row comes back, and otherwise updates
     * that row. Without an attached activity it does nothing, and exceptions are logged.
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
            // A null cursor counts as no row.
            val rowCount = cursor?.count ?: 0
            if (rowCount == 0) {
                cursor?.close()
                if (getActivity() != null) {
                    getActivity()!!.contentResolver.insert(ContentPageContract.DiscussOffline.CONTENT_URI, values)
                }
            } else {
                cursor?.close()
                getActivity()!!.contentResolver.update(uri, values, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws after onDetach, which clears attachedContext.
     */
    val hostContext: Context get() = attachedContext!!
    @JvmField var bannerView: View? = null
    var valmerixAppLink: String? = null
    var instagramLink: String? = null
    /**
     * Read from preferences in onCreateView, then overwritten from catId on each resume and
     * category change: ids 23 to 27 get a fixed link, others null. updateShareIcons shows the icon
     * only when it is non-empty.
     */
    var youtubeLink: String? = null
    var isRecommendationEnabled = false
    var courseRowAdapter: SectionItemRowAdapter? = null
    var secondaryAdapter: SectionItemAdapter? = null
    var getStartedAdapter: GetStartedAdapter? = null
    var recentContent: ArrayList<Content>? = null
    var viewedItems: ArrayList<Content>? = null
    /**
     * Replaced in onCreateView before courseFilterAdapter is built on it; loadEnrolledCourses
     * clears and refills that instance.
     */
    var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest> = ArrayList()
    /**
     * Feed card adapter built in onCreateView on dataList; loadUserStaticContent notifies it.
     */
    lateinit var courseCardAdapter: HomeCardAdapter
    /**
     * The "user_level" preferences, holding the "content" and "test" levels.
     */
    var userLevelPrefs: SharedPreferences? = null
    var sectionStates: LinkedHashMap<String, Boolean>? = null
    var testLevel = 0
    /**
     * Subscription flag: from the profile, or from the "isSubscribed" argument whenever arguments
     * exist. It hides upgrade banners, shows gift and feedback cards, and changes the share text.
     */
    var hasRecommendations2 = false
    /**
     * Invite token for the payment screen, read from payment_invite_token on each offer tap;
     * onResume fills in a default code for the plan banner when the stored one is empty and a
     * discount exists.
     */
    var paymentInviteToken: String? = null
    var selectedPlan = 0
    var isEnrolledCourseVisible = false
    var isRecentsVisible = false
    var isIncorrectQuestionsVisible = false
    /**
     * Assigned once in the init block; the section adapters created in onCreateView hold these
     * instances.
     */
    val sectionItems: ArrayList<LearnSection.Item>
    val sectionGridItems: ArrayList<LearnSection.Item>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the binding and sets up what does not wait for data: preferences, profile,
        // adapters, listeners and cached lists; then starts the loads for banners, streaks,
        // recently viewed content, the quiz card, the coupon, recommendations, the level card,
        // static content and the Infinity banner. Many steps use activity!!, so the fragment must
        // be attached.
        binding = FragmentLearnBinding.inflate(inflater)
        val view = binding!!.root
        fragmentActivity = activity
        gson = Gson()
        handler = Handler()
        ArrayList<Any>()
        ArrayList<Any>()
        recentContent = ArrayList()
        testList = ArrayList()
        contentList = ArrayList()
        viewedItems = ArrayList()
        dataList = ArrayList()
        // bannerItems must exist before loadBannerPager and the banner click listener below read
        // it.
        bannerItems = ArrayList()
        bannerClickCounts = HashMap()
        ArrayList<Any>()
        checklistItems = ArrayList()
        ArrayList<Any>()
        calendar = Calendar.getInstance()
        // Used by getDateStatus to parse bundle expiry dates as "yyyy-MM-dd HH:mm" in the device
        // locale.
        dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        AnimationUtils.loadAnimation(fragmentActivity, R.anim.zoom_out)

        if (activity != null) {
            ContextCompat.getColor(activity!!, R.color.white)
        }
        ContextCompat.getColor(activity!!, R.color.pure_black)
        ContextCompat.getColor(activity!!, R.color.gray_lighter)
        ContextCompat.getColor(activity!!, R.color.colorPrimary)

        if (arguments != null) {
            // A missing "scrollTo" argument reads as false.
            isPaymentPending = arguments!!.getBoolean("scrollTo", false)
        }

        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(
            binding!!.rvRecommended
        )
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding!!.rvRecentlyViewed)
        userLevelPrefs = activity!!.getSharedPreferences("user_level", Context.MODE_PRIVATE)
        // -1 marks a missing level; canGoBack treats contentLevel -1 as not eligible.
        contentLevel = userLevelPrefs!!.getInt("content", -1)
        testLevel = userLevelPrefs!!.getInt("test", -1)
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(activity!!)
        analytics = FirebaseAnalytics.getInstance(activity!!)
        offlineNotificationPrefs =
            activity!!.getSharedPreferences("offline_notifications", Context.MODE_PRIVATE)
        // The default preferences must exist before the reads that follow; catId and categoryName
        // start as "0" when nothing is stored.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity!!)
        cachePrefs =
            activity!!.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
        catId = prefs!!.getString("catId", "0")
        categoryName = prefs!!.getString("catName", "0")
        activationComplete = prefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        // Source of the token, user id, name and profile for the requests made here.
        userCacheManager = UserCacheManager(activity!!)
        userProfile = userCacheManager!!.getUserData()
        // Any arguments bundle overrides the profile below, with false when "isSubscribed" is
        // absent from it.
        hasRecommendations2 = userProfile != null && userProfile!!.isSubscribed()
        isBannerDismissed = userProfile != null && userProfile!!.isBannerDismissed()
        if (arguments != null) {
            hasRecommendations2 = arguments!!.getBoolean("isSubscribed")
        }
        valmerixAppLink = prefs!!.getString("valmerixAppLink", "")
        // paymentCourseId holds the "telegramLink" preference; updateShareIcons shows the payment
        // icon when it is non-empty.
        paymentCourseId = prefs!!.getString("telegramLink", "")
        instagramLink = prefs!!.getString("instagramLink", "")
        youtubeLink = prefs!!.getString("youtubeLink", "")
        // is_signup marks a fresh signup: it shows the activated state, the welcome toast and the
        // seven-day challenge sheet, and is cleared later in this method while the field keeps its
        // value.
        isRecommendationEnabled = prefs!!.getBoolean("is_signup", false)
        loadCachedCourses()
        categoriesOfInterest = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
        courseList = ArrayList<Course>()
        recentContentList = ArrayList<Content>()
        // A fresh empty map per view; step keys are added to it by showChecklistPopup type 6,
        // refreshActivationProgress and completeActivation.
        expandedSections = LinkedHashMap()
        nestedScrollView = view.findViewById<NestedScrollView>(R.id.mScroll)
        // initViews needs binding, checklistItems and the lists created above, so it runs after
        // them.
        initViews()
        val autoScroller: AutoScroller =
            AutoScroller(binding!!.viewPagerBanner, lifecycle, 5000L)
        // Pull to refresh reloads the enrolled courses.
        binding!!.swipeRefresh.setOnRefreshListener { loadEnrolledCourses() }
        contentView =
            view.findViewById<View>(R.id.recommend_scale)
        headerView =
            view.findViewById<View>(R.id.tryValmeRix)
        bannerView = view.findViewById<View>(R.id.referral)
        infinityView =
            view.findViewById<View>(R.id.infinity)
        // The listener reads catId and categoryName at click time, so it follows later category
        // changes.
        binding!!.layoutInfinity.setOnClickListener(View.OnClickListener { openInfinityPlans(catId, categoryName) })
        // Holds the last scroll state, not an item position. The bottom bar hides on downward
        // scrolls while the state is idle (0) or settling (2), and shows on upward scrolls of more
        // than 10 px.
        val lastFirstVisibleItemPosition = intArrayOf(0)
        binding!!.rvMyCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    //Scrolling towards bottom
                    if (lastFirstVisibleItemPosition[0] == 0 || lastFirstVisibleItemPosition[0] == 2) {
                        (hostContext as HomeActivity).bottomBar.setVisibility(View.GONE)
                    }
                } else {
                    if (dy < -10) {
                        //Scrolling towards top
                        (hostContext as HomeActivity).bottomBar.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                lastFirstVisibleItemPosition[0] = newState
            }
        })
        binding!!.layoutStreak.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                analytics!!.logEvent("LearnScr_streak_progress_click", null)
                startActivity(Intent(activity, StreakDetailActivityNew::class.java))
            }
        })
        // Each scroll change runs the scroll-depth and block-visibility logging of
        // onLearnScrollChange.
        binding!!.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ -> onLearnScrollChange(v, scrollY) })
        binding!!.layoutCoursesHeader.rgCourseView.setOnCheckedChangeListener(this)
        // allCourses starts as the same instance as courseList; a category filter later points it
        // at a filtered list.
        allCourses = courseList
        // The first adapter uses CourseClickCallback; a filter tap replaces it with one using
        // CourseSelectionCallback.
        courseAdapter = MyCoursesAdapter(
            fragmentActivity,
            courseMap,
            cachedCourses,
            CourseClickCallback(this, 0)
        )
        binding!!.rvMyCourses.setNestedScrollingEnabled(false)
        binding!!.rvMyCourses.setLayoutManager(LinearLayoutManager(activity))
        binding!!.rvMyCourses.setAdapter(courseAdapter)
        secondaryAdapter = SectionItemAdapter(
            activity,
            sectionGridItems,
            1
        )
        courseRowAdapter = SectionItemRowAdapter(
            activity,
            sectionItems,
            1
        )
        binding!!.layoutSections.rvSectionRow.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(
            binding!!.layoutSections.rvSectionRow
        )
        binding!!.layoutSections.rvSectionRow.setAdapter(courseRowAdapter)
        binding!!.layoutSections.rvSectionRow.setNestedScrollingEnabled(false)
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(
            binding!!.layoutSections.rvSectionGrid
        )
        binding!!.layoutSections.rvSectionGrid.setAdapter(secondaryAdapter)
        binding!!.layoutSections.rvSectionGrid.setNestedScrollingEnabled(false)
        recentAdapter = RecentContentAdapter(
            activity,
            RecentContentClickCallback(this, 0),
            recentContentList
        )

        binding!!.layoutStreak.cardStreak
            .setOnClickListener(this)
        binding!!.layoutStreak.llStreakDays
            .setOnClickListener(this)
        binding!!.layoutStreak.root.setOnClickListener(this)

        binding!!.layoutProgress.rlProgress.setOnClickListener(this)
        binding!!.tvRecentViewAll.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    analytics!!.logEvent("Learn_Screen_RecentViewed_viewAll", null)
                    startActivity(Intent(fragmentActivity, StudyActivity::class.java))
                }
            })
        binding!!.rvRecentlyViewed.setNestedScrollingEnabled(false)
        binding!!.rvRecentlyViewed.setAdapter(recentAdapter)
        // The category filter row; position 0 is the "All Courses" entry added by
        // loadEnrolledCourses when there are two or more categories.
        courseFilterAdapter = CategoryFilterAdapter(
            categoriesOfInterest,
            1,
            object : ViewCallback {
                override fun onItemAction(pos: Int, v: View) {
                    // While "show more" is visible, the ninth course is marked expanded before
                    // filtering and "show more" is replaced by "show less".
                    if (binding!!.tvShowMore.getVisibility() == View.VISIBLE) {
                        if (allCourses.size > 8) {
                            courseList[8].setExpanded(true)
                        }
                        binding!!.tvShowMore.setVisibility(View.GONE)
                    }
                    binding!!.tvShowLess.setVisibility(View.VISIBLE)
                    // Position 0 means no filter; other positions filter courseList by category
                    // name ignoring case, keeping each course once.
                    val catId = if (pos == 0) "all" else categoriesOfInterest[pos].getCategoryName()
                    val filterCourse: ArrayList<Course>
                    if (catId.equals(
                            "all",
                            ignoreCase = true
                        )
                    ) {
                        filterCourse = courseList
                    } else {
                        filterCourse = ArrayList<Course>()
                        for (course in courseList) {
                            if (course.getCategories() != null && !course.getCategories().isEmpty()) {
                                for (interest in course.getCategories()) {
                                    if (interest.getCategoryName().equals(catId, ignoreCase = true)) {
                                        filterCourse.add(course)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // allCourses now points at the filtered list, which updateContentVisibility
                    // checks for emptiness.
                    allCourses = filterCourse
                    Log.d("courses", "onfilterclick $categoriesOfInterest")
                    // A new adapter is built per filter tap; the layout follows
                    // isAutoScrollEnabled: a vertical list when true, a 3-column grid when false.
                    courseAdapter = MyCoursesAdapter(
                        activity,
                        courseMap,
                        cachedCourses,
                        CourseSelectionCallback(this@LearnFragmentNew, 3)
                    )
                    binding!!.rvMyCourses.setNestedScrollingEnabled(false)
                    if (isAutoScrollEnabled) {
                        courseAdapter!!.isGridLayout = false
                        binding!!.rvMyCourses.setLayoutManager(
                            LinearLayoutManager(
                                activity, RecyclerView.VERTICAL, false
                            )
                        )
                    } else {
                        courseAdapter!!.isGridLayout = true
                        binding!!.rvMyCourses.setLayoutManager(GridLayoutManager(activity, 3))
                    }
                    courseList.size
                    // selectedCategory carries the filter to the adapter as "all" or the category
                    // name.
                    courseAdapter!!.selectedCategory =
                        if ((pos == 0)) "all" else categoriesOfInterest[pos].getCategoryName()
                    // Rebuilds courseMap from the full courseList, binds the new adapter to both
                    // course lists, and hides the block when the filter left no courses.
                    updateContentVisibility(false)
                    analytics!!.logEvent("LearnScr_MyCourse_filter_click", null)
                }
            })
        binding!!.rvCourseFilters.setNestedScrollingEnabled(false)
        binding!!.rvCourseFilters.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding!!.rvCourseFilters.setAdapter(courseFilterAdapter)
        binding!!.rvHomeCards.setNestedScrollingEnabled(false)
        binding!!.rvHomeCards.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        courseCardAdapter = HomeCardAdapter(activity, dataList)
        binding!!.rvHomeCards.setAdapter(courseCardAdapter)
        binding!!.rvRecommended.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasScrolled) {
                    hasScrolled = true
                }
            }
        })
        // The banner pager adapter is built with the attached context; loadBannerAds later fills
        // it through setItems.
        bannerAdapter = BannerPagerAdapter(hostContext)
        bannerAdapter!!.setOnBannerClickListener(object : BannerPagerAdapter.OnBannerClickListener {
            override fun onBannerClick(i: Int, view: View) {
                // Looks up the stored count for the tapped banner's type and saves it plus one
                // under "saved_banner_ad_click". When the count before this tap has reached the
                // banner's max clicks, banners reload; with max 3 and a stored 3, the saved count
                // becomes 4 and banners reload.
                if (i > -1 && i < bannerItems!!.size) {
                    val adItem = bannerItems!![i]
                    if (adItem != null) {
                        try {
                            if (bannerClickCounts != null) {
                                for (entry in bannerClickCounts!!.entries) {
                                    if (entry.key == adItem.getType()) {
                                        bannerClicks = entry.value
                                    } else if (bannerClickCounts!![bannerItems!![i]!!.getType()] != null) {
                                        bannerClicks = bannerClickCounts!![bannerItems!![i]!!.getType()]!!
                                    } else {
                                        bannerClicks = 0
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    bannerClickCounts!![bannerItems!![i]!!.getType()] = bannerClicks + 1
                    savePreference(
                        "saved_banner_ad_click",
                        gson.toJson(bannerClickCounts)
                    )
                    if (adItem != null && (bannerClicks >= adItem.getMaxClicks())) {
                        loadBannerAds()
                    }
                    if (adItem != null) {
                        val type = adItem.getType()
                        CommonUtil.trackAdClick(activity, "Learn Tab Banner Ad")
                        val bundle = Bundle()
                        bundle.putString("Type", type)
                        if (activity != null) {
                            FirebaseAnalytics.getInstance(activity!!)
                                .logEvent("LearnTab_banner_ad_click", bundle)
                        }
                        // The link opens through CommonUtil.openLink; a banner without a URL
                        // passes null.
                        CommonUtil.openLink(
                            adItem.getUrl()?.let { Uri.parse(it) },
                            activity,
                            "Learn Tab Banner Ad"
                        )
                    }
                }
            }
        })
        // Sets up the banner ViewPager: padding, margin, page listeners and auto-scroll.
        loadBannerPager()
        // A first name sets the greeting; without one only userName becomes "You" and the layout's
        // greeting text stays.
        val name = CommonUtil.getFirstName(activity)
        if (!TextUtils.isEmpty(name)) {
            userName = name
            (binding!!.layoutGreeting.tvGreeting as TextView).setText(String.format("%s, what do you want to do today?", userName))
        } else {
            userName = "You"
        }
        binding!!.tvShowMore.setOnClickListener(this)
        binding!!.layoutWebsite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bindingWidgetBinding = DialogWebsitePromoBinding.inflate(LayoutInflater.from(fragmentActivity))
                val widgetDialogBox =
                    AlertDialog.Builder(context).setView(bindingWidgetBinding.layoutRoot).create()
                bindingWidgetBinding.tvClose.setOnClickListener(DialogDismissClickListener(widgetDialogBox))
                if (isAdded) {
                    if (widgetDialogBox.window != null) {
                        // A transparent background inset by 70 px keeps the promo dialog off the
                        // screen edges; it shows only while the fragment is added.
                        val backgroundDrawable = ColorDrawable(0)
                        val insetOffset = 70
                        val insetDrawable = InsetDrawable(backgroundDrawable, insetOffset)
                        widgetDialogBox.window!!.setBackgroundDrawable(insetDrawable)
                    }
                    analytics!!.logEvent("LearnScr_websitebnr_popup_view", null)
                    widgetDialogBox.show()
                }
                analytics!!.logEvent("LearnScr_website_pr_click", null)
            }
        })
        binding!!.tvShowLess.setOnClickListener(this)
        binding!!.tvViewAllCourses.setOnClickListener(this)
        binding!!.layoutFollowUs.ivFollowValmerix.setOnClickListener(this)
        binding!!.layoutFollowUs.ivFollowTelegram.setOnClickListener(this)
        binding!!.layoutFollowUs.ivFollowInstagram.setOnClickListener(this)
        binding!!.layoutFollowUs.ivFollowYoutube.setOnClickListener(this)
        binding!!.layoutPremium.tvUpgrade.setOnClickListener(this)
        binding!!.layoutPremium.tvViewPlans.setOnClickListener(this)
        binding!!.layoutPremium.tvBuyNow.setOnClickListener(this)
        binding!!.layoutPremium.tvKnowMore.setOnClickListener(this)
        binding!!.layoutPremium.cardPremiumBanner.setOnClickListener(this)
        binding!!.layoutReferral.tvInvite
            .setOnClickListener(this)
        binding!!.layoutGreeting.ivNotifications.setOnClickListener(this)
        binding!!.layoutGreeting.ivSearch.setOnClickListener(this)
        binding!!.layoutGreeting.ivProfile.setOnClickListener(this)
        binding!!.layoutReferral.tvShareCode
            .setOnClickListener(this)
        binding!!.layoutTryValmerix.tvTryValmerix.setOnClickListener(this)
        binding!!.tvAddMoreCourses.setOnClickListener(this)

        binding!!.layoutStreak.llStreakInfo.setOnClickListener(this)
        binding!!.layoutStreak.cardStreak
            .setOnClickListener(this)
        binding!!.layoutProgress.cardProgress
            .setOnClickListener(this)
        binding!!.cardUpgradeBanner.setOnClickListener(this)

        binding!!.layoutInvite.clInviteBanner.setOnClickListener(this)
        binding!!.layoutCoursesHeader.ivAddCourse
            .setOnClickListener(this)
        binding!!.tvHelp.setOnClickListener(this)
        binding!!.cardImprove.setOnClickListener(this)

        binding!!.cardFeedback
            .setOnClickListener(this)
        binding!!.layoutGift.llGift
            .setOnClickListener(this)
        binding!!.layoutPremium.llPlanOptions.setOnClickListener(this)
        binding!!.layoutPremium.ivPremiumClose.setOnClickListener(this)
        binding!!.layoutPremium.tvCompare.setOnClickListener(this)
        binding!!.layoutPremium.btnGetPremium.setOnClickListener(this)
        binding!!.layoutPremium.tvOfferDetails.setOnClickListener(this)
        binding!!.layoutPremium.llFeature1.setOnClickListener(this)
        binding!!.layoutPremium.llFeature2.setOnClickListener(this)
        binding!!.layoutPremium.llFeature3.setOnClickListener(this)
        binding!!.layoutPremium.llFeature4.setOnClickListener(this)
        binding!!.layoutPremium.llFeature5.setOnClickListener(this)
        binding!!.layoutPremium.llFeature6.setOnClickListener(this)
        binding!!.layoutPremium.llFeature7.setOnClickListener(this)
        binding!!.layoutPremium.llFeature8.setOnClickListener(this)
        binding!!.layoutPremium.llFeature9.setOnClickListener(this)
        binding!!.layoutCoursesHeader.ivEditCourses
            .setOnClickListener(this)

        (activity as HomeActivity?)!!.setOnCheckedListener(this)
        binding!!.layoutQuiz.tvStartQuiz.setOnClickListener(this)
        // The launch count from the "apprater" preferences, used below for the share text, the
        // recommend card and the card rotation.
        lastRefreshTime =
            activity!!.getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .getLong("launch_count", 0.toLong())
        // Logs a per-category visit event to both analytics loggers, matched on the lower-cased
        // category name; names not listed log nothing.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equals("0", ignoreCase = true)) {
            when (categoryName!!.lowercase(
                Locale.getDefault()
            )) {
                "ssc cgl" -> {
                    facebookLogger!!.logEvent("LearnScr_ssccgl")
                    analytics!!.logEvent("ssccgl_Learn", null)
                }
                "gatecivil" -> {
                    facebookLogger!!.logEvent("LearnScr_gatecivil")
                    analytics!!.logEvent("gatecivil_Learn", null)
                }
                "computer science engineering (cse)" -> {
                    facebookLogger!!.logEvent("LearnScr_GATE_CSE")
                    analytics!!.logEvent("GATE_CSE_Learn", null)
                }
                "electronics and communication engineering (ece)" -> {
                    facebookLogger!!.logEvent("LearnScr_GATE_Elec")
                    analytics!!.logEvent("GATE_Elec_Learn", null)
                }
                "police" -> {
                    facebookLogger!!.logEvent("LearnScr_police")
                    analytics!!.logEvent("police_Learn", null)
                }
                "ugcnet" -> {
                    facebookLogger!!.logEvent("LearnScr_ugcnet")
                    analytics!!.logEvent("ugcnet_Learn", null)
                }
                "commerce" -> {
                    facebookLogger!!.logEvent("LearnScr_Commerce")
                    analytics!!.logEvent("Commerce_Learn", null)
                }
                "physics" -> {
                    facebookLogger!!.logEvent("LearnScr_JAM_Phy")
                    analytics!!.logEvent("JAM_Phy_Learn", null)
                }
                "mathematics" -> {
                    facebookLogger!!.logEvent("LearnScr_JAM_Maths")
                    analytics!!.logEvent("JAM_Maths_Learn", null)
                }
                "electrical engineering (ee)" -> {
                    facebookLogger!!.logEvent("LearnScr_GATE_EEE")
                    analytics!!.logEvent("GATE_EEE_Learn", null)
                }
                "act" -> {
                    facebookLogger!!.logEvent("LearnScr_act")
                    analytics!!.logEvent("act_Learn", null)
                }
                "cat" -> {
                    facebookLogger!!.logEvent("LearnScr_CAT")
                    analytics!!.logEvent("CAT_Learn", null)
                }
                "gre" -> {
                    facebookLogger!!.logEvent("LearnScr_gre")
                    analytics!!.logEvent("gre_Learn", null)
                }
                "jee" -> {
                    facebookLogger!!.logEvent("LearnScr_JEE")
                    analytics!!.logEvent("JEE_Learn", null)
                }
                "nda" -> {
                    facebookLogger!!.logEvent("LearnScr_nda")
                    analytics!!.logEvent("nda_Learn", null)
                }
                "sat" -> {
                    facebookLogger!!.logEvent("LearnScr_sat")
                    analytics!!.logEvent("sat_Learn", null)
                }
                "ssc" -> {
                    facebookLogger!!.logEvent("LearnScr_SSC")
                    analytics!!.logEvent("SSC_Learn", null)
                }
                "bpsc" -> {
                    facebookLogger!!.logEvent("LearnScr_bpsc")
                    analytics!!.logEvent("bpsc_Learn", null)
                }
                "chsl" -> {
                    facebookLogger!!.logEvent("LearnScr_chsl")
                    analytics!!.logEvent("chsl_Learn", null)
                }
                "clat" -> {
                    facebookLogger!!.logEvent("LearnScr_CLAT")
                    analytics!!.logEvent("CLAT_Learn", null)
                }
                "cuet" -> {
                    facebookLogger!!.logEvent("LearnScr_cuet")
                    analytics!!.logEvent("cuet_Learn", null)
                }
                "gmat" -> {
                    facebookLogger!!.logEvent("LearnScr_GMAT")
                    analytics!!.logEvent("GMAT_Learn", null)
                }
                "hpsc" -> {
                    facebookLogger!!.logEvent("LearnScr_hpsc")
                    analytics!!.logEvent("hpsc_Learn", null)
                }
                "jamb" -> {
                    facebookLogger!!.logEvent("LearnScr_mcat")
                    analytics!!.logEvent("mcat_Learn", null)
                }
                "mcat" -> {
                    facebookLogger!!.logEvent("LearnScr_mcat")
                    analytics!!.logEvent("mcat_Learn", null)
                }
                "neet" -> {
                    facebookLogger!!.logEvent("LearnScr_NEET")
                    analytics!!.logEvent("NEET_Learn", null)
                }
                "upsc" -> {
                    facebookLogger!!.logEvent("LearnScr_UPSC")
                    analytics!!.logEvent("UPSC_Learn", null)
                }
                "wbsc" -> {
                    facebookLogger!!.logEvent("LearnScr_wbsc")
                    analytics!!.logEvent("wbsc_Learn", null)
                }
                "ielts" -> {
                    facebookLogger!!.logEvent("LearnScr_ielts")
                    analytics!!.logEvent("ielts_Learn", null)
                }
                "mppsc" -> {
                    facebookLogger!!.logEvent("LearnScr_mppsc")
                    analytics!!.logEvent("mppsc_Learn", null)
                }
                "ncert" -> {
                    facebookLogger!!.logEvent("LearnScr_ncert")
                    analytics!!.logEvent("ncert_Learn", null)
                }
                "uppsc" -> {
                    facebookLogger!!.logEvent("LearnScr_uppsc")
                    analytics!!.logEvent("uppsc_Learn", null)
                }
                "civil engineering (ce)" -> {
                    facebookLogger!!.logEvent("LearnScr_GATE_Civil")
                    analytics!!.logEvent("GATE_Civil_Learn", null)
                }
                "chemistry" -> {
                    facebookLogger!!.logEvent("LearnScr_JAM_Chem")
                    analytics!!.logEvent("JAM_Chem_Learn", null)
                }
                "class 10" -> {
                    facebookLogger!!.logEvent("LearnScr_C10")
                    analytics!!.logEvent("C10_Learn", null)
                }
                "class 1" -> {
                    facebookLogger!!.logEvent("LearnScr_C1")
                    analytics!!.logEvent("C1_Learn", null)
                }
                "class 2" -> {
                    facebookLogger!!.logEvent("LearnScr_C2")
                    analytics!!.logEvent("C2_Learn", null)
                }
                "class 3" -> {
                    facebookLogger!!.logEvent("LearnScr_C3")
                    analytics!!.logEvent("C3_Learn", null)
                }
                "class 4" -> {
                    facebookLogger!!.logEvent("LearnScr_C4")
                    analytics!!.logEvent("C4_Learn", null)
                }
                "class 5" -> {
                    facebookLogger!!.logEvent("LearnScr_C5")
                    analytics!!.logEvent("C5_Learn", null)
                }
                "class 6" -> {
                    facebookLogger!!.logEvent("LearnScr_C6")
                    analytics!!.logEvent("C6_Learn", null)
                }
                "class 7" -> {
                    facebookLogger!!.logEvent("LearnScr_C7")
                    analytics!!.logEvent("C7_Learn", null)
                }
                "class 8" -> {
                    facebookLogger!!.logEvent("LearnScr_C8")
                    analytics!!.logEvent("C8_Learn", null)
                }
                "class 9" -> {
                    facebookLogger!!.logEvent("LearnScr_C9")
                    analytics!!.logEvent("C9_Learn", null)
                }
                "banking exams" -> {
                    facebookLogger!!.logEvent("LearnScr_BankingExams")
                    analytics!!.logEvent("Banking_Learn", null)
                }
                "ca foundation" -> {
                    facebookLogger!!.logEvent("LearnScr_CA")
                    analytics!!.logEvent("CA_Foundation_Learn", null)
                }
                "mechanical engineering" -> {
                    facebookLogger!!.logEvent("LearnScr_GATE_Mech")
                    analytics!!.logEvent("GATE_Mech_Learn", null)
                }
            }
        }
        // Category ids 31, 136 and 137 log extra visit events by id, independently of the name
        // matched above.
        if (!TextUtils.isEmpty(catId) && catId.equals("31", ignoreCase = true)) {
            facebookLogger!!.logEvent("LearnScr_Humanities")
            analytics!!.logEvent("Humanities_Learn", null)
        }
        if (!TextUtils.isEmpty(catId) && catId.equals("136", ignoreCase = true)) {
            facebookLogger!!.logEvent("JAM_Phy_Learn")
            analytics!!.logEvent("JAM_Phy_Learn", null)
        }
        if (!TextUtils.isEmpty(catId) && catId.equals("137", ignoreCase = true)) {
            facebookLogger!!.logEvent("JAM_Maths_Learn")
            analytics!!.logEvent("JAM_Maths_Learn", null)
        }
        binding!!.tvRecommendedTitle.setText("Recommended Content for " + userName)
        // Built directly rather than through ViewModelProvider; it loads the lists cached by
        // saveListData and delivers them to observers tied to this view's lifecycle.
        val enrolledCourseViewModel = DiscussTabViewModel(
            fragmentActivity!!.getApplication()
        )
        enrolledCourseViewModel.fetchData("enrolled_courses")
        enrolledCourseViewModel.fetchData("recently_viewed")
        enrolledCourseViewModel.getEnrolledCourses()
            .observe(getViewLifecycleOwner(), CourseListObserver(this))
        enrolledCourseViewModel.getRecentlyViewed().observe(
            getViewLifecycleOwner(),
            object :
                androidx.lifecycle.Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // The cached recently viewed list shows until loadRecentlyViewed's reply
                    // replaces it; two or more items get two rows.
                    val list = value as ArrayList<*>?
                    if (list != null && list.size != 0) {
                        recentContentList!!.clear()
                        recentContentList!!.addAll(list as ArrayList<Content>)
                        binding!!.layoutRecentlyViewed.setVisibility(View.VISIBLE)
                        if (recentContentList!!.size > 1) {
                            gridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                        } else {
                            gridLayoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                        }
                        binding!!.rvRecentlyViewed.setLayoutManager(gridLayoutManager)
                        recentAdapter!!.notifyDataSetChanged()
                    } else {
                        binding!!.layoutRecentlyViewed.setVisibility(View.GONE)
                    }
                }
            })
        // A fresh signup goes straight to the activated state; otherwise, until activation is
        // complete, the cached get-started block decides whether the checklist shows.
        val isUserActivated = prefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        if (isRecommendationEnabled) {
            showActivatedState()
        } else if (!isUserActivated) {
            enrolledCourseViewModel.fetchData("get_started_block")
            enrolledCourseViewModel.getGetStartedBlock().observe(
                getViewLifecycleOwner(),
                object :
                    androidx.lifecycle.Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        val list = value as ArrayList<*>?
                        if (list != null && list.size != 0) {
                            // The completion flag is read when the cached list arrives, not when
                            // the observer was added.
                            val userActivated = prefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
                            checklistItems!!.clear()
                            checklistItems!!.addAll(list as ArrayList<LearnBlockResponse.ActivationItem>)
                            // The block stays visible until every step is done
                            val item = list[0] as LearnBlockResponse.ActivationItem
                            // Example: 4 cached items with a total of 6 steps keep the block
                            // visible and set up the list; 6 items of 6 hide it.
                            if (list.size != item.getTotalSteps() && !userActivated) {
                                val bundle = Bundle()
                                bundle.putString("catName", categoryName)
                                analytics!!.logEvent("LearnScr_getStarted_view", bundle)
                                binding!!.layoutGetStarted.setVisibility(View.VISIBLE)
                                setupGetStartedList(this@LearnFragmentNew)
                                val adapter = getStartedAdapter
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged()
                                }
                                updateGetStartedProgress()
                            } else {
                                binding!!.layoutGetStarted.setVisibility(View.GONE)
                            }
                        } else {
                            showActivatedState()
                        }
                    }
                })
        } else {
            binding!!.layoutGetStarted.setVisibility(View.GONE)
        }
        loadBannerAds()
        loadStreakProgress()
        // The recommend card shows to subscribers from the seventh launch until
        // recommend_rating_given is set; otherwise its children cannot take focus.
        if (hasRecommendations2 && lastRefreshTime >= 7 && !prefs!!
                .getBoolean("recommend_rating_given", false)
        ) {
            contentView!!.setVisibility(View.VISIBLE)
        } else {
            contentView!!.setVisibility(View.GONE)
            binding!!.layoutRecommendScale.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        }
        // A count of 1 or any odd count shows the share text. Even counts, including 0, show the
        // plan text for subscribers and the ValmeRix Money text otherwise. For example, 3 gives
        // "Share App", and 4 for a non-subscriber gives "Earn <converted amount>" or the ₹50
        // default.
        if (lastRefreshTime == 1L || lastRefreshTime % 2L != 0L) {
            binding!!.tvShareApp.setText("Share App with a Friend")
        } else {
            if (hasRecommendations2) {
                binding!!.tvShareApp.setText(R.string.share_app)
            } else {
                val convertedEmoney =
                    prefs!!.getString("converted_earn_emoney", "")
                if (!TextUtils.isEmpty(convertedEmoney)) {
                    val emoneyMessage = String.format("Earn %s ValmeRix Money", convertedEmoney)
                    binding!!.tvShareApp.setText(emoneyMessage)
                } else {
                    binding!!.tvShareApp.setText("Earn ₹50 ValmeRix Money")
                }
            }
        }
        // Above 5 launches, the stored flag flips each time this view is created. The try-ValmeRix
        // card and the referral card therefore alternate between visits. At 5 or fewer launches,
        // both are hidden.
        if (lastRefreshTime > 5) {
            if (CommonUtil.getBoolean(activity, "isTryValmeRixVisible")) {
                CommonUtil.putBoolean(
                    activity,
                    "isTryValmeRixVisible",
                    false
                )
                binding!!.layoutTryValmerix.cardTryValmerix.setVisibility(View.GONE)
                binding!!.layoutReferral.cardReferral.setVisibility(View.VISIBLE)
            } else {
                CommonUtil.putBoolean(
                    activity,
                    "isTryValmeRixVisible",
                    true
                )
                binding!!.layoutTryValmerix.cardTryValmerix.setVisibility(View.VISIBLE)
                analytics!!.logEvent("LearnScr_SwitchER_view", null)
                binding!!.layoutReferral.cardReferral.setVisibility(View.GONE)
                binding!!.viewTryDivider.setVisibility(View.GONE)
                binding!!.layoutTryValmerix.cardTryValmerix.setOnClickListener(
                    {
                        analytics!!.logEvent("LearnScr_SwitchER_UIclick", null)
                    })
            }
        } else {
            binding!!.viewTryDivider.setVisibility(View.GONE)
            binding!!.layoutReferral.cardReferral.setVisibility(View.GONE)
            binding!!.layoutTryValmerix.cardTryValmerix.setVisibility(View.GONE)
        }
        // The one-second delay lets layout place layoutPremium before its top is read for the
        // scroll.
        if (isPaymentPending) {
            binding!!.nestedScroll.postDelayed({ binding!!.nestedScroll.smoothScrollTo(0, binding!!.layoutPremium.root.top) }, 1000L)
        }
        val totalEmoney = prefs!!.getString("total_emoney", "")
        val totalEmoneyCurrency = prefs!!.getString("total_emoney_currency", "₹")
        // The e-money card shows to non-subscribers with a stored balance other than empty or "0".
        if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equals("0", ignoreCase = true) && !hasRecommendations2) {
            binding!!.layoutEmoney.cardEmoney.setVisibility(View.VISIBLE)
            (binding!!.layoutEmoney.tvEmoney as TextView).setText(Html.fromHtml("$totalEmoneyCurrency<b>$totalEmoney<b>"))
            binding!!.layoutEmoney.cardEmoney.setOnClickListener({
                analytics!!.logEvent("LearnTab_convertpopValue_view", null)
            })
        } else {
            binding!!.layoutEmoney.cardEmoney.setVisibility(View.GONE)
        }
        // Category-dependent loads wait until a category is chosen, "0" meaning none.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equals("0", ignoreCase = true)) {
            loadCategoryData(categoryName)
        }
        // PayU payment details are requested when a category is set and until
        // onPaymentRelatedDetailsResponse stores payu_date_fetched.
        val isPayuDateFetched = prefs!!.getBoolean("payu_date_fetched", false)
        if (!TextUtils.isEmpty(catId) && !catId.equals(
                "0",
                ignoreCase = true
            ) && (!isPayuDateFetched)
        ) {
            fetchPaymentDates()
        }
        val feedTheme: String =
            CommonUtil.getDarkModeSetting(activity)
        val nightModeFlags: Int = hostContext.getResources()
            .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Dark theme comes from either the app's own setting or the system night mode.
        val isDarkTheme = (feedTheme.equals(
            "dark_mode_yes",
            ignoreCase = true
        )) || (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
        if (isDarkTheme) {
            val linearparam = LinearLayout.LayoutParams(-1, -2)
            linearparam.setMargins(20, -10, 20, 10)
        }
        // Subscribers do not see the upgrade banner.
        if (hasRecommendations2) {
            binding!!.cardUpgradeBanner.setVisibility(View.GONE)
        } else {
            binding!!.cardUpgradeBanner.setVisibility(View.VISIBLE)
        }
        loadContinueLearning()
        loadDailyQuiz()
        val couponName = prefs!!.getString("user_coupon_code", "")
        // Without a saved coupon the user's code is fetched; with one it is shown at once.
        if (TextUtils.isEmpty(couponName)) {
            loadDefaultOffer()
        } else {
            applyCouponCode(couponName!!)
        }
        loadRecommendedContent()
        loadLeaderboard()
        var firstName = ""
        try {
            // The first name is the first word of the profile's full name; a profile error falls
            // back to the first word of the cached user name, and an empty cached name leaves it
            // empty.
            firstName = if (userProfile!!.getFullName()
                    .split(" ".toRegex()).dropLastWhile { it.isEmpty() }.size > 1
            ) {
                userProfile!!.getFullName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .get(0)
            } else {
                userProfile!!.getFullName()
            }
        } catch (e: Exception) {
            if (!TextUtils.isEmpty(userCacheManager!!.getUserName())) {
                firstName = if (userCacheManager!!.getUserName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.size > 1) {
                    userCacheManager!!.getUserName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .get(0)
                } else {
                    userCacheManager!!.getUserName()
                }
            }
        }
        // The welcome toast uses a custom layout at the top with a 200 px offset; is_signup is
        // cleared first, so later view creations skip it.
        if (isRecommendationEnabled) {
            prefs.edit().putBoolean("is_signup", false).apply()
            val toastLayout =
                LayoutInflater.from(fragmentActivity).inflate(R.layout.toast_signup_success, null)
            val toastDuration = Toast.LENGTH_LONG
            val defaultContext = fragmentActivity!!.applicationContext
            val toast =
                Toast(defaultContext)
            val xOffset = 0
            val yOffset = 200
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, xOffset, yOffset)
            toast.duration = toastDuration
            toast.view = toastLayout
            val toastText = toastLayout.findViewById<TextView>(R.id.tvMessage)
            toastText.text = "$firstName, Welcome to ValmeRix"
            toast.show()
        }
        loadWebsiteBanner()
        loadInfinityBanner()
        loadReferralData()
        // Non-subscribers see the invite and premium blocks with subscription offers; subscribers
        // see gift, improve and feedback cards instead.
        if (!hasRecommendations2) {
            binding!!.cardImprove.setVisibility(View.GONE)
            binding!!.cardFeedback.setVisibility(View.GONE)
            binding!!.layoutGift.root
                .setVisibility(View.GONE)
            binding!!.layoutInvite.root.setVisibility(View.VISIBLE)
            binding!!.layoutPremium.root
                .setVisibility(View.VISIBLE)
            // Class categories, both by name and by the host's category text, address the pay
            // prompt to parents.
            if (!TextUtils.isEmpty(categoryName) && ((categoryName!!.contains("class")) || (categoryName!!.contains(
                    "Class"
                ))) && !TextUtils.isEmpty((activity as HomeActivity?)!!.tvCategory.getText()) && ((activity as HomeActivity?)!!.tvCategory.getText()
                    .toString()
                    .contains("Class"))
            ) {
                binding!!.layoutPremium.tvAskToPay.setText("Ask your parents to pay")
            } else {
                binding!!.layoutPremium.tvAskToPay.setText("Ask someone else to pay")
            }
            setupSubscriptionOffers()
        } else {
            // 25 dp converted with the display density, e.g. 25 × 2.0 = 50 px on a density-2
            // screen.
            val dimensionInDp = (25 * activity!!.getResources().getDisplayMetrics().density).toInt()
            binding!!.layoutGift.llGift.setPadding(
                0,
                dimensionInDp,
                0,
                dimensionInDp
            )
            binding!!.layoutGift.root
                .setVisibility(View.VISIBLE)
            analytics!!.logEvent("LearnScr_gift_bnr_view", null)

            binding!!.layoutGift.llGiftBackground.setBackground(
                ContextCompat.getDrawable(
                    (activity)!!, R.drawable.ic_orange_gradient_without_curve
                )
            )
            binding!!.cardImprove.setVisibility(View.VISIBLE)
            binding!!.cardFeedback.setVisibility(View.VISIBLE)
            val improveTextOptions = arrayOf<String>(
                "How can we improve?",
                "Share your feedback", "Report a problem"
            )
            // Example: stored index 1 shows "Share your feedback" and stores 2; from 2 the next
            // visit stores 0.
            val storedIndex = prefs!!.getInt("improveTextIndex", 0)
            carouselIndex = storedIndex
            // A stored index of 3 or more keeps the layout's own text and restarts at 0.
            if (storedIndex < 3) {
                binding!!.tvImproveText.setText(improveTextOptions[storedIndex])
            }
            if (++carouselIndex > 2) {
                carouselIndex = 0
            }

            prefs!!.edit().putInt("improveTextIndex", carouselIndex).apply()
            binding!!.layoutInvite.root.setVisibility(View.GONE)
            binding!!.layoutPremium.root
                .setVisibility(View.GONE)
        }
        // The three offer buttons open the payment screen with the same category extras; they
        // differ in the invite code they send and in the banner flag, which the invite button
        // leaves out.
        binding!!.layoutOffers.tvApplyEmoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                paymentInviteToken = prefs!!.getString("payment_invite_token", "")
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab ValmeRix Money")
                bundle.putString("ad_text", (binding!!.layoutEmoney.tvEmoney as TextView).getText().toString())
                bundle.putBoolean("apply_emoney", true)
                bundle.putString("inviteCode", paymentInviteToken)
                bundle.putInt("selectedPlan", selectedPlan)
                bundle.putBoolean("banner", true)
                Log.d("coupon_applied", "onClick: $paymentInviteToken")
                val intent = Intent(
                    getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        binding!!.layoutOffers.tvApplyCoupon.setOnClickListener(
            {
                paymentInviteToken = prefs!!.getString("payment_invite_token", "")
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab ValmeRix Money")
                bundle.putString("ad_text", (binding!!.layoutEmoney.tvEmoney as TextView).getText().toString())
                bundle.putBoolean("apply_emoney", true)
                // This button always sends the fixed code "VALMERIX200" in place of the stored
                // token. The stored token is only logged.
                bundle.putString("inviteCode", "VALMERIX200")
                bundle.putInt("selectedPlan", selectedPlan)
                bundle.putBoolean("banner", true)
                Log.d("coupon_applied", "onClick: $paymentInviteToken")
                val intent = Intent(
                    getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            })
        // This button sends the stored invite token and no banner flag.
        binding!!.layoutOffers.tvApplyInvite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                paymentInviteToken = prefs!!.getString("payment_invite_token", "")
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab ValmeRix Money")
                bundle.putString("ad_text", (binding!!.layoutEmoney.tvEmoney as TextView).getText().toString())
                bundle.putBoolean("apply_emoney", true)
                bundle.putString("inviteCode", paymentInviteToken)
                bundle.putInt("selectedPlan", selectedPlan)
                Log.d("coupon_applied", "onClick: $paymentInviteToken")
                val intent = Intent(
                    getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        return view
    }

    // UI & View-related properties
    lateinit var hostActivity: FragmentActivity
    /**
     * Context from onAttach, cleared in onDetach; hostContext, mContext and fragmentContext read
     * it.
     */
    var attachedContext: Context? = null
    /**
     * Created in onCreateView; carries the banner auto-scroll, which onPause removes.
     */
    lateinit var handler: Handler
    lateinit var courseFilterAdapter: CategoryFilterAdapter
    var backupTimer: BannerCountDownTimer? = null
    /**
     * Seconds left on the Infinity offer, stored as infinity_time_long in onPause when the timer
     * flag is on; onResume resets it to 172800 (48 hours) when the stored value is missing or
     * above 48 hours.
     */
    var lastUpdateTime: Long = 0

    /**
     * Persists category and checklist, unregisters the purchase receiver, saves the offer seconds,
     * cancels the three timers, dismisses the exit sheet and stops the banner auto-scroll;
     * onResume registers the receiver and restarts the timer and auto-scroll.
     */
    override fun onPause() {
        super.onPause()
        if (binding.llBannerAd.visibility == View.GONE) {
            prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
        }
        prefs.edit().putString("catId", catId).apply()
        prefs.edit().putString("catName", categoryName).apply()
        saveListData("get_started_block", Gson().toJson(checklistItems))

        // Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        if (activity != null) getActivity()?.unregisterReceiver(subscriptionReceiver)

        val isTimer = prefs.getBoolean("infinity_tIMER_show", false)
        if (isTimer) {
            val calendar = Date(System.currentTimeMillis())
            val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
            val dateStr = dateFormat.format(calendar)
            prefs.edit().putLong("infinity_time_long", lastUpdateTime).apply()
        }

        bannerTimer?.cancel()
        backupTimer?.cancel()
        countDownTimer?.cancel()
        bottomSheetDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * PayU's reply only marks the details as fetched, which stops later loads from calling
     * startPayment again.
     */
    override fun onPaymentRelatedDetailsResponse(
        response: PayuResponse?,
    ) {
        prefs.edit().putBoolean("payu_date_fetched", true).apply()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The profile is reread from the cache and written back through updateUserProfile on each
        // resume.
        val manager = userCacheManager
        if (manager != null) {
            userProfile = manager.getUserProfile()
            manager.updateUserProfile(userProfile)
        } else {
            userCacheManager = UserCacheManager(hostActivity)
            userProfile = userCacheManager!!.getUserProfile()
            userCacheManager!!.updateUserProfile(userProfile)
        }

        // With courses listed, the list is refreshed and scrolled into view.
        if (courseMap.size > 0) {
            updateCourseList(true)
            binding.mScroll.smoothScrollTo(0, binding.llEnrolledCourses.top)
        }
        if (!TextUtils.isEmpty(catId)) {
            // Ids 23 to 27 set youtubeLink to a fixed link and others clear it; a non-numeric
            // catId throws here.
            if (catId!!.toInt() > 22 && catId!!.toInt() < 28) {
                youtubeLink =
                    "https://www.youtube.com/@example-channel"
            } else {
                youtubeLink = null
            }
        }
        activationAdapter?.notifyDataSetChanged()
        if (checklistItems != null && checklistItems!!.size != 0) {
            refreshChecklistItems()
        }

        if (activity != null) {
            // Registered globally, not through LocalBroadcastManager, so the sendBroadcast below
            // and other global senders reach it.
            getActivity()?.registerReceiver(subscriptionReceiver, IntentFilter("purchased_broadcast"))
        }

        // This block needs prefs and an attached context.
        if (::prefs.isInitialized && attachedContext != null) {
            fetchStreakData()
            var weakTestItemCount = prefs.getStringSet("viewed_test_list", HashSet())?.size
            var weakVideoItemCount = prefs.getStringSet("viewed_video_list", HashSet())?.size
            var weakDocumentItemCount = prefs.getStringSet("viewed_doc_list", HashSet())?.size

            // A subscription received while offline is replayed once as "purchased_broadcast",
            // then the flag clears.
            if (prefs.getBoolean("offline_subscription__recieved", false)) {
                hostActivity.sendBroadcast(Intent("purchased_broadcast"))
                prefs.edit().putBoolean(
                    "offline_subscription__recieved",
                    false
                ).apply()
            }
            setupEnrolledCount()
            // The stored catId replaces the field on each resume; the name is replaced only while
            // it is still "0".
            catId = prefs.getString("catId", "0")!!
            if (categoryName.equals("0", ignoreCase = true)) {
                categoryName = prefs.getString("catName", "0")!!
            }
            // Renewal warnings need a profile with notification settings.
            if (userProfile != null && userProfile!!.getNotificationSettings() != null) updateNotificationSchedule()

            // Ids 18 to 27 show the website promo; other ids show it only with a website course on
            // the profile.
            if (catId!!.toInt() >= 18 && catId!!.toInt() <= 27) {
                (binding.lWebsitePromo.promoContainer as RelativeLayout).visibility = View.VISIBLE
            } else {
                if (userProfile == null || !userProfile!!.hasWebsiteCourse()) {
                    (binding.lWebsitePromo.promoContainer as RelativeLayout).visibility = View.GONE
                } else {
                    (binding.lWebsitePromo.promoContainer as RelativeLayout).visibility = View.VISIBLE
                }
            }
        }

        loadWeakTopics()
        val isTimer = prefs.getBoolean("infinity_tIMER_show", false)
        if (isTimer) {
            // Stored seconds become milliseconds, e.g. 3600 becomes 3,600,000 ms.
            var prefTimerMs = prefs.getLong("infinity_time_long", 0) * 1000
            val savedDateStr = prefs.getString("infinity_time_date", "")
            val threshold: Long = 172800 * 1000

            // A value above 48 hours, or none, restarts the offer at 48 hours from now and stores
            // both the seconds and the end date.
            if (prefTimerMs > threshold || prefTimerMs == 0L) {
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.DATE, 2)
                val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val dateStr = dateFormat.format(calendar.time)

                lastUpdateTime = 172800
                prefs.edit().putLong("infinity_time_long", lastUpdateTime).apply()
                prefs.edit().putString("infinity_time_date", dateStr).apply()
                prefTimerMs = prefs.getLong("infinity_time_long", 0) * 1000
            }

            // Subscribers and a spent timer hide the Infinity content; otherwise a new
            // InfinityCountDownTimer replaces any running one.
            if (hasRecommendations2 || prefTimerMs <= 0) {
                binding.infinity.infinityContent.visibility = View.GONE
            } else {
                binding.infinity.infinityContent.visibility = View.VISIBLE

                bannerTimer?.cancel()
                bannerTimer = InfinityCountDownTimer(this, prefTimerMs)
                bannerTimer?.start()
            }
        }

        activity?.let { act ->
            (act as HomeActivity).statusText.visibility = View.VISIBLE
        }

        // Update premium plan price
        val perMonthCost = prefs.getString("per_month_cost", "99")
        val currency = prefs.getString("total_emoney_currency", "\u20b9")
        binding.llPerMonthBanner.priceText.setText(
            String.format(
                "Premium Plans starting at %s%s/month",
                currency,
                perMonthCost
            )
        )

        val courseListClickCount =
            prefs.getInt("my_course_list_click_count", 0)
        // The course adapter rebinds when my_course_list_click_count is 1 or 2.
        if (courseListClickCount == 1 || courseListClickCount == 2) courseAdapter?.notifyDataSetChanged()

        // Auto-scroll starts only with two or more banners, 6000 ms after resume.
        if (bannerItems != null && bannerItems!!.size > 1) {
            handler.postDelayed(autoScrollRunnable, 6000)
        }

        val bannerCurrency = prefs.getString("total_emoney_currency", "")
        if (discussTabViewModel == null) {
            discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        }
        // Loads the "courseId_list" topics; DiscussTopicsObserver receives them for this view.
        discussTabViewModel!!.loadTopics("courseId_list")
        discussTabViewModel!!.discussTopics.observe(
            viewLifecycleOwner, DiscussTopicsObserver(
                this
            )
        )

        // With PREF_SHOW_PLAN_BANNER set, the plan banner shows the category, prices and coupon
        // state; prices appear only when the stored payment category equals catId.
        if (prefs.getBoolean(AppConstants.PREF_SHOW_PLAN_BANNER, false)) {
            couponDiscount = prefs.getInt(AppConstants.PREF_COUPON_DISCOUNT, 0)
            binding.llBannerPlan.planTitleText.text = StringBuilder("for ").append(categoryName)
            if (catId == prefs.getString("payment_catid", "")) {
                val originalAmount =
                    StringBuilder(bannerCurrency).append(prefs.getString("payment_actual_amount", "")).toString()
                val finalAmount =
                    StringBuilder(bannerCurrency).append(prefs.getString("payment_final_amount", "")).toString()
                // The last two characters of each amount string are cut: the currency "₹" with
                // "12345" shows as "₹123".
                val cleanOriginalAmount =
                    originalAmount.substring(0, originalAmount.length - 2)
                val spannable = SpannableStringBuilder(cleanOriginalAmount)
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    cleanOriginalAmount.length,
                    0
                )
                (binding.llBannerPlan.originalPriceText as TextView).setText(spannable)
                (binding.llBannerPlan.discountedPriceText as TextView).setText(finalAmount.substring(0, finalAmount.length - 2))
            }
            paymentInviteToken =
                prefs.getString("payment_invite_token", "")!!
            couponCode = prefs.getString(AppConstants.PREF_COUPON_DISCOUNT_AMOUNT, "")!!

            // A zero discount hides the coupon card. With a discount but no stored invite token, a
            // default code and its saving show; with a token, the card shows it as applied and
            // subtracts couponCode.
            if (couponDiscount == 0) {
                (binding.llBannerPlan.couponCard as CardView).visibility = View.GONE
            } else {
                if (paymentInviteToken == "") {
                    (binding.llBannerPlan.couponCard as CardView).visibility = View.VISIBLE
                    paymentInviteToken = "PROMO200"
                    (binding.llBannerPlan.couponCodeText as TextView).setText("'PROMO200'")
                    (binding.llBannerPlan.couponStatusText as TextView).setText(" Save upto $bannerCurrency" + "200")
                    binding.llBannerPlan.couponDiscountText.visibility = View.GONE
                    binding.llBannerPlan.couponSavingsView.visibility = View.VISIBLE
                } else {
                    binding.llBannerPlan.couponDiscountText.visibility = View.VISIBLE
                    binding.llBannerPlan.couponSavingsView.visibility = View.GONE
                    (binding.llBannerPlan.couponCard as CardView).visibility = View.VISIBLE
                    (binding.llBannerPlan.couponCodeText as TextView).setText("'$paymentInviteToken'")
                    (binding.llBannerPlan.couponStatusText as TextView).setText(" coupon applied")
                    binding.llBannerPlan.couponDiscountText.setText(
                        String.format(
                            "- %s%s",
                            bannerCurrency,
                            couponCode
                        )
                    )
                }
            }
        }
    }

    /**
     * Cancels the two timers, dismisses the checklist dialog and unregisters the five local
     * receivers from onCreate, using the context kept from onAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerTimer?.cancel()
        countDownTimer?.cancel()
        dialog?.dismiss()

        attachedContext?.let {
            val manager = LocalBroadcastManager.getInstance(it)
            manager.unregisterReceiver(userInfoReceiver)
            manager.unregisterReceiver(activationOptionReceiver)
            manager.unregisterReceiver(userNameReceiver)
            manager.unregisterReceiver(enrolledCourseReceiver)
            manager.unregisterReceiver(categoryReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the banner pages, so their countdown timers stop with the view.
        binding.vpBanner.adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // hostContext throws from here on.
        attachedContext = null
    }

    /**
     * Decides two popups and a delayed third: the notification permission sheet, the seven-day
     * challenge sheet for fresh signups with ten minutes preselected, and, two seconds later, the
     * streak popup when the last fetch found a full week.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(ctx)
        val notification = FileOpenUtil.areNotificationsEnabled(notificationManagerCompat)
        // First time with notifications off the sheet shows; afterwards a counter shows it again
        // when it reaches 3 and resets, so every fourth view creation.
        if (!notification) {
            val notificationPermission =
                prefs.getBoolean("IS_SHOW_NOTIF_PERMISSION", false)
            if (!notificationPermission) {
                showNotificationPermissionSheet()
            } else {
                val count = prefs.getInt("NOTIF_PERMISSION_COUNT", 0)
                if (count == 3) {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply()
                    showNotificationPermissionSheet()
                } else {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", count + 1).apply()
                }
            }
        } else {
            // With notifications on, the prompt state resets, so turning them off later starts
            // again from the first prompt.
            prefs.edit().putBoolean("IS_SHOW_NOTIF_PERMISSION", false).apply()
            prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply()
        }
        val isSignedUp = (requireActivity() as HomeActivity).isFromSignup
        val isSevenDayChallengeShown =
            prefs.getBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false)

        val savedTime = prefs.getInt(
            "SEVEN_DAY_CHALLENGE_SELECTED_TIME",
            0
        )
        if (isRecommendationEnabled) {
            Log.d("HomeActivity", "onViewCreated: .....isShowPop...")
            analytics.logEvent("Popup_7D_Chllnge_view", null)

            val dialogBinding =
                SevenDayChallengeSheetBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(
                requireContext(), R.style.AppBottomSheetDialogTheme2
            )
            bottomSheetDialog.setContentView(dialogBinding.rootLayout)
            bottomSheetDialog.setCancelable(false)

            // 10 pairs with the ten-minute option checked below.
            selectedIndex = 10
            dialogBinding.fiveMinuteParent.setSelected(false)
            dialogBinding.tenMinuteParent.setSelected(true)
            dialogBinding.fifteenMinuteParent.setSelected(false)
            dialogBinding.fiveMinuteRadio.setChecked(false)
            dialogBinding.tenMinuteRadio.setChecked(true)
            dialogBinding.fifteenMinuteRadio.setChecked(false)

            dialogBinding.crossButtonIcon.setOnClickListener(
                MultiActionClickListener(9, this, bottomSheetDialog)
            )

            // Set click listener for the Set Goal button
            dialogBinding.setGoalButton.setOnClickListener(
                MultiActionClickListener2(7, this, bottomSheetDialog)
            )

            // Set click listeners for time selection parents
            dialogBinding.fiveMinuteParent.setOnClickListener(
                FiveMinuteParentClickListener(this, dialogBinding)
            )
            dialogBinding.fiveMinuteRadio.setOnClickListener(
                FiveMinuteRadioClickListener(dialogBinding)
            )
            dialogBinding.tenMinuteParent.setOnClickListener(
                TenMinuteParentClickListener(this, dialogBinding)
            )
            dialogBinding.tenMinuteRadio.setOnClickListener(
                DelegateClickListener(dialogBinding)
            )
            dialogBinding.fifteenMinuteParent.setOnClickListener(
                ChallengeTimeClickListener(this, dialogBinding)
            )
            dialogBinding.fifteenMinuteRadio.setOnClickListener(
                FifteenMinuteRadioClickListener(dialogBinding)
            )
            logWithValue(
                "showSevenDayChallengeDialog: ------",
                savedTime,
                "HomeActivity"
            )

            // The sheet shows only while the host is alive; an exception from show is swallowed.
            if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                try {
                    bottomSheetDialog.show()
                } catch (e: Exception) {
                }
            }
        }

        Log.d("HomeActivity", "onViewCreated: -----$hasStreak")

        var streak13thDay =
            prefs.getBoolean("IS_SEVEN_DAY_POP_SHOWN", false)

        // Only before the seven-day popup has shown. hasStreak is read after two seconds, giving
        // the streak fetch started from onResume time to reply; a slower reply is missed on this
        // view.
        if (!streak13thDay) {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    Log.d("HomeActivity", "run: ..." + hasStreak)
                    if (hasStreak) {
                        prefs.edit().putBoolean("IS_SEVEN_DAY_POP_SHOWN", true).apply()

                        // The popup bookkeeping records the day and month computed by
                        // getDateForStreaks, which it compares on later runs.
                        prefs.edit().putString("POP_SHOWN_DATE", currentDay).apply()
                        prefs.edit()
                            .putString("START_MONTH_SHOW_DATE", pendingSubjectId)
                            .apply()
                        prefs.edit().putString("POP_SHOWN_DATE", nextMonth).apply()

                        val baseFirstName = userCacheManager!!.getUserName()
                        // The popup greeting uses the first whitespace-separated word of the
                        // cached user name.
                        val loginUserFirstNamevv = baseFirstName.split("\\s+".toRegex()).toTypedArray()
                        val sliderDialogBinding =
                            SliderDialogBinding.inflateSevDayChallDialog(
                                LayoutInflater.from(hostActivity)
                            )

                        val dialog: AlertDialog = AlertDialog.Builder(getActivity())
                            .setView(sliderDialogBinding.dialogRoot as ConstraintLayout)
                            .setCancelable(true)
                            .create()
                        (sliderDialogBinding.tvExit as MaterialTextView).setText("Unstoppable " + loginUserFirstNamevv[0] + ", remember consistency is the key to winning.")
                        (sliderDialogBinding.tvDialogTitle as Button).setOnClickListener(
                            ViewClickDispatcher(dialog, 7)
                        )
                        if (dialog.window != null) {
                            val inset = InsetDrawable(ColorDrawable(0), 20)
                            dialog.window!!.setBackgroundDrawable(inset)
                        }
                        dialog.show()
                    }
                }
            }, 2000)
        }
    }

    /**
     * Requests PayU payment data for the category (course "0", netbanking), copies the reply into
     * PaymentParams, hashes them with the reply's salt through CommonUtil.generateHashes, checks
     * GPay availability, and when the post parameters build with code 0 runs
     * GetPaymentRelatedDetailsTask, whose reply reaches onPaymentRelatedDetailsResponse. Errors
     * from the request change nothing.
     */
    fun startPayment() {
        val params: CommonParams.Builder = CommonParams.Builder()
        params.add(userCacheManager.getToken(), "token").add("YOUR_API_KEY", "apiKey")
        params.add("0", "CourseId")
        params.add("", "contentType")
        params.add("", "ContentId")
        params.add(catId, "CatId")
        params.add(categoryName, "CatName").add(2, "PurchasedType")
        params.add("", "ReferralCode")
        val commonParams: CommonParams =
            CommonParams(params.add("Netbanking", "PaymentThrough").add(0, "bundleid"))
        RestClient.getApiInterface().getPayUBizData(commonParams.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.localizedMessage
                }

                override fun onComplete() {
                }

                override fun onNext(`object`: Any) {
                    val eduPurchaseResponse = `object` as GatewayPaymentDetails
                    try {
                        val mPaymentParams = PaymentParams()
                        mPaymentParams.setKey(eduPurchaseResponse.getKey())
                        mPaymentParams.setAmount(eduPurchaseResponse.getAmount())
                        mPaymentParams.setProductInfo(eduPurchaseResponse.getProductInfo())
                        // Only the first word of the first name goes into the params.
                        if (eduPurchaseResponse.getFirstName() != null) mPaymentParams.setFirstName(eduPurchaseResponse.getFirstName()
                            .split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray().get(0))
                        // Plus signs are stripped from the email before it goes into the params.
                        mPaymentParams.setEmail(
                            eduPurchaseResponse.getEmail().replace("[+]+".toRegex(), "")
                        )
                        mPaymentParams.setTxnId(eduPurchaseResponse.getTxnId())
                        mPaymentParams.setPhone(eduPurchaseResponse.getPhone())
                        mPaymentParams.setSurl(eduPurchaseResponse.getSurl())
                        mPaymentParams.setFurl(eduPurchaseResponse.getFurl())
                        mPaymentParams.setUdf1(eduPurchaseResponse.getUdf1())
                        mPaymentParams.setUdf2(eduPurchaseResponse.getUdf2())
                        mPaymentParams.setUdf3(eduPurchaseResponse.getUdf3())
                        mPaymentParams.setUdf4(eduPurchaseResponse.getUdf4())
                        mPaymentParams.setUdf5(eduPurchaseResponse.getUdf5())
                        val hashKey = mPaymentParams.getKey()
                        val mPayuHashes = CommonUtil.generateHashes(mPaymentParams, eduPurchaseResponse.getSalt())
                        mPaymentParams.setHash(mPayuHashes.paymentHash)
                        val payuConfig = PayuConfig()
                        payuConfig.environment = 0
                        com.payu.india.Payu.Payu.setInstance(hostActivity)
                        val paymentAvailabilityCallback = PaymentAvailabilityCallback()

                        GPay.getInstance().checkForPaymentAvailability(
                            hostActivity,
                            paymentAvailabilityCallback,
                            mPayuHashes.paymentRelatedDetailsForMobileSdkHash, hashKey, "default"
                        )
                        val postServiceProvider =
                            MerchantWebService()
                        postServiceProvider.key = (mPaymentParams.getKey())
                        postServiceProvider.command =
                            ("payment_related_details_for_mobile_sdk")
                        postServiceProvider
                            .var1 = (if (mPaymentParams.getUserCredentials() == null) "default" else mPaymentParams.getUserCredentials())
                        postServiceProvider.hash = (mPayuHashes.paymentRelatedDetailsForMobileSdkHash)
                        val data: PostData =
                            com.payu.india.PostParams.MerchantWebServicePostParams(postServiceProvider).merchantWebServicePostParams

                        // payment Related details
                        if (data.getCode() == 0) {
                            payuConfig.setData(data.getResult())
                            com.payu.india.Tasks.GetPaymentRelatedDetailsTask(this@LearnFragmentNew).execute(payuConfig)
                        }
                    } catch (e: Exception) {
                        // A failure is logged to analytics as "crash_cause" with its message.
                        e.printStackTrace()
                        val bundle = Bundle()
                        bundle.putString("exc", e.message)
                        analytics.logEvent("crash_cause", bundle)
                    }
                }
            })
    }

    var isLoading = false
    /**
     * Banner list for the pager and auto-scroll, created in onCreateView and refilled in place by
     * loadBannerAds.
     */
    lateinit var bannerItems: ArrayList<BannerItem>
    lateinit var infinityView: View
    lateinit var courseList: ArrayList<Course>
    lateinit var bannerAdapter: BannerPagerAdapter
    lateinit var allCourses: ArrayList<Course>
    /**
     * Course list adapter; a filter tap replaces it, and updateCourseList sets its visible count.
     */
    lateinit var courseAdapter: LearnMyCoursesAdapter
    /**
     * "yyyy-MM-dd HH:mm" in the device locale, used by getDateStatus to parse bundle expiry dates.
     */
    lateinit var dateFormat: SimpleDateFormat

    fun setupGroupListeners() {
        // Group clicks fall through to the default expand handling
        binding.llInfinityOptions.expandableList.setOnGroupClickListener { _, _, _, _ ->
            false
        }

        // Keep only one group expanded at a time
        binding.llInfinityOptions.expandableList.setOnGroupExpandListener { groupPosition ->
            if(selectedCategoryIndex != -1 && groupPosition != selectedCategoryIndex) {
                // Example: group 1 open and the user opens 3, so group 1 collapses and the index
                // becomes 3.
                binding.llInfinityOptions.expandableList.collapseGroup(selectedCategoryIndex)
                selectedCategoryIndex = groupPosition

            } else {
                selectedCategoryIndex = groupPosition
            }
        }
    }

    fun updateExamBanner(catName: String?) {
        //Save infinity catId
        prefs.edit().putString("catId", catId).apply()
        // catId is saved from the field while the name comes from the argument, so callers pass
        // the name that goes with catId.
        prefs.edit().putString("catName", catName).apply()

        // Unlock courses are fetched again on each call.
        loadUnlockCourses()

        val categoryId = catId
        // A dismissed banner hides the per-month banner, the Infinity view and the pricing card;
        // otherwise they show and the continue block hides.
        if(isBannerDismissed) {
            binding.llPerMonthBanner.root.visibility = View.GONE
            infinityView.visibility = View.GONE
            binding.cvValmeRixPricing.visibility = View.GONE
        } else {
            binding.llPerMonthBanner.root.visibility = View.VISIBLE
            binding.vContinueWhereULeft.visibility = View.GONE
            binding.cvValmeRixPricing.visibility = View.VISIBLE
            infinityView.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(catName)) {

                val index = prefs.getInt("message_index",0)
                // message_index 2 or 5 picks the older banner layout; other values the newer one.
                if (index == 2 || index == 5) {
                    binding.infinityOld.rootView.visibility = View.VISIBLE
                    binding.infinity.mainLayout.visibility = View.GONE

                    CommonUtil.showInfinityBanner(activity, binding.infinityOld.cvInfinityBanner, binding.infinityOld.llInfinityBannerMain,
                        binding.infinityOld.tvAdMainText, binding.infinityOld.tvAdSubText, binding.infinityOld.tvAdSubText2, binding.infinityOld.ivLogo,
                        binding.infinityOld.tvStart, binding.infinity.price, catName)

                    val bundle = Bundle()
                    bundle.putString("Ad_Text_old", binding.infinityOld.tvAdMainText.text.toString())
                    analytics.logEvent("Learn_Tab_Infinity_old_Ad_Visible", bundle)
                } else {
                    binding.infinityOld.rootView.visibility = View.GONE
                    binding.infinity.mainLayout.visibility = View.VISIBLE

                    CommonUtil.showInfinityBanner(activity, binding.infinity.cardView as CardView, binding.infinity.bannerRoot as LinearLayout,
                        binding.infinity.adMainText, binding.infinity.adSubText, binding.infinity.adSubText2, binding.infinity.logoImage,
                        binding.infinity.startButton, binding.infinity.price, catName)

                    val bundle = Bundle()
                    bundle.putString("Ad_Text", binding.infinity.adMainText.text.toString())
                    analytics.logEvent("Learn_Tab_Infinity_Ad_Visible", bundle)
                }

            } else {
                // An empty name shows the generic texts in the newer layout.
                binding.infinity.mainLayout.visibility = View.VISIBLE
                binding.infinityOld.rootView.visibility = View.GONE
                binding.infinity.adMainText.setText(R.string.all_that_you_need_to_study)
                binding.infinity.adSubText.setText(R.string.all_tests_all_videos_all_notes)
            }

            // These listeners capture categoryId and catName at this call, so a later category
            // change needs another updateExamBanner call to update them.
            binding.infinity.cardView.setOnClickListener(View.OnClickListener { openInfinityPlans(categoryId, catName) })
            binding.infinityOld.cvInfinityBanner.setOnClickListener(View.OnClickListener { openInfinityPlans(categoryId, catName) })
            binding.cvValmeRixPricing.setOnClickListener(CourseItemClickListener(5, this, categoryId, catName))
            binding.llPerMonthBanner.button.setOnClickListener(View.OnClickListener { openInfinityPlans(categoryId, catName) })
        }

        // The referral card texts depend on hasRecommendations.
        CommonUtil.setupReferralCard(activity, binding.referral.tvAlertTitle,
            binding.referral.tvStatement, binding.referral.tvRefer, binding.referral.ivRefer, hasRecommendations)
        // Five reminders with request codes 373 to 377: 1 day on at 14:00, 2 days at 19:00, 3 days
        // at 16:00, 5 days at 09:00 and 7 days at 11:00. The flag infinity_notifications_set then
        // keeps them from being set again.
        if (prefs.getLong("infinity_back_pressed",0)==0L) {
            if(!hasRecommendations && !prefs.getBoolean("infinity_notifications_set", false)){
                try {
                    var plansIntent: Intent
                    var reminderIntent: Intent
                    var pendingIntent:PendingIntent
                    val alarmManager: AlarmManager?
                    if(!TextUtils.isEmpty(catName) && !catName.equals("0", true)){
                        if (activity != null) {
                            val reminderTime = java.util.Calendar.getInstance()
                            alarmManager = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                            var notificationIntent = Intent(activity!!, MyNotificationPublisher::class.java)
                            // The five reminders share this intent, which opens the payment
                            // screen.
                            plansIntent = Intent(activity!!, SubscriptionPaymentActivity_Depricated::class.java)

                            notificationIntent.putExtra("intent", plansIntent)
                            notificationIntent.putExtra("title", "Learnova Infinity Launch Offer")
                            notificationIntent.putExtra(
                                "text",
                                "All that you would need for your perfect score in $catName, now available at one place. Get it all today with the launch offer"
                            )
                            notificationIntent.putExtra(
                                "offlineNotificationTypeID",
                                "3178"
                            )
                            notificationIntent.putExtra(
                                "offlineNotificationName",
                                "OLN_ValmeRix_Infinity_Launch_Offer"
                            )

                            pendingIntent = PendingIntent.getBroadcast(
                                activity!!,
                                373,
                                notificationIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            // Example: called at 20:30, the date moves one day first and the time
                            // is then set to 14:00:00.000 of that day.
                            reminderTime.timeInMillis = System.currentTimeMillis() + 86400000L
                            reminderTime[Calendar.HOUR_OF_DAY] = 14
                            reminderTime[Calendar.MINUTE] = 0
                            reminderTime[Calendar.SECOND] = 0
                            reminderTime[Calendar.MILLISECOND] = 0

                            // On Android 12 and above without the exact-alarm permission, the
                            // first reminder sends the user to the permission screen instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                    alarmManager.cancel(pendingIntent)
                                    alarmManager.setExact(
                                        AlarmManager.RTC_WAKEUP,
                                        reminderTime.timeInMillis,
                                        pendingIntent
                                    )
                                } else {
                                    startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                }
                            } else if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(
                                    AlarmManager.RTC_WAKEUP,
                                    reminderTime.timeInMillis,
                                    pendingIntent
                                )
                            }

                            reminderIntent = Intent(activity!!, MyNotificationPublisher::class.java)
                            reminderIntent.putExtra("intent", plansIntent)
                            reminderIntent.putExtra("title", "Score More in Less Time")
                            reminderIntent.putExtra(
                                "text",
                                "Choose Learnova Infinity today as your Study Partner for $catName and see yourself score more in less time!"
                            )
                            reminderIntent.putExtra("offlineNotificationTypeID", "3180")
                            reminderIntent.putExtra(
                                "offlineNotificationName",
                                "OLN_Score_More_in_Less_Time"
                            )

                            // Each reminder cancels its own code before setting, so repeated runs
                            // replace rather than add alarms.
                            pendingIntent = PendingIntent.getBroadcast(activity!!, 374, reminderIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            reminderTime.timeInMillis = System.currentTimeMillis() + 172800000L
                            reminderTime[Calendar.HOUR_OF_DAY] = 19
                            reminderTime[Calendar.MINUTE] = 0
                            reminderTime[Calendar.SECOND] = 0
                            reminderTime[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderTime.timeInMillis, pendingIntent)
                            }

                            reminderIntent = Intent(activity!!, MyNotificationPublisher::class.java)
                            reminderIntent.putExtra("intent", plansIntent)
                            reminderIntent.putExtra("title", "For Your Perfect Score in $catName")
                            reminderIntent.putExtra(
                                "text",
                                "All exclusive content for making you reach perfection in $catName. Tap here & unlock it all!"
                            )
                            reminderIntent.putExtra("offlineNotificationTypeID", "3182")
                            reminderIntent.putExtra(
                                "offlineNotificationName",
                                "OLN_For_Your_Perfect_Score_in"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 375, reminderIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            reminderTime.timeInMillis = System.currentTimeMillis() + 259200000L
                            reminderTime[Calendar.HOUR_OF_DAY] = 16
                            reminderTime[Calendar.MINUTE] = 0
                            reminderTime[Calendar.SECOND] = 0
                            reminderTime[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderTime.timeInMillis, pendingIntent)
                            }

                            reminderIntent = Intent(activity!!, MyNotificationPublisher::class.java)
                            reminderIntent.putExtra("intent", plansIntent)
                            reminderIntent.putExtra("title", "All you need for $catName!")
                            reminderIntent.putExtra(
                                "text",
                                "Learn, Practice, Test & Analyze for $catName in the best way possible with Learnova Infinity. Now Stay ahead in your prep with all you would need at one place!"
                            )
                            reminderIntent.putExtra("offlineNotificationTypeID", "3184")
                            reminderIntent.putExtra(
                                "offlineNotificationName",
                                "OLN_All_you_need_for"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 376, reminderIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            reminderTime.timeInMillis = System.currentTimeMillis() + 432000000L
                            reminderTime[Calendar.HOUR_OF_DAY] = 9
                            reminderTime[Calendar.MINUTE] = 0
                            reminderTime[Calendar.SECOND] = 0
                            reminderTime[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderTime.timeInMillis, pendingIntent)
                            }

                            reminderIntent = Intent(activity!!, MyNotificationPublisher::class.java)
                            reminderIntent.putExtra("intent", plansIntent)
                            reminderIntent.putExtra("title", "Unlock 500+ Tests, Videos & Notes for $catName")
                            reminderIntent.putExtra(
                                "text",
                                "Amazing Notes, Tests and Videos that will help you do much better in $catName. Unlock them all now with Learnova Infinity!"
                            )
                            reminderIntent.putExtra("offlineNotificationTypeID", "3186")
                            reminderIntent.putExtra(
                                "offlineNotificationName",
                                "OLN_Unlock_500+_Tests_Videos_Notes"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 377, reminderIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            reminderTime.timeInMillis = System.currentTimeMillis() + 604800000L
                            reminderTime[Calendar.HOUR_OF_DAY] = 11
                            reminderTime[Calendar.MINUTE] = 0
                            reminderTime[Calendar.SECOND] = 0
                            reminderTime[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, reminderTime.timeInMillis, pendingIntent)
                            }
                            // Set inside the try after the alarms; an exception on the way leaves
                            // it unset and a later call tries again.
                            prefs.edit().putBoolean("infinity_notifications_set", true).apply()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        when(catName) {
            "IIT JAM" -> {
            }
            "JEE" -> {
            }
            "CLAT" -> {
            }
            "NEET" -> {
            }
        }
    }

    /**
     * Sets up the banner ViewPager: 60 px side padding with clipToPadding off so neighbouring
     * pages peek in, a 35 px page margin, scrolling slowed by a factor of 8, dots rebuilt on each
     * selection, and an offer countdown when the shown banner ends within 48 hours.
     */
    fun setupBannerPager() {
        binding.vpBanner.adapter = bannerAdapter
        binding.vpBanner.setScrollDurationFactor(8.0)
        binding.vpBanner.clipToPadding = false
        // sets Padding between fragment
        binding.vpBanner.setPadding(60, 0, 60, 0)

        val transformer = ArrayList<Any>()
        transformer.add(androidx.viewpager2.widget.MarginPageTransformer(35))
        transformer.add(LearnFragmentPageTransformer())

        binding.vpBanner.pageMargin = 35

        binding.vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // positionOffset 0 means the page has settled, so the end-date check runs when a
                // page comes to rest rather than on each scroll frame.
                if (positionOffset == 0f) {
                    if (position > -1 && position < bannerItems.size) {
                        val bannerItem = bannerItems[position]
                        // A banner without an end date hides the countdown text.
                        if (TextUtils.isEmpty(bannerItem.endDate)) {
                            binding.tvStreakText.visibility = View.INVISIBLE
                            return
                        }
                        try {
                            val endTime = AppConstants.DATE_FORMAT
                                .parse(bannerItem.endDate).time
                            val currentTime = System.currentTimeMillis()

                            if (currentTime < endTime) {
                                // Example: 30 hours left starts startCountdown; 3 days left hide
                                // the text; an end date already past leaves the text as it was.
                                val remainingTime = endTime - currentTime
                                // Check if the remaining time is less than 48 hours
                                if (remainingTime < 48 * 60 * 60 * 1000) {
                                    startCountdown(
                                        this@LearnFragmentNew,
                                        remainingTime
                                    )
                                } else {
                                    binding.tvStreakText.visibility = View.INVISIBLE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.tvStreakText.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // for selecting dots
                if (position > -1 && position < bannerItems.size && isAdded) {
                    // The dots are recreated on each selection, one per banner, and the selected
                    // one turns black.
                    val dotsCount = bannerItems.size
                    val dots = arrayOfNulls<TextView>(dotsCount)
                    binding.layoutDots.removeAllViews()
                    val CURRENT_LEFT_MARGIN = ViewUtils.dpToPx(2)

                    for (i in 0 until dotsCount) {
                        dots[i] = TextView(activity)
                        dots[i]!!.setPadding(0, 0, CURRENT_LEFT_MARGIN, 0)
                        dots[i]!!.text = Html.fromHtml("&#8226;")
                        dots[i]!!.textSize = 25f
                        dots[i]!!.setTextColor(ContextCompat.getColor(activity!!, R.color.transparent_black_50))
                        binding.layoutDots.addView(dots[i])
                    }
                    if (dotsCount > 0) {
                        dots[position]!!.setTextColor(
                            ContextCompat.getColor(activity!!, R.color.pure_black_only)
                        )
                    }
                }
                // The same end-date check as in onPageScrolled runs on selection.
                if (position > -1 && position < bannerItems.size) {
                    val bannerItem = bannerItems[position]
                    if (TextUtils.isEmpty(bannerItem.endDate)) {
                        binding.tvStreakText.visibility = View.INVISIBLE
                        return
                    }
                    try {
                        val endTime = AppConstants.DATE_FORMAT
                            .parse(bannerItem.endDate).time
                        val currentTime = System.currentTimeMillis()

                        if (currentTime < endTime) {
                            val remainingTime = endTime - currentTime
                            // Check if the remaining time is less than 48 hours
                            if (remainingTime < 48 * 60 * 60 * 1000) {
                                startCountdown(
                                    this@LearnFragmentNew,
                                    remainingTime
                                )
                            } else {
                                binding.tvStreakText.visibility = View.INVISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvStreakText.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Auto Scrol for Banner View Pager
        AutoScroller(binding.vpBanner, this.lifecycle, 6000L)
    }

    /**
     * Shows each contact icon whose link is non-empty and hides the row when none has one;
     * paymentCourseId holds the "telegramLink" preference.
     */
    fun updateShareIcons() {
        var anyVisible = false

        if (!TextUtils.isEmpty(paymentCourseId)) {
            binding.llContactUs.paymentIcon.visibility = View.VISIBLE
            anyVisible = true
        } else {
            binding.llContactUs.paymentIcon.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(youtubeLink)) {
            binding.llContactUs.youtubeIcon.visibility = View.VISIBLE
            anyVisible = true
        } else {
            binding.llContactUs.youtubeIcon.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(instagramLink)) {
            binding.llContactUs.instagramIcon.visibility = View.VISIBLE
            anyVisible = true
        } else {
            binding.llContactUs.instagramIcon.visibility = View.GONE
        }

        if (anyVisible) {
            binding.llContactUs.root.visibility = View.VISIBLE
        } else {
            binding.llContactUs.root.visibility = View.GONE
        }
    }

    /**
     * Rebuilds courseMap and cachedCourses from courseList and sets the adapter's visible count:
     * up to 9 courses, with a "View N more" card above that. Ids stored under
     * SELECTED_CATEGORIES_KEY move to the front, the last stored one ending first. With notify
     * true the bound adapter is notified; with false it is bound to rvEnrolledCourses.
     */
    fun updateCourseList(notify: Boolean) {
        var showViewMore = 9
        if (courseList.size <= 9) {
            showViewMore = courseList.size
            binding.cvViewMore1.visibility = View.GONE
            binding.cvViewAll1.visibility = View.VISIBLE
        } else {
            val diff = courseList.size - 9
            binding.cvViewMore1.visibility = View.VISIBLE
            binding.tvViewMore1.text = "View " + diff + " more"
            // The ninth course (index 8), the last visible one, loses its divider.
            courseList[8].setShowDivider(false)
            binding.cvViewAll1.visibility = View.GONE
        }

        courseMap.clear()
        cachedCourses.clear()

        // The stored ids are a JSON set; an empty preference gives an empty set.
        val selectedCategories = prefs.getString(AppConstants.SELECTED_CATEGORIES_KEY, "")
        val gson = Gson()
        val tempSelectedCategories = if (!TextUtils.isEmpty(selectedCategories)) {
            gson.fromJson<LinkedHashSet<String>>(
                selectedCategories,
                object : TypeToken<LinkedHashSet<String>>() {}.type
            )
        } else {
            LinkedHashSet<String>()
        }
        val orderedIds = ArrayList<String>(tempSelectedCategories)

        for (course in courseList) {
            // A duplicate course id keeps its first position and the later course object.
            courseMap[course.courseId] = course
        }

        val courseIds = ArrayList<String>(courseMap.keys)
        cachedCourses.addAll(courseIds)

        // Previously selected courses move to the front
        for (id in orderedIds) {
            // Example: ids A, B, C, D with stored [C, A] become C, A, B, D and then A, C, B, D.
            if (courseIds.contains(id)) {
                cachedCourses.remove(id)
                cachedCourses.add(0, id)
            }
        }

        // The course ids in list order, as the course tap handler reads them.
        categoryNames.clear()
        for (key in cachedCourses) categoryNames.add(key.toString())
        // The adapter reports this count as its size, hiding courses past the ninth.
        courseAdapter.visibleCount = showViewMore

        if (notify) {
            courseAdapter.notifyDataSetChanged()
        } else {
            binding.rvEnrolledCourses.adapter = courseAdapter
        }
    }

    /**
     * Bold runs from index 13, the colon after "or Share Code", to the end, covering the code; the
     * code is also stored as user_coupon_code, so the next view creation shows it without
     * fetching.
     */
    fun showShareCode(text: String?) {
        val shareCodeText = "or Share Code: " + CommonUtil.formatHtml("<b>$text<b>")
        val spannableString = SpannableString(shareCodeText)

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            13,
            shareCodeText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.referral.tvShareCode.text = spannableString
        binding.referral.tvShareCode.movementMethod = LinkMovementMethod.getInstance()
        prefs.edit().putString("user_coupon_code", text).apply()
    }

    /**
     * Shows the enrolled-student count rounded down in the watermark text, with the category name;
     * a count below a thousand switches to the default text without the category.
     */
    fun setupEnrolledCount() {
        var enrolledCount = prefs.getLong("enrolled_student_count", 0)
        // Rounds the count down to whole lakhs or thousands, e.g. 300,000+ or 45,000+
        val lakhs = enrolledCount / 100000
        val displayCount: String
        if (lakhs != 0L) {
            // Example: 345,678 gives 3 lakhs and "300,000+"; 45,678 gives "45,000+"; 999 gives the
            // default text.
            displayCount = lakhs.toString() + "00,000+"
        } else {
            val thousands = enrolledCount / 1000
            displayCount = thousands.toString() + ",000+"
            // Fewer than a thousand students shows the default text
            if (thousands == 0L) {
                enrolledCount = 0
            }
        }
        val originalCount = if (enrolledCount > 0L) enrolledCount.toString().length else 0

        // Dynamic text
        var dynamicText = "Learnova stands for Learning Innovation. Trusted by $displayCount students for $categoryName exam preparation."

        if (enrolledCount == 0L) {
            dynamicText = "Learnova stands for Learning Innovation. Trusted by 1.4 Crore+ students for exam preparation."
        }

        binding.waterMark.waterMarkText.text = dynamicText
        binding.waterMark.root.setOnClickListener(ActionClickListener2(this, 8))
    }

    /**
     * Classifies an expiry date parsed with dateFormat. Before expiry, fewer than 21 whole days
     * left gives isIn21Days with timeDiff as the milliseconds left; after expiry, up to 60 days
     * past gives isIn60Days with timeDiff 0. A null or unparsable date, or one outside both
     * windows, gives null.
     */
    fun getDateStatus(date: String?): DateStatus? {
        val statusData = DateStatus()
        var expiryDate: Date? = null

        if(date!=null) {
            try {
                expiryDate = dateFormat.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if(expiryDate!=null){
                //below this day -> need to check for grace period
                var is21days = true
                var is60days = false
                var diffInMillis: Long = 0
                // Example: 10 days past gives isIn60Days; 70 days past gives null.
                if(expiryDate.time<System.currentTimeMillis()){
                    //check for grace period
                    try {
                        // The shared calendar field is moved here, so its value after this call is
                        // the expiry plus 60 days.
                        calendar.setTime(dateFormat.parse(date))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    calendar.add(Calendar.DAY_OF_MONTH, 60)

                    is60days = calendar.timeInMillis>=System.currentTimeMillis()
                    is21days = false
                }
                else{
                    diffInMillis = expiryDate.time - System.currentTimeMillis()
                    // Whole days, rounding down: 20.9 days left counts as 20, which is within 21.
                    val daysUntilExpiry = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
                    is21days = daysUntilExpiry < 21
                    is60days = false
                }

                if(is60days || is21days){
                    statusData.isIn60Days = is60days
                    statusData.isIn21Days = is21days
                    statusData.timeDiff = diffInMillis
                    return statusData
                }
            }
        }
        return null
    }

    /**
     * Shows the renew views used within the 60-day grace window.
     */
    fun showSectionViews() {
        binding.renew.primaryRenewView.visibility = View.VISIBLE
        binding.renew.secondaryRenewView.visibility = View.VISIBLE
        binding.renew.hiddenRenewView.visibility = View.GONE
    }


    // Shows the time left until the subscription expires as days, hours, minutes and seconds.
    fun startRenewCountdown(milliSeconds: Long)
    {
        binding.renew.renewLayout.visibility = View.VISIBLE

        analytics.logEvent("LearnScr_renew_ad_view", null)

        // Ticks each second; each field is zero-padded to two digits, so 3 days, 5 hours, 7
        // minutes and 9 seconds show as 03 05 07 09.
        countDownTimer =  object : CountDownTimer(milliSeconds, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                binding.renew.expiredLayout.visibility = View.GONE
                binding.renew.timerLayout.visibility = View.VISIBLE

                if(TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 10)
                    binding.renew.tvDays.text = CommonUtil.fromHtml("<b>0"+TimeUnit.MILLISECONDS.toDays(millisUntilFinished)+"</b>")
                else
                    binding.renew.tvDays.text = CommonUtil.fromHtml("<b>"+TimeUnit.MILLISECONDS.toDays(millisUntilFinished)+"</b>")

                // Hours within the day are total hours minus whole days' hours: 50 hours left show
                // as 50 - 48 = 02.
                if(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) < 10)
                    binding.renew.tvHours.text =
                        CommonUtil.fromHtml("<b>0"+(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"</b>")
                else
                    binding.renew.tvHours.text =
                        CommonUtil.fromHtml("<b>"+(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"</b>")

                // Minutes and seconds are reduced the same way, e.g. 125 minutes show as 05.
                if(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) < 10)
                    binding.renew.tvMinutes.text = CommonUtil.fromHtml("<b>0"+(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))+"</b>")
                else
                    binding.renew.tvMinutes.text = CommonUtil.fromHtml("<b>"+(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))+"</b>")

                if(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) < 10)
                    binding.renew.tvSeconds.text = CommonUtil.fromHtml("<b>0"+(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</b>")
                else
                    binding.renew.tvSeconds.text = CommonUtil.fromHtml("<b>"+(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</b>")
            }

            // At zero, sends "subscription_expired" locally, logs the expiry and swaps the timer
            // for the expired layout.
            override fun onFinish() {

                if(context != null) {
                    val subscriptionExpiredIntent = Intent("subscription_expired")
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(subscriptionExpiredIntent)
                }

                facebookLogger.logEvent("LearnScr_Sub_plan_expired")
                analytics.logEvent("Sub_plan_expired", null)

                binding.renew.expiredLayout.visibility = View.VISIBLE
                binding.renew.timerLayout.visibility = View.GONE

            }

        }.start()


    }

    /**
     * isAutoScrollEnabled is the list/grid flag: true means list. A tap switches the layout
     * manager, the adapter's view mode, the icon and, for the grid, the View-more card's top
     * margin to -180 px.
     */
    fun setupGridToggle() {

        binding.ivGridToggle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (isAutoScrollEnabled) {

                    analytics.logEvent("LearnScr_myCourses_grid_view", null)
                    binding.ivGridToggle.setImageDrawable(
                        activity!!.getDrawable(
                            R.drawable.ic_list_icon
                        )
                    )

                    // A 3-column grid; toggleViewMode must flip the adapter before the notify so
                    // rows bind in the new mode.
                    binding.rvEnrolledCourses.layoutManager =
                        GridLayoutManager(activity, 3)
                    courseAdapter.toggleViewMode()
                    courseAdapter.notifyDataSetChanged()
                    val layoutParams = binding.cvViewMore1.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, -180, 0, 0)
                    binding.cvViewMore1.layoutParams = layoutParams
                    isAutoScrollEnabled = false
                } else {
                    // Back to list mode: the adapter flips first, then the layout manager is
                    // replaced and the list rebinds.
                    val layoutParams = binding.cvViewMore1.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, -235, 0, 0)
                    courseAdapter.toggleViewMode()
                    binding.ivGridToggle.setImageDrawable(
                        activity!!.getDrawable(
                            R.drawable.ic_grid_icon
                        )
                    )
                    isAutoScrollEnabled = true
                    binding.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
                    courseAdapter.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onValueAddedServiceApiResponse(payuResponse: PayuResponse)  {
    }

    /**
     * Grid adapter of the unlock-courses section; it binds the courses but reports visibleCount as
     * its size, so only the first visibleCount courses appear.
     */
    inner class CourseAdapter(
        private val courses: List<Course>,
        private val itemClickListener: CourseItemListener
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Starts at the full size; loadUnlockCourses lowers it to at most 9.
         */
        private var itemCount: Int = courses.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_course_vertical, parent, false)
            return CourseViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as CourseViewHolder
            val item: Course = courses[position]
            // Images load only while the host activity is neither finishing nor destroyed.
            if (!getActivity()!!.isFinishing && !getActivity()!!.isDestroyed) {
                if (!TextUtils.isEmpty(item.image)) {
                    CommonUtil.loadImage(
                        getActivity()!!,
                        viewHolder.image,
                        item.image.toString(),
                        item.image.toString(),
                        "c",
                        true
                    )
                }
            }
            // The ripple foreground needs Android M or above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.card.foreground = resources.getDrawable(R.drawable.ripple_for_cv)
            }
            viewHolder.title.text = item.title

            // The captured position indexes courses when the card is tapped.
            viewHolder.card.setOnClickListener({
                    itemClickListener.onItemClick(courses[position], viewHolder.card, position)
                })
        }

        override fun getItemCount(): Int {
            return itemCount
        }

        inner class CourseViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val title: TextView
            val image: ImageView
            val card: CardView

            init {
                title = itemView.findViewById(R.id.tvContentTitle)
                card = itemView.findViewById(R.id.mCardView)
                image = itemView.findViewById(R.id.ivCourseImage)
            }
        }

        /** How many of the courses are shown (the grid's first rows). */
        var visibleCount: Int
            get() = itemCount
            set(value) {
                itemCount = value
            }
    }

    companion object {
        const val BLOCK_TAG_ID = 2
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * For each checklist item, type ids 1 to 6 each copy one user_activation_* preference into
         * activationStatus under the same key; other type ids add nothing.
         */
        @JvmStatic
        fun loadActivationStatus(fragment: LearnFragmentNew) {
            val list = fragment.checklistItems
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

        /**
         * Schedules a course reminder 10 minutes out (request code 3464) and, given a second
         * course, another one hour out (3536), both as RTC_WAKEUP alarms (type 0). On Android 12
         * and above without the exact-alarm permission the first sends the user to grant it, and
         * the second is skipped.
         */
        @JvmStatic
        fun scheduleRecommendedCourseNotifications(
            fragment: LearnFragmentNew,
            activity: FragmentActivity,
            course: Course,
            secondCourse: Course?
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
            val broadcast = PendingIntent.getBroadcast(activity, 3464, publisherIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = activity.getSystemService("alarm") as AlarmManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    alarmManager.cancel(broadcast)
                    // 600,000 ms is 10 minutes; cancelling first drops an earlier alarm with the
                    // same pending intent.
                    alarmManager.setExact(0, System.currentTimeMillis() + 600000L, broadcast)
                } else {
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
            if (secondCourse != null) {
                val secondCourseIntent = Intent(activity, CourseActivity::class.java)
                val secondPublisherIntent = Intent(activity, MyNotificationPublisher::class.java)
                secondPublisherIntent.putExtra("courseId", secondCourse.getCourseId())
                secondPublisherIntent.putExtra("intent", secondCourseIntent)
                secondPublisherIntent.putExtra("title", "Recommended Course for You!")
                secondPublisherIntent.putExtra("text", secondCourse.getTitle())
                secondPublisherIntent.putExtra("icon", R.drawable.course_noti)
                secondPublisherIntent.putExtra("offlineNotificationTypeID", "3176")
                secondPublisherIntent.putExtra("offlineNotificationName", "OLN_Recommended_Course_for_You")
                // A separate request code keeps the second reminder from replacing the first.
                val secondBroadcast = PendingIntent.getBroadcast(activity, 3536, secondPublisherIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                if (alarmManager != null) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(secondBroadcast)
                                // 3,600,000 ms is one hour.
                                alarmManager.setExact(0, System.currentTimeMillis() + 3600000L, secondBroadcast)
                            }
                        } else {
                            alarmManager.cancel(secondBroadcast)
                            alarmManager.setExact(0, System.currentTimeMillis() + 3600000L, secondBroadcast)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Replaces any running offer timer with a new one of the given length and shows the timer
         * row.
         */
        @JvmStatic
        fun startOfferTimer(fragment: LearnFragmentNew, millis: Long) {
            val timer: CountDownTimer? = fragment.offerCountDownTimer
            timer?.cancel()
            fragment.offerCountDownTimer = OfferCountDownTimer(fragment, millis)
            fragment.offerCountDownTimer!!.start()
            fragment.binding!!.timerLayout.visibility = View.VISIBLE
        }

        /**
         * Fills a course-details row: with detail items it shows the container, divider and layout
         * and binds a horizontal, snapping CourseDetailsAdapter; without items it hides them. When
         * all three sections are visible afterwards, the shared header hides.
         */
        @JvmStatic
        fun showCourseDetails(
            fragment: LearnFragmentNew,
            detailsObject: CourseDetailsObject,
            recyclerView: RecyclerView,
            titleView: TextView,
            descriptionView: TextView,
            layout: LinearLayout
        ) {
            try {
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
                    // Orientation 0 is horizontal.
                    recyclerView.layoutManager = LinearLayoutManager(fragment.activity, 0, false)
                    androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerView)
                    recyclerView.adapter = adapter
                } else {
                    fragment.binding!!.courseDetailsDivider.visibility = View.GONE
                    layout.visibility = View.GONE
                    fragment.binding!!.includeCourseDetails.courseDetailsContainer.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (fragment.binding!!.includeCourseDetails.llFirstSection.visibility == View.VISIBLE
                && fragment.binding!!.includeCourseDetails.llSecondSection.visibility == View.VISIBLE
                && fragment.binding!!.includeCourseDetails.llThirdSection.visibility == View.VISIBLE
            ) {
                fragment.binding!!.courseDetailsHeader.visibility = View.GONE
            }
        }
    }

    // The names the streak response handler (StreakResponseHandler) reads.

    /** The default preferences. */
    val preferences: SharedPreferences?
        get() = prefs

    /** The streak cache ("pref_streak_cache"), where the day's streak figures are kept. */
    val loginSharedPreferences: SharedPreferences?
        get() = cachePrefs

    val currentDate: Date
        get() = Date()

    /** Today in AppConstants.dateFormat, the day the one-hour streak reminder is stored for. */
    val todayDate: String
        get() = AppConstants.dateFormat.format(Date())
    /**
     * Runs with the property initializers in declaration order, so these lists exist before
     * onCreateView builds the section adapters on them.
     */
    init {
        sectionItems = ArrayList()
        sectionGridItems = ArrayList()
    }

    /** Views whose set-up does not depend on loaded data: the courses grid toggle, the get-started checklist, the Infinity options list. */
    fun initViews() {
        // The banner carousel's auto-scroll (autoScrollRunnable) moves with this scroller.
        smoothScroller = LearnFragmentScroller(activity)
        // The error placeholder's retry reloads the tab when the network is back.
        binding.placeholder.retryButton.setOnClickListener(LearnClickListener(this, 1))
        // setupChecklist needs checklistItems, which onCreateView creates before calling
        // initViews.
        setupGridToggle()
        setupChecklist()
        setupGroupListeners()
    }

    /** The enrolled courses kept from the last load (list "enrolled_courses"), shown until the fresh list arrives. */
    fun loadCachedCourses() {
        // Reads the "enrolled_courses" row written by saveListData; with no activity, no row or
        // bad JSON the lists stay as they were.
        val host = getActivity() ?: return
        try {
            val uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.CONTENT_URI, "enrolled_courses")
            val cursor = host.contentResolver.query(uri, arrayOf("list_name", "list_data"), null, null, null) ?: return
            // use closes the cursor even when parsing throws.
            cursor.use {
                if (it.moveToFirst()) {
                    val json = it.getString(it.getColumnIndexOrThrow("list_data"))
                    val cached: ArrayList<Course>? = Gson().fromJson(json, object : TypeToken<ArrayList<Course>>() {}.type)
                    if (cached != null) {
                        courseList = cached
                        allCourses = cached
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The weak-topics practice block, filled from a weak-topics reply (network or cache). */
    fun showPracticeQuestions(response: WeakTopicsResponse) {
        showPracticeSection(response)
    }

    /** After the recommendations load, the get-started popups offer the recommended docs and videos. */
    fun onRecommendationsShown() {
        // A copy, so later clears of contentList do not empty it.
        recommendedContentList = ArrayList(contentList)
    }

    /**
     * Schedules with the fragment's current activity; without one nothing is scheduled.
     */
    fun scheduleRecommendedCourseAlarms(fragment: LearnFragmentNew, activity: android.app.Activity?, course: Course, nextCourse: Course?) {
        val host = fragment.activity ?: return
        scheduleRecommendedCourseNotifications(fragment, host, course, nextCourse)
    }

    /** A tap on a get-started checklist card (the checklist's handler, LearnItemClickListener type 1). */
    fun onItemClick(position: Int) {
        LearnItemClickListener(this, 1).onItemAction(position, null)
    }

    fun swapCorrectQuestionCard() {
        swapCorrectQuestionPosition()
    }

    /**
     * refreshChecklistItems, updateStartedBlocks and updateGetStartedProgress all run the same
     * recount, delayed one second by refreshActivationProgress.
     */
    fun refreshChecklistItems() {
        refreshActivationProgress()
    }

    fun updateStartedBlocks() {
        refreshActivationProgress()
    }

    fun updateGetStartedProgress() {
        refreshActivationProgress()
    }

    fun updateUserActivationFlags(fragment: LearnFragmentNew) {
        loadActivationStatus(fragment)
    }

    /** The get-started list from the cached checklist; its adapter is the checklist's. */
    fun setupGetStartedList(fragment: LearnFragmentNew) {
        // Rebuilds the checklist adapter on each call, then shares it as getStartedAdapter.
        fragment.setupChecklist()
        fragment.getStartedAdapter = fragment.activationAdapter
    }

    /** Activation is complete: the get-started and activation blocks are not shown again. */
    fun showActivatedState() {
        binding.layoutGetStarted.visibility = View.GONE
        binding.userActivationNew.root.visibility = View.GONE
    }

    fun loadStreakProgress() {
        loadStreakData()
    }

    fun loadBannerPager() {
        setupBannerPager()
    }

    /**
     * Stores a string in the default preferences; the banner listener keeps its click-count JSON
     * here.
     */
    fun savePreference(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun loadActivationStatus() {
        loadActivationStatus(this)
    }

    /** The first category was picked ("firstTimeCategoryCourse"): the tab takes it over and reloads the enrolled courses. */
    fun onCategorySelected() {
        // Both values come from the preferences, so the sender must save them before broadcasting.
        categoryName = prefs.getString("catName", "0") ?: "0"
        catId = prefs.getString("catId", "0")
        loadEnrolledCourses()
    }

    /** Shows the current course adapter (after a filter or a refresh) in the courses list. */
    fun updateContentVisibility(notify: Boolean) {
        updateCourseList(notify)
        // A filter tap builds a new adapter, so it is bound to rvMyCourses after updateCourseList.
        binding.rvMyCourses.adapter = courseAdapter
        binding.llEnrolledCourses.visibility = if (allCourses.isEmpty()) View.GONE else View.VISIBLE
    }

    /** What depends on the chosen category: its exam banners and plans, the get-started steps, the offline notifications. */
    fun loadCategoryData(catName: String?) {
        updateExamBanner(catName)
        // Checklist steps are fetched only until activation is complete.
        if (!activationComplete) loadStartedBlocks()
        checkOfflineData()
    }

    /** PayU's payment dates for the category (fetched once; see onPaymentRelatedDetailsResponse). */
    fun fetchPaymentDates() {
        startPayment()
    }

    fun loadContinueLearning() {
        loadRecentlyViewed()
    }

    /** The daily quiz card; its button opens the quiz. */
    fun loadDailyQuiz() {
        binding.layoutQuiz.root.visibility = View.VISIBLE
    }

    /** Without a stored coupon, the user's own coupon code is fetched and offered for sharing. */
    fun loadDefaultOffer() {
        fetchUserCouponCode()
    }

    fun applyCouponCode(code: String) {
        showShareCode(code)
    }

    fun loadRecommendedContent() {
        loadRecommendations()
    }

    /** The level card: correct answers still needed for the next level. */
    fun loadLeaderboard() {
        // Passes the last known hasStreak, which may still be false if the streak reply has not
        // arrived.
        updateLevelCard(hasStreak)
    }

    fun loadWebsiteBanner() {
        loadUserStaticContent()
    }

    /** The Infinity plan banner is for users without a plan. */
    fun loadInfinityBanner() {
        // hasRecommendations2 is the subscription flag set in onCreateView.
        binding.layoutInfinity.visibility = if (hasRecommendations2) View.GONE else View.VISIBLE
    }

    /** The follow-us and contact links kept in the preferences. */
    fun loadReferralData() {
        updateShareIcons()
    }

    /** The per-month plans banner, offered to users without a plan. */
    fun setupSubscriptionOffers() {
        binding.llPerMonthBanner.root.visibility = View.VISIBLE
    }

    /** The last seven days of streaks, when due (see getDateForStreaks). */
    fun fetchStreakData() {
        // Runs getDateForStreaks, which decides whether a fetch is due.
        getDateForStreaks()
    }

    fun logWithValue(message: String, value: Int, tag: String) {
        Log.d(tag, message + value)
    }

    /** A banner offer ending within 48 hours counts down on the offer timer. */
    fun startCountdown(fragment: LearnFragmentNew, millis: Long) {
        startOfferTimer(fragment, millis)
    }

    // ---- the names the tab's listener classes use for its members ----
    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics

    val mContext: Context?
        get() = attachedContext

    val fragmentContext: Context?
        get() = attachedContext

    /** The get-started checklist steps. */
    val activationItems: ArrayList<LearnBlockResponse.ActivationItem>
        get() = checklistItems

    /** The enrolled courses by course id, and their ids in list order. */
    @JvmField
    val myCourses: LinkedHashMap<String, Course> = courseMap

    @JvmField
    val myCourseKeys: ArrayList<Any?> = cachedCourses

    /** Everything the tab shows is loaded again (the offline screen's retry). */
    fun loadContent() {
        // Reloads the enrolled courses, recommendations and featured cards; other blocks keep
        // their data.
        loadEnrolledCourses()
        loadRecommendations()
        loadUserStaticContent()
    }

    fun setupBanner() {
        loadBannerAds()
    }

    /** The enrolled courses by id (keys in list order: categoryNames). */
    @JvmField
    val mCourseMap: LinkedHashMap<String, Course> = courseMap

    /** The courses the list shows (after a category filter, the filtered ones). */
    val courses: MutableList<Course>?
        get() = allCourses

    /** The enrolled courses as last fetched. */
    val fetchedCourses: List<Course>?
        get() = courseList

    val catName: String
        get() = categoryName

    /** Whether the included-courses list of the Infinity options is open. */
    @JvmField
    var isIncludeCoursesExpanded = false

    // Which scroll milestones and blocks were already logged in this view.
    @JvmField var isScroll25Logged = false
    @JvmField var isScroll50Logged = false
    @JvmField var isScroll100Logged = false
    @JvmField var isConnectBlockLogged = false
    @JvmField var isRecentViewedLogged = false
    @JvmField var isScheduleCallLogged = false
    @JvmField var isWatermarkFooterLogged = false
    @JvmField var isWebsitePromoLogged = false
    @JvmField var isContentSectionSeen = false
    @JvmField var isInviteFriendLogged = false
    @JvmField var isStreaksLogged = false
    @JvmField var isStreakProgressLogged = false
    @JvmField var isOtherOptionsLogged = false
    @JvmField var isEmoneyLogged = false
    @JvmField var isImproveWeaknessLogged = false

    /**
     * The tab's scroll logging: how far down the user scrolled (25, 50, 100 percent; at most one
     * milestone per callback) and which blocks came into view, each logged once.
     */
    fun onLearnScrollChange(scrollView: NestedScrollView, scrollY: Int) {
        // Percent of the scrollable range: with content 3000 px tall in a 1000 px view, scrollY
        // 500 gives 500 / 2000 × 100 = 25.
        val scrollPercent = scrollY / (scrollView.getChildAt(0).height - scrollView.height).toDouble() * 100.0
        if (scrollPercent >= 25.0 && scrollPercent < 50.0 && !isScroll25Logged) {
            analytics.logEvent("Learn_Screen_25_Scroll", null)
            isScroll25Logged = true
        } else if (scrollPercent >= 50.0 && scrollPercent < 100.0 && !isScroll50Logged) {
            analytics.logEvent("Learn_Screen_50_Scroll", null)
            isScroll50Logged = true
        } else if (scrollPercent == 100.0 && !isScroll100Logged) {
            analytics.logEvent("Learn_Screen_100_Scroll", null)
            isScroll100Logged = true
        }
        // One rect is filled here and reused as the output of every check below.
        val rect = android.graphics.Rect()
        // The rect gets the scroll view's hit rect, then each getLocalVisibleRect call overwrites
        // it with that block's visible part.
        binding.scrollView.getHitRect(rect)
        // A block counts as seen when any part of it is visible; each flag then keeps its event
        // from repeating in this view.
        if (binding.connectBlock.getLocalVisibleRect(rect) && !isConnectBlockLogged) {
            isConnectBlockLogged = true
            analytics.logEvent("Learn_Cnct_block_view", null)
        }
        if (binding.recentViewedLayout.getLocalVisibleRect(rect) && !isRecentViewedLogged) {
            isRecentViewedLogged = true
            analytics.logEvent("Learn_Screen_RecentViewed_Visibl", null)
        }
        if (binding.scheduleCallBlock.getLocalVisibleRect(rect) && !isScheduleCallLogged) {
            isScheduleCallLogged = true
            analytics.logEvent("Sub_scheduleCall_popup_view", null)
        }
        if (binding.watermarkFooter.getLocalVisibleRect(rect) && !isWatermarkFooterLogged) {
            analytics.logEvent("LearnScr_Watermark_Footer", null)
            isWatermarkFooterLogged = true
        }
        if (binding.websitePromo.getLocalVisibleRect(rect) && !isWebsitePromoLogged) {
            analytics.logEvent("LearnScr_website_pr_view", null)
            isWebsitePromoLogged = true
        }
        if (binding.contentSection.getLocalVisibleRect(rect) && !isContentSectionSeen) {
            isContentSectionSeen = true
        }
        // bannerView is the referral view found in onCreateView and may be null.
        if (bannerView != null && bannerView!!.getLocalVisibleRect(rect) && !isInviteFriendLogged) {
            isInviteFriendLogged = true
            analytics.logEvent("LearnScr_invite_friend_view", null)
        }
        if (binding.streaksLayout.getLocalVisibleRect(rect) && !isStreaksLogged) {
            isStreaksLogged = true
            analytics.logEvent("LearnScr_streaks_view", null)
        }
        if (binding.streakProgress.progressCard.getLocalVisibleRect(rect) && !isStreakProgressLogged) {
            isStreakProgressLogged = true
            analytics.logEvent("LearnScr_streak_progress_view", null)
        }
        if (binding.otherOptionsLayout.getLocalVisibleRect(rect) && !isOtherOptionsLogged) {
            isOtherOptionsLogged = true
            analytics.logEvent("LearnScr_other_options_view", null)
        }
        if (binding.emoney.getLocalVisibleRect(rect) && !isEmoneyLogged) {
            analytics.logEvent("LearnScr_Emoney_view", null)
            isEmoneyLogged = true
        }
        if (binding.improveWeakness.getLocalVisibleRect(rect) && !isImproveWeaknessLogged) {
            analytics.logEvent("LearnScr_improve_weakness_view", null)
            isImproveWeaknessLogged = true
        }
    }

    /** Seconds left on the running offer countdown (0 when none runs). */
    var bannerStartTime: Long = 0

    /** The activation exit sheet's buttons act on the tab through this holder (continue closes the sheet, quit leaves the app). */
    class DismissListener(@JvmField val fragment: LearnFragmentNew) {
        val owner: LearnFragmentNew
            get() = fragment
    }

    /** The exit sheet's "complete activation": the sheet closes and the activation block shows its congratulations. */
    fun completeActivation() {
        // Expects bottomSheetDialog to exist; handleExit creates it before wiring this call to its
        // Go button.
        if (bottomSheetDialog!!.isShowing) bottomSheetDialog!!.dismiss()
        (binding.userActivationNew.tvCongratsTitle as TextView).text =
            String.format("Congrats %s!", CommonUtil.getUserName(activity))
        binding.userActivationNew.tvCongratsMessage.text = CommonUtil.fromHtml(
            String.format("You’re all set for your %s preparation<br>Happy learning with StudyNest!", categoryName)
        )
        (binding.userActivationNew.llSteps as LinearLayout).visibility = View.GONE
        binding.userActivationNew.layoutCompleted.visibility = View.VISIBLE
        // The completion is stored, so canGoBack returns false and the checklist is not fetched
        // again.
        activationComplete = true
        expandedSections["USER_ACTIVATION_COMPLETE_NEW"] = true
        prefs.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
    }

    /** The Infinity plan banners and cards open the plans for the category (source "Learn Tab Ad"). */
    fun openInfinityPlans(id: String?, courseName: String?) {
        val host = activity ?: return
        // The payment source is tracked before the payment screen opens.
        CommonUtil.trackPaymentSource(host, "Learn Tab Ad")
        // The main ad text is sent to the payment screen and logged with the click.
        val adText = binding.infinity.adMainText.text.toString()
        val bundle = Bundle()
        bundle.putString("catId", id)
        bundle.putString("catName", courseName)
        bundle.putString("courseId", "0")
        bundle.putString("source", "Learn Tab Ad")
        bundle.putString("ad_text", adText)
        startActivity(Intent(host, SubscriptionPaymentActivity_Depricated::class.java).putExtras(bundle))
        val eventBundle = Bundle()
        eventBundle.putString("Ad_Text", adText)
        analytics.logEvent("Learn_Tab_Infinity_Ad_Click", eventBundle)
    }

    // ---- names Course.DialogActionHandler / ClickActionListener2 read (another build of this tab) ----

    /** The bundle the renew reminder offers (updateNotificationSchedule keeps its id in nextItemId). */
    val renewBundleId: String?
        get() = nextItemId

    /** That bundle's category, or null when no bundle is offered. */
    val renewCatId: String?
        get() = userProfile?.getBundles()?.firstOrNull { it.getBundleId().toString() == nextItemId }?.getCatId()

    /** The activation checklist sheet. */
    val activationDialog: BottomSheetDialog
        get() = bottomSheetDialog!!

    // Its JVM setter would be setActivationComplete, which activationComplete already has.
    var isActivationComplete: Boolean
        get() = activationComplete
        @JvmName("setIsActivationComplete")
        set(value) {
            activationComplete = value
        }

    /** The activation steps done, by key (USER_ACTIVATION_COMPLETE_NEW once all are). */
    val userProperties: LinkedHashMap<String, Boolean>
        get() = expandedSections

    val defaultPreferences: SharedPreferences
        get() = prefs

    val mActivity: FragmentActivity?
        get() = activity

    /** A banner tap is logged like the tab's other banner ads, with the banner's text as its type. */
    fun logBannerClick(text: String) {
        // The banner text is logged under "Type", the same key the other banner ad clicks use.
        val bundle = Bundle()
        bundle.putString("Type", text)
        analytics.logEvent("LearnTab_banner_ad_click", bundle)
    }

    /** The partner courses row of the learn screen (ResultItemClickListener kind 2 opens one). */
    var partnerCourses: java.util.ArrayList<com.valmerix.datamodels.Course>? = null

    /** Whether a tap on a bundle course opens it (the click is logged either way); on unless turned off. */
    @JvmField
    var isCourseClickEnabled = true

    /**
     * The e-money card's tap before the payment screen opens (BackClickListener 7): logged as the
     * card's own tap is (LearnTab_convertpopValue_view), with the balance the card shows.
     */
    fun onEmoneyClick(amountText: String) {
        // The shown balance text goes under "Ad_Text".
        val bundle = Bundle()
        bundle.putString("Ad_Text", amountText)
        analytics.logEvent("LearnTab_convertpopValue_view", bundle)
    }
}
