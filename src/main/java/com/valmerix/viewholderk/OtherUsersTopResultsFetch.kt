/*
 * Requests top results from the repository with the given parameters and stores the reply in
 * topResultsLiveData.
 */
package com.valmerix.viewholderk

class OtherUsersTopResultsFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {
    suspend fun fetch() {
        // The repository gets a new HashMap built from the parameters, so the map it receives is
        // not the instance this class holds.
        val response = viewModel.repository.otherUsersTopResults(HashMap(requestParams))
        viewModel.topResultsLiveData.value = response
    }
}
