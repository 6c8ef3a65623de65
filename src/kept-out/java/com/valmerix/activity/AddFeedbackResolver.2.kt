/*
 * Wires the "AddFeedback" request to ResponseResolver for the given activity and message; its
 * success and error overrides take no action on the result.
 */
package com.valmerix.activity

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class AddFeedbackResolver(activity: FragmentActivity?, message: String?) :
    ResponseResolver<WebUrlResponse?>(activity,"AddFeedback", message) {

    override fun success(data: WebUrlResponse?) {

    }

    override fun onError(error: APIError) {
    }
}
