package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Answer of getUserSpecificCouponCode for ContentDisplayActivity.sharePlayStoreLinkWithInviteCode:
 * the user's code is kept under "user_coupon_code" (so later shares need no call) and the invite
 * link with it is shared, as the stored-code branch does.
 */
class CouponCodeCallBack(private val activity: Activity, params: String?) :
    ResponseResolver<WebUrlResponse?>(activity, true, true, "GetUserSpecificCouponCode", params) {
    override fun success(response: WebUrlResponse?) {
        val code = response?.getUrl()
        if (TextUtils.isEmpty(code)) return
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("user_coupon_code", code).apply()
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_link) + "&referrer=" + code)
        activity.startActivity(Intent.createChooser(sendIntent, "Share using"))
    }

    override fun onError(error: APIError) {}
}
