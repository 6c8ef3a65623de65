/*
 * Handles a click on a NewCompProfileActivity control in one of two modes. Mode 0 opens
 * PaymentBaseActivity with the Infinity member string as ad_text. Any other mode dismisses the
 * dialog the activity keeps in loadingDialog, if there is one.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

class InfinityClickListener(val activity: NewCompProfileActivity, val mode: Int):
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode){
            0 -> {
                CommonUtil.recordPaymentSource(activity, "Other Profile Infinity Text")
                val bundle = Bundle()
                // catId and catName are put as null and courseId as "0", so the payment screen
                // opens with no category and with course id "0".
                bundle.putString("catId", null)
                bundle.putString("catName", null)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Other User Profile")
                bundle.putString("ad_text", activity.getString(R.string.valmerix_infinity_member))
                val intent = Intent(
                    activity,
                    PaymentBaseActivity::class.java
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.firebaseAnalytics.logEvent("OtherProfile_infinity_user_text", null)
            }
            else -> {
                val dialog = activity.loadingDialog
                dialog?.dismiss()
            }
        }
    }
}
