/*
 * Suspend action that builds the buy-together package request for the activity's catId from the
 * API key, the cached token and the category. It logs the call to analytics and then passes the
 * same parameter map to the view model.
 */
package com.valmerix.ui.activities

import android.os.Bundle
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.fetchBuyTogetherPackages

class BuyTogetherCoroutine(private val activity: MyPurchasesActivityK) {
    
    suspend operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager?.getToken(), "token")
        builder.add(activity.catId, "catId")
        val params = CommonParams(builder)
        params.toString()
        val bundle = Bundle()
        bundle.putString("apiName", "apiCallForBuyTogetherPackageNew")
        // the session token is left out of the analytics event
        val loggedParams = HashMap(params.map)
        loggedParams.remove("token")
        bundle.putString("params", loggedParams.toString())
        activity.firebaseAnalytics.logEvent(
            "MyPurchaseActivityK",
            bundle
        )
        val viewModel = activity.viewModel
        viewModel.fetchBuyTogetherPackages(params.map)
    }
    
}
