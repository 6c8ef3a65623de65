/*
 * Calls getOtherUserInfo with the stored parameters and, once that suspend call returns, sets
 * otherUserInfoLiveData to its reply.
 */
package com.valmerix.viewholderk

class OtherUserInfoFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {

    suspend fun fetch() {
        val response = viewModel.repository.getOtherUserInfo(requestParams)
        viewModel.otherUserInfoLiveData.value = response
    }
}
