package com.valmerix.viewholderk

class CategoriesCoursesFetch(
    private val viewModel: CommonViewModel, private val requestParams: Map<String, String>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * Each call replaces coursesLiveData's value with the newest response; an exception leaves it
     * unchanged.
     */
    suspend fun fetch() {
        val response = viewModel.repository.getCategoriesCoursesList(HashMap(requestParams))
        viewModel.coursesLiveData.value = response
    }

    /** Run as a coroutine block (the profile's category courses task launches it in the view model's scope). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()
}
