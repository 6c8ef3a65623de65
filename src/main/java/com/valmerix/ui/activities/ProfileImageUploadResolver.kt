/*
 * Handles the outcome of the profile image upload for EditProfileActivityKot. On success and on
 * failure it first dismisses the loading dialog and removes the activity's pending progress, temp,
 * hide and timeout runnables, so none of them runs after the reply. Success shows a confirmation
 * only when the response has both a URL and a file name, and otherwise shows a generic error.
 * Failure offers a retry dialog whose confirm calls compressAndUpload again on the cropped or
 * picked image.
 */
package com.valmerix.ui.activities

import android.text.TextUtils
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.UploadResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.FilePathUtil
import java.io.File

/**
 * Handles the response of the profile image upload request.
 */
internal class ProfileImageUploadResolver(
    private val activity: EditProfileActivityKot,
    tag: String
) : ResponseResolver<UploadResponse>(activity, "addProfileImage", tag) {

    override fun success(response: UploadResponse?) {
        LoadingDialog.dismiss()
        // The progress, temp and hide runnables are removed from uiHandler, while the timeout
        // runnable is removed from timeoutHandler. If a handler or runnable is null, that removal
        // is skipped.
        activity.progressRunnable?.let { activity.uiHandler?.removeCallbacks(it) }
        activity.tempRunnable?.let { activity.uiHandler?.removeCallbacks(it) }
        activity.hideRunnable?.let { activity.uiHandler?.removeCallbacks(it) }
        activity.timeoutRunnable?.let { activity.timeoutHandler?.removeCallbacks(it) }
        val r = response
        // TextUtils.isEmpty treats null as empty, so a null response, or one with no url or
        // fileName, goes to the error dialog.
        if (!TextUtils.isEmpty(r?.url) && !TextUtils.isEmpty(r?.fileName)) {
            CommonDialog(activity).show(
                null,
                "Profile image updated successfully.",
                activity.getString(R.string.ok),
                true,
                ProfileUpdateCallback(activity, r)
            )
        } else {
            CommonDialog(activity).show(
                activity.getString(R.string.error),
                activity.getString(R.string.something_went_wrong),
                activity.getString(R.string.ok),
                false,
                null
            )
        }
    }

    override fun onFailure(error: APIError) {
        LoadingDialog.dismiss()
        activity.progressRunnable?.let { activity.uiHandler?.removeCallbacks(it) }
        activity.tempRunnable?.let { activity.uiHandler?.removeCallbacks(it) }
        activity.hideRunnable?.let { activity.uiHandler?.removeCallbacks(it) }
        activity.timeoutRunnable?.let { activity.timeoutHandler?.removeCallbacks(it) }
        ConfirmCancelDialog(activity).show(
            activity.getString(R.string.error),
            error.message,
            activity.getString(R.string.retry),
            activity.getString(R.string.cancel),
            true,
            ProfileImagePickListener(activity)
        )
    }

    /**
     * Retries the upload with the cropped image, or the picked one if there is no crop.
     */
    class ProfileImagePickListener(
        private val activity: EditProfileActivityKot
    ) : ConfirmCancelDialog.ConfirmDialogListener {
        override fun onConfirm() {
            val cropUri = activity.cropOutputUri
            // The crop output takes priority over the picked image. If neither is set, nothing is
            // uploaded, and a path that cannot be resolved passes null to compressAndUpload.
            if (cropUri != null) {
                val path = FilePathUtil.getPath(activity, cropUri)
                activity.compressAndUpload(path?.let { File(it) })
            } else {
                activity.pickedImageUri?.let { picked ->
                    val path = FilePathUtil.getPath(activity, picked)
                    activity.compressAndUpload(path?.let { File(it) })
                }
            }
        }

        /**
         * Cancel closes the dialog without retrying.
         */
        override fun onCancel() = Unit
    }
}
