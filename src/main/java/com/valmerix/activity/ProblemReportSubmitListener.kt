/*
 * Submits the text typed in the problem-report sheet, prefixed with "Problem Reported: ". A blank
 * or whitespace-only message does nothing. If hasToken is false, the sheet closes and the text
 * goes to the activity's rating call; otherwise the feedback is posted directly with rating 0.
 * FeedbackResolver then receives the sheet, the message and the request's text.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProblemReportSubmitListener(
    @JvmField val binding: ProblemReportDialogBinding,
    @JvmField val hasToken: Boolean,
    @JvmField val bottomSheetDialog: BottomSheetDialog,
    @JvmField val activity: DocViewerActivity
) : View.OnClickListener {

    @Override
    override fun onClick(view: View) {
        val problemMessage = binding.etProblemMessage
        val message = problemMessage.text.toString().trim()
        // The trimmed text is sent, so "  app crashes  " goes out as "Problem Reported: app
        // crashes".
        if (message.trim { it <= ' ' }.isNotEmpty()) {
            if (!hasToken) {
                bottomSheetDialog.dismiss()
                activity.apiCallForRating(problemMessage, "Problem Reported: $message", true)
            } else {
                val commonParams = CommonParams.Builder()
                commonParams.add("YOUR_API_KEY", "apiKey")
                val userCacheManager = activity.mContVModel.userCacheManager
                commonParams.add(userCacheManager?.getToken(), "token")
                commonParams.add("Problem Reported: $message", "message")
                commonParams.add(0, "rating")
                val params = CommonParams(commonParams)
                val call = RestClient.getNewApi().sendFeedback(params.getMap())
                val paramsText = params.toString()
                call.enqueue(FeedbackResolver(activity, bottomSheetDialog, message, paramsText))
            }
        }
    }
}
