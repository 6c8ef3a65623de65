/*
 * Handles the server reply for a completed subscription payment on SubCourseActivity. It clears
 * the stored transaction id. On a 200 status it logs the purchase to the logger and to Firebase
 * Analytics, asks the activity to verify the payment, and then notifies PaymentUtil. Any other
 * status only closes the loading dialog, and errors are ignored.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Build
import android.os.Handler
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.PaymentUtil
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class PaymentSuccessResolver(
    private val activity: SubCourseActivity,
    responseId: String
) : ResponseResolver<PaymentResponse?>(
    activity, false,
    true, "Subscription_RazorPay_Complete", responseId
) {
    override fun success(response: PaymentResponse?) {
        // The saved transaction id is cleared before the null check, so it is cleared even when
        // the response is empty.
        activity.viewModel.defaultPreferences.edit()
            .putString("payment_transactionId", "").apply()
        if (response == null) return

        val i = Intent()
        i.putExtra("txnId", activity.transactionId)

        if (response.statusCode == 200) {
            // Amount and currency were saved to preferences earlier; the currency code is
            // uppercased before Currency.getInstance, so "inr" becomes "INR".
            val finalAmount = activity.viewModel.defaultPreferences
                .getString("payment_final_amount", "")

            val payUUtils = activity.viewModel.defaultPreferences
                .getString("payment_currency_type", "")
            val loggerReg = activity.viewModel.logger
            loggerReg.logPurchase(
                BigDecimal.valueOf(
                    finalAmount?.toDouble() ?: 0.0
                ),
                Currency.getInstance(payUUtils?.uppercase(Locale.getDefault())),
                activity.facebookParams
            )
            activity.viewModel.firebaseAnalytics.logEvent(
                "purchase",
                activity.firebaseParams
            )

            // On API 30 and above verification runs at once. On older versions it is posted 5000
            // ms later on the current thread's looper, so onPaymentCompleted below runs before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.verifyPayment(
                    activity.transactionId,
                    finalAmount,
                    false
                )
            } else {
                Handler().postDelayed(
                    { activity.verifyPayment(activity.transactionId, finalAmount, false) },
                    5000
                )
            }

            val payment = PaymentUtil(activity.activity)
            payment.onPaymentCompleted()
        } else if (LoadingDialog.isShowing() && !activity.isFinishing && !activity.isDestroyed) {
            LoadingDialog.dismiss()
        }
    }

    override fun onError(error: APIError) {}
}
