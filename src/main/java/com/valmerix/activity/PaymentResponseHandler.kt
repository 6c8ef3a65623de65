/*
 * Turns the payment web-URL response into the PlansPurchaseFragment host activity's result. Status
 * 200 gives RESULT_OK with the transaction id. Any other status gives result 3 with the
 * transaction id and the payment method. Errors are ignored.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PaymentResponseHandler(
    private val fragment: PlansPurchaseFragment,
    activity: FragmentActivity,
    s: String
) : ResponseResolver<WebUrlResponse>(activity, true, true, "SubscriptionResponseFromPayTm", s) {
    override fun success(response: WebUrlResponse?) {
        val host = fragment
        // Does nothing if the fragment is no longer added, because requireActivity would throw, or
        // if the response is null.
        if (host.isAdded && response != null) {
            val intent = Intent().apply {
                putExtra("txnId", host.subscriptionViewModel.txnId)
            }
            if (response?.statusCode == 200) {
                host.requireActivity().setResult(Activity.RESULT_OK, intent)
            } else {
                intent.putExtra("paymentOptionInString", host.paymentMethod)
                // Result code 3 asks the caller to retry the payment
                host.requireActivity().setResult(3, intent)
            }
        }
    }

    override fun onError(error: APIError) {
    }
}
