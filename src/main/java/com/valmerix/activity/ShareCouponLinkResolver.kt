/*
 * Handles the response to the "GetUserSpecificCouponInstallLink" request by opening a share
 * chooser with the invite link, or shows an error toast when no URL came back.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class ShareCouponLinkResolver(
    private val activity: Activity,
    params: String?
) : ResponseResolver<WebUrlResponse?>(activity, true, true, "GetUserSpecificCouponInstallLink", params) {
    override fun success(response: WebUrlResponse?) {
        // A null response or a null or empty URL goes to the toast instead.
        if (!TextUtils.isEmpty(response?.getUrl())) {
            // The returned URL is appended to the invite_link string after "&referrer=", so the
            // share text is the base link followed by that referrer parameter.
            val shareText: String = activity.getString(R.string.invite_link) + "&referrer=" + response?.getUrl()
            // A text/plain SEND intent is wrapped in a chooser titled "Share using", so the user
            // picks the target app.
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.TEXT", shareText)
            activity.startActivity(Intent.createChooser(intent, "Share using"))
            return
        }
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    /**
     * Errors get no handling of their own in this resolver.
     */
    override fun onError(error: APIError) {
    }
}
