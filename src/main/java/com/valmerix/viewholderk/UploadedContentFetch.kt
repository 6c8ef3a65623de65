/*
 * Fetches content through getTeacherUploadContent with the given parameters and writes the reply
 * to uploadedContentLiveData.
 */
package com.valmerix.viewholderk

class UploadedContentFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {
    suspend fun fetch() {
        val response = viewModel.repository.getTeacherUploadContent(requestParams)
        viewModel.uploadedContentLiveData.value = response
    }
}
