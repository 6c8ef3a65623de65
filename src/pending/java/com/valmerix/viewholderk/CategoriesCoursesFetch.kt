package com.valmerix.viewholderk

class CategoriesCoursesFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {

    /**
     * Each call replaces coursesLiveData's value with the newest response; an exception leaves it
     * unchanged.
     */
    suspend fun fetch() {
        val response = viewModel.repository.getCategoriesCoursesList(requestParams)
        viewModel.coursesLiveData.value = response
    }
}
