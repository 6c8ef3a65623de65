/*
 * Handles the response to the payment-completion call tagged Subscription_RazorPay_Complete,
 * passing the transaction id and progress flag to ResponseResolver. On status 200 it dismisses the
 * fragment's progress dialog and cancels failure alarms. On API 30 and up it then fetches
 * transaction details; below that it shows a tip screen and finishes the activity with RESULT_OK
 * after three seconds. Other statuses only dismiss the progress dialog, and failures are only
 * logged.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

class PaymentCompleteResolver(
    activity: FragmentActivity,
    private val fragment: PlansPurchaseFragment,
    txnId: String?,
    progress: Boolean
) :
    ResponseResolver<PaymentResponse?>(activity, progress, true, "Subscription_RazorPay_Complete", txnId) {
    public override fun onFailure(error: APIError) {
        Log.e("payment", "razor pay complete ___Fail$error")
    }

    public override fun success(t: PaymentResponse?) {
        if (t != null) {
            val intent = Intent()
            intent.putExtra("txnId", fragment.subscriptionViewModel.txnId)
            if (t.getStatusCode() == 200) {
                (fragment.dismissProgressDialog())
                // Build.VERSION_CODES.R is API level 30.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (fragment.fetchTransactionDetails(fragment.subscriptionViewModel.txnId,
                        fragment.amount.toString(),
                        "true",
                        false))
                } else {
                    fragment.binding.tipLayout.visibility = View.VISIBLE
                    fragment.binding.dateText.text = CommonUtil.getFormattedDate(fragment.requireActivity())
                    fragment.binding.progressWheel.visibility = View.VISIBLE
                    fragment.binding.progressWheel.spin()
                    Handler().postDelayed({
                        // The fragment's activity is read when the delay ends, so a detached
                        // fragment yields null and both calls are skipped.
                        fragment.activity?.setResult(Activity.RESULT_OK)
                        fragment.activity?.finish()
                    }, 3000)
                }
                (fragment.cancelFailureAlarms())
            } else {
                (fragment.dismissProgressDialog())
            }
        }
    }
}
