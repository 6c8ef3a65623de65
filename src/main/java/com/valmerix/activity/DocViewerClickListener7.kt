/*
 * Opens CourseActivity for action 0 and PaymentBaseActivity for action 1, and for any other value
 * forwards the click to the rating button. Both screens take their Bundle extras from the
 * activity's view model, and the first two actions log an analytics event.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.Course.CourseActivity
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil

// Handles three clicks on DocViewerActivity, dispatched by `action`.
class DocViewerClickListener7(val activity: DocViewerActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // goToCourse
                activity.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_view_all_click", null)
                // With fontSize 2 the activity is only closed and no new screen is started.
                if (activity.fontSize == 2) {
                    activity.finish()
                } else {
                    val extras = Bundle()
                    Log.e(
                        "#ccc",
                        "" + (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.courseName
                    )
                    Log.e(
                        "#ccc",
                        "" + (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.baseCourseId
                    )
                    // courseId falls back to the view model's courseId when the content detail or
                    // its base course id is null, while the baseCourseId extra can still be null.
                    var courseId: String? =
                        activity.mContVModel.getContentDetailLiveData.value?.baseCourseId
                    if (courseId == null) {
                        courseId = activity.mContVModel.courseId
                    }
                    extras.putString("courseId", courseId)
                    extras.putString(
                        "baseCourseId",
                        activity.mContVModel.getContentDetailLiveData.value?.baseCourseId
                    )
                    val intent = Intent(activity, CourseActivity::class.java)
                    intent.putExtras(extras)
                    activity.startActivity(intent)
                }
            }
            1 -> { // infinityViewPlans
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return
                }
                val extras = Bundle()
                // courseId is always "0" and the source is a fixed label; ad_text is the current
                // text of tvText1.
                extras.putString("courseId", "0")
                extras.putString("source", "ValmeRix Pricing Content Tab")
                // Throws when the activity's binding is null.
                extras.putString(
                    "ad_text",
                    activity.binding!!.tvText1.text.toString()
                )
                extras.putInt("bundleId", activity.mContVModel.currentBundleId)
                extras.putBoolean("isInfinity", activity.mContVModel.isInfinity)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(extras)
                activity.startActivity(intent)
                // The event is logged only after the payment screen is started, and not when the
                // network check fails.
                activity.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_btm_infinity_viewplans_click", null)
            }
            else -> { // forwards the click to the rating view
                // Does nothing when the rating binding or its button is null.
                activity.ratingBinding?.ratingButton?.callOnClick()
            }
        }
    }
}
