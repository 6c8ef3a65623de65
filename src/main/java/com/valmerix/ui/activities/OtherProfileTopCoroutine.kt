/*
 * Suspend action that asks the view model for another user's top results. It sends the "user_id"
 * extra from the launching intent together with the cached token and the API key.
 */
package com.valmerix.ui.activities

import com.valmerix.retrofit2.CommonParams

class OtherProfileTopCoroutine(private val activity: NewCompProfileActivity) {
    
    suspend operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add(activity.intent?.getStringExtra("user_id"), "UserId")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        activity.viewModel.fetchOtherUsersTopResults(params.map)
    }
    
}
