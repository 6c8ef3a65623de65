/*
 * Sends the given parameters to the repository's followUnFollowRepo call and stores whatever it
 * returns in the view model's stringLiveData.
 */
package com.valmerix.viewholderk

class FollowUnFollowFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>,
) {
    suspend fun fetch() {
        val response = viewModel.repository.followUnFollowRepo(requestParams)
        viewModel.stringLiveData.value = response
    }
}
