/*
 * Watches for screenshots on the main dispatcher and offers the captured screen for sharing
 * together with shareText. startScreenshotDetection collects screenshotFlow into a
 * ScreenshotFlowCollector, which calls shareScreenshot. shareScreenshot opens a chooser and
 * cancels the job, so detection stops after a share until it is started again.
 * stopScreenshotDetection cancels it directly. The listener parameter is not stored.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScreenshotDetectionDelegate(internal val activity: Activity, listener: ActionModeCallback) {
    /**
     * The collector checks this before each capture and skips the event when it has been cleared.
     */
    internal val activityRef: WeakReference<Activity>
    var shareText: String? = null
    var job: Job? = null

    init {
        activityRef = WeakReference(activity)
    }

    fun startScreenshotDetection() {
        // Collection runs until the job is cancelled. The job is kept so that the share and stop
        // paths can cancel it.
        job = CoroutineScope(Dispatchers.Main).launch {
            screenshotFlow(this@ScreenshotDetectionDelegate).collect(ScreenshotFlowCollector(this@ScreenshotDetectionDelegate))
        }
     }

    internal fun shareScreenshot(uri: Uri) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/*"
        // Lets the receiving app read the content URI from the FileProvider.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = Intent.createChooser(shareIntent, "Share using....")
        activity.startActivity(intent)
        job?.cancel()
    }

    fun stopScreenshotDetection() {
        job?.cancel()
    }

    /** The text shared with a screenshot (the content's link). */
    var action: String?
        get() = shareText
        set(value) {
            shareText = value
        }

    interface ActionModeCallback {
        /** A screenshot was saved at path; nothing to do by default. */
        fun onScreenCaptured(path: String) {}
    }
}
