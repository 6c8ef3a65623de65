/*
 * Routes a list item tap to one of three actions chosen by mode. Mode 0 applies a coupon through
 * the SubscriptionCouponHandler's activity, mode 1 opens the tapped chat user's profile from a
 * FeedAdapter, and any other value opens a course from a LearnFragmentNew list. What adapterOrList
 * and items hold changes with mode, so the caller must pair them the way each branch casts them.
 * Every branch ignores positions outside its list.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.adapter.FeedAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ChatList
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CouponItem
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CourseNavigator

class ListItemClickListener(
    private val mode: Int,
    private val adapterOrList: Any,
    private val items: Any
) : ViewCallback {
    override fun onItemAction(position: Int, view: View?) {
        when (mode) {
            0 -> { // coupon code
                val adapter = adapterOrList as SubscriptionCouponHandler
                val data = items as ArrayList<*>
                if (position <= -1 || position >= data.size) {
                    return
                }
                adapter.let {
                    it.activity.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null)
                    val couponName = data[position] as CouponItem
                    val codeToApply = couponName.code
                    // The coupon amount, formatted with the activity's price format, is passed as
                    // the second argument of applyCoupon.
                    val priceStr = it.activity.priceFormat.format(couponName.amount)
                    val minPurchase = priceStr
                    it.activity.applyCoupon(codeToApply, minPurchase)
                    if (!it.activity.isFinishing) it.activity.couponDialog?.dismiss()
                }
                return
            }
            1 -> { // feed click
                val adapter = adapterOrList as FeedAdapter
                val data = items as ArrayList<*>
                if (position <= -1 || position >= data.size) {
                    return
                }
                adapter.let {
                    it.analytics.logEvent("feed_leaderboard_click", null)
                    val userId = (data[position] as ChatList).userId
                    CourseNavigator.openProfile(it.activity, userId)
                }
                return
            }
        }
        // any other mode: course list
        val coursesList = adapterOrList as List<Course>
        val frag = items as LearnFragmentNew
        // Course taps do nothing unless the fragment's isInfinity flag is set.
        if (position <= -1 || position >= coursesList.size || !frag.isInfinity) {
            return
        }
        frag.requireActivity().let {
            CourseNavigator.openCourse(it, coursesList[position].courseId)
            // The event is logged after navigation starts, and firebaseAnalytics must be non-null
            // here or the !! throws.
            frag.firebaseAnalytics!!.logEvent("Sub_courses_for_you_click", null)
        }
    }
}
