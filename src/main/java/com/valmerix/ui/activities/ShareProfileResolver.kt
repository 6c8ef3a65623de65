/*
 * Turns the create-web-URL response into a profile share. On success it closes the loading dialog
 * and, if a URL came back, offers a plain-text message through a share chooser. The message holds
 * the activity's first name and the link. Unlike the report resolvers, it passes false as the
 * first flag to the base.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class ShareProfileResolver(private val activity: NewCompProfileActivity, moduleName: String?
) : ResponseResolver<WebUrlResponse?>(
    activity,
    false,
    true,
    "CreateWebUrl",
    moduleName
) {
    override fun success(response: WebUrlResponse?) {
        LoadingDialog.dismiss()
        val webUrlShareLink = response?.getUrl()
        // A null response, or a null or empty URL, skips sharing and shows the generic error toast
        // instead.
        if (!TextUtils.isEmpty(webUrlShareLink)) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Check " + activity.firstName + "'s profile on ValmeRix! " + webUrlShareLink
            )
            sendIntent.type = "text/plain"
            // Verify that the intent will resolve to an activity
            if (sendIntent.resolveActivity(activity.packageManager) != null) {
                // The chooser wraps the send intent, so the user picks an app each time instead of
                // a remembered default.
                activity.startActivity(Intent.createChooser(sendIntent, "Share using"))
            }
        } else activity.let { act ->
            Toast.makeText(
                act,
                R.string.something_went_wrong,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * An error closes the loading dialog; the ResponseResolver base shows the message.
     */
    override fun onError(error: APIError) {
        LoadingDialog.dismiss()
    }
}
