/*
 * Waits on getCourseCreatedByTeacher with the caller's parameter map and, once that call returns,
 * writes its reply to courseCreatedTeacherLiveData.
 */
package com.valmerix.viewholderk

class CourseCreatedByTeacherFetch(
    private val viewModel: CommonViewModel, private val requestParams: HashMap<String, String>
) {
    suspend fun fetch() {
        val response = viewModel.repository.getCourseCreatedByTeacher(requestParams)
        viewModel.courseCreatedTeacherLiveData.value = response
    }
}
