/*
 * Recomputes whether the user has an active subscription for the current course and switches
 * ContentDisplayActivity between its subscribed and unsubscribed views.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.util.CommonUtil

class SubscriptionVisibilityJob(val activity: ContentDisplayActivity) {

    fun run() {
        val act = activity
        if (!TextUtils.isEmpty(act.mContVModel.courseId) || !TextUtils.isEmpty(act.baseCourseID)) {
            // baseCourseID is used whenever it is non-null; courseId is used only when
            // baseCourseID is null.
            val str = act.baseCourseID ?: act.mContVModel.courseId!!
            act.mContVModel.isActiveSubscriptionOfCourseID.value =
                CommonUtil.hasActiveSubscription(act.mContVModel.userCacheManager!!, str)
        }
        // A false or still-null result shows the unsubscribed views, including the info view.
        if (act.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
            act.binding.subscriptionLayout.unsubscribedView.setVisibility(View.GONE)
            act.binding.subscriptionLayout.subscribedView.setVisibility(View.VISIBLE)
        } else {
            act.binding.subscriptionLayout.unsubscribedInfoView.setVisibility(View.VISIBLE)
            act.binding.subscriptionLayout.unsubscribedView.setVisibility(View.VISIBLE)
            act.binding.subscriptionLayout.subscribedView.setVisibility(View.GONE)
        }
    }
}
