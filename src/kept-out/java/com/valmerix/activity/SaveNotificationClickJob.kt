/*
 * Gathers the activity's token, a fixed apiKey, the notification type and fields read from
 * notificationData into CommonParams. It then sends them with saveNotificationClick asynchronously
 * and leaves any error handling to SaveNotificationClickCallback.
 */
package com.valmerix.activity

import androidx.constraintlayout.helper.widget.a_2
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import java.util.Objects

class SaveNotificationClickJob(private val activity: NotificationHandlerActivity) {
    fun run() {
        val apiKey = "YOUR_API_KEY"
        val builder = CommonParams.Builder()
        builder.add(activity.token, "token")
        builder.add(apiKey, "apiKey")

        val extras = activity.notificationData

        // When notificationData is null or lacks a key, that field is sent as an empty string.
        builder.add(extras?.get("NotificationTitle") ?: "", "title")
        builder.add(extras?.get("NotificationDesc") ?: "", "description")
        builder.add(extras?.get("url") ?: "", "url")
        builder.add(extras?.get("UserImage") ?: "", "imageLink")
        builder.add(activity.notificationType, "notificationType")
        builder.add(extras?.get("NotificationName") ?: "", "notificationTypeName")
        // receivedDateTime has no default, and the value returned by this last add is what
        // CommonParams wraps.
        val params = CommonParams(builder.add(extras?.get("ReceivedDateTime"), "receivedDateTime"))

        extras?.get("NotificationTitle")
        Objects.toString(params.toMap())

        // enqueue returns at once, and Retrofit later delivers the outcome to the callback.
        RestClient.getNewApi().saveNotificationClick(params.toMap()).enqueue(
            SaveNotificationClickCallback(
                activity, params
            )
        )
    }
}
