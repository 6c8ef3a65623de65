/*
 * Records a course visit through the content resolver. The details are marked visited and stamped
 * with the current time, then the whole object is serialized to JSON with Gson and stored with the
 * course id and date. If a query on recentlyViewedUri returns a row, that row is updated;
 * otherwise a new row is inserted at CourseContract.Courses.contentUri.
 */
package com.valmerix.Course

import android.content.ContentValues
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CourseSaveCoroutine(
    private val details: CourseDetailsObject?,
    private val activity: CourseActivity
) {
    fun save() {

            details?.let {
                if (!it.isVisited) {
                    it.isVisited = true
                }

                val currentTime = System.currentTimeMillis()
                val date = Date(currentTime)
                // 12-hour clock with an AM/PM marker; Locale.US keeps the digits and markers fixed
                // whatever the device locale is.
                val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val dateText = dateFormat.format(date)
                it.visitDate = dateText
                val parser = Gson()
                val data = parser.toJson(it)
                val values = ContentValues()
                values.put("course_id", activity.viewModel.courseId)
                values.put("course_string", data)
                values.put("course_date", dateText)
                // course_visit_count receives the isVisited boolean, which is always true by this
                // point.
                values.put(
                    "course_visit_count",
                    it.isVisited
                )

                val projection =
                    arrayOf("_id", "course_id")
                // recentlyViewedUri must be set before save is called, or the non-null assertion
                // throws.
                val cursor = activity.contentResolver.query(
                    activity.recentlyViewedUri!!, projection, null, null, null
                )
                if (cursor == null || cursor.count < 1) {
                    activity.contentResolver
                        .insert(CourseContract.Courses.contentUri, values)
                } else {
                    activity.contentResolver
                        .update(activity.recentlyViewedUri!!, values, null, null)
                    cursor.close()
                }
            }


    }
}
