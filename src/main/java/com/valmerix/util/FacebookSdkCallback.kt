package com.valmerix.util

import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * The Facebook SDK's feature checks (FeatureManager.Callback), through its public entry points: when
 * the feature is on, tag 1 starts app events, 2 the Conversions API bridge, any other tag sends the
 * stored error reports. The Play Core and transport callbacks do nothing.
 */
class FacebookSdkCallback(
    private val tag: Int
) : OnCompleteListener<Void>, FeatureManager.Callback, TransportScheduleCallback {
    override fun onCompleted(enabled: Boolean) {
        when (tag) {
            1 -> {
                if (enabled) {
                    AppEventsManager.start()
                }
            }
            2 -> {
                if (enabled) {
                    AppEventsCAPIManager.enable()
                }

            }
            else -> {
                if (enabled) {
                    ErrorReportHandler.enable()
                }

            }
        }
    }

    override fun onSchedule(exception: Exception?) {
        // no need
    }

    override fun onComplete(task: Task<Void>) {
        // no need
    }
}
