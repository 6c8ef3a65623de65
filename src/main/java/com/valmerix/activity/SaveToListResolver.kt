/*
 * Handles a successful add-to-saved-list request. It stores the current content's course id in the
 * default preferences, using the id's string form as the key and its numeric form as the value. It
 * then shows the saved popup, anchored to the given view, once the "SAVED_TO_MY_LIST" count is
 * above 2 and the activity is still alive.
 */
package com.valmerix.activity

import android.os.Build
import android.view.View
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.AppPopups.PopupDialogs

class SaveToListResolver(
    private val activity: DocViewerActivity,
    private val anchorView: View,
    message: String
) : ResponseResolver<WebUrlResponse>(activity, false, true, "AddToUsersSavedList", message) {
    override fun success(response: WebUrlResponse?) {
        val a = activity
        val b = anchorView
        val editor = a.mContVModel.defaultPreferences.edit()
        val contentDetail = a.mContVModel.getContentDetailLiveData.value as ContentDetail?
        val courseId = contentDetail?.getCourseId().toString()
        val contentDetail2 = a.mContVModel.getContentDetailLiveData.value as ContentDetail?
        val courseIdString = contentDetail2?.getCourseId()
        val courseIdLong = if (courseIdString != null) {
            // A course id that is not numeric makes toLong throw here. That happens outside the
            // try block below.
            courseIdString.toLong()
        } else {
            0L
        }
        editor.putLong(courseId, courseIdLong).apply()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A count of 3 or more shows the popup; this file only reads the count and never
                // changes it. The finishing and destroyed checks keep the popup off an activity
                // that is going away.
                if (a.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) > 2 &&
                    !a.isFinishing &&
                    !a.isDestroyed
                ) {
                    PopupDialogs.showSavedPopup(b)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (a.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) > 2 &&
            !a.isFinishing &&
            !a.isDestroyed
        ) {
            PopupDialogs.showSavedPopup(b)
        }
    }

    override fun onError(error: APIError) {
    }
}
