package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.activity.ActionClickListener2
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CourseAdapter3
import com.valmerix.adapterk.ActionClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.Course.CourseItemClickListener
import com.valmerix.Course.ItemClickListener
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.BannerItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.DateStatus
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import com.valmerix.util.ViewUtils
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.valmerix.viewPagerLooping.scroller.AutoScroller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
open class LearnFragment : Fragment(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, HomeActivity.OnCheckedListener, Serializable,
    com.payu.india.Interfaces.ValueAddedServiceApiListener, PaymentRelatedDetailsListener {
    lateinit var binding: FragmentLearnBinding
    var instagramLink: String? = null
    val cachedCourses = ArrayList<String>()
    var paymentCourseId: String? = null
    var youtubeLink: String? = null
    var hasScrolled = false
    var isBannerDismissed = false
    var isCollapsed = false
    var isRefreshing = false
    var isDataLoaded = false
    var isLoading = false
    lateinit var bannerItems: ArrayList<BannerItem>
    var hasRecommendations = false
    var selectedCategoryIndex = 0
    lateinit var infinityView: View

    var dialog: AlertDialog? = null

    var categoryName: String? = null

    lateinit var analytics: FirebaseAnalytics
    lateinit var courseList: ArrayList<Course>
    lateinit var bannerAdapter: BannerPagerAdapter
    val courseMap = LinkedHashMap<String, Course>()
    lateinit var allCourses: ArrayList<Course>
    lateinit var prefs: SharedPreferences
    var catId: String? = null
    lateinit var courseAdapter: CourseAdapter3
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat

    fun setupGroupListeners() {
        // Group clicks fall through to the default expand handling
        binding.llInfinityOptions.expandableList.setOnGroupClickListener { _, _, _, _ ->
            false
        }

        // Keep only one group expanded at a time
        binding.llInfinityOptions.expandableList.setOnGroupExpandListener { groupPosition ->
            if(selectedCategoryIndex != -1 && groupPosition != selectedCategoryIndex) {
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
        prefs.edit().putString("catName", catName).apply()

        loadUnlockCourses()

        val categoryId = catId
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

                // Stored message_index values 2 and 5 show the old banner layout; every other
                // value, including the default 0, shows the current one.
                val index = prefs.getInt("message_index",0)
                if (index == 2 || index == 5) {
                    binding.infinityOld.rootView.visibility = View.VISIBLE
                    binding.infinity.mainLayout.visibility = View.GONE

                    CommonUtil.showInfinityBanner(activity, binding.infinityOld.cvInfinityBanner, binding.infinityOld.llInfinityBannerMain,
                        binding.infinityOld.tvAdMainText, binding.infinityOld.tvAdSubText, binding.infinityOld.tvAdSubText2, binding.infinityOld.ivLogo,
                        binding.infinityOld.tvStart, binding.infinity.price, catName)

                    val bundle = Bundle()
                    androidx.compose.foundation.lazy.h.h(binding.infinityOld.tvAdMainText, bundle, "Ad_Text_old")
                    analytics.logEvent("Learn_Tab_Infinity_old_Ad_Visible", bundle)
                } else {
                    binding.infinityOld.rootView.visibility = View.GONE
                    binding.infinity.mainLayout.visibility = View.VISIBLE

                    CommonUtil.showInfinityBanner(activity, binding.infinity.cardView as CardView, binding.infinity.bannerRoot as LinearLayout,
                        binding.infinity.adMainText, binding.infinity.adSubText, binding.infinity.adSubText2, binding.infinity.logoImage,
                        binding.infinity.startButton, binding.infinity.price, catName)

                    val bundle = Bundle()
                    androidx.compose.foundation.lazy.h.h(binding.infinity.adMainText, bundle, "Ad_Text")
                    analytics.logEvent("Learn_Tab_Infinity_Ad_Visible", bundle)
                }

            } else {
                binding.infinity.mainLayout.visibility = View.VISIBLE
                binding.infinityOld.rootView.visibility = View.GONE
                binding.infinity.adMainText.setText(R.string.all_that_you_need_to_study)
                binding.infinity.adSubText.setText(R.string.all_tests_all_videos_all_notes)
            }

            // Click handlers are only attached while the banner is visible; the dismissed branch
            // above leaves whatever handlers were attached before.
            binding.infinity.cardView.setOnClickListener(ActionClickListener(1, this, categoryId, catName))
            binding.infinityOld.cvInfinityBanner.setOnClickListener(ItemClickListener(2, this, categoryId, catName))
            binding.cvValmeRixPricing.setOnClickListener(CourseItemClickListener(5, this, categoryId, catName))
            binding.llPerMonthBanner.button.setOnClickListener(EmptyStateBinding(this, categoryId, catName))
        }

        CommonUtil.setupReferralCard(activity, binding.referral.tvAlertTitle,
            binding.referral.tvStatement, binding.referral.tvRefer, binding.referral.ivRefer, hasRecommendations)
        // Reminders are scheduled only while "infinity_back_pressed" is still 0, there are no
        // recommendations, and they have not been scheduled before.
        if (prefs.getLong("infinity_back_pressed",0)==0L) {
            if(!hasRecommendations && !prefs.getBoolean("infinity_notifications_set", false)){
                try {
                    var intent2: Intent
                    var notificationIntent1: Intent
                    var pendingIntent:PendingIntent
                    val alarmManager: AlarmManager?
                    if(!TextUtils.isEmpty(catName) && !catName.equals("0", true)){
                        if (activity != null) {
                            val sdf1 = java.util.Calendar.getInstance()
                            alarmManager = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                            var notificationIntent = Intent(activity!!, MyNotificationPublisher::class.java)
                            intent2 = Intent(activity!!, SubscriptionPaymentActivity_Depricated::class.java)

                            notificationIntent.putExtra("intent", intent2)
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

                            // Request codes 373 to 377 keep the five reminders as separate
                            // PendingIntents; reusing a code would make FLAG_UPDATE_CURRENT
                            // overwrite the earlier reminder's extras instead of adding a new one.
                            pendingIntent = PendingIntent.getBroadcast(
                                activity!!,
                                373,
                                notificationIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            // The first reminder is due one day ahead (86400000 ms), then pinned
                            // to 14:00:00.000 local time on that day.
                            sdf1.timeInMillis = System.currentTimeMillis() + 86400000L
                            sdf1[Calendar.HOUR_OF_DAY] = 14
                            sdf1[Calendar.MINUTE] = 0
                            sdf1[Calendar.SECOND] = 0
                            sdf1[Calendar.MILLISECOND] = 0

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                    // Cancelling first drops any alarm already set for this
                                    // PendingIntent, so calling this again replaces the reminder
                                    // rather than stacking a second one.
                                    alarmManager.cancel(pendingIntent)
                                    alarmManager.setExact(
                                        AlarmManager.RTC_WAKEUP,
                                        sdf1.timeInMillis,
                                        pendingIntent
                                    )
                                } else {
                                    // On Android 12 and later, without exact-alarm permission,
                                    // this reminder is skipped and the user is sent to the system
                                    // settings screen; the four later reminders below are still
                                    // attempted.
                                    startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                                }
                            } else if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(
                                    AlarmManager.RTC_WAKEUP,
                                    sdf1.timeInMillis,
                                    pendingIntent
                                )
                            }

                            notificationIntent1 = Intent(activity!!, MyNotificationPublisher::class.java)
                            notificationIntent1.putExtra("intent", intent2)
                            notificationIntent1.putExtra("title", "Score More in Less Time")
                            notificationIntent1.putExtra(
                                "text",
                                "Choose Learnova Infinity today as your Study Partner for $catName and see yourself score more in less time!"
                            )
                            notificationIntent1.putExtra("offlineNotificationTypeID", "3180")
                            notificationIntent1.putExtra(
                                "offlineNotificationName",
                                "OLN_Score_More_in_Less_Time"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 374, notificationIntent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            // Two days ahead (172800000 ms), at 19:00.
                            sdf1.timeInMillis = System.currentTimeMillis() + 172800000L
                            sdf1[Calendar.HOUR_OF_DAY] = 19
                            sdf1[Calendar.MINUTE] = 0
                            sdf1[Calendar.SECOND] = 0
                            sdf1[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, sdf1.timeInMillis, pendingIntent)
                            }

                            notificationIntent1 = Intent(activity!!, MyNotificationPublisher::class.java)
                            notificationIntent1.putExtra("intent", intent2)
                            notificationIntent1.putExtra("title", "For Your Perfect Score in $catName")
                            notificationIntent1.putExtra(
                                "text",
                                "All exclusive content for making you reach perfection in $catName. Tap here & unlock it all!"
                            )
                            notificationIntent1.putExtra("offlineNotificationTypeID", "3182")
                            notificationIntent1.putExtra(
                                "offlineNotificationName",
                                "OLN_For_Your_Perfect_Score_in"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 375, notificationIntent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            // Three days ahead (259200000 ms), at 16:00.
                            sdf1.timeInMillis = System.currentTimeMillis() + 259200000L
                            sdf1[Calendar.HOUR_OF_DAY] = 16
                            sdf1[Calendar.MINUTE] = 0
                            sdf1[Calendar.SECOND] = 0
                            sdf1[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, sdf1.timeInMillis, pendingIntent)
                            }

                            notificationIntent1 = Intent(activity!!, MyNotificationPublisher::class.java)
                            notificationIntent1.putExtra("intent", intent2)
                            notificationIntent1.putExtra("title", "All you need for $catName!")
                            notificationIntent1.putExtra(
                                "text",
                                "Learn, Practice, Test & Analyze for $catName in the best way possible with Learnova Infinity. Now Stay ahead in your prep with all you would need at one place!"
                            )
                            notificationIntent1.putExtra("offlineNotificationTypeID", "3184")
                            notificationIntent1.putExtra(
                                "offlineNotificationName",
                                "OLN_All_you_need_for"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 376, notificationIntent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            // Five days ahead (432000000 ms), at 09:00.
                            sdf1.timeInMillis = System.currentTimeMillis() + 432000000L
                            sdf1[Calendar.HOUR_OF_DAY] = 9
                            sdf1[Calendar.MINUTE] = 0
                            sdf1[Calendar.SECOND] = 0
                            sdf1[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, sdf1.timeInMillis, pendingIntent)
                            }

                            notificationIntent1 = Intent(activity!!, MyNotificationPublisher::class.java)
                            notificationIntent1.putExtra("intent", intent2)
                            notificationIntent1.putExtra("title", "Unlock 500+ Tests, Videos & Notes for $catName")
                            notificationIntent1.putExtra(
                                "text",
                                "Amazing Notes, Tests and Videos that will help you do much better in $catName. Unlock them all now with Learnova Infinity!"
                            )
                            notificationIntent1.putExtra("offlineNotificationTypeID", "3186")
                            notificationIntent1.putExtra(
                                "offlineNotificationName",
                                "OLN_Unlock_500+_Tests_Videos_Notes"
                            )

                            pendingIntent = PendingIntent.getBroadcast(activity!!, 377, notificationIntent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            // Seven days ahead (604800000 ms), at 11:00.
                            sdf1.timeInMillis = System.currentTimeMillis() + 604800000L
                            sdf1[Calendar.HOUR_OF_DAY] = 11
                            sdf1[Calendar.MINUTE] = 0
                            sdf1[Calendar.SECOND] = 0
                            sdf1[Calendar.MILLISECOND] = 0
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, sdf1.timeInMillis, pendingIntent)
                            }
                            // Written only after all five alarms have been attempted, so an
                            // exception partway through leaves the flag unset and the whole set is
                            // tried again on the next call.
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

    fun setupBannerPager() {
        binding.vpBanner.adapter = bannerAdapter
        binding.vpBanner.setScrollDurationFactor(8.0)
        binding.vpBanner.clipToPadding = false
        // sets Padding between fragment
        binding.vpBanner.setPadding(60, 0, 60, 0)

        val transformer = ArrayList<Any>()
        transformer.add(androidx.viewpager2.widget.e())
        transformer.add(PageTransformer())

        binding.vpBanner.pageMargin = 35

        binding.vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The banner is only checked once scrolling has settled on a page (offset 0), not
                // on every frame of the scroll.
                if (positionOffset == 0f) {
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
                                        this@LearnFragment,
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
                    // Only the dot for the current page is drawn darker; the bounds check above
                    // keeps position valid for the dots array.
                    if (dotsCount > 0) {
                        dots[position]!!.setTextColor(
                            ContextCompat.getColor(activity!!, R.color.pure_black_only)
                        )
                    }
                }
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
                                    this@LearnFragment,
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

    fun updateCourseList(notify: Boolean) {
        var showViewMore = 9
        // At most 9 courses are shown at first; for example 12 courses show 9 plus "View 3 more".
        if (courseList.size <= 9) {
            showViewMore = courseList.size
            binding.cvViewMore1.visibility = View.GONE
            binding.cvViewAll1.visibility = View.VISIBLE
        } else {
            val diff = courseList.size - 9
            binding.cvViewMore1.visibility = View.VISIBLE
            binding.tvViewMore1.text = "View " + diff + " more"
            // Index 8 is the last visible row, so its divider is hidden.
            courseList[8].setShowDivider(false)
            binding.cvViewAll1.visibility = View.GONE
        }

        courseMap.clear()
        cachedCourses.clear()

        val selectedCategories = prefs.getString(AppConstants.SELECTED_CATEGORIES_KEY, "")
        val gson = Gson()
        // An empty or missing pref means no saved order, so an empty set is used.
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
            // Keyed by courseId: a duplicate id keeps the later Course, while LinkedHashMap keeps
            // the position where that id first appeared.
            courseMap[course.courseId] = course
        }

        val courseIds = ArrayList<String>(courseMap.keys)
        cachedCourses.addAll(courseIds)

        // Previously selected courses move to the front
        for (id in orderedIds) {
            if (courseIds.contains(id)) {
                cachedCourses.remove(id)
                cachedCourses.add(0, id)
            }
        }

        courseAdapter.visibleCount = showViewMore

        if (notify) {
            courseAdapter.notifyDataSetChanged()
        } else {
            // On the first call the adapter is attached; later calls only refresh the adapter that
            // is already attached.
            binding.rvEnrolledCourses.adapter = courseAdapter
        }
    }

    fun showShareCode(text: String?) {
        val shareCodeText = "or Share Code: " + CommonUtil.formatHtml("<b>$text<b>")
        val spannableString = SpannableString(shareCodeText)

        // Bold begins at index 13, the length of "or Share Code", so it covers ": " and the
        // formatted code after it.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            13,
            shareCodeText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.referral.tvShareCode.text = spannableString
        binding.referral.tvShareCode.movementMethod = LinkMovementMethod.getInstance()
        androidx.appcompat.view.menu.d.h(prefs, "user_coupon_code", text)
    }

    fun setupEnrolledCount() {
        var enrolledCount = prefs.getLong("enrolled_student_count", 0)
        // Rounds the count down to whole lakhs or thousands, e.g. 300,000+ or 45,000+
        val lakhs = enrolledCount / 100000
        val displayCount: String
        if (lakhs != 0L) {
            displayCount = lakhs.toString() + "00,000+"
        } else {
            val thousands = enrolledCount / 1000
            displayCount = thousands.toString() + ",000+"
            // Fewer than a thousand students shows the default text
            if (thousands == 0L) {
                enrolledCount = 0
            }
        }
        // This is the digit count of the adjusted total, or 0 when the fallback text is used.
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
     * Returns null when the date is null or cannot be parsed, or when the expiry is more than 21
     * days away or more than 60 days past. Otherwise it returns which window applies, with
     * timeDiff set only before expiry.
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
                // After expiry, the 60-day window is counted from the expiry date itself; timeDiff
                // stays 0 in this case.
                if(expiryDate.time<System.currentTimeMillis()){
                    //check for grace period
                    try {
                        calendar.setTime(dateFormat.parse(date))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // This relies on the same date string parsing a second time; if that parse
                    // fails, the calendar keeps whatever time it held before.
                    calendar.add(Calendar.DAY_OF_MONTH, 60)

                    is60days = calendar.timeInMillis>=System.currentTimeMillis()
                    is21days = false
                }
                else{
                    diffInMillis = expiryDate.time - System.currentTimeMillis()
                    // Whole days are rounded down, so 20.9 days counts as 20 and falls inside the
                    // 21-day window.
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


    fun showSectionViews() {
        binding.renew.primaryRenewView.visibility = View.VISIBLE
        binding.renew.secondaryRenewView.visibility = View.VISIBLE
        binding.renew.hiddenRenewView.visibility = View.GONE
    }
}
