package com.valmerix.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.valmerix.R
/**
 * The Context is held in a static field for the life of the process, which is why the leak lint
 * check is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object ConnectivityChecker {
    @JvmField
    var appContext: Context? = null

    // Boolean to store the network connectivity status
    var connected = false

    /**
     * Shows the no-connection alert as a side effect whenever the result is false.
     */
    fun checkConnectivity(): Boolean {
        try {
            // Get the ConnectivityManager instance
            val connectivityManager = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Get the network info object
            val networkInfo = connectivityManager.activeNetworkInfo

            // Check if network info is not null, available and connected
            connected = networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected

            if (!connected) {
                showNoConnectionPopup()
            }

            // Return the current connectivity status
            return connected
        } catch (e: Exception) {
            // A failure here, such as appContext being null, keeps the last known status instead
            // of resetting it.
            Log.v("connectivity", e.toString())

            // If an exception occurs, show the popup unless the last known status was connected
            if (!connected) {
                showNoConnectionPopup()

            }
            // Return the current connectivity status
            return connected
        }
    }

    private fun showNoConnectionPopup() {

        // Needs appContext to be set before any call, and the alert is given it as an Activity.
        AlertDialogUtil.showAlert(appContext as Activity?,
            appContext!!.getString(R.string.alert),
            appContext!!.getString(R.string.error_internet_connection))

    }

}
