/*
 * Suspend action that fetches the profile user's timeline through the view model. It sends
 * activity.lastTimelineDate as "EndDate" together with the user id, the cached token and the API
 * key.
 */
package com.valmerix.ui.activities

import com.valmerix.retrofit2.CommonParams

class UserTimelineCoroutine( private val activity: NewCompProfileActivity) {
    
    suspend operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add(activity.userId, "userid")
        builder.add(activity.lastTimelineDate, "EndDate")
        val params = CommonParams(builder)
        activity.userCacheManager.getToken()
        activity.viewModel.fetchUserTimeline(params.map)
    }
    
}
