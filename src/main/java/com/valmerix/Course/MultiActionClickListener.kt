/*
 * Handles clicks for three unrelated actions in one listener. Its three untyped arguments are cast
 * according to action. Action 0 submits a written feedback comment. Action 1 forwards extra to the
 * fragment's referral handling and dismisses the sheet. Every other action logs an update click
 * and sends the user to an update source, then finishes the activity. The casts run only at click
 * time, so arguments that do not match the action fail with ClassCastException then, not at
 * construction.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.DownloadApkActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.datamodels.AppUpdateResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Callers must pair each action with its matching types: binding/CourseActivity/BottomSheetDialog
 * for 0, fragment/String?/BottomSheetDialog for 1, FirebaseAnalytics/AppUpdateResponse?/Activity
 * otherwise.
 */
class MultiActionClickListener(
    private val action: Int,
    private val target: Any?,
    private val extra: Any?,
    private val dialog: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val feedbackBinding = target as FeedbackDialogBinding
                val activity = extra as CourseActivity
                val alertDialog = dialog as BottomSheetDialog

                val etComment = feedbackBinding.commentInput
                // A comment of "  " trims to empty and only shows the toast. After one successful
                // submit, isFirstLoad is false, so later taps also just show the toast.
                if (!TextUtils.isEmpty(etComment.text.toString().trim()) && activity.isFirstLoad) {
                    val rating: Float = activity.rating
                    activity.submitRating(etComment.text.toString().trim(), rating)
                    // Dismissal is skipped when activity.activity is destroyed or finishing, but
                    // isFirstLoad is still cleared.
                    if (!activity.activity.isDestroyed && !activity.activity.isFinishing)
                        alertDialog.dismiss()
                    activity.isFirstLoad = false
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_share_your_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                (target as PlansPurchaseFragment).applyReferralAction(extra as String?, "0000")
                val dialog1 = dialog as BottomSheetDialog
                dialog1.dismiss()
            }
            else -> {
                val firebaseAnalytics = target as FirebaseAnalytics;
                firebaseAnalytics.logEvent("App_update_popup_click", null)
                val bean = extra as AppUpdateResponse?;
                val context = dialog as Activity
                // A null bean means the click does nothing beyond the logged event.
                bean?.let {
                    if (!TextUtils.isEmpty(it.playStoreVersionUrl)) {
                        // Store links open through ACTION_VIEW. Only a URL equal to the
                        // valmerix_play_store string, ignoring case, gets the referrer suffix
                        // appended; other store URLs pass through unchanged.
                        if (it.playStoreVersionUrl?.contains("play.google.com") == true) {
                            val i = Intent(Intent.ACTION_VIEW)
                            val pm = context.packageManager
                            i.data = Uri.parse(
                                if (it.playStoreVersionUrl.equals(
                                        context.getString(R.string.valmerix_play_store),
                                        true
                                    )
                                )
                                    (
                                        it.playStoreVersionUrl +
                                        "&referrer=GOTIT"
                                    )
                                else it.playStoreVersionUrl
                            )
                            // resolveActivity returns null when no app can handle the intent,
                            // which shows a toast instead. The activity finishes in both cases.
                            if (i.resolveActivity(pm) != null)
                                context.startActivity(i)
                            else
                                Toast.makeText(
                                    context,
                                    R.string.something_went_wrong,
                                    Toast.LENGTH_LONG
                                ).show()
                            context.finish()
                        } else {
                            // For a non-store URL, apkUrl rather than playStoreVersionUrl goes to
                            // the download screen under the "url" key.
                            val intent = Intent(context, DownloadApkActivity::class.java)
                            intent.putExtra("url", it.apkUrl)
                            context.startActivity(intent)
                            context.finish()
                        }
                    } else {
                        // An empty playStoreVersionUrl falls back to a fixed store listing with
                        // the same handler check and finish.
                        val i = Intent(Intent.ACTION_VIEW)
                        val pm = context.packageManager
                        i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix.class2")
                        if (i.resolveActivity(pm) != null)
                            context.startActivity(i)
                        else
                            Toast.makeText(
                                context,
                                R.string.something_went_wrong,
                                Toast.LENGTH_LONG
                            ).show()
                        context.finish()
                    }
                }
            }
        }
    }
}
