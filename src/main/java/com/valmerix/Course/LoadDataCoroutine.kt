/*
 * Turns the cached JSON for courseViewModel.courseId into a CourseDetailsObject through
 * CourseDetailsObjectToken and marks it visited when the row's visit count is positive. It then
 * posts the object to courseDetailsLive; without a matching row it sets that LiveData to null on
 * the main thread.
 */
package com.valmerix.Course

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the cached course details for the current course from the local provider
suspend fun loadDataCoroutine(courseViewModel: CourseViewModeln,appContext: Context?){

    var currentCursor: Cursor? = null
    // With courseId "42", this queries contentUri followed by "/42".
    val uri: Uri = Uri.withAppendedPath(CourseContract.Courses.contentUri, courseViewModel.courseId)
    val selectedColumns = arrayOf("_id", "course_id", "course_date", "course_string", "course_visit_count")
    val selectedSortOrder = null
    currentCursor = appContext?.contentResolver?.query(uri, selectedColumns, null, null, selectedSortOrder)
    // A null context also takes the else branch, so courseDetailsLive ends up null.
    if(currentCursor != null && currentCursor.count >= 1) {
        if (currentCursor.moveToFirst()) {
            val content = currentCursor.getString(currentCursor.getColumnIndex("course_string"))
            val gs = Gson().fromJson(content, CourseDetailsObjectToken().type) as CourseDetailsObject
            // Index 4 is course_visit_count, the fifth entry of selectedColumns.
            gs.setVisited(currentCursor.getInt(4) > 0)
                courseViewModel.courseDetailsLive.postValue(gs)
            currentCursor.close()
        }
    } else {
            withContext(Dispatchers.Main) {
                courseViewModel.courseDetailsLive.value = null
            }

    }
    courseViewModel.courseDetailsLive.value?.getCourseList()?.size

}
