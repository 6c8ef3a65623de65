/*
 * Caches course details from the network into a local content provider, keyed by course id, using
 * IO-dispatcher coroutines. downloadCourse and downloadSubCourse check every id against the
 * provider and fetch only ids that have no row. Each fetched course is stamped with the current
 * time and inserted as JSON along with that timestamp. downloadCourse passes each fetched course
 * to handleResponse, which also fetches up to three uncached sub courses before writing the parent
 * row. The Activity is held weakly and supplies the ContentResolver, and the token is sent with
 * every request.
 */
package com.valmerix.asynctask

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.text.TextUtils
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadCoursesBackground(mActivity: Activity, val token: String?) {
    /**
     * Weak so the background work does not keep the activity alive; inserts use get()?.let and are
     * skipped if it is gone, while queries use get()!! and need it still reachable.
     */
    val activityRef: WeakReference<Activity> = WeakReference<Activity>(mActivity)
    /**
     * An exception handler rather than a job: uncaught exceptions in coroutines launched with it
     * are printed and that coroutine ends.
     */
    val jobHolder = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /**
     * Ids are handled one after another in a single coroutine; the call returns at once.
     */
    fun downloadCourse(courseIds: Array<String>) {
        CoroutineScope(Dispatchers.IO + jobHolder).launch {
            for (strCourseId in courseIds) {
                val uri =
                    Uri.withAppendedPath(
                        CourseContract.Courses.CONTENT_URI,
                        strCourseId.toString()
                    )
                // Precondition: the activity must still be reachable here, otherwise the !! throws
                // outside the try and the rest of the batch is dropped.
                val cursor = activityRef.get()!!.getContentResolver().query(
                    uri, arrayOf(
                        "_id",
                        "course_id"
                    ), null, null, null
                )
                // A null cursor or zero rows means the course is not cached yet; either way the
                // cursor is closed before any network work.
                if (cursor != null && cursor.count != 0) {
                    cursor.close()
                } else {
                    cursor?.close()
                    try {
                        // Without a token no course can be fetched, so the whole batch stops here
                        if (TextUtils.isEmpty(token)) return@launch
                        val commonParams = CommonParams.Builder()
                        commonParams.add("YOUR_API_KEY", "apiKey")
                        commonParams.add(token, "token")
                        commonParams.add(strCourseId, "courseId")
                        commonParams.add("", "lastUpdateDateTime")
                        commonParams.add(false, "userTriggered")
                        val getParams = CommonParams(commonParams)
                        // Synchronous call that blocks this IO thread until the reply arrives.
                        val response = RestClient.getNewApi().getAllCourseDetails(getParams.build()).execute()
                        if (response.body() != null && response.isSuccessful()) {
                            // handleResponse runs in its own coroutine, so the loop moves on to
                            // the next id without waiting for sub course fetches or the insert.
                            CoroutineScope(Dispatchers.IO + jobHolder).launch {
                                handleResponse(response.body(), strCourseId)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure for one id is printed and the loop continues with the next id.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // Caches the course and fetches up to three of its sub courses that are not cached yet
    private suspend fun handleResponse(courseDetails: CourseDetailsObject?, strCourseId: String) {
        if (courseDetails == null) return
        val subCourses = courseDetails.getCourses()
        if (!subCourses.isNullOrEmpty()) {
            // Takes at most the first three sub courses: five sub courses give indices 0 to 2, two
            // give both.
            val allCandidates: List<Course> = subCourses.subList(
                0, if (subCourses.size > 3) 3 else subCourses.size
            )
            for (course in allCandidates) {
                val courseId = course.getCourseId()
                val uri =
                    Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, courseId)
                val cursor = activityRef.get()!!.getContentResolver()
                    .query(
                        uri, arrayOf(
                            "_id",
                            "course_id"
                        ), null, null, null
                    )
                // Already cached sub courses are skipped without a request.
                if (cursor != null && cursor.count != 0) {
                    cursor.close()
                    continue
                }
                cursor?.close()
                val commonParams = CommonParams.Builder()
                commonParams.add("YOUR_API_KEY", "apiKey")
                commonParams.add(token, "token")
                commonParams.add(courseId, "courseId")
                commonParams.add(false, "userTriggered")
                commonParams.add("", "lastUpdateDateTime")
                val getParams = CommonParams(commonParams)
                val response = try {
                    RestClient.getNewApi().getAllCourseDetails(getParams.build()).execute()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed request for one sub course skips only that sub course.
                    continue
                }
                if (response.isSuccessful()) {
                    // The insert is launched separately, so the parent row written below may be
                    // stored before these sub course rows.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (response.body() == null) return@launch
                        val subCourseDetails = response.body()
                        val date = Date(System.currentTimeMillis())
                        // Twelve-hour clock with an AM/PM marker; Locale.US keeps that marker in
                        // English on any device.
                        val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                        val dateString = sdf.format(date)
                        // The same string goes into the JSON and the course_date column, so both
                        // hold identical timestamps.
                        subCourseDetails!!.setLastUpdated(dateString)
                        val gson = Gson()
                        val courseDetailsJson = gson.toJson(subCourseDetails)
                        val cv = ContentValues()
                        cv.put("course_id", courseId)
                        cv.put("course_string", courseDetailsJson)
                        cv.put("course_date", dateString)
                        activityRef.get()?.let{
                            it.getContentResolver().insert(CourseContract.Courses.CONTENT_URI, cv)
                        }
                    }
                }
            }
        }
        // Reached whether or not there were sub courses, so the parent course is cached in every
        // case once details are non-null.
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
        val dateString = sdf.format(date)
        courseDetails.setLastUpdated(dateString)
        val gson = Gson()
        val courseDetailsJson = gson.toJson(courseDetails)
        val cv = ContentValues()
        cv.put("course_id", strCourseId.toString())
        cv.put("course_string", courseDetailsJson)
        cv.put("course_date", dateString)
        activityRef.get()?.let{
            it.getContentResolver().insert(CourseContract.Courses.CONTENT_URI, cv)
        }
    }

    /**
     * Same cache check and fetch as downloadCourse, but for an already known list, with no token
     * check, and each result is stored directly in the same coroutine.
     */
    fun downloadSubCourse(subCourses: List<Course>){
        CoroutineScope(Dispatchers.IO + jobHolder).launch {
            if (subCourses.isEmpty()) return@launch
            for (course in subCourses) {
                val courseId = course.getCourseId()
                val uri =
                    Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, courseId)
                val cursor = activityRef.get()!!.getContentResolver()
                    .query(
                        uri, arrayOf(
                            "_id",
                            "course_id"
                        ), null, null, null
                    )
                if (cursor != null && cursor.count != 0) {
                    cursor.close()
                    continue
                }
                cursor?.close()
                val commonParams = CommonParams.Builder()
                commonParams.add("YOUR_API_KEY", "apiKey")
                commonParams.add(token, "token")
                commonParams.add(courseId, "courseId")
                commonParams.add("", "lastUpdateDateTime")
                commonParams.add(false, "userTriggered")
                val getParams = CommonParams(commonParams)
                // Not wrapped in try, so a thrown network error ends the remaining loop and is
                // printed by jobHolder.
                val response =
                    RestClient.getNewApi().getAllCourseDetails(getParams.build()).execute()
                if (response.isSuccessful && response.body() != null) {
                    val courseDetails = response.body()
                    val date = Date(System.currentTimeMillis())
                    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                    val dateString = sdf.format(date)
                    courseDetails!!.setLastUpdated(dateString)
                    val gson = Gson()
                    val courseDetailsJson = gson.toJson(courseDetails)
                    val cv = ContentValues()
                    cv.put("course_id", courseId)
                    cv.put("course_string", courseDetailsJson)
                    cv.put("course_date", dateString)
                    // Rows fetched after the activity is gone are discarded rather than inserted.
                    activityRef.get()?.let{
                        it.getContentResolver().insert(CourseContract.Courses.CONTENT_URI, cv)
                    }
                }
            }
        }
    }
}
