/*
 * Turns the fragment arguments into a plan price and a payment outcome. onViewCreated fills the
 * view model from the arguments or default preferences and starts two requests. The plans answer
 * sets planList and picks the first plan, and updatePlanViews then derives amount, actualAmount
 * and purchaseType, which the coupon, payment and failure code all read. Payment leaves through
 * openPaymentOption (request 101), Razorpay's callbacks or the companion's Paytm helper. Outcomes
 * go through the backend to onPaymentConfirmed, which finishes the activity, or to
 * onTransactionFailed, which stores a failed_* snapshot and sets an alarm one hour ahead.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleExpandableListAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.databinding.PaymentFailureDialogBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.datamodels.StatusMessage
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.FailureStatusReceiver
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat

/**
 * The plans screen PaymentBaseActivity hosts: the bundle's plans (getSubscriptionDetails), coupon,
 * referral and currency, then payment through the gateways (Razorpay custom UI on this screen, the
 * other options on PaymentOptionActivity). A purchase counts only once the backend says so
 * (getTransactionDetailsAfterPayment); until then the screen shows the payment as pending or
 * failed. Its many listeners (Plans*, Pricing*, Currency*, Card*, Payment*, ...) act on the members
 * below. Arguments are the extras its callers put on PaymentBaseActivity's intent.
 */
class PlansPurchaseFragment : SubscriptionBaseFragment(), PaymentResultListener {

    /**
     * Set in onCreateView; a read before inflation throws.
     */
    lateinit var binding: FragmentPlansPurchaseBinding
    /**
     * Scoped to this fragment. It holds catId, courseId, bundleId, txnId and the default
     * preferences that the request and failure methods read, so it must be set in onViewCreated
     * before any of them run.
     */
    lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Null until onViewCreated; until then baseParams sends a null token.
     */
    @JvmField var userCacheManager: UserCacheManager? = null
    @JvmField var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Stays null unless a payment flow sets it; onActivityResult forwards results to it only when
     * it is set.
     */
    @JvmField var razorpay: Razorpay? = null
    @JvmField val logTag = "PlansPurchaseFragment"

    // dialogs and sheets the listeners open and dismiss
    @JvmField var payBottomSheet: BottomSheetDialog? = null
    @JvmField var paymentSheet: BottomSheetDialog? = null
    @JvmField var askSomeoneDialog: BottomSheetDialog? = null
    @JvmField var alertDialog: AlertDialog? = null
    /**
     * Set to the latest contact-us or problem sheet, replacing the earlier reference.
     */
    @JvmField var activeDialog: Dialog? = null
    /**
     * openCouponDialog stores the same dialog here and in alertDialog.
     */
    @JvmField var dialog: Dialog? = null
    @JvmField var payUWidget: com.payu.payuui.Widget.MonthYearPickerDialog? = null
    @JvmField var planSelectionListener: DatePickerDialog.OnDateSetListener? = null

    // plan, price and coupon state
    @JvmField var planList: ArrayList<ViewMorePlansModel.PlanItem>? = null
    @JvmField var subscriptionPlans: ArrayList<com.valmerix.datamodels.BundleItem> = ArrayList()
    @JvmField var courses: ArrayList<Course>? = null
    @JvmField var courseAdapter: BuyTogetherAdapter? = null

    // the practice-test sheet (PlansClickListener 2, PlansBackKeyListener)
    @JvmField var coursesRecycler: RecyclerView? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var couponStatusText: TextView? = null
    @JvmField var testsByCourse: HashMap<String, ArrayList<com.valmerix.datamodels.Test>> = HashMap()
    @JvmField var selectedTestIds: ArrayList<String> = ArrayList()
    @JvmField var chapterListAdapter: com.valmerix.adapter.ChapterListAdapter? = null
    /**
     * -1 means no plan is chosen: the button row stays hidden. updatePlanViews and
     * openPaymentOption do nothing for any index outside planList.
     */
    @JvmField var selectedPlanIndex = -1
    @JvmField var selectedCourseIndex = -1
    /**
     * Copied from the selected plan. A coupon discount is subtracted only when it is 2, and it is
     * sent with applyReferral and to PaymentOptionActivity.
     */
    @JvmField var purchaseType = -1
    /**
     * Final price of the selected plan, recomputed from the plan's price by updatePlanViews. The
     * price text, pay button, failure sheet and payment screen all use it.
     */
    @JvmField var amount = 0.0
    /**
     * The plan's original price; the discount row appears only when it exceeds amount.
     */
    @JvmField var actualAmount = 0.0
    @JvmField var cashbackAmount = 0.0
    @JvmField var amount2 = ""
    /**
     * Holds the coupon code that showPlansVisibility reads from "valid_coupon_code", not a price.
     */
    @JvmField var amountText: String? = null
    @JvmField var additionalDiscount = ""
    @JvmField var couponDiscount: String? = null
    /**
     * Starts as the "inviteCode" argument and becomes each accepted code. It is sent to
     * PaymentOptionActivity as inviteCode and kept as failed_invite_token.
     */
    @JvmField var couponCode2 = ""
    /**
     * INR until the plans answer gives showCurrencyType. Requests send it, and openPaymentOption
     * derives isIndianIP from it.
     */
    @JvmField var currencyType: String? = "INR"
    @JvmField var newCurrencyType: String? = null
    /**
     * The rupee sign, replaced when the plans answer carries showCurrencySymbol.
     */
    @JvmField var currencySymbol = "\u20b9"
    /**
     * At most two decimals and no trailing zeros: 499.0 prints as "499" and 349.5 as "349.5".
     */
    @JvmField var priceFormat = DecimalFormat("#.##")
    @JvmField val decimalFormat = DecimalFormat("#.##")
    @JvmField var bundleEndDate: String? = null
    @JvmField var courseImage = ""
    @JvmField var sourceScreen = ""
    @JvmField var payNowtext = ""
    @JvmField var paymentMethod = ""
    @JvmField var orderId: String? = null
    /**
     * Option passed by startGpayPayment; -1 until assigned.
     */
    @JvmField var gpayOptionId = -1
    /**
     * Gift recipient details. Each is put on the payment intent only when not empty, so all three
     * empty means a purchase for the user.
     */
    @JvmField var giftName = ""
    @JvmField var giftEmail = ""
    @JvmField var giftPhone = ""
    @JvmField var couponApplied = false
    /**
     * True once the backend accepts a code and false after an apply error. While it is true the
     * coupon box stays hidden and type-2 plans are discounted.
     */
    @JvmField var isCouponApplied = false
    @JvmField var isOfferApplied = false
    /**
     * From isAlreadySubscribed; an active plan hides the coupon box.
     */
    @JvmField var isSubscriptionActive = false
    @JvmField var hasExpiry = false
    @JvmField var cardInternationalEnabled = false
    @JvmField var failedPayPal = false
    @JvmField var exitPopupShown = false
    @JvmField var faqExpanded = false
    @JvmField var activityResultFlag = 0
    @JvmField var lastClickTime = 0L
    /**
     * Cancelled before each replacement, so a reload never leaves two countdowns running.
     */
    @JvmField var offerTimer: OfferCountdownTimer? = null


