/*
 * Builds a map with an API key, the cached token and activity.userId under "PeopleUserId", then
 * passes it to the view model's followUnFollowFetch inside viewModelScope, so the call is
 * cancelled if the view model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

public class FollowUnFollowCoroutine(private val activity: NewCompProfileActivity) {

    operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add(activity.userId, "PeopleUserId")
        val params = CommonParams(builder)
        val viewModel = activity.getViewModel()
        val map = params.map

        viewModel.viewModelScope.launch {


            viewModel.followUnFollowFetch(map)


        }

    }
}
