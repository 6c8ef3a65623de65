/*
 * Suspends while the activity's view model runs getFilteredList.
 */
package com.valmerix.Course

class LoadCourseCoroutine(private val activity: SubCourseActivity) {

    suspend fun run() {
        val viewModel = activity.viewModel
        viewModel.getFilteredList()
    }
}
