package com.valmerix.viewmodels

import java.net.SocketException

/**
 * Coroutine body of the updatePayuBizDetail flow.
 * Calls the repository and writes the result to the ViewModel's observable state;
 * failures are only printed.
 */
suspend fun SubscriptionViewModel.updatePayuBizDetail(requestParams: HashMap<String, String>) {
    // On any exception the LiveData is left unchanged, so observers see no failure signal.
    try {
        val response = repository.subscriptionPayUBizBackground(requestParams)
        payuBizResponseLiveData.value = response
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
