/*
 * Records that a course was opened. It marks the details object visited, stamps it with the
 * current time, serializes it with Gson and writes it through the ContentResolver. With null
 * course details nothing happens. A query on the view model's fileUri decides the write: no rows
 * means an insert into the courses table, otherwise that URI is updated.
 */
package com.valmerix.Course

import android.content.ContentResolver
import android.content.ContentValues
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpdateReadStatusCoroutine (
    private val viewModel: CourseViewModeln,
    private val courseDetails: CourseDetailsObject?,
    private val contentResolver: ContentResolver
) {
    // Background part of CourseViewModeln.updateReadStatus: stores the visited course in the database.
    fun updateReadStatus() {
        val courseId = viewModel.courseId
        val localCourseDetails = courseDetails
        localCourseDetails?.let {
            if (!it.isVisited()) {
                it.setVisited(true)
            }
            val milliSeconds = System.currentTimeMillis()
            val date = Date(milliSeconds)
            // Locale.US keeps the AM/PM marker and digits the same whatever the device locale; the
            // same string goes into both the JSON and course_date.
            val formatter = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
            val dateTime = formatter.format(date)
            it.setLastVisited(dateTime)
            val visitCount = it.isVisited()

            // Locking on the details object stops serialization and the write from interleaving
            // with other code that synchronizes on the same object.
            synchronized(it) {
                val jsonString = Gson().toJson(it)
                val values = ContentValues().apply {
                    put("course_id", courseId)
                    put("course_string", jsonString)
                    put("course_date", dateTime)
                    put("course_visit_count", visitCount)
                }

                val projection = arrayOf(
                    "_id",
                    "course_id"
                )
                val selection: String? = null
                val selectionArgs: Array<String>? = null
                val sortOrder: String? = null

                // fileUri is asserted non-null, so this throws if the view model has none.
                val cursor = contentResolver.query(
                    viewModel.fileUri!!, projection, selection, selectionArgs, sortOrder
                )
                // A null cursor is treated like an empty one and leads to an insert.
                if (cursor == null || cursor.count < 1) {
                    contentResolver.insert(CourseContract.Courses.contentUri, values)
                    cursor?.close()
                } else {
                    contentResolver.update(viewModel.fileUri!!, values, null, null)
                    cursor.close()
                }
            }
        }
    }
}
