/*
 * Handles the reply to a request that creates a web URL for the test instructions screen. On
 * success it stores the URL as the activity's event description, then either adds a calendar event
 * or sets the text to share, depending on type.
 */
package com.valmerix.activity

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CreateWebUrlResolver(
    @JvmField val activity: TestInstructionsActivity,
    context: Activity,
    requestTag: String,
    @JvmField val type: Int
) : ResponseResolver<WebUrlResponse>(context, false, true, "CreateWebUrl", requestTag) {

    override fun success(response: WebUrlResponse) {
        LoadingDialog.dismiss()
        if (!TextUtils.isEmpty(response.webUrl)) {
            val webUrl = response.webUrl
            activity.eventDescription = webUrl
            // A type of 1 takes the calendar path; any other value sets the share text instead.
            if (type == 1) {
                TestInstructionsActivity.addToCalendar(activity)
            } else {
                activity.lifecycleHelper.shareText = webUrl
            }
        } else {
            // An empty or missing URL is treated like an error and only shows a toast.
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: APIError) {
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}
