/*
 * Producer block for a channel-based flow of image Uris: it registers a content observer on
 * external MediaStore images, descendants included, on a main-thread handler, sends each changed
 * Uri into the channel, and suspends until the channel is closed or cancelled, then unregisters
 * the observer. The activity is looked up through the delegate both at register and at unregister
 * time; if it is gone then, that step is skipped.
 */
package com.valmerix.util

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScreenshotObserverFlowCoroutine(private val observerHolder: ScreenshotDetectionDelegate) : suspend (ProducerScope<Uri>) -> Unit {
    /**
     * This class is used to unregister the [ScreenshotContentObserver]
     */
    internal class ObserverUnregisterAction(private val delegate: ScreenshotDetectionDelegate, private val observer: ScreenshotContentObserver) : () -> Unit {
        override fun invoke() {
            val contentResolver = delegate.activityRef.get()?.contentResolver
            contentResolver?.unregisterContentObserver(observer)
        }
    }

    /**
     * Simple [ContentObserver] that sends each non-null Uri changed under
     * [MediaStore.Images.Media.EXTERNAL_CONTENT_URI] to the producer.
     */
    class ScreenshotContentObserver(
        private val producer: ProducerScope<Uri>,
        handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            uri?.let {
                // trySend never suspends; if the channel is full or closed the Uri is dropped and
                // the result ignored.
                producer.trySend(it)
            }
        }
    }

    override suspend fun invoke(producer: ProducerScope<Uri>) {
        val handler = Handler(Looper.getMainLooper())
        val observer = ScreenshotObserverFlowCoroutine.ScreenshotContentObserver(producer, handler)
        observerHolder.activityRef.get()?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true, observer)
        val observerUnregisterAction = ObserverUnregisterAction(observerHolder, observer)
        producer.awaitClose(observerUnregisterAction)
    }
}
