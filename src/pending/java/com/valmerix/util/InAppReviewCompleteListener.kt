package com.valmerix.util

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

class InAppReviewCompleteListener(
    val activity: Activity?,
    private val reviewManager: ReviewManager
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val analytics = FirebaseAnalytics.getInstance(activity!!)
            analytics.logEvent("playstore_rating_Success", null)

            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(
                {
                }
            )
        } else {
            val analytics = FirebaseAnalytics.getInstance(activity!!)
            analytics.logEvent("playstore_rating_Failed0", null)

            Log.d("Play Store Rating", "Failure")
        }
    }
}
