/*
 * Reacts to a subscription payment response. When the view model has no bundle FAQs yet, it
 * requests the bundle plan prices. Then, if the response has plans and no offer is applied, it
 * caches the whole response and the current plan end date in the default preferences.
 */
package com.valmerix.activity

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.CommonParams
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Handles the subscription payment API response: requests the bundle data
 * when the bundle FAQ list is missing or empty, then caches the response
 * and stores the plan expiry date.
 */
internal class SubscriptionResponseHandler(
    private val fragment: PlansPurchaseFragment,
    private val data: SubscriptionPaymentData
) {

    fun handle() {
        // isNullOrEmpty covers both a missing value and an empty list. The request is launched in
        // the view model's scope, so handle returns without waiting for it.
        if (fragment.subscriptionViewModel.bundleFaqs.value.isNullOrEmpty()) {
            val b = CommonParams.Builder()
            b.add(fragment.userCacheManager?.getToken(), "token")
            b.add("YOUR_API_KEY", "apiKey")
            b.add(fragment.subscriptionViewModel.bundleId, "bundleid")
            val commonParams = CommonParams(b)
            fragment.subscriptionViewModel.viewModelScope.launch {
                fragment.subscriptionViewModel.getPlanPriceNew(HashMap(commonParams.getMap()))
            }
        }
        if (data.getPlanList().size > 0) {
            val gson = Gson()
            // When an offer is applied, the cache is left unchanged. A null end date is stored as
            // an empty string.
            if (!fragment.isOfferApplied) {
                Log.d("PaymentBase_", "onNext: ....as--expired date${data.currentPlanEndDateMMddyyyy}")
                val s = gson.toJson(data.getPlanList())
                fragment.sourceScreen = data.currentPlanEndDateMMddyyyy ?: ""
                fragment.subscriptionViewModel.defaultPreferences.edit().putString("subscription_cached_data", Gson().toJson(data)).apply()
                fragment.subscriptionViewModel.defaultPreferences.edit().putString("subscription_cached_expiry_date", fragment.sourceScreen).apply()
                Log.e("llll", "api aplan_response$s")
            }
        }
    }
}
