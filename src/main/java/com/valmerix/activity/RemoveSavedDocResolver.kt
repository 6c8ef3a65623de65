/*
 * Handles the response to the remove-from-saved-list request for DocViewerActivity. On success it
 * deletes the preference keyed by the current content id and shows a toast only if the activity is
 * still alive. Errors are ignored.
 */
package com.valmerix.activity

import android.widget.Toast
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RemoveSavedDocResolver(
    private val activity: DocViewerActivity, tag: String?
) :
    ResponseResolver<WebUrlResponse?>(activity, false, true, "RemoveFromUsersSavedList", tag) {
    override fun success(wresponse: WebUrlResponse?) {
        activity.mContVModel.defaultPreferences.edit()
            .remove(activity.mContVModel.conId.toString()).apply()
        if (!activity.isFinishing && !activity.isDestroyed) {
            Toast.makeText(activity, "Removed from Saved List", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(error: APIError) {

    }
}
