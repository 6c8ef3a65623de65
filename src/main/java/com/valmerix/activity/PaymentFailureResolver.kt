/*
 * Handles the response to a request from the purchase fragment about a problem during payment. On
 * success, it closes the fragment's open dialogs. A 200 status then marks the exit popup as shown
 * and confirms with a dialog whose text depends on isMobileRequest. A null body, any other status
 * or a failure resets exitPopupShown to false.
 */
package com.valmerix.activity

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PaymentFailureResolver(
    activity: FragmentActivity,
    val fragment: PlansPurchaseFragment,
    type: String,
    private val isMobileRequest: Boolean,
) :
    ResponseResolver<WebUrlResponse>(
        activity,
        true,
        true,
        "FacingProblemDuringPayment",
        type
    ) {

    override fun success(t: WebUrlResponse?) {
        // Nothing happens while the fragment is detached, since requireActivity and getString need
        // an attached fragment.
        if (fragment.isAdded) {
            fragment.alertDialog?.dismiss()
            fragment.activeDialog?.dismiss()

            if (t == null || t.statusCode != 200) {
                fragment.exitPopupShown = false
                return
            }

            fragment.exitPopupShown = true
            CommonDialog(fragment.requireActivity()).show(
                "Request Submitted",
                if (isMobileRequest) "We have received your request and we will be sending you an update on your registered mobile number shortly" else "We will contact you as soon as possible",
                fragment.getString(R.string.okay_got_it),
                false,
                {

                }
            )
        }
    }

    override fun onFailure(apiError: APIError) {
        fragment.exitPopupShown = false
    }
}
