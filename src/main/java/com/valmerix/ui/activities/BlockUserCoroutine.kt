/*
 * Builds a parameter map from the cached token, an API key and activity.userId under the key
 * "RecieverId", then passes it to the view model's blockUserFetch inside viewModelScope, so the
 * call is cancelled if the view model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

public class BlockUserCoroutine(private val activity: NewCompProfileActivity) {

    operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userId, "RecieverId")
        val params = CommonParams(builder)
        val viewModel = activity.getViewModel()
        val map = params.map

        viewModel.viewModelScope.launch {


            viewModel.blockUserFetch(map)


        }

    }
}
