package com.valmerix.Course

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.valmerix.ui.gifting.ui.SelectPlanFragment

/**
 * Click listener of the coupon dialog; kind 6 applies the code typed in [input] to the plan
 * [target] shows.
 */
class DispatchingClickListener(private val kind: Int, private val input: Any?, private val target: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val couponInput = input as EditText
                val fragment = target as SelectPlanFragment
                val code = couponInput.text.toString().trim()
                // An empty field leaves the dialog open.
                if (!TextUtils.isEmpty(code)) {
                    fragment.couponDialog.dismiss()
                    fragment.applyCoupon(code)
                    fragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
        }
    }
}
