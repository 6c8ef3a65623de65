package com.valmerix.viewmodels

import android.util.Log
import java.net.SocketTimeoutException

/**
 * Coroutine body of the paySubscriptionWithRazorPay flow.
 * Calls the repository and writes the result to the ViewModel's observable state;
 * a socket timeout is only logged.
 */
suspend fun SubscriptionViewModel.paySubscriptionWithRazorPay(requestParams: HashMap<String, String>) {
    // Only SocketTimeoutException is caught; other exceptions still propagate to the caller.
    try {
        val response = repository.paySubscriptionWithRazorPay(requestParams)
        paySubscriptionResponseLiveData.value = response
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        // On timeout nothing is written, so observers keep the previous value.
        Log.e("dddd", "  paySubscriptionWithRazorPay  __excel" + e.message)
    }
}
