package com.valmerix.util

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Uris of new images in the media store while collected (screenshots among them). */
internal fun screenshotFlow(delegate: ScreenshotDetectionDelegate): Flow<Uri> =
    callbackFlow(ScreenshotObserverFlowCoroutine(delegate))
