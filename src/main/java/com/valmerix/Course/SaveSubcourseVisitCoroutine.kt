/*
 * Saves a sub-course visit on the IO dispatcher in a fresh scope tied to no lifecycle, so run
 * returns at once and the request can outlive its caller.
 */
package com.valmerix.Course

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Objects

class SaveSubcourseVisitCoroutine(
    private val viewModel: CourseViewModeln,
    private val hashMap: HashMap<String, String>) {


    fun run() {
        CoroutineScope(Dispatchers.IO).launch {
            Objects.toString(viewModel.repository.saveSubcourseVisit(hashMap))
        }
    }
}
