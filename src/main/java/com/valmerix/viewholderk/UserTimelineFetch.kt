/*
 * Runs getUserTimelineRepo with the given parameters and stores the reply in userTimelineLiveData
 * once the call completes.
 */
package com.valmerix.viewholderk

class UserTimelineFetch(private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>) {

    suspend fun fetch(){
        val response = viewModel.repository.getUserTimelineRepo(requestParams)
        viewModel.userTimelineLiveData.value=response
    }
}
