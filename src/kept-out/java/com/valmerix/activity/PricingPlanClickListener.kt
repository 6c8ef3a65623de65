/*
 * Reacts to a tap on a pricing plan by making that plan the fragment's selection and pushing its
 * data into the fragment's fields, views, preferences and analytics. It checks the position,
 * stores it and redraws the plan views. Then it sets course-count texts, logs one plan-type event
 * and copies price, end date and label into the fragment. Last it decides coupon visibility and
 * discount amounts and calls updatePriceDisplay. All state lives on PlansPurchaseFragment and its
 * subscriptionViewModel, and the listener only holds the fragment and the plan list, whose order
 * must match the positions the adapter reports.
 */
package com.valmerix.activity

import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.valmerix.R
import com.valmerix.adapter.PlanAdapter
import com.valmerix.datamodels.ViewMorePlansModel

/**
 * plans is indexed both by the tapped position and by fragment.selectedPlanIndex, so both count
 * positions in this same list.
 */
class PricingPlanClickListener(
    val fragment: PlansPurchaseFragment,
    val plans: List<ViewMorePlansModel.PlanItem>
) : PlanAdapter.OnPlanClickListener {

    /**
     * When z is true and the tapped plan is already selected, contentLayout receives a simulated
     * click; v and filterforcourse are not read here.
     */
    override fun onPricingPlanClick(
        v: LinearLayout,
        i: Int,
        filterforcourse: List<Any>,
        z: Boolean
    ) {

        Log.e(
            "planClicked",
            "onPricingPlanClick" + fragment.selectedPlanIndex + "__" + i
        )
        // Out-of-range positions such as -1 or plans.size return before anything changes, so every
        // later plans[selectedPlanIndex] read sees an index in range.
        if (i <= -1) return
        if (i >= plans.size) return
        Log.e(
            "planClicked ii",
            "onPricingPlanClick" + fragment.selectedPlanIndex + "__" + i
        )
        // After this if/else, selectedPlanIndex always equals i. A new plan is stored and redrawn,
        // while a repeat tap redraws only when the view model holds no courses.
        if (fragment.selectedPlanIndex != i) {
            fragment.selectedPlanIndex = i
            Log.e("planClicked", "Topplan")
            Log.e("plan", "setdataOnclick called 6771")
            fragment.updatePlanViews()

        } else {
            if (fragment.subscriptionViewModel.courses.size == 0) {
                fragment.updatePlanViews()
            }
            if (z) {
                fragment.binding.contentLayout.performClick()
            }
        }
        Log.e("plan", "setDataOnClickingOnPlan___" + fragment.selectedPlanIndex)
        if (fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex < plans.size) {
            fragment.couponDiscount = plans[fragment.selectedPlanIndex].usedEmoney
        }

        val rect = Rect()
        fragment.binding.scrollView.getHitRect(rect)
        if (fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex < plans.size && !TextUtils.isEmpty(
                plans[fragment.selectedPlanIndex].bundleId
            )
        ) {
            Log.e("helloPlans", "hello")
            // The texts depend on the view model's course count: exactly one course gives fixed
            // singular texts and hides courseInfoLayout, and more than one shows it with the
            // plan's courseCount, so 12 gives "Includes 12+ Courses". With zero courses, none of
            // these texts change.
            if (fragment.subscriptionViewModel.courses.size == 1) {
                Log.e("helloPlanstvName11", "hello")
                fragment.binding.toolbarSection.includesText.setText("Includes 1 Course")
                fragment.binding.progressSection.courseInfoText.setText(
                    String.format("Includes 1 Course for\n%s", fragment.getPlanTypeLabel())
                )
                fragment.binding.titleText.setText("Unlock all tests, videos & notes")
                fragment.binding.progressSection.courseInfoLayout.visibility = View.GONE
            } else if (fragment.subscriptionViewModel.courses.size > 1) {
                fragment.binding.progressSection.courseInfoLayout.visibility = View.VISIBLE
                fragment.binding.toolbarSection.includesText
                    .setText(
                        String.format(
                            "Includes %d Courses",
                            plans[fragment.selectedPlanIndex].courseCount
                        )
                    )
                fragment.binding.progressSection.courseInfoText.setText(
                    String.format(
                        "Includes %d+ Courses for\n%s", plans[fragment.selectedPlanIndex].courseCount,
                        fragment.getPlanTypeLabel()
                    )
                )
                fragment.binding.titleText.setText(
                    String.format(
                        "Includes %d+ Courses",
                        plans[fragment.selectedPlanIndex].courseCount
                    )
                )
            }
        }
        // Each of the following blocks reads plantype again and maps one value to one event: 1
        // monthly, 2 yearly, 4 biyearly, 7 Year3, 8 Year4 and 9 Year5. At most one block matches,
        // so eventName ends as that name, or stays empty for any other type, before savePageEvent
        // receives it.
        var planType = -1
        if (fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex < plans.size) {
            planType = plans[fragment.selectedPlanIndex].plantype ?: -1
        }
        var eventName = ""
        if (planType != -1 && planType == 1) {
            Log.e("helloPlansMonthly", "hello")
            fragment.firebaseAnalytics!!.logEvent("Sub_plan_monthly", null)
            eventName = "Sub_plan_monthly"
        }
        planType = -1
        if (fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex < plans.size) {
            planType = plans[fragment.selectedPlanIndex].plantype ?: -1
        }
        if (planType != -1 && planType == 2) {
            Log.e("helloPlansMonthly22", "hello")
            fragment.firebaseAnalytics!!.logEvent("Sub_plan_yearly", null)
            eventName = "Sub_plan_yearly"
        }

        planType = -1
        if ((fragment.selectedPlanIndex != -1
                    && fragment.selectedPlanIndex < plans.size)
        ) {
            planType = plans[fragment.selectedPlanIndex].plantype ?: -1
        }
        if (planType != -1 && planType == 4) {
            Log.e("helloPlansMonthly33", "hello")
            fragment.firebaseAnalytics!!.logEvent("Sub_plan_biyearly", null)
            eventName = "Sub_plan_biyearly"
        }
        planType = -1
        if (((fragment.selectedPlanIndex
                    != -1) && fragment.selectedPlanIndex < plans.size)
        ) {
            planType = plans[fragment.selectedPlanIndex]
                .plantype ?: -1
        }
        if (planType != -1 && planType == 7) {
            Log.e("helloPlansMonthly44", "hello")
            fragment.firebaseAnalytics!!.logEvent("Sub_plan_Year3", null)
            eventName = "Sub_plan_Year3"
        }
        planType = -1
        if ((fragment.selectedPlanIndex != -1
                    && fragment.selectedPlanIndex < plans.size)
        ) {
            planType = plans[fragment.selectedPlanIndex]
                .plantype ?: -1
        }
        if (planType != -1 && planType == 8) {
            Log.e("helloPlansMonthly55", "hello")
            fragment.firebaseAnalytics!!.logEvent("Sub_plan_Year4", null)
            eventName = "Sub_plan_Year4"
        }
        planType = -1
        if ((fragment.selectedPlanIndex != -1
                    && fragment.selectedPlanIndex < plans.size)
        ) {
            planType = plans[fragment.selectedPlanIndex]
                .plantype ?: -1
        }
        if (planType != -1 && planType == 9) {
            Log.e("helloPlansMonthly66", "hello")
            fragment.firebaseAnalytics!!.logEvent("Sub_plan_Year5", null)
            eventName = "Sub_plan_Year5"
        }
        Log.e("plan", "___5300" + fragment.selectedPlanIndex)
        if ((fragment.selectedPlanIndex != -1
                    && fragment.selectedPlanIndex < plans.size)
            && plans[fragment.selectedPlanIndex].hasEmoney
        ) {
            fragment.subscriptionViewModel
            val actualPrice = plans[fragment.selectedPlanIndex]
                .price!!.toDouble()
            val referralMoney = plans[fragment.selectedPlanIndex].finalPriceAfterUseEmoney
            val referralPrice = referralMoney!!.toDouble()
        }
        // These reads index plans directly; they stay in bounds because selectedPlanIndex equals
        // the checked i.
        fragment.bundleEndDate = plans[fragment.selectedPlanIndex].endDate
        val message = plans[fragment.selectedPlanIndex].message
        fragment.savePageEvent(message, eventName)
        // finalPriceAfterUseEmoney, showingprice and imageUrl are forced non-null, so a plan
        // missing one throws here after bundleEndDate and the page event have already been set.
        fragment.amount = plans[fragment.selectedPlanIndex].finalPriceAfterUseEmoney!!.toDouble()
        fragment.actualAmount = plans[fragment.selectedPlanIndex].showingprice!!.toDouble()
        fragment.courseImage = plans[fragment.selectedPlanIndex].imageUrl!!

        var imageUrl = fragment.courseImage

        // The label is built from imageUrl: "yearly" in any case becomes "For " plus the one_year
        // string plus " plan", and any other value has "For " removed and then added back, so "For
        // 6 Months" gives "For 6 Months plan".
        imageUrl = "For " + (if (imageUrl.equals("yearly", ignoreCase = true)) fragment.getString(
            R.string.one_year
        ) else imageUrl.replace("For ", "")) + " plan"
        Log.e(
            "plan price",
            "settingprice " + fragment.currencySymbol + fragment.priceFormat!!.format(fragment.amount) + "__click__" + fragment.actualAmount
        )
        // While the gift banner is showing, the total amount display is left alone.
        if (!fragment.giftBannerShown) {
            fragment.showTotalAmount(fragment.amount)
        }
        Log.e("plan helloPrice99", "hello")
        fragment.binding.priceText.text = imageUrl
        fragment.purchaseType = plans[fragment.selectedPlanIndex].plantype!!
        fragment.binding.buttonLayout.visibility = View.GONE
        fragment.binding.amountText.visibility = View.VISIBLE
        var amountText: String? = fragment.amountText
        // This reads fragment.planList rather than plans at the same index. If the cached
        // amountText matches couponCode2 ignoring case and price equals basePrice, both stored
        // coupon keys are removed from the default preferences. Otherwise a non-empty couponCode2
        // is saved as valid_coupon_code.
        if (amountText != null && amountText.equals(fragment.couponCode2, ignoreCase = true) && fragment.planList!![fragment.selectedPlanIndex].price == fragment.planList!![fragment.selectedPlanIndex].basePrice) {
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .remove("valid_coupon_code").apply()
            Log.d(
                "PaymentBase_",
                "setDataOnClickingOnPlan=----rrrrr6413"
            )
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .remove("valid_coupon_code_discount").apply()
        } else {
            Log.d("PaymentBase_", "setDataOnClickingOnPlan: else---")
            Log.d(
                "PaymentBase_",
                "setDataOnClickingOnPlan:inviteCode " + fragment.couponCode2
            )
            if (!TextUtils.isEmpty(fragment.couponCode2)) {
                fragment.subscriptionViewModel.defaultPreferences.edit()
                    .putString("valid_coupon_code", fragment.couponCode2).apply()
            }
        }
        val discount: Double
        // The coupon branch runs only when couponCode2 is non-empty and couponApplied2 is set. In
        // both branches a monthly plan, plantype 1, gets the monthly-plan notice and a hidden
        // coupon layout.
        if (!TextUtils.isEmpty(fragment.couponCode2)
            && fragment.couponApplied2
        ) {
            if (plans[fragment.selectedPlanIndex].plantype != null
                && plans[fragment.selectedPlanIndex].plantype == 1
            ) {
                Log.e("helloPlansMonthly99", "hello")
                fragment.showPlansVisibility()
                fragment.additionalDiscount = ""
                fragment.binding.referralText.text =
                    "Coupon codes can’t be applied on Monthly plans"
                fragment.binding.couponSection.couponLayout.visibility = View.GONE
                fragment.binding.referralText
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_info_outline_black_24dp,
                        0,
                        0,
                        0
                    )
            } else {
                fragment.binding.discountLayout.visibility = View.GONE
                val couponDiscountValue = plans[fragment.selectedPlanIndex].couponDiscount!!.toDouble()
                var couponDiscountAl =
                    plans[fragment.selectedPlanIndex].couponDiscount!!.toDouble() - couponDiscountValue
                if (couponDiscountAl < 0) {
                    couponDiscountAl = 0.0
                }
                if (couponDiscountAl != 0.0) {
                    val dis0 = plans[fragment.selectedPlanIndex].couponDiscount!!.toDouble()
                    discount = try {
                        dis0 - fragment.couponDiscount.toDouble()
                    } catch ( e: NumberFormatException) {
                        0.0
                    }
                    fragment.amount2 = (discount).toString()
                    fragment.binding.rootLayout.visibility = View.VISIBLE
                    fragment.additionalDiscount =
                        fragment.priceFormat!!.format(dis0)
                } else {
                    fragment.amount2 =
                        fragment.priceFormat!!.format(couponDiscountValue)
                    Log.d(
                        "couponOffAmount255",
                        "" + fragment.amount2
                    )
                    // With no fragment discount, meaning empty or "0", the shown coupon amount is
                    // just the plan's discount. Otherwise amount2 and couponDiscount are added, so
                    // 100 and 50 show 150, and any parse failure shows 0.0.
                    if (TextUtils.isEmpty(fragment.couponDiscount) || fragment.couponDiscount.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        fragment.couponAmountText =
                            fragment.priceFormat!!.format(couponDiscountValue)
                        fragment.additionalDiscount = fragment.couponAmountText
                    } else {
                        discount = try {
                            (fragment.amount2).toDouble() + fragment.couponDiscount.toDouble()
                        } catch ( e: NumberFormatException) {
                            0.0
                        }
                        fragment.couponAmountText = fragment.priceFormat!!.format(discount)
                        fragment.binding.rootLayout.visibility = View.VISIBLE
                        fragment.additionalDiscount = fragment.couponAmountText
                    }
                }
            }
        } else {
            if (plans[fragment.selectedPlanIndex].plantype != null
                && plans[fragment.selectedPlanIndex].plantype == 1
            ) {
                fragment.additionalDiscount = ""
                fragment.binding.referralText.text =
                    "Coupon codes can’t be applied on Monthly plans"
                fragment.binding.couponSection.couponLayout.visibility = View.GONE
                fragment.binding.referralText
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_info_outline_black_24dp,
                        0,
                        0,
                        0
                    )
            } else {
                // The coupon entry layout is offered only with cached amountText, no active
                // subscription and no applied coupon; every other case calls showPlansVisibility
                // instead.
                if (!TextUtils.isEmpty(fragment.amountText
                        ) && !fragment.isSubscriptionActive && !fragment.isCouponApplied
                ) {
                    Log.d("PaymentBase_", "setupCachedCoupon: ....2.")
                    fragment.binding.discountLayout.visibility = View.GONE
                    // The coupon entry stays hidden while a couponCode2 is already present.
                    if (TextUtils.isEmpty(fragment.couponCode2)) {
                        fragment.binding.couponSection.couponLayout.visibility = View.VISIBLE
                    }
                } else {
                    fragment.showPlansVisibility()
                }
                // Non-monthly plans always reset the referral prompt and its discount and arrow
                // icons, replacing any monthly notice left from an earlier tap.
                fragment.binding.referralText.setText(R.string.have_referral_code)
                fragment.binding.referralText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_discount_small,
                    0,
                    R.drawable.next_arrow,
                    0
                )
            }
        }
        // The simulated apply click runs after all fields above are set, so its handler sees the
        // new plan's amounts.
        if (fragment.shouldAutoApply) fragment.binding.toolbarSection.applyButton.performClick()
        // The price display is refreshed last so that it reads amount, actualAmount, amount2 and
        // the discount texts set above.
        fragment.updatePriceDisplay()
    }
}
