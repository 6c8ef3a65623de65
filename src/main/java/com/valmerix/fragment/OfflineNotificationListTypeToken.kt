/*
 * Gson type token that captures a nullable ArrayList of OfflineNotification for deserialization.
 */
package com.valmerix.fragment

import com.valmerix.util.OfflineNotification
import com.google.gson.reflect.TypeToken

private class OfflineNotificationListTypeToken : TypeToken<ArrayList<OfflineNotification>?>()
