/*
 * Sets the content screen's limit layout to locked or unlocked, depending on whether the user
 * holds an active subscription for the relevant course. It then shows the limit-reached screen for
 * the content in both cases.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil

class ContentLimitCheck(private val activity: ContentDisplayActivity, private val content: ContentDetail) {
    fun check() {
        if(!TextUtils.isEmpty(activity.mContVModel.courseId) || !TextUtils.isEmpty(activity.baseCourseID))
        {
            // baseCourseID is preferred, and courseId is used only when it is null. The outer
            // check ensures courseId is non-empty in that case, so the !! holds.
            var tempCourseId = activity.baseCourseID
            if(tempCourseId == null)
            {
                tempCourseId = activity.mContVModel.courseId!!
            }
            activity.mContVModel.isActiveSubscriptionOfCourseID.value =
                CommonUtil.isActiveSubscription(activity.mContVModel.userCacheManager!!, tempCourseId)
        }

        // Only true counts as subscribed, so null, or a value left from earlier when no course ID
        // exists, shows the locked state.
        if(activity.mContVModel.isActiveSubscriptionOfCourseID.value == true)
        {
            activity.binding.limitLayout.lockedView.visibility = View.GONE
            activity.binding.limitLayout.unlockedView.visibility = View.VISIBLE
        }
        else
        {
            activity.binding.limitLayout.limitView.visibility = View.VISIBLE
            activity.binding.limitLayout.lockedView.visibility = View.VISIBLE
            activity.binding.limitLayout.unlockedView.visibility = View.GONE
        }

        activity.showLimitReachedScreen(content)
    }
}
