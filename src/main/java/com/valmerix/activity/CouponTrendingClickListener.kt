/*
 * Routes a list item click either to applying a coupon on the plans screen or to opening a
 * trending test. For a coupon, the item's code and its discount, formatted by the fragment's
 * decimalFormat, go to applyCoupon, and the dialog is then closed. For a test, the click is logged
 * and CourseNavigator opens the test with an empty second argument.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.CouponItem
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.Test
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.util.CourseNavigator
import java.util.ArrayList

/**
 * rowType 0 expects a coupon list and a PlansPurchaseFragment; any other row expects a
 * recommended-tests answer (RecommendationsResponse).
 */
class CouponTrendingClickListener(private val rowType: Int, private val context: Any?, private val aux: Any) : ViewCallback {

    override fun onItemAction(position: Int, actionView: View) {
        when (rowType) {
            0 -> {
                val list = context as ArrayList<CouponItem?>?
                val fragment = aux as PlansPurchaseFragment
                if (position > -1) {
                    // A null list fails at !! with NullPointerException. Positions outside 0 until
                    // size are ignored, so with three coupons a position of 3 does nothing.
                    if (position < list?.size!!) {
                        Log.e("helloCoupon", "" + fragment.couponInfo)
                        fragment.firebaseAnalytics!!.logEvent("SubScr_coupon_apply_click", null)
                        // A null item, code or discount throws here, before applyCoupon is
                        // reached.
                        val code = list!![position]?.getCode()!!
                        val discount = list[position]?.getDiscount()!!
                        val amount = fragment.decimalFormat.format(discount)
                        Log.e("couponOffAmountApply", "" + amount)
                        fragment.applyCoupon(code, amount!!)
                        // The dismiss is skipped while the activity is finishing.
                        if (!fragment.requireActivity().isFinishing) {
                            fragment.dialog?.dismiss()
                        }
                        Log.e("bbb", "dismiss-api")
                    }
                }
            }
            else -> {
                val activity = actionView.context
                val items = aux as RecommendationsResponse
                FirebaseAnalytics.getInstance(activity).logEvent("LearnScr_headerTestScr_trending_click", null)
                // No bounds check: position must index into getTests.
                val test = items.getTests()[position] as Test
                CourseNavigator.openTest(activity, test.getId(), "", test.getCourseId())
            }
        }
    }
}
