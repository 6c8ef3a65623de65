/*
 * Asks the server for a course certificate link and opens it in an in-app web page. Each invoke
 * builds a callback that turns the returned link into a Google Drive viewer URL and starts
 * LoadUrlActivity. It then starts CertificateLinkFetcher with that callback.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CertificateLinkCoroutine(
    private val activity: CourseActivity,
    private val params: CommonParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = activity
        val viewModel = activity.viewModel
        val map = params.map

        // Opens the returned certificate link in the Google Drive viewer
        val callback = { certificateId: String ->
            val intent = Intent(activity, LoadUrlActivity::class.java)
            val bundle = Bundle().apply { putString("baseurl", certificateId) }

            Log.e(
                "pdf",
                "buildgoogl+https://drive.google.com/viewerng/viewer?embedded=true&url=$certificateId"
            )

            bundle.putString("url", "https://drive.google.com/viewerng/viewer?url=$certificateId")
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        // The fetch runs on viewModelScope, not on the scope passed to invoke, so its lifetime
        // follows the view model. HashMap(map) gives the fetcher its own copy of the request
        // parameters.
        viewModel.viewModelScope.launch { CertificateLinkFetcher(callback, viewModel, HashMap(map)).fetch() }
    }
}
