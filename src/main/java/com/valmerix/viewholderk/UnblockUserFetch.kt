package com.valmerix.viewholderk

class UnblockUserFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {
    suspend fun fetch() {
        // The unblock request goes through the repository's blockUser call
        val response = viewModel.repository.blockUser(requestParams)
        // The result goes to unblockUserLiveData, not blockUserLiveData, so block and unblock
        // observers stay separate.
        viewModel.unblockUserLiveData.value = response
    }
}
