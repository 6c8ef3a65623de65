/*
 * Handles the invite-friend button and the report dialog's dismiss control of
 * NewCompProfileActivity, chosen by mode. In mode 0 the user's coupon code is read from the
 * activity's default shared preferences. When it is absent, the code is requested from the server
 * and the response goes to CouponCodeResponseResolver. When it is present, a share chooser opens
 * with a store link carrying the code. Any other mode dismisses the dialog stored in
 * activity.loadingDialog, which is where ProfileActionHandler keeps the report dialog.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.firebase.analytics.FirebaseAnalytics

class InviteOrDismissClickListener(
    val activity: NewCompProfileActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                FirebaseAnalytics.getInstance(activity).logEvent("Otherprofile_invite_friend_click", null)
                // TextUtils.isEmpty treats a missing key (default "") and an empty stored value
                // the same way, so either case sends the coupon request instead of sharing.
                if (TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
                    val builder = CommonParams.Builder()
                    builder.add(activity.userCacheManager.gettoken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    val params = CommonParams(builder)
                    RestClient.getNewApi().getUserSpecificCouponCode(params.map).enqueue(CouponCodeResponseResolver(activity))
                } else {
                    if (TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
                        Toast.makeText(
                            activity,
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The coupon code is appended as the referrer query value of the store
                        // link.
                        val shareText =
                            "Hey, I am using the LearnNest app for learning videos, tests & discussions. " +
                                    "I am sure you would love it too! It will be fun together, just try it out: " +
                                    "https://play.google.com/store/apps/details?id=com.valmerix&referrer=" +
                                    activity.defaultSharedPref
                                        .getString("user_coupon_code", "")

                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "text/plain"
                        share.putExtra(Intent.EXTRA_TEXT, shareText)
                        activity.startActivity(Intent.createChooser(share, "Share using"))
                    }
                }
            }
            else -> {
                val dialog = activity.loadingDialog
                dialog?.dismiss()
            }
        }
    }
}
