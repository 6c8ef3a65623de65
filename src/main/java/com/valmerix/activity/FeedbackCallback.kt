package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Answer of the feedback sent from the plans screen's exit popup. The user is thanked before the
 * call returns, so neither answer changes the screen.
 */
class FeedbackCallback(activity: Activity, params: String) :
    ResponseResolver<WebUrlResponse>(activity, "AddFeedback", params) {

    override fun success(response: WebUrlResponse) {
    }

    override fun failure(error: APIError) {
    }
}
