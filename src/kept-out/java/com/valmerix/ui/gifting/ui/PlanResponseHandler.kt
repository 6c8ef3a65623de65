/*
 * Turns a successful plans reply into a follow-up request for gift plans on the owning activity.
 * Any response other than HTTP 200, a null one included, is dropped. Otherwise the bundle id is
 * recorded and the request is built from the cached token, the stored preferences and that id.
 */
package com.valmerix.ui.gifting.ui

import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.CommonParams
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.functions.Function1
import retrofit2.Response

class PlanResponseHandler(private val activity: GiftMainActivity) : Function1<Response<*>?, Unit> {
    override fun invoke(response: Response<*>?) {
        if (response?.code() == 200) {
            val plans = response.body() as SubscriptionPaymentData?
            activity.run {
                if (plans != null) {
                    // A null body leaves the activity's earlier bundle id in place, and that older
                    // value is sent.
                    bundleId = plans.bundleId
                }
                val categories: ArrayList<*> = ArrayList<Any?>()

                val paramsGiftPlan = CommonParams.Builder()
                    .add(userCacheManager.token, "token")
                    .add("YOUR_API_KEY", "apiKey")
                    .add(bundleId, "bundleId")
                    .add(defaultPreferences.getString("catId", ""), "catId")
                    .add("", "couponCode")
                    .add(defaultPreferences.getString("payment_currency_type", "INR"), "currencyType")
                val giftingRequest = CommonParams(paramsGiftPlan)
                Objects.toString(giftingRequest.map)
                giftViewModel.fetchGiftPlans(giftingRequest.map)
            }
        }
    }
}
