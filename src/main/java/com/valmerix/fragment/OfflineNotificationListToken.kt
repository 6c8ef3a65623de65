/*
 * A Gson type token that keeps ArrayList<OfflineNotification> available at runtime.
 */
package com.valmerix.fragment

import com.valmerix.util.OfflineNotification
import com.google.gson.reflect.TypeToken

class OfflineNotificationListToken : TypeToken<ArrayList<OfflineNotification>>()
