package com.valmerix.activity

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.valmerix.R
class PlansClickListener(
    @JvmField val fragment: PlansPurchaseFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    @Override
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val loadAnimation =
                    AnimationUtils.loadAnimation(fragment.context, R.anim.anim_depth_effect)
                fragment.binding.ctaButton.startAnimation(loadAnimation)
                // The action is delayed 100 ms so the depth animation is visible first.
                Handler().postDelayed(androidx.core.widget.c(fragment, 6), 100L)
            }
            else -> {
                val firebaseAnalytics = fragment.firebaseAnalytics
                firebaseAnalytics!!.logEvent("Sub_couponBox_apply", null)
                fragment.binding.couponSection.rootLayout.setVisibility(8)
                // The coupon box is hidden and the referral is applied with the current amount and
                // "0".
                fragment.isSubscriptionActive = true
                fragment.applyReferral2(fragment.amountText, "0")
            }
        }
    }
}
