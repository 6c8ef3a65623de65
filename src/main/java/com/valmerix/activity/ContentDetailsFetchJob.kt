/*
 * Delegates to the activity's suspending getContenExtatDetails, so callers must run it from a
 * coroutine.
 */
package com.valmerix.activity

class ContentDetailsFetchJob(private val activity: ContentDisplayActivity) {
    suspend fun run() {
        activity.getContenExtatDetails()
    }
}
