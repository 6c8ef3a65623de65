/*
 * Confirm-dialog listener that opens an external link when the dialog is confirmed and does
 * nothing when it is cancelled.
 */
package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.commondialog.ConfirmCancelDialog

/**
 * Opens the app link saved in preferences, or the Play Store page
 * when none is saved.
 */
class OpenAppLinkListener(private val activity: DocViewerActivity) : ConfirmCancelDialog.ConfirmDialogListener {
    override fun onCancel() { /* no-op */ }

    override fun onConfirm() {
        // A missing key and a null stored value both become an empty string, which selects the
        // store URL below.
        val appLink = activity.mContVModel.defaultPreferences.getString("valmerixAppLink", "") ?: ""
        val intent = Intent(Intent.ACTION_VIEW)
        val packageManager = activity.packageManager
        val url = if (TextUtils.isEmpty(appLink)) "https://play.google.com/store/apps/details?id=com.valmerix" else appLink
        intent.data = Uri.parse(url)
        // resolveActivity returns null when no installed app can view the URL; in that case a long
        // toast is shown instead.
        if (intent.resolveActivity(packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
