/*
 * Takes the result of a transaction-details lookup for PlansPurchaseFragment and decides whether
 * to poll again, stop, or hand the result on. A pending or failed status caches the transactions
 * and, while activityResultFlag is below 4, checks again after six seconds through
 * DelayedPaymentRunnable. Errors retry the lookup at once only while the flag is below 1, and
 * after that end in handlePaymentFailure.
 */
package com.valmerix.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.valmerix.datamodels.TransactionDetails
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class TransactionStatusObserver(
    private val fragment: PlansPurchaseFragment,
    private val txnId: String,
    private val planId: String,
    private val orderId: String,
    private val isAfterPayment: Boolean
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        // An emitted value of another type throws ClassCastException here.
        val transactionDetails = o as TransactionDetails
        Log.e(fragment.logTag, "getTxnDetailsAfterPmntt success-message" + transactionDetails.status)

        Log.e(fragment.logTag, "getTxnDetailsAfterPmntt success" + transactionDetails.message)

        // The match is on substrings and ignores case, so "PENDING" and "failed" both take the
        // retry path.
        if (transactionDetails.status.contains("pending", ignoreCase = true)
            || transactionDetails.status.contains("fail", ignoreCase = true)
        ) {
            fragment.cacheTxnsForLater()
            // For example, with the flag at 2 another check is scheduled; at 4 polling ends and
            // the flag is reset to 1.
            if (fragment.activityResultFlag < 4) {
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        DelayedPaymentRunnable(
                            fragment, txnId, planId,
                            orderId, isAfterPayment
                        ), 6000L
                    )
            } else {
                fragment.activityResultFlag = 1
                fragment.binding.progressView.stopSpinning()
                fragment.binding.loadingOverlay.visibility = View.GONE
                fragment.handleTransactionStatus(
                    isAfterPayment,
                    transactionDetails
                )
            }
        } else {
            fragment.handleTransactionStatus(isAfterPayment, transactionDetails)
        }
    }

    override fun onError(e: Throwable) {
        // With the flag at 0 there is one immediate retry and the flag becomes 1, so a second
        // error ends in failure.
        if (fragment.activityResultFlag < 1) {
            fragment.activityResultFlag++
            fragment.fetchTransactionDetails(
                txnId, planId,
                orderId, isAfterPayment
            )
        } else {
            fragment.binding.progressView.stopSpinning()
            fragment.binding.loadingOverlay.visibility = View.GONE
            fragment.handlePaymentFailure(isAfterPayment)
        }

        // A null message makes the !! throw, and the catch keeps that from escaping. Messages that
        // mention a timeout also cache the transactions.
        try {
            Log.e(fragment.logTag, "getTransactionDetailsAfterPayment error" +
                    e.message!!.contains("timeout", true)
            )
            if (e.message!!.contains("timeout", true))
                fragment.cacheTxnsForLater()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        Log.e(fragment.logTag, "getTransactionDetailsAfterPayment error" + e.message)
    }

    override fun onComplete() {
        Log.e(fragment.logTag, "getTransactionDetailsAfterPayment complete")
    }
}
