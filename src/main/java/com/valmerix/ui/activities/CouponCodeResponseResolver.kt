/*
 * Handles the coupon-code response for the profile screen. On success it does not read the
 * response object; it takes the code from the "user_coupon_code" preference instead. A stored
 * non-empty code is appended to a fixed invite message and offered through the system share
 * chooser, while a missing or empty one shows a generic error toast.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

public class CouponCodeResponseResolver(private val activity: NewCompProfileActivity) : ResponseResolver<WebUrlResponse>(activity, "GetUserSpecificCouponCode") {

    /**
     * Empty, so a failed request gives the user no message from this resolver.
     */
    override fun failure(error: APIError) {
    }

    override fun success(t: WebUrlResponse) {

        if (!TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
            val sb = StringBuilder()
            sb.append("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=")
            sb.append(activity.defaultSharedPref.getString("user_coupon_code", ""))
            val shareBody =
                sb.toString()
            val sharingIntent = Intent("android.intent.action.SEND")
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra("android.intent.extra.TEXT", shareBody)
            activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
            // Returning here keeps the error toast below from showing after a share.
            return
        }
        Toast.makeText(
            activity.baseContext,
            R.string.something_went_wrong, Toast.LENGTH_SHORT
        )
            .show()
    }
}
