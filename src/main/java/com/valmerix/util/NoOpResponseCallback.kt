/*
 * Retrofit callback for WebUrlResponse calls that ignores both the response and any failure.
 */
package com.valmerix.util

import com.valmerix.datamodels.WebUrlResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NoOpResponseCallback() :Callback<WebUrlResponse>{
    override fun onResponse(call: Call<WebUrlResponse>, response: Response<WebUrlResponse>) {

    }

    override fun onFailure(call: Call<WebUrlResponse>, t: Throwable) {

    }
}
