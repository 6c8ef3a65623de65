/*
 * Shows the plans that can be gifted, keeps the chosen one in an activity-scoped view model and
 * redraws the price breakup for it. Each plans reply rebuilds the list adapter and selects the
 * stored position again. Row taps and coupon changes go back through selectPlan, which stores the
 * position, saves any coupon and fills the breakup and the Continue button. A coupon is applied by
 * asking the view model for plans again with that code. onBindView has to run first, because it
 * sets up the preferences, cache and view model that the other members read.
 */
package com.valmerix.ui.gifting.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.ViewActionListener
import com.valmerix.R
import com.valmerix.activity.ClickActionListener
import com.valmerix.activity.ViewClickHandler
import com.valmerix.adapter.ViewMorePlansAdapter
import com.valmerix.databinding.FragmentLayputSelectPlanBinding
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.abs

class SelectPlanFragment : BindingFragment<FragmentLayputSelectPlanBinding>(FragmentLayputSelectPlanBinding::inflate) {
    private var planAdapter: ViewMorePlansAdapter? = null
    /**
     * Set only by computeTotalPrice, and it holds the coupon discount plus the used e-money, not
     * the final price.
     */
    var totalPayable = 0.0
    lateinit var viewModel: SubscriptionViewModel
    /**
     * Starts empty and is replaced only when a reply arrives while the stored position is 0 or
     * less; until then selectPlan returns at its range check.
     */
    lateinit var plansList: List<ViewMorePlansModel.PlanItem>
    lateinit var alertDialogCoupons: androidx.appcompat.app.AlertDialog
    /**
     * Keeps at most two decimals and drops a zero fraction, so 99.0 shows as "99" and 12.5 as
     * "12.5".
     */
    private val priceFormat = DecimalFormat("#.##")
    lateinit var mDefaultPreferences: SharedPreferences
    lateinit var userCacheManager: UserCacheManager
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(viewBinding: FragmentLayputSelectPlanBinding) {
        plansList = ArrayList()
        userCacheManager = UserCacheManager(requireContext())
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewBinding.rvPlansForGift.layoutManager = layoutManager

        // Scoped to the activity, so the selected position, coupon and payment data outlive this
        // fragment and are shared with the activity.
        viewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        val data = viewModel.viewMorePlansResponse.value?.body()?.plans
        data?.size

        viewModel.progress.value = 50

        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "Popup_gift_select_plan_view", null
        )
        // These observers use the activity as lifecycle owner, so they outlive the fragment's
        // view; onDetach removes them by hand.
        viewModel.planUpdates.observe(requireActivity(), PlanUpdateObserver(this))

        viewModel.viewMorePlansResponse.observe(requireActivity()) {
            viewBinding.run {
                shimmerFrameLayout.visibility = View.GONE
                // Placeholder text with the coupon discount rounded up (12.3 shows as 13);
                // selectPlan later replaces it with the Continue text.
                tvProceedToPayment.text =
                    CommonUtil.formatPrice("Proceed to Payment (${viewModel.paymentData?.currencySymbol}${Math.ceil(viewModel.couponDiscount).toInt()})")
            }
            val plansResponse = it.body()
            val plans = plansResponse?.plans
            planAdapter = ViewMorePlansAdapter(ArrayList(plans.orEmpty()),
                viewModel.paymentData?.currencySymbol.orEmpty(),
                priceFormat,
                object :
                    ViewMorePlansAdapter.OnManageCourseActionListener {
                    @SuppressLint("SetTextI18n")
                    override fun onManageCourseClick(position: Int) {
                        selectPlan(position)
                    }

                    override fun onApplyCoupon(position: Int) {
                        selectPlan(position)
                    }
                }).apply {
                // The highlighted row comes from the view model, so a rebuilt adapter keeps the
                // earlier choice.
                selectedPosition = viewModel.selectedPlanPosition
            }
            viewBinding.rvPlansForGift.adapter = planAdapter
            // Only a fresh start (position 0 or unset) takes the new plans into plansList; a later
            // position is shown against the list kept from before.
            if (viewModel.selectedPlanPosition <= 0) {
                plansList = plans!!
                selectPlan(0)
            } else {
                selectPlan(viewModel.selectedPlanPosition)
            }
        }

        val subtitle = viewModel.paymentData?.categoryName

        viewBinding.tvCatname.setText(subtitle)

        viewBinding.materialTextView3.setOnClickListener(CourseClickListener2(this, 17))

