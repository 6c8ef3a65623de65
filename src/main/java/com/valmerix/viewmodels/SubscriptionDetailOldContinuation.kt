package com.valmerix.viewmodels

/**
 * Coroutine body of the getSubscriptionDetail_old flow.
 * Calls the repository and writes the result to the ViewModel's observable state.
 */
suspend fun SubscriptionViewModel.getSubscriptionDetail_old(requestParams: HashMap<String, String>) {
    // No try block here, so any exception from the repository call propagates to the caller's
    // coroutine scope.
    val response = repository.getSusbscriptionDetails_old(requestParams)
    _subscriptionDetailLiveData.value = response
}
