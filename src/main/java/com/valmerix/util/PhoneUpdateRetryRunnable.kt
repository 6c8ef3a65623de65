package com.valmerix.util

import android.app.Activity
import com.valmerix.activity.PhoneInputActivity

/**
 * Sends the phone update again: phone is "countrycode-number" and phoneSuffix the number alone.
 */
class PhoneUpdateRetryRunnable(
    private val activity: Activity,
    private val phone: String,
    private val phoneSuffix: String
) : Runnable {
    override fun run() {
        if (activity is PhoneInputActivity) {
            activity.updatePhone(phone.substringBefore('-'), phoneSuffix)
        }
    }
}
