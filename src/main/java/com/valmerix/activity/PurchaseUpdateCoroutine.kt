/*
 * Collects purchase details into a Bundle: bundle id, purchase type, screen and transaction id,
 * read from the fragment and its subscription view model. It then reads the response body only
 * when the response is non-null and has status 200.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.datamodels.SubscriptionResponse
import retrofit2.Response

class PurchaseUpdateCoroutine(private val fragment: PlansPurchaseFragment, private val result: Response<SubscriptionResponse>?) {

    fun run() {
        val bundle = Bundle()
        bundle.putString("api", "updatebackend")
        bundle.putString("bundleId", "" + fragment.subscriptionViewModel.bundleId)
        bundle.putString("purchaseTYpe", "" + fragment.purchaseType)
        bundle.putString("screen", "subscriptionscreen")
        // A null transactionId becomes "__null" through string concatenation.
        bundle.putString("txnId", "__" + fragment.subscriptionViewModel.transactionId)
        if (result != null && result.code() == 200) {
            try {
                if (result.body() != null) {
                    val body = result.body()
                }
            } catch (e: Exception) {
            }
        }
    }
}
