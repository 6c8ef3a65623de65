/*
 * On confirm, opens the app link stored in the view model's default preferences. If no installed
 * activity can handle the view intent, it shows a toast rather than calling startActivity, which
 * would throw. Cancel does nothing.
 */
package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.commondialog.ConfirmCancelDialog

class StoreDialogListener(private val activity: DocViewerActivity) : ConfirmCancelDialog.ConfirmDialogListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        val docActivity = activity
        val link = docActivity.mContVModel.defaultPreferences.getString("valmerixAppLink", "")!!
        val intent = Intent(Intent.ACTION_VIEW)
        val pm = docActivity.packageManager
        // An empty or missing "valmerixAppLink" preference falls back to the Play Store listing URL.
        intent.setData(Uri.parse(if (TextUtils.isEmpty(link)) "https://play.google.com/store/apps/details?id=com.valmerix" else link))
        if (intent.resolveActivity(pm) != null) {
            docActivity.startActivity(intent)
        } else {
            Toast.makeText(docActivity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
