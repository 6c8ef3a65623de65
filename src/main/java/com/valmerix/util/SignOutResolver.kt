/*
 * Resolver for the "SignOut" request whose success and error callbacks are empty, so neither
 * outcome triggers any action here.
 */
package com.valmerix.util

import android.app.Activity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SignOutResolver(activity: Activity?, tag: String?) :
    ResponseResolver<WebUrlResponse?>(activity, "SignOut", tag) {

    override fun success(response: WebUrlResponse?) {

    }

    override fun onError(error: APIError) {

    }
}
