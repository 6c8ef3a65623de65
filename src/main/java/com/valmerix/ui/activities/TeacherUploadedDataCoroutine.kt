/*
 * Packs an API key, the cached token and activity.userId under "userId" into a CommonParams map,
 * then calls the view model's uploadedContentFetch inside viewModelScope, which cancels it when
 * the view model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

public class TeacherUploadedDataCoroutine(private val activity: NewCompProfileActivity) {

    operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add(activity.userId, "userId")
        val params = CommonParams(builder)
        val viewModel = activity.getViewModel()
        val map = params.map

        viewModel.viewModelScope.launch {


            viewModel.uploadedContentFetch(map)


        }

    }
}
