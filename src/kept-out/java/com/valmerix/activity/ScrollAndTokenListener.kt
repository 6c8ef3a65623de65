/*
 * Turns NestedScrollView scroll positions into Firebase Analytics events for one of two
 * subscription screens. The constructor's kind picks which type target is cast to on each
 * callback. Every event is guarded by a boolean on that screen, which is checked before logging
 * and set to true afterwards, so it fires once until something else clears the flag. Each scroll
 * callback also checks whether a few sections are on screen. onNewToken uses the same target
 * field, so whether the listener works depends on which object it was built with.
 */
package com.valmerix.activity

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import com.facebook.internal.f0
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Scroll tracking for the subscription screens (kind 0: PlansPurchaseFragment,
 * any other kind: SubscriptionPaymentActivity_Depricated) and new-token callback
 * for FirebaseMessaging.
 */
class ScrollAndTokenListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : NestedScrollView.OnScrollChangeListener,
    f0.a_2,
    FirebaseInstanceIdInternal.NewTokenListener {

    @Override  // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with any other target
                // type.
                val fragment = target as PlansPurchaseFragment
                // share of the content that has been scrolled, in percent
                val percent = scrollY.toDouble() / (nestedScrollView.getChildAt(0).height - nestedScrollView.height) * 100
                // Percent is scrollY over the scrollable range, which is child height minus
                // viewport height. With a 3000 px child in a 1000 px view, scrollY 500 gives 25.0
                // and lands in this band. The chain is else-if and tests only the band the current
                // position falls in, so a jump from 10% straight to 60% logs the 50% event but not
                // the 25% one.
                if (percent >= 25.0 && percent < 50.0 && !fragment.isFreeTrial) {
                    val firebaseAnalytics: FirebaseAnalytics? = fragment.firebaseAnalytics
                    firebaseAnalytics!!.logEvent("Subscription_Screen_25_Scroll", null)
                    // isFreeTrial serves here as the once-only flag for the 25% event;
                    // filterApplied and isReceiverRegistered play the same part for 50% and 100%.
                    fragment.isFreeTrial = true
                } else if (percent >= 50.0 && percent < 100.0 && !fragment.filterApplied) {
                    val firebaseAnalytics2: FirebaseAnalytics? = fragment.firebaseAnalytics
                    firebaseAnalytics2!!.logEvent("Subscription_Screen_50_Scroll", null)
                    fragment.filterApplied = true
                } else if (percent == 100.0 && !fragment.isReceiverRegistered) {
                    val firebaseAnalytics3: FirebaseAnalytics? = fragment.firebaseAnalytics
                    firebaseAnalytics3!!.logEvent("Subscription_Screen_100_Scroll", null)
                    fragment.isReceiverRegistered = true
                }
                // getLocalVisibleRect fills the rect with the view's visible area and returns true
                // when any part of the view is on screen; only that boolean decides each branch.
                val rect = Rect()
                fragment.binding.scrollView.getHitRect(rect)
                if (fragment.binding.subtitleText.getLocalVisibleRect(rect)) {
                    // Visibility 0 is View.VISIBLE; this listener only ever shows the floating
                    // layout, so it stays visible after the subtitle scrolls away.
                    fragment.binding.floatingLayout.setVisibility(0)
                }
                // Runs on every scroll event, each time replacing noteText's click listener with a
                // new PlansDatePickerClickListener of kind 1.
                fragment.binding.noteText.setOnClickListener(PlansDatePickerClickListener(fragment, 1))
                fragment.binding.scrollView.getHitRect(rect)
                if (fragment.binding.toolbarSection.packageFeatureBlock.getLocalVisibleRect(rect)) {
                    if (!fragment.isRazorpayEnabled) {
                        val firebaseAnalytics4 = fragment.firebaseAnalytics
                        // Unlike the other events this one uses a safe call, so a null
                        // firebaseAnalytics skips the log but still sets isRazorpayEnabled.
                        firebaseAnalytics4?.logEvent("subscription_packagefeature_block", null)
                        fragment.isRazorpayEnabled = true
                    }
                }
                // Checked independently of the package feature block, so both section events can
                // fire in the same callback.
                if (fragment.binding.toolbarSection.coursesForYou.getLocalVisibleRect(rect)) {
                    if (!fragment.isCancelled) {
                        val firebaseAnalytics5 = fragment.firebaseAnalytics
                        firebaseAnalytics5!!.logEvent("Sub_courses_for_you", null)
                        fragment.isCancelled = true
                    }
                }
            }
            else -> {
                // Same flow as kind 0, but the flags are reached25, reached50, reached100,
                // packageLogged and courseSectionLogged, and firebaseAnalytics is typed non-null.
                val activity = target as SubscriptionPaymentActivity_Depricated
                // share of the content that has been scrolled, in percent
                val percent = scrollY.toDouble() / (nestedScrollView.getChildAt(0).height - nestedScrollView.height) * 100.0
                if (percent >= 25.0 && percent < 50.0 && !activity.reached25) {
                    val firebaseAnalytics: FirebaseAnalytics = activity.firebaseAnalytics
                    firebaseAnalytics.logEvent("Subscription_Screen_25_Scroll", null)
                    activity.reached25 = true
                } else if (percent >= 50.0 && percent < 100.0 && !activity.reached50) {
                    val firebaseAnalytics2: FirebaseAnalytics = activity.firebaseAnalytics
                    firebaseAnalytics2.logEvent("Subscription_Screen_50_Scroll", null)
                    activity.reached50 = true
                } else if (percent == 100.0 && !activity.reached100) {
                    val firebaseAnalytics3: FirebaseAnalytics = activity.firebaseAnalytics
                    firebaseAnalytics3.logEvent("Subscription_Screen_100_Scroll", null)
                    activity.reached100 = true
                }
                val rect = Rect()
                activity.scrollView.getHitRect(rect)
                if (activity.binding.subtitleText.getLocalVisibleRect(rect)) {
                    activity.binding.floatingLayout.setVisibility(0)
                    activity.binding.floatingShadow.setVisibility(0)
                }
                activity.binding.noteText.setOnClickListener(
                    SubscriptionPaymentActivity_Depricated.RefreshClickListener(activity)
                )
                activity.scrollView.getHitRect(rect)
                if (activity.binding.toolbarSection.packageFeatureBlock.getLocalVisibleRect(rect)) {
                    if (!activity.packageLogged) {
                        activity.firebaseAnalytics.logEvent("subscription_packagefeature_block", null)
                        activity.packageLogged = true
                    }
                }
                if (activity.binding.toolbarSection.coursesForYou.getLocalVisibleRect(rect)) {
                    if (!activity.courseSectionLogged) {
                        activity.firebaseAnalytics.logEvent("Sub_courses_for_you", null)
                        activity.courseSectionLogged = true
                    }
                }
            }
        }
    }

    @Override  // com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener
    override fun onNewToken(token: String) {
        // The cast requires target to be a FirebaseMessaging instance whenever this listener
        // receives tokens; the token is passed on unchanged.
        FirebaseMessaging.f(target as FirebaseMessaging, token)
    }
}