        viewModel.paymentUpdates.observe(requireActivity(), PaymentUpdateObserver(this))
        viewBinding.tvProceedToPayment.setOnClickListener(ViewClickHandler(this, 12))
        viewBinding.tvApplyReferral.setOnClickListener(ClickActionListener(this, 12))
    }

    override fun onDetach() {
        super.onDetach()
        // Needed because the observers are tied to the activity and would otherwise keep calling
        // into a detached fragment.
        viewModel.paymentUpdates.removeObservers(requireActivity())
        viewModel.planUpdates.removeObservers(requireActivity())
        viewModel.viewMorePlansResponse.removeObservers(requireActivity())
    }

    @SuppressLint("SetTextI18n")
    fun selectPlan(position: Int) {
        // Also catches every call while plansList is still empty, so nothing is logged or redrawn.
        if (position >= plansList.size) {
            return
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "Popup_gift_select_plan_plans_click",
            null
        )

        // Written to the view model and the adapter alike, and the full refresh below moves the
        // highlight to the new row.
        viewModel.selectedPlanPosition = position
        planAdapter?.selectedPosition = position
        if (!TextUtils.isEmpty(plansList[position].usedEmoney)) {
            plansList[position].usedEmoney.toDouble()
        }
        planAdapter?.notifyDataSetChanged()

        // Parsed from the plan's string before the try block, so a non-numeric value is not caught
        // by it.
        viewModel.couponDiscount = plansList[viewModel.selectedPlanPosition].couponDiscount.toDouble()
        val viewBinding = binding!!
        // Any failure inside prints the trace and leaves the breakup half updated, but the
        // Continue text below is still set.
        try {
            plansList[viewModel.selectedPlanPosition]
            viewBinding.llPriceBreakups.run {
                // A non-zero discount shows the breakup in place of the referral row; zero does
                // the opposite.
                if (viewModel.couponDiscount != 0.0) {
                    root.visibility = View.VISIBLE
                    viewBinding.llApplyReferral.visibility = View.GONE
                } else {
                    root.visibility = View.GONE
                    viewBinding.llApplyReferral.visibility = View.VISIBLE
                }

                rlCouponDiscount.visibility = View.VISIBLE
                // Payment-level e-money can force the breakup visible even when the coupon check
                // above hid it.
                if (!TextUtils.isEmpty(viewModel.paymentData?.emoneyAmount) && !viewModel.paymentData?.emoneyAmount
                        .equals("0")
                ) {
                    root.visibility = View.VISIBLE
                    rlEmoneyDiscount.visibility = View.VISIBLE
                }

                // Saves the coupon for later screens; a 150.0 discount is stored as the string
                // "150.0", and a blank code is not saved.
                if (viewModel.couponDiscount != 0.0) {
                    if (viewModel.couponCode.value != "") {
                        mDefaultPreferences.edit()
                            .putString("valid_coupon_code", viewModel.couponCode.value).apply()
                    }

                    mDefaultPreferences.edit()
                        .putString("valid_coupon_code_discount", "" + viewModel.couponDiscount).apply()
                }

                // Whether the row shows depends on the plan's used e-money, while its text shows
                // the payment-level e-money amount.
                if (!TextUtils.isEmpty(plansList[viewModel.selectedPlanPosition].usedEmoney) && plansList[viewModel.selectedPlanPosition].usedEmoney != "0") {
                    root.visibility = View.VISIBLE
                    rlEmoneyDiscount.visibility = View.VISIBLE
                    tvEmonyOff.text =
                        String.format("- %s%s", viewModel.paymentData?.currencySymbol, viewModel.paymentData?.emoneyAmount)
                } else {
                    rlEmoneyDiscount.visibility = View.GONE
                }

                // The sign is dropped because the text already starts with "- ", so -49.5 shows as
                // "- " plus the symbol plus "49.5".
                tvCouponOff.text =
                    String.format("- %s%s", viewModel.paymentData?.currencySymbol, priceFormat.format(
                        abs(
                            viewModel.couponDiscount
                        )
                    ))
                if (viewModel.couponDiscount == 0.0) {
                    rlCouponDiscount.visibility = View.GONE
                } else {
                    rlCouponDiscount.visibility = View.VISIBLE
                }
                tvRemoveCoupon.setOnClickListener(ViewActionListener(this@SelectPlanFragment, 11))
                rlPackage.visibility = View.VISIBLE

                if (viewModel.selectedPlanPosition != -1) {
                    tvTotalPrice.text =
                        String.format(
                            " %s%s",
                            viewModel.paymentData?.currencySymbol,
                            plansList[viewModel.selectedPlanPosition].finalPriceAfterUseEmoney
                        )
                    // The struck-through base price and package price are written only when the
                    // shown price is above the real price; otherwise both keep their earlier text.
                    if (plansList[viewModel.selectedPlanPosition].showingprice != null && plansList[viewModel.selectedPlanPosition].showingprice
                            .toDouble() > plansList[viewModel.selectedPlanPosition].price
                            .toDouble()
                    ) {
                        val basePrice = String.format(
                            "%s%s",
                            viewModel.paymentData?.currencySymbol,
                            priceFormat.format(
                                plansList[viewModel.selectedPlanPosition].showingprice
                                    .toDouble()
                            )
                        )
                        val struckBasePrice = SpannableString(basePrice)
                        struckBasePrice.setSpan(StrikethroughSpan(), 0, basePrice.length, 0)
                        tvPackagePriceBase.text = struckBasePrice
                        tvPackagePrice.text = String.format(
                            "%s%s",
                            viewModel.paymentData?.currencySymbol, computeTotalPrice(
                                plansList[viewModel.selectedPlanPosition].finalPriceAfterUseEmoney.toDouble()
                            )
                        )
                    }
                }

                // Monthly plans turn the referral row into a notice with an info icon and hide the
                // coupon row; other plans restore the referral prompt and its arrow.
                if (plansList[viewModel.selectedPlanPosition].monthlyPlan != null && plansList[viewModel.selectedPlanPosition].monthlyPlan == 1) {
                    viewBinding.llApplyReferral.visibility = View.VISIBLE
                    viewBinding.tvApplyReferral.text = "Coupon codes can’t be applied on Monthly plans"
                    viewBinding.tvApplyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_info_outline_black_24dp,
                        0,
                        0,
                        0
                    )
                    rlCouponDiscount.visibility = View.GONE
                } else {
                    viewBinding.tvApplyReferral.text = requireActivity().resources.getString(R.string.have_referral_code)
                    viewBinding.tvApplyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_discount_small,
                        0,
                        R.drawable.next_arrow,
                        0
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Read from the view model's plans, not plansList, at the raw position; stripping zeros
        // and then "#.##" turns 499.0 into "499" and 499.50 into "499.5".
        val priceWithoutTrailingZeros =
            BigDecimal.valueOf(viewModel.plans[position].finalPriceAfterUseEmoney.toDouble()).stripTrailingZeros()
        val formattedPrice =
            priceFormat.format(priceWithoutTrailingZeros)
        viewBinding.tvProceedToPayment.text = "Continue(${
            CommonUtil.formatPrice(viewModel.paymentData?.currencySymbol + formattedPrice)
        })"
    }

    /**
     * Adds the coupon discount and any used e-money back onto the final price and truncates. For
     * example, 400.0 + 100.0 + 49.9 gives 549.9, which returns 549. The sum of the two add-backs
     * is kept in totalPayable.
     */
    fun computeTotalPrice(finalPrice: Double): Int {
        var couponDiscountValue = viewModel.couponDiscount
        if (!TextUtils.isEmpty(viewModel.plans[viewModel.selectedPlanPosition].usedEmoney)) {
            couponDiscountValue += viewModel.plans[viewModel.selectedPlanPosition].usedEmoney.toDouble()
        }
        totalPayable = couponDiscountValue
        return (finalPrice + couponDiscountValue).toInt()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }


    /** The referral box's dialog (opened from "Have a referral code?"). */
    lateinit var referralDialog: android.app.Dialog

    /** Prices the gift again for the given plan (after a coupon is removed). */
    fun fetchGiftCardInfo(plan: ViewMorePlansModel.PlanItem?) {
        // The lookup uses equality in plansList; a null or unknown plan falls back to the stored
        // position, clamped so -1 becomes 0.
        val index = plansList.indexOf(plan)
        selectPlan(if (index >= 0) index else maxOf(viewModel.selectedPlanPosition, 0))
    }
    /** The coupon dialog that ClickActionListener(12) opens; it is the alertDialogCoupons dialog. */
    var couponDialog: androidx.appcompat.app.AlertDialog
        get() = alertDialogCoupons
        set(value) {
            // Both names share one lateinit field, so reading either before a dialog is assigned
            // throws.
            alertDialogCoupons = value
        }

    /** Asks the plans again with [code], so the list shows the prices with its discount. */
    fun applyCoupon(code: String) {
        // Set first so that selectPlan can save this code once discounted prices arrive.
        viewModel.couponCode.value = code
        val builder = com.valmerix.retrofit2.CommonParams.Builder()
            .add(userCacheManager.getToken(), "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(viewModel.paymentData?.getBundleId(), "bundleId")
            .add(mDefaultPreferences.getString("catId", ""), "catId")
            .add(code, "couponCode")
            .add(viewModel.paymentData?.getShowCurrencyType(), "currencyType")
        // Unlike the activity's request, bundle id and currency come from the payment data, and
        // the map is copied into a new HashMap before it is passed.
        viewModel.getSubscriptionPlans(HashMap(com.valmerix.retrofit2.CommonParams(builder).getMap()))
    }
    /**
     * Throws until onBindView has assigned the preferences.
     */
    val defaultPreferences: SharedPreferences
        get() = mDefaultPreferences
}
