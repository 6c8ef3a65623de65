package com.valmerix.viewholderk

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Fetches the courses the teacher [params] names created into courseCreatedTeacherLiveData. */
fun CommonViewModel.fetchCoursesCreatedByTeacher(params: Map<String, String>) {
    viewModelScope.launch {
        try {
            courseCreatedTeacherLiveData.value = repository.getCourseCreatedByTeacher(HashMap(params))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
