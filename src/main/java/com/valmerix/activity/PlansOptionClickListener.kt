/*
 * Handles two buttons on PlansPurchaseFragment, chosen by action. Action 0 closes the pay sheet
 * and restarts the payment with the Google Pay option. Any other value opens JoinNewCourseActivity
 * showing all courses and category courses.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.constant.AppConstants

class PlansOptionClickListener(
    private val fragment: PlansPurchaseFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // retry the payment with Google Pay
                fragment.payBottomSheet!!.dismiss()
                // paymentMethod is set before startGpayPayment and is read back for the analytics
                // bundle below.
                fragment.gpayOptionId = AppConstants.GPAY_OPTION.toInt()
                fragment.paymentMethod = "Google pay"
                fragment.startGpayPayment()
                val bundle = Bundle()
                bundle.putString("OptionName", fragment.paymentMethod)
                fragment.firebaseAnalytics!!.logEvent(
                    "Sub_FailPop_Option1",
                    bundle
                )
            }
            else -> { // open the course list
                val extras = Bundle()
                // JoinNewCourseActivity reads these three flags, with default_selection turned off
                // and both course lists turned on.
                extras.putBoolean("default_selection", false)
                extras.putBoolean("show_all_courses", true)
                extras.putBoolean("show_category_courses", true)
                val intent = Intent(fragment.activity, JoinNewCourseActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivity(intent)
            }
        }
    }
}
