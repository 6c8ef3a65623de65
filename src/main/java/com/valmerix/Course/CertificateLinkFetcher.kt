/*
 * Fetches a certificate download link from the view model's repository on the IO dispatcher. It
 * passes the link to the callback after withContext returns, or an empty string when the response,
 * its body or its data is null.
 */
package com.valmerix.Course

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.Objects

class CertificateLinkFetcher(
    private val callback: (String) -> Unit,
    private val viewModel: CourseViewModeln,
    private val params: HashMap<String, String>
) {
    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            val response = viewModel.repository.getCertificateDownloadLink(params)
            val body = response?.body()
            Objects.toString(body)
            body
        }
        callback(result?.getData() ?: "")
    }
}
