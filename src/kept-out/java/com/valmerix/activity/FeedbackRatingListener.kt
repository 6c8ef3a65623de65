/*
 * Handles the choice in the content feedback bottom sheet's rating group by recording a rating of
 * 1, 3 or 5 on the activity's view model. Poor and Average keep the sheet open and switch it from
 * the rating options to the comment field. Excellent closes the sheet, logs analytics, and then
 * either logs a rating-prompt event or shows a thank-you toast and a share dialog, depending on
 * the stored "rating_count". Only the Excellent branch sends the rating and caches it here; the
 * other two leave that to whatever handles the comment.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The sheet comes through a Ref.ObjectRef, so its element is read when a choice is made, not when
 * the listener is built.
 */
class FeedbackRatingListener(
    private val activity: DocViewerActivity,
    private val feedbackBinding: BottomPdfFeedbackDialogBinding,
    private val bottomSheetDialog: Ref.ObjectRef<BottomSheetDialog>
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any checked id other than the three rating buttons does nothing.
        when (checkedId) {
            R.id.rbPoor -> {
                activity.getMContVModel().setContentRating(1)
                // Hiding the options and focusing the comment field moves the same sheet to its
                // comment step; no rating call is made yet.
                feedbackBinding.ratingOptionsLayout.visibility = View.GONE
                feedbackBinding.commentLayout.visibility = View.VISIBLE
                feedbackBinding.etComment.requestFocus()
            }
            R.id.rbAverage -> {
                activity.getMContVModel().setContentRating(3)
                feedbackBinding.ratingOptionsLayout.visibility = View.GONE
                feedbackBinding.commentLayout.visibility = View.VISIBLE
                feedbackBinding.etComment.requestFocus()
            }
            R.id.rbExcellent -> {
                val sheet = bottomSheetDialog.element
                // This throws if the ref's element is still null when Excellent is chosen.
                sheet!!.dismiss()
                feedbackBinding.commentLayout.visibility = View.GONE
                activity.getMContVModel().setContentRating(5)
                val pref = activity.getMContVModel().getDefaultPreferences()
                val ratingCount = pref.getInt("rating_count", 0)
                // With "rating_count" at 0, 1 or 2 the prompt branch runs; at 3 or more the toast
                // and share dialog show instead. Nothing in this file writes that count.
                if (ratingCount < 3) {
                    val bundle = Bundle()
                    // Content type "c" or "v", in any case, is reported as the video screen; every
                    // other type, including an empty one, is reported as the document screen.
                    if (activity.getMContVModel().getContentType().equals("c", ignoreCase = true) ||
                        activity.getMContVModel().getContentType().equals("v", ignoreCase = true)
                    ) {
                        bundle.putString("Screen_Name", "Video Screen")
                    } else {
                        bundle.putString("Screen_Name", "Document Screen")
                    }
                    activity.getMContVModel().getFirebaseAnalytics().logEvent("PlayStore_Rating_Shown", bundle)
                    feedbackBinding.ratingOptionsLayout.visibility = View.GONE
                } else {
                    Toast.makeText(
                        activity,
                        R.string.feedback_success_message,
                        Toast.LENGTH_LONG
                    ).show()
                    feedbackBinding.feedbackLayout.visibility = View.GONE
                    // This checks the same two content types as the prompt branch, but negated, so
                    // documents log the DocScr event and "c"/"v" content logs the VidScr event.
                    if (!activity.getMContVModel().getContentType().equals("c", ignoreCase = true) &&
                        !activity.getMContVModel().getContentType().equals("v", ignoreCase = true)
                    ) {
                        activity.getMContVModel()
                            .getFirebaseAnalytics()
                            .logEvent("DocScr_share_after_rating", null)
                    } else {
                        activity.getMContVModel()
                            .getFirebaseAnalytics()
                            .logEvent("VidScr_share_after_rating", null)
                    }
                    CommonDialog2(activity).showDialog(
                        null,
                        "Want to share it with a friend?",
                        activity.getString(R.string.share),
                        activity.getString(R.string.cancel),
                        false,
                        ShareDialogListener(activity)
                    )
                }
                // Runs on both Excellent paths, after the dialogs are shown. It passes the comment
                // view, an empty string and false.
                activity.apiCallForRating(feedbackBinding.etComment, "", false)
                activity.cacheRatingForContent()
            }
        }
    }
}
