package com.valmerix.viewmodels

/**
 * Coroutine body of the buy-together request of My Purchases: asks the bundles bought together for
 * the user's category and posts the response to purchaseLiveData; failures are only printed.
 */
suspend fun NewPurchaseViewModel.fetchBuyTogetherPackages(requestParams: Map<String, String>) {
    try {
        purchaseLiveData.value = repository.getBundlesBoughtTogether(HashMap(requestParams))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
