/*
 * Records a document's progress after it is viewed. It sends a one-time content-attempted
 * broadcast, copies the progress fields from detail onto the activity's current ContentDetail, and
 * saves that detail for offline use. It then puts the document first in the recently viewed list
 * and stores the list as JSON through the content provider. The activity's isLoaded flag gates the
 * broadcast, and its items list holds the recently viewed entries across calls.
 */
package com.valmerix.activity

import android.content.ContentValues
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.sqlite.ContentPageContract
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

class SaveTodoForContentCoroutine(
    private val activity: DocViewerActivity,
    private val detail: ContentDetail?
) {
    suspend operator fun invoke() {
        // isLoaded is set before the launch, so later calls skip the broadcast.
        if (!activity.isLoaded) {
            activity.isLoaded = true
            CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                activity.sendContentAttemptedBroadcast()
            }
        }
        Log.e(activity.logTag,
            "todoForContent__${detail?.progress}__" + "${detail?.isSaved}__${detail?.status}__${detail?.contentType}___${detail?.category}"
        )
        val contentDetail = activity.mContVModel.getContentDetailLiveData.value
        // A null detail counts as saved, with progress 0 and a null status.
        contentDetail?.isSaved = detail == null || detail.isSaved
        contentDetail?.progress = detail?.progress ?: 0
        contentDetail?.status = detail?.status
        contentDetail?.courseId = activity.mContVModel.courseId
        contentDetail?.subCourseName = activity.mContVModel.subCouName
        activity.mContVModel.saveContentForOffline(
            activity.offlineFlag, activity, contentDetail
        )
        // imageUrl falls back to thumbnailUrl when it is null or empty.
        var imageUrl = activity.mContVModel.getContentDetailLiveData.value?.imageUrl
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = activity.mContVModel.getContentDetailLiveData.value?.thumbnailUrl
        }
        val docId = activity.mContVModel.getContentDetailLiveData.value?.docId
        val objectId = activity.mContVModel.getContentDetailLiveData.value?.objectId
        // objectId must be present and numeric, or the conversion throws.
        val parsedObjectId = objectId!!.toLong()
        val countView = activity.mContVModel.getContentDetailLiveData.value?.countView
        val continueItem = ContinueLearningItem(
            docId,
            imageUrl,
            countView,
            activity.baseCourseId,
            parsedObjectId
        )
        activity.items.add(0, continueItem)
        // drop duplicates while keeping the newest entry first
        LinkedHashSet<ContinueLearningItem>(activity.items).apply {
            activity.items.clear()
            activity.items.addAll(this)
        }
        val recentDataString: String = Gson().toJson(activity.items)
        try {
            val contentValues = ContentValues()
            contentValues.put("list_name", "recently_viewed_course_wise")
            contentValues.put("list_data", recentDataString)
            val CONTENT_ITEM_TYPE = ContentPageContract.DiscussOffline.contentUri
            val updateUri =
                Uri.withAppendedPath(CONTENT_ITEM_TYPE, "recently_viewed_course_wise")
            // Querying the list's row decides between update and insert, because a non-empty
            // cursor means the row already exists.
            val cursor =
                activity.contentResolver.query(
                    updateUri,
                    arrayOf<String>("list_name"),
                    null,
                    null,
                    null
                )
            if (cursor != null && cursor.count != 0) {
                cursor.close()
                activity.contentResolver.update(updateUri, contentValues, null, null)
            } else {
                activity.contentResolver.insert(CONTENT_ITEM_TYPE, contentValues)
            }
        } catch (e: Exception) {
            // Storage errors are printed and otherwise ignored.
            e.printStackTrace()
        }
    }
}
