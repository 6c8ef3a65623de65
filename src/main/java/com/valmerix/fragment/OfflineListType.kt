package com.valmerix.fragment

import com.valmerix.util.OfflineNotificationObject
import com.google.gson.reflect.TypeToken

/** Gson type of the offline notifications the Learn tab keeps under "offline_data". */
class OfflineListType : TypeToken<ArrayList<OfflineNotificationObject.Notification>>()
