package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.wonderslate.appinapp.views.MultiActionClickListener
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.MultiActionClickListener2
import com.valmerix.activity.ViewClickDispatcher
import com.valmerix.adapter.BannerAdapter
import com.valmerix.adapter.CourseAdapter3
import com.valmerix.adapter.CourseCategoryAdapter2
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.databinding.SevenDayChallengeSheetBinding
import com.valmerix.databinding.SliderDialogBinding
import com.valmerix.datamodels.BannerItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.payment.PaymentDetails2
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.FileOpenUtil
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.payu.gpay.GPay
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import com.payu.india.Model.MerchantWebService
import com.payu.india.Model.PayuConfig
import com.payu.india.Model.PayuResponse
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PostData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
class LearnFragment : Fragment(), View.OnClickListener, HomeActivity.BackPressHandler,
    RadioGroup.OnCheckedChangeListener, Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {

    // User-related properties
    var userProfile: UserProfile? = null
    var checklistItems: ArrayList<*>? = null
    lateinit var prefs: SharedPreferences
    lateinit var analytics: FirebaseAnalytics
    var userCacheManager: UserCacheManager? = null
    var currentDay: String? = null
    var nextMonth: String? = null
    var hasStreak: Boolean = false
    var paymentCourseId: String? = null
    lateinit var paymentInviteToken: String
    lateinit var couponCode: String
    var pendingSubjectId: String? = null
    var couponDiscount = 0
    var isRecommendationEnabled: Boolean = false

    // UI & View-related properties
    lateinit var hostActivity: FragmentActivity
    var attachedContext: Context? = null
    lateinit var binding: FragmentLearnBinding
    lateinit var handler: Handler
    var bottomSheetDialog: BottomSheetDialog? = null
    var selectedIndex: Int = 0
    var dialog: AlertDialog? = null
    var isCollapsed: Boolean = false
    var hasScrolled: Boolean = false

    // Category & Course related properties
    var catId: String? = null
    lateinit var categoryName: String
    var courseAdapter: CourseAdapter3? = null
    var bannerAdapter2: CourseCategoryAdapter2? = null
    var bannerAdapter3: BannerAdapter? = null
    var allCourses: ArrayList<Course>? = null
    val courseMap = LinkedHashMap<String?, Course?>()
    var bannerItems: ArrayList<BannerItem>? = null
    var discussTabViewModel: DiscussTabViewModel? = null

    // Timers & Tasks
    var bannerTimer: InfinityCountDownTimer? = null
    var countDownTimer: CountDownTimer? = null
    var backupTimer: BannerCountDownTimer? = null
    lateinit var autoScrollRunnable: ResultCallback

    var lastUpdateTime: Long = 0
    var lastRefreshTime: Long = 0
    var youtubeLink: String? = null
    var instagramLink: String? = null

    // Data loading flags
    var isFirstLoad: Boolean = false
    var isDataLoaded: Boolean = false
    var isDataLoaded2: Boolean = false
    var hasRecommendations2: Boolean = false

    // Receivers
    lateinit var infinityReceiver: InfinityReceiver
    lateinit var greetingReceiver: GreetingReceiver
    lateinit var bannerHideReceiver: BannerHideReceiver
    lateinit var purchaseReceiver: PurchaseReceiver
    lateinit var enrolledCourseReceiver: EnrolledCourseReceiver

    override fun onPause() {
        super.onPause()
        if (binding.llBannerAd.visibility == View.GONE) {
            androidx.appcompat.graphics.drawable.d.m(prefs, "BANNER_VISIBLE_ON_LEARN", false)
        }
        prefs.edit().putString("catId", catId).apply()
        prefs.edit().putString("catName", categoryName).apply()
        saveListData("get_started_block", Gson().toJson(checklistItems))

        if (activity != null) getActivity()?.unregisterReceiver(purchaseReceiver)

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

    override fun onPaymentRelatedDetailsResponse(
        response: PayuResponse?,
    ) {
        androidx.appcompat.graphics.drawable.d.m(prefs, "payu_date_fetched", true)
    }
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        val manager = userCacheManager
        if (manager != null) {
            userProfile = manager.getUserProfile()
            manager.updateUserProfile(userProfile)
        } else {
            userCacheManager = UserCacheManager(hostActivity)
            userProfile = userCacheManager!!.getUserProfile()
            userCacheManager!!.updateUserProfile(userProfile)
        }

        if (courseMap.size > 0) {
            updateCourseList(true)
            binding.mScroll.scrollToY(binding.llEnrolledCourses.top)
        }
        if (!TextUtils.isEmpty(catId)) {
            if (catId!!.toInt() > 22 && catId!!.toInt() < 28) {
                youtubeLink =
                    "https://www.youtube.com/@example-channel"
            } else {
                youtubeLink = null
            }
        }
        bannerAdapter3?.notifyDataSetChanged()
        if (checklistItems != null && checklistItems!!.size != 0) {
            refreshChecklistItems()
        }

        if (activity != null) {
            getActivity()?.registerReceiver(purchaseReceiver, IntentFilter("purchased_broadcast"))
        }

        if (::prefs.isInitialized && attachedContext != null) {
            fetchStreakData()
            var weakTestItemCount = prefs.getStringSet("viewed_test_list", HashSet())?.size
            var weakVideoItemCount = prefs.getStringSet("viewed_video_list", HashSet())?.size
            var weakDocumentItemCount = prefs.getStringSet("viewed_doc_list", HashSet())?.size

            if (prefs.getBoolean("offline_subscription__recieved", false)) {
                hostActivity.sendBroadcast(Intent("purchased_broadcast"))
                androidx.appcompat.graphics.drawable.d.m(
                    prefs,
                    "offline_subscription__recieved",
                    false
                )
            }
            setupEnrolledCount()
            catId = prefs.getString("catId", "0")!!
            if (categoryName.equals("0", ignoreCase = true)) {
                categoryName = prefs.getString("catName", "0")!!
            }
            if (userProfile != null && userProfile!!.getNotificationSettings() != null) updateNotificationSchedule()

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
            var prefTimerMs = prefs.getLong("infinity_time_long", 0) * 1000
            val savedDateStr = prefs.getString("infinity_time_date", "")
            val threshold: Long = 172800 * 1000

            if (prefTimerMs > threshold || prefTimerMs == 0L) {
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.DATE, 2)
                val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val dateStr = dateFormat.format(calendar.time)

                lastUpdateTime = 172800
                prefs.edit().putLong("infinity_time_long", lastUpdateTime).apply()
                androidx.appcompat.view.menu.d.h(prefs, "infinity_time_date", dateStr)
                prefTimerMs = prefs.getLong("infinity_time_long", 0) * 1000
            }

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
        if (courseListClickCount == 1 || courseListClickCount == 2) courseAdapter?.notifyDataSetChanged()

        if (bannerItems != null && bannerItems!!.size > 1) {
            handler.postDelayed(autoScrollRunnable, 6000)
        }

        val currency2 = prefs.getString("total_emoney_currency", "")
        if (discussTabViewModel == null) {
            discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        }
        discussTabViewModel!!.loadTopics("courseId_list")
        discussTabViewModel!!.discussTopics.observe(
            viewLifecycleOwner, DiscussTopicsObserver(
                this
            )
        )

        if (prefs.getBoolean(AppConstants.PREF_SHOW_PLAN_BANNER, false)) {
            couponDiscount = prefs.getInt(AppConstants.PREF_COUPON_DISCOUNT, 0)
            androidx.activity.i.h(StringBuilder("for "), categoryName, binding.llBannerPlan.planTitleText)
            if (catId == prefs.getString("payment_catid", "")) {
                val originalAmount =
                    androidx.compose.ui.modifier.f.b(prefs, "payment_actual_amount", "", androidx.compose.animation.core.l1.f(currency2))
                val finalAmount =
                    androidx.compose.ui.modifier.f.b(prefs, "payment_final_amount", "", androidx.compose.animation.core.l1.f(currency2))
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

            if (couponDiscount == 0) {
                (binding.llBannerPlan.couponCard as CardView).visibility = View.GONE
            } else {
                if (paymentInviteToken == "") {
                    (binding.llBannerPlan.couponCard as CardView).visibility = View.VISIBLE
                    paymentInviteToken = "PROMO200"
                    (binding.llBannerPlan.couponCodeText as TextView).setText("'PROMO200'")
                    (binding.llBannerPlan.couponStatusText as TextView).setText(" Save upto $currency2" + "200")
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
                            currency2,
                            couponCode
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerTimer?.cancel()
        countDownTimer?.cancel()
        dialog?.dismiss()

        attachedContext?.let {
            val manager = LocalBroadcastManager.getInstance(it)
            manager.unregisterReceiver(bannerHideReceiver)
            manager.unregisterReceiver(infinityReceiver)
            manager.unregisterReceiver(greetingReceiver)
            manager.unregisterReceiver(enrolledCourseReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(ctx)
        val notification = FileOpenUtil.areNotificationsEnabled(notificationManagerCompat)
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
            androidx.appcompat.graphics.drawable.d.m(prefs, "IS_SHOW_NOTIF_PERMISSION", false)
            androidx.appcompat.view.menu.d.g(prefs, "NOTIF_PERMISSION_COUNT", 0)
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
            androidx.appcompat.view.menu.d.i(
                "showSevenDayChallengeDialog: ------",
                savedTime,
                "HomeActivity"
            )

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

        if (!streak13thDay) {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    Log.d("HomeActivity", "run: ..." + hasStreak)
                    if (hasStreak) {
                        androidx.appcompat.graphics.drawable.d.m(prefs, "IS_SEVEN_DAY_POP_SHOWN", true)

                        prefs.edit().putString("POP_SHOWN_DATE", currentDay).apply()
                        prefs.edit()
                            .putString("START_MONTH_SHOW_DATE", pendingSubjectId)
                            .apply()
                        prefs.edit().putString("POP_SHOWN_DATE", nextMonth).apply()

                        val baseFirstName = userCacheManager!!.getUserName()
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

    fun startPayment() {
        val params: CommonParams.Builder = CommonParams.Builder()
        androidx.compose.foundation.lazy.h.i(userCacheManager, params, "token", "YOUR_API_KEY", "apiKey")
        params.add("0", "CourseId")
        params.add("", "contentType")
        params.add("", "ContentId")
        params.add(catId, "CatId")
        android.support.v4.media.a_2.p(params, categoryName, "CatName", 2, "PurchasedType")
        params.add("", "ReferralCode")
        val commonParams: CommonParams =
            androidx.appcompat.graphics.drawable.d.i(params, "Netbanking", "PaymentThrough", 0, "bundleid", params)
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
                    val eduPurchaseResponse = `object` as PaymentDetails2
                    try {
                        val mPaymentParams = PaymentParams()
                        mPaymentParams.setKey(eduPurchaseResponse.getKey())
                        mPaymentParams.setAmount(eduPurchaseResponse.getAmount())
                        mPaymentParams.setProductInfo(eduPurchaseResponse.getProductInfo())
                        if (eduPurchaseResponse.getFirstName() != null) mPaymentParams.setFirstName(eduPurchaseResponse.getFirstName()
                            .split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray().get(0))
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
                            com.payu.india.Tasks.GetPaymentRelatedDetailsTask(this@LearnFragment).execute(payuConfig)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val bundle = Bundle()
                        bundle.putString("exc", e.message)
                        analytics.logEvent("crash_cause", bundle)
                    }
                }
            })
    }

}
