/*
 * Handles the response to the "AddFeedback" request made from the content screen, closing the
 * feedback bottom sheet once the call succeeds.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.AppPopups
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class AddFeedbackResolver(
    activity: ContentDisplayActivity,
    private val dialog: BottomSheetDialog,
    private val feedbackText: String,
    params: String?
) : ResponseResolver<WebUrlResponse?>(activity, true, true, "AddFeedback", params) {
    override fun success(r: WebUrlResponse?) {
        // The sheet is closed only on success; an error leaves it open.
        dialog.dismiss()
        // The confirmation popup appears only when the user typed some feedback text.
        if (!TextUtils.isEmpty(feedbackText)) {
            AppPopups.PopupDialogs.showFeedbackDialog()
        }
    }

    /**
     * Errors get no handling of their own in this resolver.
     */
    override fun onError(error: APIError) {
    }
}
