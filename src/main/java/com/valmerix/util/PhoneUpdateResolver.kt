/*
 * Handles the reply to the phone-update request. A status-200 reply updates the cached user with
 * the returned country code and number, marks the phone verified, broadcasts the number locally
 * and shows a toast. On the phone entry or verify screens, it also returns the number as the
 * activity result and finishes the screen. Any other reply, including null, opens a retry dialog
 * whose confirm runs PhoneUpdateRetryRunnable with the same phone and suffix. An API error with
 * code 400 is handled as an already verified number.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.firebase.analytics.FirebaseAnalytics

class PhoneUpdateResolver(
    private val activity: Activity,
    private val userCache: UserCacheManager,
    private val phone: String,
    private val phoneSuffix: String,
    tag: String?
) :
    ResponseResolver<WebUrlResponse?>(activity, true, false, "UpdateUserPhone", tag) {
    override fun success(response: WebUrlResponse?) {
        var phoneNo: String? = null
        if (response != null && response.getStatus() == 200) {
            FirebaseAnalytics.getInstance(activity).logEvent("Phone_truecaller_verified", null)
            val phoneCode = response.getCountryCode()
            val mobile = response.getPhoneNumber()
            val userData = userCache.getUserData()
            userData?.setCountryCode(response.getCountryCode())
            userData?.setPhoneNumber(response.getPhoneNumber())
            userData?.setPhoneVerified(true)
            userCache.setUserData(userData!!)
            // Listeners get "code-number": country code 1 and number 5550100 give "1-5550100", and
            // the same string is parsed as the result Uri.
            val fullPhone = "$phoneCode-$mobile"
            val intent = Intent("user_data_updated")
            intent.putExtra("phone_number", fullPhone)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            Toast.makeText(
                activity,
                "Phone number is verified successfully ",
                Toast.LENGTH_LONG
            ).show()
            // Only these two screens are finished, so a caller that started one of them for a
            // result receives RESULT_OK with the number. On any other screen the user stays where
            // they are.
            if (activity is PhoneInputActivity || activity is PhoneVerifyActivity) {
                val returnIntent = Intent()
                returnIntent.data = Uri.parse(fullPhone)
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        } else {
            ConfirmCancelDialog(activity).showDialog(
                activity.getString(R.string.error),
                if (response != null) response.getMessage() else phoneNo,
                activity.getString(R.string.retry),
                activity.getString(R.string.cancel),
                false,
                PhoneVerifyRetryListener(
                    activity,
                    phone,
                    phoneSuffix
                )
            )
        }
    }

    override fun onError(error: APIError) {
        if (error.getCode() == 400) if (activity != null) {
            // The flag goes into the default preferences, so it outlives this screen.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("number_already_verified", true).apply()
            CommonUtil.handleVerifiedPhone(activity, phone)
        }
    }
}
