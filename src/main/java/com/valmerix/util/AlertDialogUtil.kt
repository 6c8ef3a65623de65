package com.valmerix.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.valmerix.R

/** A plain alert with an OK button on the given screen. */
object AlertDialogUtil {
    @JvmStatic
    fun showAlert(activity: Activity?, title: String?, message: String?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }
}
