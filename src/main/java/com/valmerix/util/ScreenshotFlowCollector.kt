/*
 * Handles each screenshot event by capturing the activity's own root view rather than using the
 * emitted URI. The capture is written to screenshot.jpeg in the external cache. A FileProvider URI
 * for that file is then handed to the delegate to share. Any failure is printed and dropped, so
 * one bad event does not end the collection.
 */
package com.valmerix.util

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class ScreenshotFlowCollector(private val delegate: ScreenshotDetectionDelegate) : FlowCollector<Uri> {
    override suspend fun emit(value: Uri) {
        if (delegate.activityRef.get() == null) {
            return
        }
        val activity: Activity = delegate.activity
        try {
            val rootView: View = activity.window.decorView.rootView
            val activityName = activity.localClassName
            Log.d("activityName2", activityName)
            // The drawing cache is enabled only around the copy and turned off again right after
            // it.
            rootView.isDrawingCacheEnabled = true
            val catID = CommonUtil.catId
            val bitmap: Bitmap = CommonUtil.scaleBitmap(Bitmap.createBitmap(rootView.drawingCache))
            rootView.isDrawingCacheEnabled = false
            val file = File(activity.externalCacheDir, "screenshot.jpeg")
            // The JPEG is written at quality 100 on a separate thread. Every capture overwrites
            // the same file name.
            val thread = Thread { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
            thread.start()
            val uri = Uri.fromFile(file)
            val filePath = FileUtils.getPath(activity, uri)
            // When no path can be resolved, nothing is shared.
            if (filePath != null) {
                // The authority is the package name plus ".provider" and has to match the app's
                // declared FileProvider.
                val data = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    File(filePath)
                )
                Log.v("photouri", data.toString())
                delegate.shareScreenshot(data)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
