/*
 * Derives course progress counts from the content items in the sub-course view model, publishes
 * them to the view model on the main thread, then writes the percentage back into the course JSON
 * cached in the content provider. calculate must run inside a coroutine. It counts items in one
 * pass, switches to Dispatchers.Main for UiUpdater, and then launches PersistProgress in a new IO
 * scope without waiting for it. PersistProgress reads the stored row for the base course, updates
 * the matching course entry, and then updates or inserts the row.
 */
package com.valmerix.Course

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ContentAttemptedCalculator(
    private val activity: SubCourseActivity
) {
     suspend fun calculate() {
        val courseDetails = activity.viewModel.courseDetailsLive.value
        val contentItems = courseDetails?.contentItems

        // With missing details or no items nothing is published or stored, so the earlier view
        // model values stay as they were.
        if (contentItems.isNullOrEmpty()) return

        var completedCount = 0
        var totalCount = 0
        var videoCount = 0
        var testCount = 0

        for (item in contentItems) {
            // An item counts as completed only when its answer code is non-empty and begins with
            // "1"; one item can add to both completedCount and totalCount.
            if (!TextUtils.isEmpty(item.answerCode)) {
                if (item.answerCode.startsWith("1")) {
                    completedCount++
                }
            }

            // Types 1 and 4 both count as videos and type 2 as tests; items of other types add to
            // neither count, so they are left out of the divisor below.
            if (item.itemType == 1 || item.itemType == 4) {
                videoCount++
            }

            if (item.itemType == 2) {
                testCount++
            }

            if (item.isAttempted) {
                totalCount++
            }
        }

        // Attempted items as a percentage of all video and test items
        val totalAttempted = (completedCount + totalCount).toFloat()
        val totalContent = (videoCount + testCount).toFloat()
        // With no video or test items the divisor would be zero, so the percentage is then 0.
        // Example: 3 completed, 5 attempted,
        // 6 videos, 4 tests gives 800 / 10 = 80.
        val percentAttempted = if (totalContent > 0f) ((100.0f * totalAttempted) / totalContent).toInt() else 0

        // UiUpdater sets the view model's values, so it runs on Dispatchers.Main, and calculate
        // waits for it to finish.
        withContext(Dispatchers.Main) {
            UiUpdater(activity, totalCount, testCount, videoCount, completedCount, percentAttempted).update()
        }

        // The write runs in a fresh scope that is not tied to the caller, so calculate returns
        // before the write ends and cancelling the caller does not stop it.
        CoroutineScope(Dispatchers.IO).launch {
            PersistProgress(activity, percentAttempted, totalAttempted).run()
        }
    }

    private class UiUpdater(
        private val activity: SubCourseActivity,
        private val totalCount: Int,
        private val testCount: Int,
        private val videoCount: Int,
        private val completedCount: Int,
        private val percentAttempted: Int
    ) {
        fun update() {
            activity.viewModel.totalCountLive.value = totalCount
            activity.viewModel.testCountLive.value = testCount
            activity.viewModel.videoCountLive.value = videoCount
            activity.viewModel.completedCountLive.value = completedCount
            activity.viewModel.progressLive.value = percentAttempted
        }
    }

    // Writes the new progress into the cached course details stored in the content provider
    private class PersistProgress(
        private val activity: SubCourseActivity,
        private val percentAttempted: Int,
        private val totalAttempted: Float
    ) {
         fun run() {
            val viewModel = activity.viewModel
            val resolver: ContentResolver = activity.contentResolver
            // The stored completedCount is completed plus attempted from calculate, truncated to
            // an Int; for example 3 + 5 = 8.0 gives 8.
            val completedCount = totalAttempted.toInt()

            // The row is addressed by the courses URI with the base course id appended.
            val uri: Uri = Uri.withAppendedPath(
                CourseContract.Courses.contentUri,
                viewModel.baseCourseId
            )!!

            val projection = arrayOf(
                "_id",
                "course_id",
                "course_date",
                "course_string",
                "course_visit_count"
            )

            var cursor: Cursor? = resolver.query(uri, projection, null, null, null)

            // Everything below needs an existing row; when the first query finds none, nothing is
            // written at all.
            if (cursor != null && cursor.count >= 1 && cursor.moveToFirst()) {
                val json = cursor.getString(
                    cursor.getColumnIndex("course_string")
                )
                val type: Type = object : TypeToken<CourseDetailsObject>() {}.type
                val courseDetails = Gson().fromJson<CourseDetailsObject>(json, type)

                // Index 4 is course_visit_count in the projection order; any positive count marks
                // the details as visited.
                val visitCount = cursor.getInt(4)
                courseDetails.setVisited(visitCount > 0)
                cursor.close()

                val course = courseDetails.courses

                // With no course list the stored row is left unchanged.
                if (!course.isNullOrEmpty()) {
                    for (i in 0 until course.size) {
                        val currentCourse = course[i]
                        // Only the first course whose id equals the view model's courseId is
                        // changed. After resetCourse, attemptCount grows by practiceCount plus
                        // testCount, with a null or non-numeric testCount counting as 0; for
                        // example 2 + (3 + "4") gives 9.
                        if (currentCourse.id.equals(viewModel.courseId)) {
                            currentCourse.resetCourse()
                            currentCourse.percentAttempted = percentAttempted
                            currentCourse.completedCount = completedCount
                            currentCourse.attemptCount =
                                currentCourse.attemptCount +
                                (currentCourse.practiceCount + (currentCourse.testCount?.toIntOrNull() ?: 0))
                            course[i] = currentCourse
                            break
                        }
                    }

                    courseDetails.setCourses(course)

                    // The details are always marked visited before saving, so the stored visit
                    // flag is true after the first save.
                    if (!courseDetails.isVisited) {
                        courseDetails.setVisited(true)
                    }

                    val currentTime = System.currentTimeMillis()
                    val currentDate = Date(currentTime)
                    // Uses Locale.US with a 12-hour clock and an AM/PM marker; the same string
                    // goes into both lastUpdated and course_date.
                    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                    val dateStr = sdf.format(currentDate)
                    courseDetails.lastUpdated = dateStr

                    val jsonString = Gson().toJson(courseDetails)
                    val values = ContentValues()
                    values.put("course_id", viewModel.baseCourseId)
                    values.put("course_string", jsonString)
                    values.put("course_date", dateStr)
                    values.put("course_visit_count", courseDetails.isVisited)

                    val id = arrayOf(
                        "_id",
                        "course_id"
                    )
                    // A second query chooses the write: an existing row for the URI is updated,
                    // otherwise a new row is inserted at the base courses URI.
                    cursor = resolver.query(uri, id, null, null, null)

                    if (cursor != null && cursor.count >= 1) {
                        resolver.update(uri, values, null, null)
                        cursor.close()
                    } else {
                        resolver.insert(CourseContract.Courses.contentUri, values)
                    }
                }
            }
        }
    }
}
