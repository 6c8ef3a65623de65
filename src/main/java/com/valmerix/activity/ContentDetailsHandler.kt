/*
 * Runs when a ContentDetail arrives and copies it into the activity's content view model: the
 * infinity flag and bundle id every time, the sub-course name and course id only while still
 * empty. Access is then judged from the model's detail LiveData. Locked content opens
 * PaymentBaseActivity and closes this screen; otherwise a view-count task starts in the activity's
 * lifecycle scope. Up-next is requested last.
 */
package com.valmerix.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.launch

/**
 * Applies loaded content details to the view model, then either opens the
 * payment screen for locked content or continues loading, and finally
 * requests the up-next list.
 */
class ContentDetailsHandler(
    private val activity: DocViewerActivity
) : (ContentDetail) -> Unit {
    override fun invoke(contentExtraDetails: ContentDetail) {
        Log.e(activity.logTag, "contentExtraDetails" + contentExtraDetails.bundleId
                + "__" + contentExtraDetails.parentCourseId + "__" + contentExtraDetails.courseId)
        activity.mContVModel.isInfinity = contentExtraDetails.infinity
        activity.mContVModel.currentBundleId = contentExtraDetails.bundleId
        // Only an empty model name is filled, so a sub-course name already set earlier is kept.
        if (!TextUtils.isEmpty(contentExtraDetails.subCourseName) && TextUtils.isEmpty(activity.mContVModel.subCouName)) {
            Log.e(activity.logTag, "subchaptername 505")
            activity.mContVModel.subCouName = "" + contentExtraDetails.subCourseName
        }
        if (TextUtils.isEmpty(activity.mContVModel.courseId)) {
            // An empty course id, or "0" in any case, falls back to the parent: "0" with parent
            // "7" gives "7", while "12" stays "12".
            activity.mContVModel.courseId =
                if (TextUtils.isEmpty(contentExtraDetails.courseId)
                    || contentExtraDetails.courseId.equals("0", true)
                )
                    contentExtraDetails.parentCourseId
                else
                    contentExtraDetails.courseId
        }

        // Reads the LiveData, not the argument, so it must already hold a detail; a null value
        // makes the !! throw.
        if (!(activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.hasAccess()!!) {
            CommonUtil.logEvent(activity, "Paid Content")
            val bundle = Bundle()
            bundle.putString("courseId", contentExtraDetails.courseId)
            bundle.putString("loader", "Locked Document \nPart of StudyNest Infinity Package")
            bundle.putString("id", "did=" + (activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)?.contentId)
            bundle.putInt("bundleId", activity.mContVModel.currentBundleId)
            bundle.putBoolean("isInfinity", true)
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.finish()
        } else {
            // lifecycleScope cancels the count task if the activity is destroyed before it
            // completes.
            activity.lifecycleScope.launch(
                block = { DocViewCountTask(activity, contentExtraDetails).run() }
            )
        }
        // Runs in both branches, so up-next is requested even after finish() on locked content,
        // using the course id settled above.
        activity.getUpNext(activity.mContVModel.courseId)
    }
}
