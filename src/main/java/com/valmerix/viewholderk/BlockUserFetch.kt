/*
 * Sends the parameter map, whose values may be null, to the repository's getBlockUser call and
 * stores the reply in blockUserLiveData.
 */
package com.valmerix.viewholderk

class BlockUserFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String?>
) {

    suspend fun fetch() {
        val response = viewModel.repository.getBlockUser(requestParams)
        viewModel.blockUserLiveData.value = response
    }
}
