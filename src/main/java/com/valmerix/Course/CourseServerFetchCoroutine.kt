/*
 * Fetches course details from the repository for the given params and posts them to
 * courseDetailsLive only when they differ from what is already held. A 200 response resets
 * currentPosition, stops early on a null body or a "Use Cache" note, and otherwise compares course
 * and content counts plus the course list's JSON before posting. Any other code retries through
 * applyFilters while currentPosition is below 3, then falls back to the base course. Exceptions
 * are printed and swallowed.
 */
package com.valmerix.Course

import com.google.gson.Gson
import java.util.Objects

/**
 * CourseViewModeln me ye jo code hai wo coroutine me run hoga
 */
class CourseServerFetchCoroutine(private val viewModel: CourseViewModeln, private val params: HashMap<String, String>) {

    suspend fun run() {
        try {
            val response = viewModel.repository.getAllCourseDetails(params)
            response.code()
            Objects.toString(response.body())

            when {
                response.code() == 200 -> {
                    // Resetting the counter gives a later failure a fresh set of retries.
                    viewModel.currentPosition = 0
                    response.body()?.let {
                        // A cacheNote of "Use Cache", in any case, ends run without posting; the
                        // elvis return does the same for a null body.
                        if (it.cacheNote.equals("Use Cache", true)) return
                    } ?: return
                    viewModel.courseDetailsLive.apply {
                        // With nothing held yet there is nothing to compare, so the first body is
                        // posted as is.
                        if (value == null) {
                            postValue(response.body())
                            return
                        }
                        //agr inme se next data me koi change aya hai to hi store krni hai response warna jaisa hai waisa hi mene rehna hai
                        var findChange = false
                        value?.let {
                            if (response.body()!!.courses != null && response.body()!!.courses?.size
                                != it.courses?.size
                            )
                                findChange = true
                            else if (response.body()!!.contents != null && response.body()!!.contents?.size
                                != it.contents?.size
                            )
                                findChange = true
                        }
                        // Equal course JSON keeps the size verdict, so courses unchanged but
                        // contents 3 versus 5 still posts.
                        findChange =
                            if (Gson().toJson((response.body()?.courses)).toString()
                                    .equals(Gson().toJson((value?.courses)), true)
                            ) findChange else true

                        if (findChange)
                            postValue(response.body())
                    }
                }
                // With currentPosition at 0, 1 and 2 this retries, so three retries happen before
                // the else branch.
                viewModel.currentPosition < 3 -> {
                    viewModel.currentPosition++
                    viewModel.applyFilters(params)
                }
                else -> {
                    // Only a 400 restores the search query; every other exhausted failure just
                    // sets isSelectedFlow.
                    if (response.code() == 400)
                        viewModel.searchQueryFlow.value = viewModel.baseCourseId
                    viewModel.isSelectedFlow.value = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
