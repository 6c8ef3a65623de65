/*
 * Suspend action that asks the view model to unblock the profile's user, sending the cached token,
 * the API key and activity.userId under "RecieverId".
 */
package com.valmerix.ui.activities

import com.valmerix.retrofit2.CommonParams

class UnblockUserCoroutine(private val activity: NewCompProfileActivity) {
    
    suspend operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userId, "RecieverId")
        val params = CommonParams(builder)
        activity.viewModel.unblockUser(params.map)
    }
    
}
