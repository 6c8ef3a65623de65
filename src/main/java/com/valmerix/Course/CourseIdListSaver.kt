/*
 * Saves the current course id, placed ahead of the previously pending ids, as a JSON list of at
 * most three distinct ids in a content-provider row named courseId_list. It inserts that row when
 * the query finds none and updates it otherwise. It runs only when the activity has queued
 * contents. It also rewrites activity.pendingNames in place, so the deduplicated order stays on
 * the activity.
 */
package com.valmerix.Course

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import com.valmerix.sqlite.ContentPageContract
import com.google.gson.Gson
import java.util.LinkedHashSet
import java.util.stream.Collectors

class CourseIdListSaver(private val activity: SubCourseActivity) {

    fun save() {
        if (activity.queuedContents.size > 0) {
            // The !! throws if courseId is null, and this line is outside the try, so that failure
            // is not caught.
            activity.pendingNames.add(0, activity.viewModel.courseId!!)
            // Remove duplicates while preserving order
            val linkedHashSet = LinkedHashSet<String>(activity.pendingNames)
            // Rebuilding from the set keeps first occurrences: pending [x, y, z] with current id y
            // becomes [y, x, y, z], then [y, x, z].
            activity.pendingNames.clear()
            activity.pendingNames.addAll(linkedHashSet)
            val namesToSave: MutableList<String> = if (activity.pendingNames.size > 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.pendingNames.stream().limit(3).collect(Collectors.toList())
                } else {
                    activity.pendingNames.subList(0, 3)
                }
            } else {
                java.util.ArrayList(activity.pendingNames)
            }
            val value = Gson().toJson(namesToSave)
            val viewModel = activity.viewModel
            val contentResolver = activity.contentResolver

            try {

                val threadName = Thread.currentThread().name

                val myContentValues = ContentValues()
                myContentValues.put("list_name", "courseId_list")
                myContentValues.put("list_data", value)

                val columnToProject = arrayOf("list_name")
                val base = ContentPageContract.DiscussOffline.contentUri

                val uri = Uri.withAppendedPath(base, "courseId_list")
                val cursor = contentResolver.query(uri, columnToProject, null, null, null)

                // A null cursor is treated like an empty one and leads to an insert.
                if (cursor == null || cursor.count == 0) {
                    // insert
                    cursor?.close()
                    // The insert goes to the base URI, while the update targets the URI with
                    // courseId_list appended.
                    contentResolver.insert(base, myContentValues)
                } else {
                    // update
                    cursor.close()
                    contentResolver.update(uri, myContentValues, null, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
