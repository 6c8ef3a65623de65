/*
 * Builds the request parameters for the extra content details of DocViewerActivity and passes them
 * to its view model.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.retrofit2.CommonParams

class ContentExtraDetailsJob(val activity: DocViewerActivity) {

    suspend fun run() {
        // Each add call takes the value first and the parameter name second; the token is null
        // when no cache manager is set.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.mContVModel.conId, "conId")
        builder.add(activity.mContVModel.guid, "guidWithType")
        val params = CommonParams(builder.add(activity.mContVModel.userCacheManager?.getToken(), "token"))
        // Only the parameter names are logged; the values hold the token.
        Log.e(activity.logTag, "api_getContenExtatDetails_" + params.map.keys)
        activity.mContVModel.getContentOtherDetail(params.map)
    }
}
