package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.valmerix.R

/** A plain alert with an OK button on the given screen. */
object AlertDialogUtil {
    @JvmStatic
    fun showAlert(activity: Activity?, title: String?, message: String?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }

    /**
     * The no-connection alert (R.string.alert / R.string.error_internet_connection), as
     * ConnectivityChecker shows it; a context that is no screen gets the message as a toast.
     */
    @JvmStatic
    fun showNoInternetAlert(context: Context?) {
        if (context == null) return
        if (context is Activity) {
            showAlert(context, context.getString(R.string.alert), context.getString(R.string.error_internet_connection))
        } else {
            Toast.makeText(context, R.string.error_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }
}
