package com.valmerix.activity

import android.util.Log
import com.valmerix.retrofit2.CommonParams

/**
 * Loads DocViewerActivity content details through its content view model
 * and logs the request parameters.
 */
internal class ContentDetailsLoader(private val activity: DocViewerActivity) {

    /**
     * Parameters are gathered into one CommonParams so the same map feeds the request and the log
     * line below.
     */
    suspend fun load() {
        val commonParams = CommonParams(CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(activity.mContVModel.conId, "conId")
            add(activity.mContVModel.guid, "guidWithType")
            // A missing cache manager adds a null token instead of throwing.
            add(activity.mContVModel.userCacheManager?.getToken(), "token")
            add(false, "forceOpen")
            add(1, "showTableOfContent")
            add("", "lastUpdateTime")
            add("Learn Tab Recently Viewed", "click_src")
            add(0, "sourceType")
            add(1, "checkpermission")
            add("", "sourceId")
            add(true, "showNewYTPlayer")
            add("", "sourceUrl")
        })
        // The request is sent before logging, so a failure while building the log string cannot
        // stop the request.
        activity.mContVModel.getContentDetail(commonParams.getMap())
        // Token and API key are kept out of the log
        Log.e(activity.logTag, "apigetdetail__" + commonParams.getMap().filterKeys { it != "token" && it != "apiKey" })
    }
}
