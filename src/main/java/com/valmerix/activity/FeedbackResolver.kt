/*
 * Result handler for the AddFeedback request, built on ResponseResolver with the caller's tag.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.AppPopups

/**
 * Dismisses [dialog] on success and, when [feedbackText] is not empty,
 * shows the feedback popup.
 */
class FeedbackResolver(
    activity: DocViewerActivity,
    private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
    private val feedbackText: String,
    tag: String
) : ResponseResolver<WebUrlResponse>(activity, true, true, "AddFeedback", tag) {

    override fun success(response: WebUrlResponse) {
        dialog.dismiss()
        if (!TextUtils.isEmpty(feedbackText)) {
            AppPopups.showFeedbackDialog()
        }
    }

    /**
     * Errors are ignored here, so the bottom sheet stays open and no feedback popup appears.
     */
    override fun onError(error: APIError) {}
}
