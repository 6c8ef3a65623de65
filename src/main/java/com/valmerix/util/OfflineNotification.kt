package com.valmerix.util

/** One offline notification the Learn tab keeps (an entry of [OfflineNotificationObject]). */
typealias OfflineNotification = OfflineNotificationObject.Notification
