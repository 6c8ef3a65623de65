/*
 * Reports failed save-notification-click requests through CommonUtil.handleApiError, tagged
 * "SaveNotificationClick" and carrying the request parameters as text. A non-successful HTTP
 * response is passed on after going through k0.b0, and successful responses are ignored.
 */
package com.valmerix.activity

import androidx.compose.foundation.gestures.k0
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveNotificationClickCallback(
    private val activity: NotificationHandlerActivity,
    private val params: CommonParams) : Callback<WebUrlResponse> {
    override fun onResponse(call: Call<WebUrlResponse>, response: Response<WebUrlResponse>) {
        if(!response.isSuccessful) {
            CommonUtil.handleApiError(
                activity.context,
                k0.b0(response),
                "SaveNotificationClick",
                params.toString()
            )
        }
    }

    /**
     * Retrofit calls this when no usable HTTP response was obtained, so the error is built here
     * with the fixed code 900 and a message from ResponseResolver.
     */
    override fun onFailure(call: Call<WebUrlResponse>, t: Throwable) {
        CommonUtil.handleApiError(
            activity.context,
            APIError(900, ResponseResolver.getErrorMessage(t)),
            "SaveNotificationClick",
            params.toString()
        )
    }
}