    /**
     * Inflated without attaching to container; the fragment manager attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        userCacheManager = UserCacheManager(requireActivity())
        subscriptionViewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        // The preferences are set before catId and catName are read, because both fall back to
        // them.
        subscriptionViewModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Without arguments an empty bundle yields every default below: courseId "0", bundleId 0,
        // and an empty invite code and source.
        val args = arguments ?: Bundle()
        // The argument comes first, then the saved "catId" preference, then "0".
        subscriptionViewModel.catId = args.getString("catId", subscriptionViewModel.defaultPreferences.getString("catId", "0")) ?: "0"
        subscriptionViewModel.catName = args.getString("catName", subscriptionViewModel.defaultPreferences.getString("catName", "")) ?: ""
        subscriptionViewModel.courseId = args.getString("courseId", "0") ?: "0"
        subscriptionViewModel.bundleId = args.getInt("bundleId", 0)
        // Not checked with applyReferral here. It goes to the payment screen as inviteCode unless
        // a later accepted code replaces it.
        couponCode2 = args.getString("inviteCode", "") ?: ""
        sourceScreen = args.getString("source", "") ?: ""
        firebaseAnalytics!!.logEvent("Sub_scr_view", null)
        binding.ctaButton.setOnClickListener(PlansClickListener(this, 0))
        binding.viewMoreBuyTogether.setOnClickListener(PlansDatePickerClickListener(this, 1))
        binding.faqLayout.faqList.setOnGroupExpandListener(GroupExpandListener(this))
        binding.faqLayout.faqList.setOnGroupClickListener(PlansGroupClickListener(this))
        binding.referralText.setText(R.string.have_referral_code)
        binding.referralText.setOnClickListener { openCouponDialog() }
        binding.couponSection.couponLayout.setOnClickListener(PlansClickListener(this, 6))
        binding.toolbarLayout.contactUsButton.setOnClickListener { openContactUs() }
        // Observed with the view lifecycle, so FAQ updates stop when the view is destroyed.
        subscriptionViewModel.bundleFaqs.observe(viewLifecycleOwner) { showFaqs(it) }
        // The plans request and the buy-together request below run at the same time; neither waits
        // for the other.
        loadSubscriptionDetails()
        val buyTogether = baseParams()
        buyTogether.add(subscriptionViewModel.catId, "catId")
        RestClient.getApiWithRxJava().getBuyTogethrContent(CommonParams(buyTogether).getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BuyTogetherObserver(this))
    }

    /**
     * Gives other classes this binding; it throws if called before onCreateView.
     */
    fun requireBinding(): FragmentPlansPurchaseBinding = binding

    /** The bundle's questions (bundleFaqs, each "question\nanswer"), each opening to its answer. */
    private fun showFaqs(faqs: List<String>?) {
        val questions = ArrayList<Map<String, String>>()
        val answers = ArrayList<List<Map<String, String>>>()
        // Each entry splits at its first newline: "Is it refundable?\nYes" gives the group "Is it
        // refundable?" with the child "Yes". Text without a newline becomes a group with no child,
        // and a null list leaves the list empty.
        for (faq in faqs.orEmpty()) {
            questions.add(mapOf("text" to faq.substringBefore("\n")))
            answers.add(if (faq.contains("\n")) listOf(mapOf("text" to faq.substringAfter("\n"))) else emptyList())
        }
        // Both levels bind the "text" key to the platform's text1 view.
        binding.faqLayout.faqList.setAdapter(SimpleExpandableListAdapter(requireActivity(),
            questions, android.R.layout.simple_expandable_list_item_1, arrayOf("text"), intArrayOf(android.R.id.text1),
            answers, android.R.layout.simple_list_item_1, arrayOf("text"), intArrayOf(android.R.id.text1)))
    }

    private fun baseParams(): CommonParams.Builder {
        // Every request here starts from this builder with the token and API key, and each caller
        // adds its own fields.
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        return builder
    }

