/*
 * Builds a map carrying an API key, activity.userId under lowercase "userid", the cached token and
 * activity.sourceUrl, then runs the view model's otherUserInfoFetch inside viewModelScope, which
 * cancels it when the view model is cleared. Key spellings differ from file to file and are sent
 * exactly as written.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

public class UserInfoCoroutine(private val activity: NewCompProfileActivity) {

    operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userId, "userid")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add(activity.sourceUrl, "sourceUrl")
        val params = CommonParams(builder)
        params.toString()
        val viewModel = activity.getViewModel()
        val map = params.map

        viewModel.viewModelScope.launch {


            viewModel.otherUserInfoFetch(map)


        }

    }
}
