/*
 * After a three-second pause, stores the date held in cal as the last update check and asks Play
 * for the app's update state. The success callback then takes one of four paths: start an
 * immediate or flexible update flow, resume a developer-triggered update, or do nothing. Once a
 * flexible download has finished, it instead shows a snackbar whose RESTART action installs the
 * update. Results arrive through task listeners, so the function may return before any branch
 * runs.
 */
package com.valmerix.util

import android.app.Activity
import android.content.IntentSender
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.valmerix.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import java.util.Calendar

/*
 * Waits briefly, stores the date of this check and reacts to the
 * in-app update state reported by Play.
 */
suspend fun checkForUpdates(
    activity: Activity,
    sharedPrefs: SharedPreferences,
    cal: Calendar,
    root: View
) {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    // delay suspends without blocking the thread, and cancelling the coroutine during the pause
    // stops the check before anything is stored.
    delay(3000)

    val appUpdateInfoTask = appUpdateManager.appUpdateInfo

    Log.e("rrrrrrrrr", "__" + Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + "__" + Calendar.getInstance().get(Calendar.YEAR))

    // Save check date
    sharedPrefs.edit {
        // The date is written before the Play result arrives, so it is kept even when the query
        // fails.
        putInt("updateCheckYY", cal.get(Calendar.YEAR))
    }
    sharedPrefs.edit {
        putInt("updateCheckDD", cal.get(Calendar.DAY_OF_YEAR))
    }


    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
        FirebaseAnalytics.getInstance(activity)
            .logEvent("checkForUpdates_lstn", null)

        // The subject is a plain Int, so both sets of constants share one when. A value that
        // matches no branch does nothing.
        when (if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) InstallStatus.DOWNLOADED else appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                Log.v("InAppUpdate", "Update available!")
                // An immediate update needs at least five stale days and Play's permission, with a
                // null staleness counted as 0. Staleness 7 with immediate allowed gives IMMEDIATE,
                // and staleness 3 gives FLEXIBLE.
                val isUpdateAllowed =
                    (appUpdateInfo.clientVersionStalenessDays() ?: 0) >= 5 &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                try {
                    if (isUpdateAllowed) {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE)
                    } else {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }

            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                Log.v("InAppUpdate", "Update not available")
            }

            // An immediate update already under way is resumed.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }


            // A downloaded install status takes precedence over the availability value, so a
            // finished flexible download is offered for installation.
            InstallStatus.DOWNLOADED -> {
                // Notify user that update is downloaded
                val snackbar: Snackbar = Snackbar.make(
                    root,
                    "An update has just been downloaded.",
                    Snackbar.LENGTH_INDEFINITE
                )
                // completeUpdate installs the downloaded update and restarts the app. The
                // indefinite snackbar stays on screen until it is acted on or dismissed.
                snackbar.setAction("RESTART") {
                    appUpdateManager.completeUpdate()
                }
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white_white))
                snackbar.show()
            }
        }
    }

    // Failures are only printed, with no retry.
    appUpdateInfoTask.addOnFailureListener { e -> e.printStackTrace() }
}

// Request code of the in-app update flow; no screen reads the result.
private const val UPDATE_REQUEST_CODE = 1