    /** The bundle's plans and prices; the answer fills the view model and the plan views. */
    fun loadSubscriptionDetails() {
        val builder = baseParams()
        builder.add(subscriptionViewModel.catId, "catId")
        builder.add(subscriptionViewModel.courseId, "courseId")
        builder.add(subscriptionViewModel.bundleId, "bundleId")
        builder.add(currencyType, "currencyType")
        val params = CommonParams(builder)
        // Shown for the request and hidden in either callback, but only while the fragment is
        // still added.
        binding.loadingView.visibility = View.VISIBLE
        RestClient.getNewApiInterface().getSubscriptionDetails(params.getMap())
            .enqueue(object : ResponseResolver<SubscriptionPaymentData>(requireActivity(), false, true, "GetSubscriptionDetails", params.toString()) {
                override fun success(data: SubscriptionPaymentData?) {
                    // An answer that arrives after the fragment is detached is dropped before it
                    // touches views or requireActivity.
                    if (!isAdded) return
                    binding.loadingView.visibility = View.GONE
                    if (data == null) return
                    subscriptionViewModel.subscriptionPaymentData = data
                    subscriptionViewModel.paymentData = data
                    // Empty values keep the current symbol and type, so a partial answer does not
                    // blank the price.
                    if (!TextUtils.isEmpty(data.showCurrencySymbol)) currencySymbol = data.showCurrencySymbol
                    if (!TextUtils.isEmpty(data.showCurrencyType)) currencyType = data.showCurrencyType
                    hasExpiry = !TextUtils.isEmpty(data.currentPlanEndDateMMddyyyy)
                    isSubscriptionActive = data.isAlreadySubscribed
                    planList = ArrayList(data.getPlanList())
                    SubscriptionResponseHandler(this@PlansPurchaseFragment, data).handle()
                    offerTimer?.cancel()
                    // The countdown runs remainingSeconds in milliseconds, so 90 becomes 90,000;
                    // the previous timer was cancelled just above.
                    if (data.isShowTimer) offerTimer = OfferCountdownTimer(data, this@PlansPurchaseFragment, 1000L * data.remainingSeconds).also { it.start() }
                    // A plan is picked only when none is chosen, so a reload after a coupon keeps
                    // the user's plan.
                    if (selectedPlanIndex == -1 && planList!!.isNotEmpty()) selectedPlanIndex = 0
                    updatePlanViews()
                }

                override fun onError(error: APIError) {
                    if (!isAdded) return
                    binding.loadingView.visibility = View.GONE
                    // The error view stays visible; nothing here hides it or retries.
                    binding.errorView.visibility = View.VISIBLE
                }
            })
    }

    /** Another bundle chosen on this screen: its plans are loaded in place of the current ones. */
    fun fetchBundleDetails(bundleId: Int) {
        subscriptionViewModel.bundleId = bundleId
        // Cleared so the reload selects the first plan of the new bundle rather than an index from
        // the old one.
        selectedPlanIndex = -1
        loadSubscriptionDetails()
    }

