/*
 * Resolver for the "SaveSubscriptioPageEvent" call. It passes the call name and key to
 * ResponseResolver and ignores both the success payload and any error.
 */
package com.valmerix.activity

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SaveSubscriptionEventResolver(
    activity: FragmentActivity, key: String?
) :
    ResponseResolver<WebUrlResponse>(
        activity, "SaveSubscriptioPageEvent", key
    ) {
    override fun success(r: WebUrlResponse) {}
    override fun onError(error: APIError) {}
}
