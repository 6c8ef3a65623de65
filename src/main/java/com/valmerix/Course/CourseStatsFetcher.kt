/*
 * Fetches course stats from the view model's repository with the given params and publishes the
 * body to courseStatusFlow. A null body is published as an empty CourseStats, and fetch must run
 * inside a coroutine.
 */
package com.valmerix.Course

import com.valmerix.datamodels.CourseStats
import java.util.Objects

internal class CourseStatsFetcher(
    private val viewModel: CourseViewModeln,
    private val params: HashMap<String, String>
) {
    suspend fun fetch() {
        val response = (viewModel.repository).getCourseStats(params)
        val responseBody = response.body()
        viewModel.courseStatusFlow.value = (responseBody ?: CourseStats())
        response.toString()
        Objects.toString(viewModel.courseStatusFlow.value)
    }
}
