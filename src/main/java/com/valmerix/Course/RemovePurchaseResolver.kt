/*
 * Handles the server reply to a course removal. On success it collapses the course view and
 * broadcasts locally that enrolled courses changed. It also deletes the course's recently viewed
 * record. Errors are ignored, so the screen stays as it was.
 */
package com.valmerix.Course

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RemovePurchaseResolver(private val activity: CourseActivity, invocation: String) :
    ResponseResolver<WebUrlResponse>(activity, false, false, "RemovePurchaseCourse", invocation) {

    override fun onError(error: APIError) {}

    override fun success(data: WebUrlResponse) {
        val activity = activity
        activity.viewModel.setExpandedState(false)
        val localBroadCastManager = LocalBroadcastManager.getInstance(activity.context)
        localBroadCastManager.sendBroadcast(Intent("enrolled_course"))
        // The partner-course broadcast goes out only when isPremiumLive is exactly false. A null
        // value skips it.
        if (activity.viewModel.isPremiumLive.value == false) {
            localBroadCastManager.sendBroadcast(Intent("enrolled_partner_course"))
        }
        try {
            if(activity.recentlyViewedUri!=null) {
                // Deleting the recently viewed row removes the course from the continue-learning
                // list. Failures are printed and do not stop the success handling.
                activity.contentResolver.delete(activity.recentlyViewedUri!!,null,null)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