    /** The courses a bundle includes (getCourseListWithBundleId), shown in the included-courses list. */
    fun fetchCoursesForBundle(bundleId: Int) {
        val builder = baseParams()
        // Sends both the bundle asked for and the screen's own bundle and category.
        builder.add(bundleId, "bundleId")
        builder.add(subscriptionViewModel.bundleId, "bundleId_main")
        builder.add(subscriptionViewModel.catId, "cat_id_main")
        val params = CommonParams(builder)
        // Failures are only logged, and the included-courses list keeps what it had.
        RestClient.getApiWithRxJava().getCourseListWithBundleId(params.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (!isAdded) return@subscribe
                subscriptionViewModel.courses = list
                courses = list
                updatePlanViews()
            }, { e -> Log.e(logTag, "getCourseListWithBundleId " + e.message) })
    }

    /** Shows the selected plan's name, price and the pay button. */
    fun updatePlanViews() {
        // Nothing is drawn without plans or with an index outside them; the views keep their
        // previous values.
        val plans = planList ?: return
        if (selectedPlanIndex < 0 || selectedPlanIndex >= plans.size) return
        val plan = plans[selectedPlanIndex]
        purchaseType = plan.purchasedType
        amount = plan.price.toDouble()
        // Recomputed from the plan price each time, so a discount is never taken twice. Price 999
        // with couponDiscount "200" gives 799 for purchasedType 2, and 999 for any other type or
        // an unparsable discount.
        if (isCouponApplied && plan.purchasedType == 2) amount -= couponDiscount?.toDoubleOrNull() ?: 0.0
        actualAmount = plan.originalPrice.toDouble()
        subscriptionViewModel.selectedPlanPosition = selectedPlanIndex
        subscriptionViewModel.planType = plan.planType ?: ""
        binding.titleText.text = plan.planName
        // Visibility, then price, then pay text, all from the values just set.
        showPlansVisibility()
        updatePriceDisplay()
        showTotalAmount(amount)
    }

    fun showPlansVisibility() {
        // Plans hide when the list is null or empty; the button row hides until a plan is chosen.
        binding.planLayout.visibility = if (planList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.buttonLayout.visibility = if (selectedPlanIndex == -1) View.GONE else View.VISIBLE
        // The coupon box offers the code last applied here (as the twin's valid_coupon_code).
        amountText = subscriptionViewModel.defaultPreferences.getString("valid_coupon_code", "")
        val box = binding.couponSection
        // The box appears only when a code is saved, no plan is active and no coupon is applied. A
        // saved "SAVE10" then reads "Apply code SAVE10".
        box.couponLayout.visibility = if (TextUtils.isEmpty(amountText) || isSubscriptionActive || isCouponApplied) View.GONE else View.VISIBLE
        box.couponLayout.findViewById<TextView>(R.id.tvCouponCode).text = "Apply code $amountText"
    }

    fun updatePriceDisplay() {
        // Symbol, then formatted amount: the rupee sign and 799.0 give "₹799".
        binding.priceText.text = currencySymbol + priceFormat.format(amount)
        binding.discountLayout.visibility = if (actualAmount > amount) View.VISIBLE else View.GONE
    }

    fun showTotalAmount(total: Double) {
        // The pay_now string, a space, the symbol and the price; also kept in payNowtext.
        payNowtext = getString(R.string.pay_now) + " " + currencySymbol + priceFormat.format(total)
        binding.amountText.text = payNowtext
    }

    /** The price and discount texts, faded in when a coupon or offer changes them. */
    fun animatePrice(discounted: Boolean) {
        // The price fades from transparent to opaque over 300 ms while its text is redrawn; the
        // pay text is redrawn only when discounted is true.
        binding.priceText.alpha = 0f
        binding.priceText.animate().alpha(1f).setDuration(300).start()
        updatePriceDisplay()
        if (discounted) showTotalAmount(amount)
    }

    /** Records what the user did on this screen (saveSubscriptionPageEvents). */
    fun savePageEvent(message: String?, eventName: String) {
        // Fire-and-forget: the answer is ignored, and a null message is sent as an empty string.
        val builder = baseParams()
        builder.add(eventName, "eventName")
        builder.add(message ?: "", "message")
        builder.add(subscriptionViewModel.bundleId, "bundleId")
        val params = CommonParams(builder)
        RestClient.getNewApiInterface().saveSubscriptionPageEvents(params.getMap())
            .enqueue(object : ResponseResolver<StatusMessage>(requireActivity(), false, false, "SaveSubscriptionPageEvents", params.toString()) {
                override fun success(t: StatusMessage?) {}
            })
    }

    /** A referral or coupon code typed or picked by the user; the backend answers its discount. */
    fun applyReferral2(code: String?, showDialog: String) {
        // A null or empty code sends nothing and shows no message.
        if (TextUtils.isEmpty(code)) return
        val builder = baseParams()
        builder.add(code, "referralCode")
        builder.add(subscriptionViewModel.bundleId, "bundleId")
        builder.add(purchaseType, "purchaseType")
        val params = CommonParams(builder)
        RestClient.getNewApiInterface().applyReferral(params.getMap())
            .enqueue(object : ResponseResolver<com.valmerix.datamodels.ReferralData>(requireActivity(), showDialog != "0", true, "ApplyReferral", params.toString()) {
                override fun success(data: com.valmerix.datamodels.ReferralData?) {
                    if (!isAdded || data == null) return
                    if (!data.isCodeApplied) { // as the twin: the code is refused
                        // A refused code only shows this dialog; the coupon state and price stay
                        // as they were.
                        val failure = com.valmerix.databinding.ReferralFailureBinding.inflate(layoutInflater)
                        val refused = Dialog(requireActivity())
                        refused.setContentView(failure.root)
                        failure.tvMessage.text = "The referral code you are applying has either expired or is invalid."
                        failure.btnOkay.setOnClickListener { refused.dismiss() }
                        refused.show()
                        return
                    }
                    // The flag and discount are set before updatePlanViews so the recomputed price
                    // includes them.
                    isCouponApplied = true
                    // Not null here, since empty codes returned at the top.
                    couponCode2 = code!!
                    // Null when the answer has no offer price or yearly discount, which the price
                    // code treats as 0.
                    couponDiscount = data.infinityOfferPrice?.yearlyCouponDiscount?.toString()
                    updatePlanViews()
                    // Saved for the coupon box, which stays hidden while isCouponApplied is true.
                    subscriptionViewModel.defaultPreferences.edit().putString("valid_coupon_code", code).apply()
                    subscriptionViewModel.couponCode.value = code
                    // The plans are fetched again with the selected index kept, and the popup
                    // opens without waiting for that answer.
                    loadSubscriptionDetails()
                    showCouponApplied(code, data)
                }

                override fun onError(error: APIError) {
                    if (!isAdded) return
                    isCouponApplied = false
                    // Only the message is shown; couponDiscount and the drawn price are left as
                    // they were.
                    Toast.makeText(requireActivity(), error.errorMessage, Toast.LENGTH_LONG).show()
                }
            })
    }

    /** The coupon-applied popup (as SubscriptionPaymentActivity's); closing it redraws the price (PlansPurchaseDismissListener). */
    private fun showCouponApplied(code: String, data: com.valmerix.datamodels.ReferralData) {
        val view = View.inflate(requireActivity(), R.layout.dialog_coupon_applied, null)
        // The code is upper-cased, so "save10" reads "Code SAVE10 applied!".
        view.findViewById<TextView>(R.id.tvCouponName).text = String.format("Code %s applied!", code.uppercase())
        // Shows the discount alone, formatted like prices; an unparsable value shows as 0.
        view.findViewById<TextView>(R.id.tvCouponDiscount).text = currencySymbol + priceFormat.format(couponDiscount?.toDoubleOrNull() ?: 0.0)
        view.findViewById<View>(R.id.tvSavings).visibility = View.GONE
        val message = view.findViewById<TextView>(R.id.tvMessage)
        message.text = data.message
        // An empty server message hides the line rather than leaving a blank row.
        if (TextUtils.isEmpty(data.message)) message.visibility = View.GONE
        val okay = view.findViewById<TextView>(R.id.tvOkay)
        okay.setText(R.string.okay)
        val couponDialog = Dialog(requireActivity())
        couponDialog.setContentView(view)
        okay.setOnClickListener(ActionClickListener(4, this, couponDialog))
        couponDialog.setOnDismissListener(PlansPurchaseDismissListener(this))
        // Not shown while the activity is finishing, since its window is going away.
        if (!requireActivity().isFinishing) couponDialog.show()
    }

    /**
     * "Have a referral code?" (the twin's tvApplyReferral): a code typed (MultiActionClickListener 4)
     * or one of the available coupons (CouponTrendingClickListener 0) is applied.
     */
    fun openCouponDialog() {
        firebaseAnalytics!!.logEvent("Sub_input_have_a_referral_code", null)
        val view = View.inflate(requireActivity(), R.layout.dialog_apply_coupon, null)
        // The failure line starts hidden, and nothing in this method shows it.
        view.findViewById<View>(R.id.tvCouponFailMsg).visibility = View.GONE
        val list = view.findViewById<RecyclerView>(R.id.rvCoupons)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        val builder = baseParams()
        builder.add(currencyType, "currentCurrencyType")
        val params = CommonParams(builder)
        // The coupons load while the dialog is already open; the "OR" divider and the list appear
        // only if the answer has coupons.
        RestClient.getApiService().getAvailableCoupons(params.getMap())
            .enqueue(object : ResponseResolver<ArrayList<com.valmerix.datamodels.CouponItem>>(requireActivity(), "getAvailableCouponsDetails", params.toString()) {
                override fun success(coupons: ArrayList<com.valmerix.datamodels.CouponItem>?) {
                    if (!isAdded || coupons.isNullOrEmpty()) return
                    view.findViewById<View>(R.id.tvOR).visibility = View.VISIBLE
                    list.visibility = View.VISIBLE
                    list.adapter = com.valmerix.adapter.CouponAdapter(requireActivity(), coupons, CouponTrendingClickListener(0, coupons, this@PlansPurchaseFragment))
                }
            })
        view.findViewById<View>(R.id.tvApplyCoupon).setOnClickListener(
            com.android.wonderslate.appinapp.views.MultiActionClickListener(4, view.findViewById(R.id.etCoupon), this))
        alertDialog = AlertDialog.Builder(requireActivity()).setView(view).create()
        // Both fields point to this one dialog.
        dialog = alertDialog
        if (!requireActivity().isFinishing) alertDialog!!.show()
    }

    /** "Contact us" (the twin's tvContactUs): the help list, each row answered by HelpOptionClickListener. */
    fun openContactUs() {
        val help = com.valmerix.databinding.SearchListBinding.inflate(layoutInflater)
        // The sheet travels in a Ref.ObjectRef holder, so both listeners get the holder whose
        // element is set on the next line.
        val sheet = kotlin.jvm.internal.Ref.ObjectRef<com.google.android.material.bottomsheet.BottomSheetDialog?>()
        sheet.element = BottomSheetDialog(requireActivity())
        // The same four labels feed the adapter and HelpOptionClickListener, each as its own
        // ArrayList, and the listener also gets the array, so a row's position maps to the same
        // label in all three.
        val options = arrayOf("I have a question", "Call us/WhatsApp", "I am not able to afford this", "Other problems")
        val list = help.lvList as android.widget.ListView
        list.adapter = com.valmerix.adapter.OptionAdapter(requireActivity(), ArrayList(options.asList()), true)
        list.onItemClickListener = HelpOptionClickListener(ArrayList(options.asList()), this, sheet, help, options)
        help.llExtra.setOnClickListener(MultiActionClickListener(help, sheet, this))
        sheet.element!!.setContentView(help.root)
        // Replaces whatever activeDialog held before.
        activeDialog = sheet.element
        firebaseAnalytics!!.logEvent("Sub_contact_us_popup_view", null)
        if (!requireActivity().isFinishing) sheet.element!!.show()
    }

    fun applyCoupon(code: String, amount: String) {
        // The amount text is only stored in amount2; the code goes through applyReferral2 with its
        // dialog flag on.
        amount2 = amount
        applyReferral2(code, "1")
    }

    /** Amounts in another currency (getConvertionAmount); the sheet lists the currencies. */
    fun fetchConvertedAmount(value: Double, showSheet: Boolean) {
        val builder = baseParams()
        builder.add(value, "amount")
        builder.add(currencyType, "currencyType")
        // Without a chosen newCurrencyType, the target currency is the current one.
        builder.add(newCurrencyType ?: currencyType, "convertedCurrencyType")
        val params = CommonParams(builder)
        RestClient.getNewApi().getConvertionAmount(params.getMap())
            .enqueue(CurrencyConversionResolver(requireActivity(), this, params.toString(), showSheet))
    }

    /**
     * Pays for the selected plan with the chosen option. Razorpay's card and UPI flows run on this
     * screen (CardPaymentClickListener, PlansRazorpayValidationListener); the other options run on
     * PaymentOptionActivity, whose result comes back to onActivityResult.
     */
    fun startPayment(option: Int) {
        firebaseAnalytics!!.logEvent("Sub_pay_click", null)
        // The option is only logged here; the call continues to openPaymentOption with the gift
        // fields, which stay empty until set.
        Log.e(logTag, "startPayment option $option")
        openPaymentOption(giftName, giftEmail, giftPhone)
    }

    /** PaymentOptionActivity for the selected plan, for the user or as a gift to the named person. */
    fun openPaymentOption(giftName: String?, giftEmail: String?, giftPhone: String?) {
        val plans = planList ?: return
        // Without a valid selected plan, no screen opens.
        if (selectedPlanIndex < 0 || selectedPlanIndex >= plans.size) return
        val intent = Intent(requireActivity(), PaymentOptionActivity::class.java)
        // The selected plan's own bundleId, not the view model's.
        intent.putExtra("bundleId", plans[selectedPlanIndex].bundleId.toInt())
        intent.putExtra("purchaseType", purchaseType)
        intent.putExtra("courseId", subscriptionViewModel.courseId)
        intent.putExtra("catId", subscriptionViewModel.catId)
        intent.putExtra("catName", subscriptionViewModel.catName)
        intent.putExtra("inviteCode", couponCode2)
        intent.putExtra("actualAmount", actualAmount)
        // finalAmount is amount after any coupon; actualAmount is the original price.
        intent.putExtra("finalAmount", amount)
        intent.putExtra("plan_name", plans[selectedPlanIndex].planName)
        intent.putExtra("currencyType", currencyType)
        intent.putExtra("currencySymbol", currencySymbol)
        // A null end date is sent as an empty string.
        intent.putExtra("subscriptionValidDate", bundleEndDate ?: "")
        intent.putExtra("additionalDiscount", additionalDiscount)
        // True only for INR in any letter case: "inr" counts, and a null currencyType does not.
        intent.putExtra("isIndianIP", currencyType.equals("INR", ignoreCase = true))
        intent.putExtra("defaultPaymentGateway", subscriptionViewModel.subscriptionPaymentData?.defaultPaymentGateway)
        if (!TextUtils.isEmpty(giftName)) intent.putExtra("GiftName", giftName)
        if (!TextUtils.isEmpty(giftEmail)) intent.putExtra("GiftEmail", giftEmail)
        if (!TextUtils.isEmpty(giftPhone)) intent.putExtra("GiftPhn", giftPhone)
        // Request code 101 is the one onActivityResult handles; other codes reach only Razorpay.
        startActivityForResult(intent, 101)
    }

    fun startGpayPayment() {
        startPayment(gpayOptionId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Razorpay, when set, sees every result before the request-code check.
        razorpay?.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 101) return
        // Prefers "txnId_Edu", the key PaytmSdkResponseResolver uses, then "txnId", else empty; an
        // empty id leaves the stored one in place.
        val txnId = data?.getStringExtra("txnId_Edu") ?: data?.getStringExtra("txnId") ?: ""
        if (!TextUtils.isEmpty(txnId)) subscriptionViewModel.txnId = txnId
        // RESULT_OK without any id does nothing. Result 3, which PaytmSdkResponseResolver sends on
        // failure, reads "Transaction Failed", RESULT_CANCELED reads "Transaction Cancelled", and
        // 500 does nothing.
        if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(subscriptionViewModel.txnId)) {
            // The gateway screen's word is not enough: the backend is asked for the status.
            fetchTransactionDetails(subscriptionViewModel.txnId, amount.toString(), "true", true)
        } else if (resultCode != Activity.RESULT_OK && resultCode != 500) { // 500: left without a choice
            onTransactionFailed(if (resultCode == Activity.RESULT_CANCELED) "Transaction Cancelled" else "Transaction Failed")
        }
    }

    // Razorpay custom UI (submit(options, this))
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        // The Razorpay payment id and the current amount go to the backend with isPaymentDoneAtApp
        // "true".
        proceedToPayment(razorpayPaymentId, amount.toString(), "true", true)
    }

    /**
     * The error code and text are not used. The normal content returns in place of the web view,
     * and then the failure sheet opens.
     */
    override fun onPaymentError(code: Int, response: String?) {
        binding.webView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        if (LoadingDialog.isShowing()) LoadingDialog.dismiss()
        onTransactionFailed("Transaction Failed")
    }

    /** Tells the backend that Razorpay took the payment; it checks and answers (PaymentCompleteResolver). */
    fun proceedToPayment(paymentId: String?, orderFinalAmount: String, isPaymentDoneAtApp: String, isRetry: Boolean) {
        val builder = baseParams()
        builder.add(subscriptionViewModel.txnId, "txnid")
        // orderId is the field, null until assigned, and txnid comes from the view model.
        builder.add(orderId, "orderId")
        builder.add(paymentId, "paymentId")
        builder.add(orderFinalAmount, "amount")
        builder.add(isPaymentDoneAtApp, "isPaymentDoneAtApp")
        val params = CommonParams(builder)
        RestClient.getNewApi().razorPayCompletePaymentApi(params.getMap())
            .enqueue(PaymentCompleteResolver(requireActivity(), this, params.toString(), isRetry))
    }

    fun verifyPayment(orderId: String?, orderFinalAmount: String, isPaymentDoneAtApp: String, isRetry: Boolean) {
        // A null order id falls back to the stored txnId.
        fetchTransactionDetails(orderId ?: subscriptionViewModel.txnId, orderFinalAmount, isPaymentDoneAtApp, isRetry)
    }

    /** The backend's status of a transaction; TransactionStatusObserver polls while it is pending. */
    fun fetchTransactionDetails(txnId: String, planId: String, orderId: String, isAfterPayment: Boolean) {
        val builder = baseParams()
        builder.add(txnId, "txnid")
        // The id fills both txnid and orderId. The planId, orderId and isAfterPayment arguments
        // are not sent; they go only to TransactionStatusObserver.
        builder.add(txnId, "orderId")
        val params = CommonParams(builder)
        // The overlay stays up until handleTransactionStatus or handlePaymentFailure hides it.
        binding.loadingOverlay.visibility = View.VISIBLE
        RestClient.getApiWithRxJava().getTransactionDetailsAfterPayment(params.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransactionStatusObserver(this, txnId, planId, orderId, isAfterPayment))
    }

    fun handleTransactionStatus(isAfterPayment: Boolean, details: TransactionDetails) {
        binding.loadingOverlay.visibility = View.GONE
        // Success means isSuccessful, or a status containing "success" in any case, such as
        // "SUCCESS". A null status with isSuccessful false, or "failed", takes the failure path.
        if (details.isSuccessful || (details.status != null && details.status.contains("success", ignoreCase = true))) {
            onPaymentConfirmed()
        } else {
            handlePaymentFailure(isAfterPayment)
        }
    }

    fun handlePaymentFailure(isAfterPayment: Boolean) {
        binding.loadingOverlay.visibility = View.GONE
        // isAfterPayment true reads "Transaction Failed"; false reads "Transaction Cancelled".
        onTransactionFailed(if (isAfterPayment) "Transaction Failed" else "Transaction Cancelled")
    }

    private fun onPaymentConfirmed() {
        // The failed flag is cleared and the reminder alarm cancelled first, so neither outlasts a
        // purchase that went through.
        subscriptionViewModel.defaultPreferences.edit().putBoolean("failed_status", false).apply()
        cancelFailureAlarms()
        binding.paymentSuccess.root.visibility = View.VISIBLE
        // Listeners for "content_purchased" are told; fetchUserInfo then closes this screen.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("content_purchased"))
        fetchUserInfo("success", getString(R.string.transaction_successful))
    }

    /** The failure sheet offers to pay again; the failed payment is kept for the Home and My Purchases banners and reported to the backend. */
    fun onTransactionFailed(message: String) {
        // Once detached, nothing is recorded: no sheet, preferences, report or alarm.
        if (!isAdded) return
        showFailureSheet(message)
        val plans = planList
        // A snapshot of the failed purchase under failed_* keys, with amounts as formatted text,
        // so 799.0 is stored as "799".
        val editor = subscriptionViewModel.defaultPreferences.edit()
        editor.putBoolean("failed_status", true)
        editor.putInt("failed_bundle_id", subscriptionViewModel.bundleId)
        editor.putString("failed_courseid", subscriptionViewModel.courseId)
        editor.putString("failed_catid", subscriptionViewModel.catId)
        editor.putString("failed_cat_name", subscriptionViewModel.catName)
        editor.putInt("failed_purchased_type", purchaseType)
        editor.putString("failed_currency_type", currencyType)
        editor.putString("failed_currency_symbol", currencySymbol)
        editor.putString("failed_final_amount", priceFormat.format(amount))
        editor.putString("failed_actual_amount", priceFormat.format(actualAmount))
        editor.putString("failed_invite_token", couponCode2)
        // The plan name is stored only for a valid selection.
        if (plans != null && selectedPlanIndex in plans.indices) {
            editor.putString("failed_bundle_title", plans[selectedPlanIndex].planName)
        }
        // apply writes in the background, and the report request below does not wait for it.
        editor.apply()
        val builder = baseParams()
        builder.add(subscriptionViewModel.txnId, "txnid")
        builder.add(message, "reason")
        val params = CommonParams(builder)
        // The reason sent is the message shown; the answer is ignored.
        RestClient.getNewApiInterface().paymentCancelledByUser(params.getMap())
            .enqueue(object : ResponseResolver<StatusMessage>(requireActivity(), false, false, "PaymentCancelledByUser", params.toString()) {
                override fun success(t: StatusMessage?) {}
            })
        // Each failure sets the alarm again, one hour from now.
        scheduleFailureAlarm()
    }

    /** The failure sheet (as LockedTestClickListener's): the plan and its price, and the ways to pay again. */
    private fun showFailureSheet(message: String) {
        val sheet = BottomSheetDialog(requireActivity())
        val failure = PaymentFailureDialogBinding.inflatePaymentFailure(requireActivity().layoutInflater)
        sheet.setContentView(failure.rootLayout)
        (failure.titleText as TextView).text = message
        // Title and price come from what the screen shows at this moment.
        failure.bundleTitle.text = binding.titleText.text
        failure.bundlePrice.text = currencySymbol + priceFormat.format(amount)
        // Three retry routes: the first two listeners with option 0, and PhonePe through
        // MultiActionClickListener2 with the sheet's binding.
        failure.gpayCard.setOnClickListener(PlansOptionClickListener(this, 0))
        failure.otherOptionCard.setOnClickListener(PlansFailureOptionClickListener(this, 0))
        failure.phonePeCard.setOnClickListener(MultiActionClickListener2(1, this, failure))
        // Replaces any earlier sheet reference in payBottomSheet.
        payBottomSheet = sheet
        if (!requireActivity().isFinishing) sheet.show()
    }

    private fun scheduleFailureAlarm() {
        // Without the alarm service, no alarm is set and no error is raised.
        val alarm = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        // RTC_WAKEUP counts wall-clock time and can wake the device; 3,600,000 ms is one hour.
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L, failureAlarmIntent())
    }

    /**
     * The same request code and receiver intent each time, so FLAG_UPDATE_CURRENT reuses one
     * PendingIntent. A new failure replaces the pending alarm, and cancelFailureAlarms removes it.
     * Recent Android versions require a mutability flag such as FLAG_IMMUTABLE.
     */
    private fun failureAlarmIntent(): PendingIntent = PendingIntent.getBroadcast(
        requireActivity(), -273, Intent(requireActivity(), FailureStatusReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    fun cancelFailureAlarms() {
        val alarm = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        // Cancels by matching the PendingIntent that scheduleFailureAlarm uses.
        alarm.cancel(failureAlarmIntent())
    }

    /** A transaction still pending when polling stops is kept so that Home can check it later. */
    fun cacheTxnsForLater() {
        // One slot only: a later pending transaction overwrites the earlier id.
        subscriptionViewModel.defaultPreferences.edit().putString("pending_txn_id", subscriptionViewModel.txnId).apply()
    }

    fun dismissProgressDialog() {
        if (LoadingDialog.isShowing()) LoadingDialog.dismiss()
    }

    /** Reloads the user after a confirmed purchase, then closes the screen with RESULT_OK. */
    fun fetchUserInfo(status: String?, message: String?) {
        Log.e(logTag, "fetchUserInfo $status $message")
        val params = CommonParams(baseParams())
        RestClient.getNewApiInterface().getUserInfo(params.getMap())
            .enqueue(object : ResponseResolver<com.valmerix.datamodels.UserData>(requireActivity(), false, false, "GetUserInfo", params.toString()) {
                override fun success(t: com.valmerix.datamodels.UserData?) {
                    // The user data is not read; success only sets RESULT_OK and finishes.
                    if (!isAdded) return
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            })
    }

    /** A problem the user reports from the help sheet (submitProblemDuringPayment). */
    fun submitProblem(problem: String, showConnect: Boolean) {
        val builder = baseParams()
        builder.add(problem, "problem")
        builder.add(subscriptionViewModel.bundleId, "bundleId")
        builder.add(subscriptionViewModel.txnId, "txnid")
        val params = CommonParams(builder)
        RestClient.getNewApiInterface().submitProblemDuringPayment(params.getMap())
            .enqueue(object : ResponseResolver<StatusMessage>(requireActivity(), true, true, "SubmitProblemDuringPayment", params.toString()) {
                // The text depends on showConnect; openAppliedItemsSheet passes its afterPayPrompt
                // flag through.
                override fun success(t: StatusMessage?) {
                    if (!isAdded) return
                    Toast.makeText(
                        requireActivity(),
                        if (showConnect) "We have received your request and we will get back to you shortly" else "We will contact you as soon as possible",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /** "I am not able to afford this" and the other exit choices: recorded, then help is offered. */
    fun onExitOptionSelected(option: String, showHelp: Boolean) {
        // The option text is saved as the message of a "Sub_exit_option" event before any help
        // opens.
        savePageEvent(option, "Sub_exit_option")
        if (showHelp) openAppliedItemsSheet(false)
    }

    /** "I have a question": a sheet where the user writes the problem, sent with submitProblem. */
    fun openAppliedItemsSheet(afterPayPrompt: Boolean) {
        val sheet = BottomSheetDialog(requireActivity())
        // Built in code: one vertical layout holding an input field and a submit button.
        val layout = android.widget.LinearLayout(requireActivity())
        layout.orientation = android.widget.LinearLayout.VERTICAL
        val input = android.widget.EditText(requireActivity())
        input.hint = getString(R.string.write_your_problem)
        val submit = android.widget.Button(requireActivity())
        submit.setText(R.string.submit)
        layout.addView(input)
        layout.addView(submit)
        sheet.setContentView(layout)
        submit.setOnClickListener {
            // Blank or space-only text shows a toast and keeps the sheet open; otherwise the sheet
            // closes before the request.
            val text = input.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(requireActivity(), "Please explain your problem", Toast.LENGTH_LONG).show()
            } else {
                sheet.dismiss()
                submitProblem(text, afterPayPrompt)
            }
        }
        activeDialog = sheet
        // Not shown once detached or while the activity is finishing.
        if (isAdded && !requireActivity().isFinishing) sheet.show()
    }

    /**
     * Static entry points for Java callers that hold the fragment.
     */
    companion object {
        /** A partner course bought with a gift code: the screens showing purchases reload. */
        @JvmStatic
        fun notifyPartnerCoursePurchased(fragment: PlansPurchaseFragment) {
            // A local broadcast, so only receivers inside this app get it.
            LocalBroadcastManager.getInstance(fragment.requireActivity()).sendBroadcast(Intent("partner_course_purchased"))
        }

        /** The Paytm SDK's answer, sent to the backend, which decides (subscriptionResponseFromPayTmSDK). */
        @JvmStatic
        fun submitPayTmResponse(fragment: PlansPurchaseFragment, bundle: Bundle) {
            val builder = fragment.baseParams()
            // Every bundle entry becomes a request field under its own key, with its value as text
            // and null as empty, so an Int 5 under "code" is sent as "5".
            for (key in bundle.keySet()) {
                builder.add(bundle.get(key)?.toString() ?: "", key)
            }
            val params = CommonParams(builder)
            RestClient.getNewApi().subscriptionResponseFromPayTmSDK(params.getMap())
                .enqueue(object : ResponseResolver<PaymentResponse>(fragment.requireActivity(), true, true, "Subscription_Paytm_Complete", params.toString()) {
                    override fun success(t: PaymentResponse?) {
                        // A 200 answer leads to the transaction status check, not straight to
                        // success; anything else, null included, fails.
                        if (t != null && t.statusCode == 200) {
                            fragment.fetchTransactionDetails(fragment.subscriptionViewModel.txnId, fragment.amount.toString(), "true", true)
                        } else {
                            fragment.onTransactionFailed("Transaction Failed")
                        }
                    }

                    // A failed request counts as a failed transaction.
                    override fun onError(error: APIError) {
                        fragment.onTransactionFailed("Transaction Failed")
                    }
                })
        }
    }


    /** The currency picker's list, kept so a pick can redraw it. */
    lateinit var currencyOptionAdapter: com.valmerix.adapter.CurrencyOptionAdapter


    /** What is known of the coupon in use (logged when a listed coupon is applied). */
    @JvmField var couponInfo: String = ""


    /**
     * "Ask someone to pay" on the failed-payment popup: shares the subscription page with the
     * user's invite code, through any app (target 0) or WhatsApp (target 1).
     */
    fun shareSubscription(target: Int) {
        // The user's own code from preferences; empty when none is saved.
        val code = subscriptionViewModel.defaultPreferences.getString("user_coupon_code", "")
        val shareText = "I just joined StudyApp Infinity! You should try it too. You can also use my code " + code +
                " for a sweet discount as well. https://studyapp.example/Subscription?invite=" + code
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, shareText)
        // Target 1 limits the share to WhatsApp's package and sends nothing when no app answers
        // it; any other target opens the system chooser.
        if (target == 1) {
            share.setPackage("com.whatsapp")
            if (share.resolveActivity(requireActivity().packageManager) != null) startActivity(share)
        } else {
            startActivity(Intent.createChooser(share, "Share using"))
        }
    }

    /** Pays for the selected plan with PhonePe (the payment failure sheet's retry). */
    fun payWithPhonePe() {
        // Goes through startPayment like the other options, where the option is only logged.
        startPayment(AppConstants.PHONEPE_OPTION)
    }

    /** Pays for the selected plan with UPI. */
    fun startUpiPayment() {
        startPayment(AppConstants.UPI_OPTION)
    }

    /** Pays for the selected plan through Razorpay with the given option (e.g. card). */
    fun startRazorpayPayment(option: Int) {
        startPayment(option)
    }
    /** Payment steps of this screen; none until a payment flow sets them up. */
    @JvmField var payUtilUseCases: com.valmerix.util.PayUtilUseCases? = null


    /** An active plan (the merged listeners' name for isSubscriptionActive). */
    val hasActiveSubscription: Boolean get() = isSubscriptionActive

    /** The bundle the plans are for (the "bundleTitle" argument, else the category), as the payment-success view titles it. */
    val bundleTitle: String? get() = arguments?.getString("bundleTitle") ?: subscriptionViewModel.catName

    /** The referral sheet's apply button (MultiActionClickListener type 1). */
    fun applyReferralAction(code: String?, showDialog: String) = applyReferral2(code, showDialog)

    /** The "courses included" bundle filter (RecyclerItemClickListener type 2 moves its selection). */
    var courseFilterAdapter: com.valmerix.adapter.IncludedCoursesFilterAdapter? = null

}
