package com.valmerix.viewmodels

import kotlin.jvm.internal.Ref
import java.net.SocketException

/**
 * Coroutine body of the updateTransactionDetailForPhonepe flow.
 * Calls the repository, repeats the call once on a non-200 response while retryCount is below 2,
 * and writes the result to the ViewModel's observable state; failures are only printed.
 */
suspend fun SubscriptionViewModel.updateTransactionDetailForPhonepe(
    requestParams: HashMap<String, String>,
    retryCount: Ref.IntRef
) {
    try {
        var response = repository.updateTransactionDetailForPhonePe(requestParams)
        // Only a non-200 response retries; a thrown exception skips the retry and the LiveData
        // write.
        if (response.code() != 200) {
            // retryCount is shared through the IntRef, so across calls at most two extra attempts
            // are made in total.
            if (retryCount.element < 2) {
                ++retryCount.element
                response = repository.updateTransactionDetailForPhonePe(requestParams)
            }
        }
        // The second response is posted even if it is also non-200.
        updateTransactionResponseLiveData.value = response
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
