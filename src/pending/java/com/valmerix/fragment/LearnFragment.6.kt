package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ViewClickListener
import com.valmerix.R
import com.valmerix.activity.CourseSelectionCallback
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.ScrollChangeListener
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.StudyActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.GetStartedAdapter
import com.valmerix.adapter.HomeCardAdapter
import com.valmerix.adapter.MyCoursesAdapter
import com.valmerix.adapter.RecentContentAdapter
import com.valmerix.adapter.SectionItemAdapter
import com.valmerix.adapter.SectionItemRowAdapter
import com.valmerix.fragment.ItemClickListener
import com.valmerix.databinding.DialogWebsitePromoBinding
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.BannerAd
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.datamodels.HomeCardItem
import com.valmerix.datamodels.LearnSection
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserData
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.valmerix.viewPagerLooping.scroller.AutoScroller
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
import java.util.Locale
import java.util.Objects

/**
 * Home "Learn" tab. It listens for clicks, course-view radio changes, HomeActivity check events
 * and payment callbacks, and builds its whole screen in onCreateView.
 */
@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
class LearnFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    HomeActivity.OnCheckedListener,
    Serializable, PaymentRelatedDetailsListener, com.payu.india.Interfaces.ValueAddedServiceApiListener {
    var isCollapsed = false
    lateinit var hostContext: Context
    var fragmentActivity: FragmentActivity? = null
    var binding: FragmentLearnBinding? = null
    var activityHelper: ActivityHelper? = null
    var lastRefreshTime: Long = 0L
    val courseMap = LinkedHashMap<String, Course>()
    var courseList: ArrayList<Course> = ArrayList()
    var allCourses: ArrayList<Course> = ArrayList()
    val cachedCourses = ArrayList<Any>()
    var dataList: ArrayList<HomeCardItem> = ArrayList()
    var activationComplete = false
    var hasScrolled = false
    var contentView: View? = null
    var headerView: View? = null
    var bannerView: View? = null
    var infinityView: View? = null
    var bannerClicks = 0
    var isBannerDismissed = false
    lateinit var gson: Gson
    var valmerixAppLink: String? = null
    var instagramLink: String? = null
    var youtubeLink: String? = null
    var paymentCourseId: String? = null
    var categoryName: String? = null
    var isRecommendationEnabled = false
    var analytics: FirebaseAnalytics? = null
    var facebookLogger: com.facebook.appevents.AppEventsLogger? = null
    val enrolledCourseReceiver: EnrolledCourseReceiver
    var courseAdapter: MyCoursesAdapter? = null
    var courseRowAdapter: SectionItemRowAdapter? = null
    var recentAdapter: RecentContentAdapter? = null
    var secondaryAdapter: SectionItemAdapter? = null
    var getStartedAdapter: GetStartedAdapter? = null
    var recentContent: ArrayList<Content>? = null
    var testList: ArrayList<Test>? = null
    var contentList: ArrayList<Content>? = null
    var viewedItems: ArrayList<Content>? = null
    var recentContentList: ArrayList<Content>? = null
    var bannerItems: ArrayList<BannerAd?>? = null
    var handler: Handler? = null
    var nestedScrollView: NestedScrollView? = null
    var dateFormat: SimpleDateFormat? = null
    var calendar: Calendar? = null
    var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest> = ArrayList()
    var bannerClickCounts: HashMap<String, Int>? = null
    var bannerAdapter2: CategoryFilterAdapter? = null
    var bannerAdapter: BannerPagerAdapter? = null
    var userProfile: UserData? = null
    var checklistItems: ArrayList<Any?>? = null
    var courseCardAdapter: HomeCardAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    var prefs: SharedPreferences? = null
    var cachePrefs: SharedPreferences? = null
    var offlineNotificationPrefs: SharedPreferences? = null
    var userLevelPrefs: SharedPreferences? = null
    var sectionStates: LinkedHashMap<String, Boolean>? = null
    var userCacheManager: UserCacheManager? = null
    var contentLevel = 0
    var testLevel = 0
    var isAnimating = false
    var carouselIndex = 0
    var userName: String? = null
    var hasRecommendations2 = false
    var paymentInviteToken: String? = null
    var catId: String? = null
    var selectedPlan = 0
    var isEnrolledCourseVisible = false
    var isFirstLoad = false
    var isAutoScrollEnabled = false
    var isRecentsVisible = false
    var isIncorrectQuestionsVisible = false
    var isReceiverRegistered = false
    var isPaymentPending = false
    val resultCallback: ResultCallback
    val sectionItems: ArrayList<LearnSection.Item>
    val sectionGridItems: ArrayList<LearnSection.Item>

    /**
     * The order matters. The binding is inflated first because nearly every later line
     * dereferences binding!!. Preferences are read before any view that depends on them is shown.
     * Adapters are attached before the observers that fill their lists.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Objects.toString(prefs)
        // Every later binding!! relies on this assignment. Moving any binding access above it
        // throws a NullPointerException.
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
        bannerItems = ArrayList()
        bannerClickCounts = HashMap()
        ArrayList<Any>()
        checklistItems = ArrayList()
        ArrayList<Any>()
        calendar = Calendar.getInstance()
        // Minute precision in the device locale, 24-hour clock: year-month-day, then
        // hours:minutes.
        dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        AnimationUtils.loadAnimation(fragmentActivity, R.anim.zoom_out)

        // The calls below use activity!! without this check, so they throw if the fragment is not
        // attached.
        if (activity != null) {
            ContextCompat.getColor(activity!!, R.color.white)
        }
        ContextCompat.getColor(activity!!, R.color.pure_black)
        ContextCompat.getColor(activity!!, R.color.gray_lighter)
        ContextCompat.getColor(activity!!, R.color.colorPrimary)

        // The "scrollTo" argument sets isPaymentPending. Further down, that flag posts a delayed
        // action on the scroll view 1000 ms after setup.
        if (arguments != null) {
            isPaymentPending = arguments!!.getBoolean("scrollTo", false)
        }

        activityHelper = ActivityHelper(activity)
        androidx.recyclerview.widget.s().a(
            binding!!.rvRecommended
        )
        androidx.recyclerview.widget.s().a(binding!!.rvRecentlyViewed)
        userLevelPrefs = activity!!.getSharedPreferences("user_level", Context.MODE_PRIVATE)
        // -1 means no level was ever stored under "user_level".
        contentLevel = userLevelPrefs!!.getInt("content", -1)
        testLevel = userLevelPrefs!!.getInt("test", -1)
        facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(activity!!)
        analytics = FirebaseAnalytics.getInstance(activity!!)
        offlineNotificationPrefs =
            activity!!.getSharedPreferences("offline_notifications", Context.MODE_PRIVATE)
        prefs = PreferenceManager.getDefaultSharedPreferences(activity!!)
        cachePrefs =
            activity!!.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
        // "0" is the default for both the category id and the name. The checks further down treat
        // "0" or empty as "no category chosen" and skip category analytics, category data and the
        // payment-date fetch.
        catId = prefs!!.getString("catId", "0")
        categoryName = prefs!!.getString("catName", "0")
        activationComplete = prefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        userCacheManager = UserCacheManager(activity!!)
        userProfile = userCacheManager!!.getUserData()
        // Starts from the cached profile. A missing profile counts as not subscribed and banner
        // not dismissed.
        hasRecommendations2 = userProfile != null && userProfile!!.isSubscribed()
        isBannerDismissed = userProfile != null && userProfile!!.isBannerDismissed()
        // When arguments exist, they replace the cached subscription value. A Bundle without
        // "isSubscribed" yields false, so any arguments without that key reset the flag to false.
        if (arguments != null) {
            hasRecommendations2 = arguments!!.getBoolean("isSubscribed")
        }
        valmerixAppLink = prefs!!.getString("valmerixAppLink", "")
        // The value stored under "telegramLink" goes into paymentCourseId.
        paymentCourseId = prefs!!.getString("telegramLink", "")
        instagramLink = prefs!!.getString("instagramLink", "")
        youtubeLink = prefs!!.getString("youtubeLink", "")
        isRecommendationEnabled = prefs!!.getBoolean("is_signup", false)
        // courseList, categoriesOfInterest and recentContentList are replaced by fresh lists right
        // after this call. Anything put in those fields before this point does not survive.
        loadCachedCourses()
        categoriesOfInterest = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
        courseList = ArrayList<Course>()
        recentContentList = ArrayList<Content>()
        sectionStates = LinkedHashMap()
        nestedScrollView = view.findViewById<NestedScrollView>(R.id.mScroll)
        // initViews runs before the listeners and adapters below are attached, so it sees views
        // with no adapters yet.
        initViews()
        val autoScroller: AutoScroller =
            AutoScroller(binding!!.viewPagerBanner, getLifecycle(), 5000L)
        binding!!.swipeRefresh.setOnRefreshListener(androidx.compose.ui.graphics.colorspace.o(this))
        contentView =
            view.findViewById<View>(R.id.recommend_scale)
        headerView =
            view.findViewById<View>(R.id.tryValmeRix)
        bannerView = view.findViewById<View>(R.id.referral)
        infinityView =
            view.findViewById<View>(R.id.infinity)
        binding!!.layoutInfinity.root.setOnClickListener(ViewClickListener(this, 10))
        // A one-element array, so the anonymous listener below can keep writing to it. A plain
        // local val could not be reassigned from inside the object.
        val lastFirstVisibleItemPosition = intArrayOf(0)
        binding!!.rvMyCourses.i(object : RecyclerView.r() {
            override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A downward scroll hides the bottom bar only when the last reported state value
                // is 0 or 2. hostContext must be a HomeActivity, or the cast throws.
                if (dy > 0) {
                    //Scrolling towards bottom
                    if (lastFirstVisibleItemPosition[0] == 0 || lastFirstVisibleItemPosition[0] == 2) {
                        (hostContext as HomeActivity).bottomBar.setVisibility(View.GONE)
                    }
                } else {
                    // An upward scroll shows the bar again only past 10 px. Small upward jitters
                    // therefore leave the bar hidden.
                    if (dy < -10) {
                        //Scrolling towards top
                        (hostContext as HomeActivity).bottomBar.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun a(i: Int, recyclerView: RecyclerView) {
                // Keeps the last state value passed to this callback, read by the scroll handler
                // above.
                lastFirstVisibleItemPosition[0] = i
            }
        })
        // This listener is later replaced: layoutStreak.root is given `this` as its click listener
        // further down, and a view keeps only its last listener.
        binding!!.layoutStreak.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                analytics!!.logEvent("LearnScr_streak_progress_click", null)
                startActivity(Intent(activity, StreakDetailActivityNew::class.java))
            }
        })
        binding!!.nestedScroll.setOnScrollChangeListener(ScrollChangeListener(this, 2))
        binding!!.layoutCoursesHeader.rgCourseView.setOnCheckedChangeListener(this)
        // allCourses and courseList are the same list object here, not a copy. A filter click
        // later points allCourses at a different list.
        allCourses = courseList
        courseAdapter = MyCoursesAdapter(
            fragmentActivity,
            courseMap,
            cachedCourses,
            CourseClickCallback(this, 0)
        )
        // Nested scrolling is off because the lists sit inside a NestedScrollView, which does the
        // scrolling.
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
        androidx.recyclerview.widget.s().a(
            binding!!.layoutSections.rvSectionRow
        )
        binding!!.layoutSections.rvSectionRow.setAdapter(courseRowAdapter)
        binding!!.layoutSections.rvSectionRow.setNestedScrollingEnabled(false)
        androidx.recyclerview.widget.s().a(
            binding!!.layoutSections.rvSectionGrid
        )
        binding!!.layoutSections.rvSectionGrid.setAdapter(secondaryAdapter)
        binding!!.layoutSections.rvSectionGrid.setNestedScrollingEnabled(false)
        recentAdapter = RecentContentAdapter(
            activity,
            RecentContentClickCallback(this, 0),
            recentContentList
        )

        // cardStreak gets `this` again further down. Setting the same listener twice has no extra
        // effect.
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
        bannerAdapter2 = CategoryFilterAdapter(
            categoriesOfInterest,
            1,
            object : ItemClickListener {
                override fun onItemClick(pos: Int, v: View) {
                    // The first filter click after the list was collapsed hides "show more". When
                    // there are more than 8 courses, it marks the ninth course as expanded. "Show
                    // less" is always made visible.
                    if (binding!!.tvShowMore.getVisibility() == View.VISIBLE) {
                        if (allCourses.size > 8) {
                            courseList[8].setExpanded(true)
                        }
                        binding!!.tvShowMore.setVisibility(View.GONE)
                    }
                    binding!!.tvShowLess.setVisibility(View.VISIBLE)
                    // Position 0 is the "all" chip. Any other position uses that interest's
                    // category name as the filter key.
                    val catId = if (pos == 0) "all" else categoriesOfInterest[pos].getCategoryName()
                    val filterCourse: ArrayList<Course>
                    if (catId.equals(
                            "all",
                            ignoreCase = true
                        )
                    ) {
                        // For "all", the filter uses courseList itself, not a copy.
                        filterCourse = courseList
                    } else {
                        filterCourse = ArrayList<Course>()
                        // A course is included if any of its categories matches the chip name,
                        // ignoring case. The break stops a course from being added twice when
                        // several of its categories match. Courses with null or empty categories
                        // are never included.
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
                    // After filtering, allCourses points at the filtered list.
                    allCourses = filterCourse
                    Log.d("courses", "onfilterclick $categoriesOfInterest")
                    // A new adapter is built on every filter click, with a different callback type
                    // than the first adapter.
                    courseAdapter = MyCoursesAdapter(
                        activity,
                        courseMap,
                        cachedCourses,
                        CourseSelectionCallback(this@LearnFragment, 3)
                    )
                    binding!!.rvMyCourses.setNestedScrollingEnabled(false)
                    // When isAutoScrollEnabled is false, the courses show in a 3-column grid.
                    // Otherwise they show as a vertical list.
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
                    // The adapter gets the same key the filter used: "all" for position 0, else
                    // the category name.
                    courseAdapter!!.selectedCategory =
                        if ((pos == 0)) "all" else categoriesOfInterest[pos].getCategoryName()
                    // Called with false on every filter click.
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
        binding!!.rvCourseFilters.setAdapter(bannerAdapter2)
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
        // hasScrolled only ever goes from false to true here, on the first scroll callback of the
        // recommended list.
        binding!!.rvRecommended.i(object : RecyclerView.r() {
            override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasScrolled) {
                    hasScrolled = true
                }
            }
        })
        // hostContext is lateinit. Reading it here, in the scroll listener and in the dark-mode
        // check needs it assigned before onCreateView runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        bannerAdapter = BannerPagerAdapter(hostContext)
        bannerAdapter!!.setOnBannerClickListener(object : BannerPagerAdapter.OnBannerClickListener {
            override fun onBannerClick(i: Int, view: View) {
                // Out-of-range positions from the pager are ignored entirely.
                if (i > -1 && i < bannerItems!!.size) {
                    val adItem = bannerItems!![i]
                    if (adItem != null) {
                        try {
                            if (bannerClickCounts != null) {
                                // After the loop, bannerClicks holds the stored count for this
                                // ad's type, or 0 if that type has no entry. If the map is empty,
                                // the loop does not run and bannerClicks keeps its previous value.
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
                    // Stores the incremented count per ad type and saves the whole map as JSON
                    // under "saved_banner_ad_click". For example, a stored 2 becomes 3.
                    bannerClickCounts!![bannerItems!![i]!!.getType()] = bannerClicks + 1
                    savePreference(
                        "saved_banner_ad_click",
                        gson.toJson(bannerClickCounts)
                    )
                    // Compares the count from before this click. With max clicks 2 and a stored
                    // count of 2, this click saves 3 and reloads the banner ads.
                    if (adItem != null && (bannerClicks >= adItem.getMaxClicks())) {
                        loadBannerAds()
                    }
                    if (adItem != null) {
                        val type = adItem.getType()
                        // Tracking and the Firebase event are sent before the link opens. The
                        // event carries the ad type under "Type".
                        CommonUtil.trackAdClick(activity, "Learn Tab Banner Ad")
                        val bundle = Bundle()
                        bundle.putString("Type", type)
                        if (activity != null) {
                            FirebaseAnalytics.getInstance(activity!!)
                                .logEvent("LearnTab_banner_ad_click", bundle)
                        }
                        CommonUtil.openLink(
                            Uri.parse(adItem.getUrl()),
                            activity,
                            "Learn Tab Banner Ad"
                        )
                    }
                }
            }
        })
        loadBannerPager()
        val name = CommonUtil.getFirstName(activity)
        // The greeting is set only when a first name exists. Otherwise the name is "You", used in
        // the recommended-content title further down.
        if (!TextUtils.isEmpty(name)) {
            userName = name
            (binding!!.layoutGreeting.tvGreeting as TextView).setText(String.format("%s, what do you want to do today?", userName))
        } else {
            userName = "You"
        }
        binding!!.tvShowMore.setOnClickListener(this)
        binding!!.layoutWebsite.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bindingWidgetBinding = DialogWebsitePromoBinding.inflate(LayoutInflater.from(fragmentActivity))
                val widgetDialogBox =
                    AlertDialog.Builder(context).setView(bindingWidgetBinding.layoutRoot).create()
                bindingWidgetBinding.tvClose.setOnClickListener(DialogDismissClickListener(widgetDialogBox))
                // The dialog is shown only while the fragment is added. The click event is logged
                // either way.
                if (isAdded) {
                    if (widgetDialogBox.window != null) {
                        // A transparent background inset by 70 px on every side, so the dialog
                        // floats with space around it.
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
        // lastRefreshTime holds the "launch_count" value from the "apprater" preferences, 0 if
        // never stored. All the launch-count rules below read it.
        lastRefreshTime =
            activity!!.getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .getLong("launch_count", 0.toLong())
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equals("0", ignoreCase = true)) {
            // Matches the category name in lower case. Each known name sends one Facebook event
            // and one Firebase event. Unknown names send nothing.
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
        // These checks use the category id, not the name, and run in addition to the name-based
        // events above.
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
        val enrolledCourseViewModel = DiscussTabViewModel(
            fragmentActivity!!.getApplication()
        )
        // Both fetches are started before the observers are attached. The observers are bound to
        // the view lifecycle, so they stop when the view is destroyed.
        enrolledCourseViewModel.fetchData("enrolled_courses")
        enrolledCourseViewModel.fetchData("recently_viewed")
        enrolledCourseViewModel.getEnrolledCourses()
            .observe(getViewLifecycleOwner(), EnrolledCoursesObserver(this))
        enrolledCourseViewModel.getRecentlyViewed().observe(
            getViewLifecycleOwner(),
            object :
                androidx.lifecycle.v<Any?> {
                override fun a(o: Any?) {
                    val list = o as ArrayList<*>?
                    if (list != null && list.size != 0) {
                        recentContentList!!.clear()
                        recentContentList!!.addAll(list as ArrayList<Content>)
                        binding!!.layoutRecentlyViewed.setVisibility(View.VISIBLE)
                        // More than one item gives a two-row horizontal grid. A single item uses
                        // one row.
                        if (recentContentList!!.size > 1) {
                            gridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                        } else {
                            gridLayoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                        }
                        binding!!.rvRecentlyViewed.setLayoutManager(gridLayoutManager)
                        recentAdapter!!.g()
                    } else {
                        binding!!.layoutRecentlyViewed.setVisibility(View.GONE)
                    }
                }
            })
        val isUserActivated = prefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        // A fresh signup goes straight to the activated state and skips the get-started block.
        // Otherwise the block is fetched only while activation is incomplete.
        if (isRecommendationEnabled) {
            showActivatedState()
        } else if (!isUserActivated) {
            enrolledCourseViewModel.fetchData("get_started_block")
            enrolledCourseViewModel.getGetStartedBlock().observe(
                getViewLifecycleOwner(),
                object :
                    androidx.lifecycle.v<Any?> {
                    override fun a(o: Any?) {
                        val list = o as ArrayList<*>?
                        if (list != null && list.size != 0) {
                            // The activation flag is read again when data arrives, because it may
                            // have changed since setup.
                            val userActivated = prefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
                            checklistItems!!.clear()
                            checklistItems!!.addAll(list)
                            // The block stays visible until every step is done
                            val item = list[0] as GetStartedResponse.Step
                            if (list.size != item.getTotalSteps() && !userActivated) {
                                val bundle = Bundle()
                                bundle.putString("catName", categoryName)
                                analytics!!.logEvent("LearnScr_getStarted_view", bundle)
                                binding!!.layoutGetStarted.root.setVisibility(View.VISIBLE)
                                setupGetStartedList(this@LearnFragment)
                                val adapter = getStartedAdapter
                                if (adapter != null) {
                                    adapter.g()
                                }
                                updateGetStartedProgress()
                            } else {
                                binding!!.layoutGetStarted.root.setVisibility(View.GONE)
                            }
                        } else {
                            showActivatedState()
                        }
                    }
                })
        } else {
            binding!!.layoutGetStarted.root.setVisibility(View.GONE)
        }
        loadBannerAds()
        loadStreakProgress()
        // The rating prompt needs all three: subscribed, at least 7 launches, and no rating given
        // yet. When hidden, the layout blocks focus for its children so they cannot take focus.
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
        if (isPaymentPending) {
            // Runs 1000 ms after setup, once the scroll content has had time to lay out.
            binding!!.nestedScroll.postDelayed(androidx.core.widget.c(this, 9), 1000L)
        }
        val totalEmoney = prefs!!.getString("total_emoney", "")
        val totalEmoneyCurrency = prefs!!.getString("total_emoney_currency", "₹")
        // The money card shows only for non-subscribers with a non-empty balance other than "0".
        // The currency defaults to ₹.
        if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equals("0", ignoreCase = true) && !hasRecommendations2) {
            binding!!.layoutEmoney.cardEmoney.setVisibility(View.VISIBLE)
            (binding!!.layoutEmoney.tvEmoney as TextView).setText(Html.fromHtml("$totalEmoneyCurrency<b>$totalEmoney<b>"))
            binding!!.layoutEmoney.cardEmoney.setOnClickListener({
                analytics!!.logEvent("LearnTab_convertpopValue_view", null)
            })
        } else {
            binding!!.layoutEmoney.cardEmoney.setVisibility(View.GONE)
        }
        // Category data is loaded only when a real category name is set, with "0" counting as
        // none.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equals("0", ignoreCase = true)) {
            loadCategoryData(categoryName)
        }
        // Payment dates are fetched only while "payu_date_fetched" is false and a category id
        // other than "0" is set.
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
        // Keeps only the night-mode bits of uiMode. Dark theme is on when either the app setting
        // is "dark_mode_yes" or the system is in night mode.
        val nightModeFlags: Int = hostContext.getResources()
            .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkTheme = (feedTheme.equals(
            "dark_mode_yes",
            ignoreCase = true
        )) || (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
        if (isDarkTheme) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. These params are built and given margins
            // but not applied to any view.
            val linearparam = LinearLayout.LayoutParams(-1, -2)
            linearparam.setMargins(20, -10, 20, 10)
        }
        if (hasRecommendations2) {
            binding!!.cardUpgradeBanner.setVisibility(View.GONE)
        } else {
            binding!!.cardUpgradeBanner.setVisibility(View.VISIBLE)
        }
        loadContinueLearning()
        loadDailyQuiz()
        val couponName = prefs!!.getString("user_coupon_code", "")
        // A stored coupon code takes priority. The default offer loads only when there is none.
        if (TextUtils.isEmpty(couponName)) {
            loadDefaultOffer()
        } else {
            applyCouponCode(couponName!!)
        }
        loadRecommendedContent()
        loadLeaderboard()
        var name1 = ""
        try {
            // Takes the first word when the full name has more than one word. For example, "first
            // last" gives "first". Any exception, including a null profile, falls back to the
            // cached user name in the same way. If both are empty, the name stays "".
            name1 = if (userProfile!!.getFullName()
                    .split(" ".toRegex()).dropLastWhile { it.isEmpty() }.size > 1
            ) {
                userProfile!!.getFullName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .get(0)
            } else {
                userProfile!!.getFullName()
            }
        } catch (e: Exception) {
            if (!TextUtils.isEmpty(userCacheManager!!.getUserName())) {
                name1 = if (userCacheManager!!.getUserName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.size > 1) {
                    userCacheManager!!.getUserName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .get(0)
                } else {
                    userCacheManager!!.getUserName()
                }
            }
        }
        if (isRecommendationEnabled) {
            // Clears the signup flag so the welcome toast appears only once, on the first view
            // after signup.
            androidx.appcompat.graphics.drawable.d.m(prefs, "is_signup", false)
            val toastLayout =
                LayoutInflater.from(fragmentActivity).inflate(R.layout.toast_signup_success, null)
            val toastDuration = Toast.LENGTH_LONG
            val defaultContext = fragmentActivity!!.applicationContext
            val toast =
                Toast(defaultContext)
            val xOffset = 0
            val yOffset = 200
            // The toast spans the screen width at the top, 200 px down.
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, xOffset, yOffset)
            toast.duration = toastDuration
            toast.view = toastLayout
            val toastText = toastLayout.findViewById<TextView>(R.id.tvMessage)
            toastText.text = "$name1, Welcome to ValmeRix"
            toast.show()
        }
        loadWebsiteBanner()
        loadInfinityBanner()
        loadReferralData()
        if (!hasRecommendations2) {
            binding!!.cardImprove.setVisibility(View.GONE)
            binding!!.cardFeedback.setVisibility(View.GONE)
            binding!!.layoutGift.root
                .setVisibility(View.GONE)
            binding!!.layoutInvite.root.setVisibility(View.VISIBLE)
            binding!!.layoutPremium.root
                .setVisibility(View.VISIBLE)
            // The "ask your parents" wording needs two things: the category name contains "class"
            // or "Class", and HomeActivity's category label contains "Class". Every other case
            // gets the generic wording.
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
            // Converts 25 dp to pixels. At density 2.0 that gives 50 px of top and bottom padding.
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
            // Rotates the improve prompt on each view creation. A stored 0 shows the first text
            // and saves 1. A stored 2 shows the third text and saves 0. A stored value of 3 or
            // more shows no new text and saves 0.
            val storedIndex = prefs!!.getInt("improveTextIndex", 0)
            carouselIndex = storedIndex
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
        binding!!.layoutOffers.tvApplyEmoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The invite token is read at click time, not at setup, so a token saved later is
                // still used. The button label comes from the money card text.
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
                val i = Intent(
                    getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                i.putExtras(bundle)
                startActivity(i)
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
                val i = Intent(
                    getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                i.putExtras(bundle)
                startActivity(i)
            })
        // Same bundle as the money button, but without "banner", so the payment screen receives no
        // banner flag from this button.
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
                val i = Intent(
                    getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                i.putExtras(bundle)
                startActivity(i)
            }
        })
        return view
    }

}
