/*
 * Handles the response of the content page's time-spent save. A success only logs the body. An
 * error retries through RetrySaveRunnable on the UI thread and, once the activity's retry counter
 * reaches 3, through a dialog whose confirm passes the same timeSpent back to saveTimeSpent.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import okhttp3.ResponseBody
import java.io.IOException

class SaveTimeSpentResolver(
    val activity: ContentPageActivity_Depricated,
    context: ContentPageActivity_Depricated,
    tag: String,
    val timeSpent: Long
) : ResponseResolver<ResponseBody>(context, "Content_SaveTimeSpent", tag) {

    override fun success(responseBody: ResponseBody) {
        Log.e("#streak", "contetpage_ tosaveTImespent_response")
        try {
            // Reading the body with string() consumes it, and a read failure is only printed.
            Log.e("#streak", "contetpage_ tosaveTImespent_response" + responseBody.string())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onError(apiError: APIError) {
        Log.e("#streak", "contetpage_ tosaveTImespent_response" + apiError.message)
        val activity = activity
        val i = activity.saveTimeSpentRetryCount
        // Retries while the count is below 3; at 3 the count is reset and a retry dialog is shown.
        if (i < 3) {
            activity.runOnUiThread(RetrySaveRunnable(this))
        } else if (i == 3) {
            // With the count at 1, a confirmed dialog gives that attempt plus two automatic
            // retries (1 to 2, then 2 to 3) before the dialog returns.
            activity.saveTimeSpentRetryCount = 1
            CommonDialog(activity.mActivity).showDialog("Error", apiError.message, activity.getString(R.string.retry), true, RetryDialogListener(this))
        }
    }
}
