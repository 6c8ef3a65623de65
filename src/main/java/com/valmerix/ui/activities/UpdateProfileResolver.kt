/*
 * Handles the "UpdateProfile" response for EditProfileActivityKot. A missing profile, a
 * non-positive user id or an empty token opens a warning dialog whose confirm resets the button. A
 * valid profile is cached, rebound and broadcast, then either animated on the button or reported
 * through nameView, and a reset is posted 500 ms later. After either branch, any follow-up step or
 * email-verification dialog the activity has flagged is run. A failure only resets the button.
 */
package com.valmerix.ui.activities

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.Course.CourseClickListener2
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * showOnSuccess chooses between the button animation and the messageText path; messageText is used
 * only when showOnSuccess is false.
 */
class UpdateProfileResolver(
    private val activity: EditProfileActivityKot,
    private val showOnSuccess: Boolean,
    private val messageText:String,
    currentUserIsInstructor: String
) : ResponseResolver<UserProfile?>(activity, false, true, "UpdateProfile", currentUserIsInstructor) {
    
    override fun failure(error: APIError) {
        activity.binding.btnUpdate.setText(R.string.update)
        activity.binding.btnUpdate.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.blue_white,
            ),
        )
    }
    
    override fun success(userProfile: UserProfile?) {
        // A profile with user id 0, or with an empty or null token, takes this warning path even
        // though the call itself succeeded.
        if (userProfile == null || userProfile.getUserId() <= 0L || TextUtils.isEmpty(userProfile.getToken())) {
            CommonDialog(activity).showDialog(
                activity.getString(R.string.warning),
                activity.getString(R.string.error_credentials),
                activity.getString(R.string.ok),
                false,
                ResetButtonCallback(activity)
            )
        }else{
            // Both animators run together for 200 ms and swap the same two colour values between
            // the button's text and its background. The set is built in both cases but started
            // only when showOnSuccess is true.
            val animationSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofObject(
                        activity.binding.btnUpdate,
                        "textColor",
                        ArgbEvaluator(),
                        -1,
                        -16638662
                    )
                        .setDuration(200L),
                    ObjectAnimator.ofObject(
                        activity.viewBinding().btnUpdate,
                        "backgroundColor",
                        ArgbEvaluator(),
                        -16638662,
                        -1
                    )
                        .setDuration(200L)
                )
            }
            activity.userCacheManager?.setUserData(userProfile)
            activity.bindUserData()
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("profile_updated"))
            if (showOnSuccess) {
                // AnimationTextListener then blanks the label at the start of the animation and
                // writes the success text at the end.
                activity.viewBinding().btnUpdate.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white,
                    ),
                )
                animationSet.addListener(AnimationTextListener(activity))
                animationSet.start()
            } else {
                activity.nameView?.text = messageText
                activity.viewBinding().includeLayout.container.visibility = View.GONE
            }
            // The 500 ms delay outlasts the 200 ms animation. With showOnSuccess false the posted
            // runnable does nothing.
            Handler(Looper.getMainLooper()).postDelayed( ResetUpdateButtonRunnable(activity, showOnSuccess), 500L)
        }
        // These flag checks run after the warning path as well. Each flag is cleared before it is
        // acted on, so a later response does not repeat the step.
        if (activity.pendingConfirm) {
            activity.pendingConfirm = false
            activity.proceedAfterUpdate()
        }
        if (activity.emailChanged) {
            activity.emailChanged = false
            // The flag is already cleared, so when the activity is closing the dialog is dropped,
            // not deferred.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val dialog = Dialog(activity)
            dialog.setCancelable(false)
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_email_verify_info, null, false)
            // viewId tracks the view being looked up, so the exception below names the missing one.
            var viewId = R.id.tvOkay
            val tvOkay = ViewBindings.findChildViewById(dialogView, viewId) as TextView?
            if (tvOkay != null) {
                viewId = R.id.tvSubTitle
                if (ViewBindings.findChildViewById(dialogView, viewId) as TextView? != null) {
                    // The inflated root must be a RelativeLayout, or this cast throws.
                    dialog.setContentView(dialogView as RelativeLayout)
                    if (dialog.window != null) {
                        val window: Window? = dialog.window
                        if (window != null) {
                            // A transparent window background leaves only the inflated layout
                            // visible.
                            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
                        }
                    }
                    // The dialog is not cancelable, so back presses and outside touches do not
                    // close it; tvOkay is handled by CourseClickListener2 with action code 15.
                    tvOkay.setOnClickListener(CourseClickListener2(dialog, 15))
                    dialog.show()
                    return
                }
            }
            // This point is reached only when a lookup failed: viewId is tvOkay if that view is
            // missing, or tvSubTitle if only that one is missing.
            val resName = dialogView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
    }
    
}
