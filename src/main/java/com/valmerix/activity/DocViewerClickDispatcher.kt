/*
 * One click listener that DocViewerActivity reuses for several views, with mode choosing the
 * action. Mode 0 logs the max-limit popup cancel and closes the viewer, 1 opens the learn-and-earn
 * popup, 2 hides the unlock banner and opens the payment screen, and any other value opens this
 * app's system settings page.
 */
package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.valmerix.util.AppPopups
import com.valmerix.util.CommonUtil

class DocViewerClickDispatcher(val activity: DocViewerActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> Bundle().apply {
                putString("Activity", "DocViewerActivity")
                // The Bundle tags the event with the source screen; finish() runs in also, after
                // the log call.
                activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_cancel", this)
            }.also { activity.finish() }
            1 -> AppPopups.showLearnEarnPopup(activity.mContVModel.defaultPreferences)
            2 -> {
                // The !! operators throw here if the binding is missing, before any tracking or
                // navigation.
                activity.binding?.cvInfinityBanner!!.visibility = View.GONE
                CommonUtil.trackAdSource(activity, "Content Page Unlock Ad")
                Bundle().apply {
                    putString("courseId", "0")
                    putString("source", "Content Page Unlock Ad")
                    // The banner's current text goes along as ad_text, while courseId is fixed at
                    // "0".
                    putString("ad_text", activity.binding?.tvText1!!.text.toString())
                    putInt("bundleId", activity.mContVModel.currentBundleId)
                    putBoolean("isInfinity", activity.mContVModel.isInfinity)
                }.also { b ->
                    activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).apply { putExtras(b) })
                }
                // Logged after the payment screen has been started.
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_unlock_all_floating_ad_click", null)
            }
            else -> Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI points settings at this app's own details page; going through
                // activityResultPermissionLauncher hands the return to that launcher's callback.
                data = Uri.fromParts("package", activity.packageName, null)
            }.also {
                activity.activityResultPermissionLauncher.launch(it)
            }
        }
    }
}
