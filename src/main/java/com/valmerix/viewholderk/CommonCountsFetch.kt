/*
 * Waits on the repository's getCommonCountsNew call with the given parameters, then stores its
 * reply in commonCountLiveData.
 */
package com.valmerix.viewholderk

class CommonCountsFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {
    suspend fun fetch() {
        val response = viewModel.repository.getCommonCountsNew(requestParams)
        viewModel.commonCountLiveData.value = response
    }
}
