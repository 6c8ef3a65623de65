package com.valmerix.viewmodels

/**
 * Coroutine body of the getTransactionDetailForPhonepe flow.
 * Calls the repository and posts the transaction id and the response to the ViewModel's observable state.
 */
suspend fun SubscriptionViewModel.getTransactionDetailForPhonepe(requestParams: HashMap<String, String>) {
    val response = repository.getTransactionDetailForPhonePe(requestParams)
    // A missing body posts null as the transaction id, and observers still get the response on the
    // next line.
    transactionIdLiveData.postValue(response.body()?.transactionId)
    transactionDetailResponseLiveData.postValue(response)
}
