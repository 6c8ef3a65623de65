/*
 * Packs activity.userId under "UserId", the cached token and an API key into a CommonParams map,
 * then runs the view model's commonCountsFetch inside viewModelScope, where it is cancelled if the
 * view model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

public class CommonCountsCoroutine(private val activity: NewCompProfileActivity) {

    operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add(activity.userId, "UserId")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        val viewModel = activity.getViewModel()
        val map = params.map

        viewModel.viewModelScope.launch {


            viewModel.commonCountsFetch(map)


        }

    }
}
