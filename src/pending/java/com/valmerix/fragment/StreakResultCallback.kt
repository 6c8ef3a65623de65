package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.StreakResponse
import com.valmerix.retrofit2.ResponseResolver
import retrofit2.Response

/**
 * The Learn tab's last-streak request (sent while the local streak table is empty): the reply is
 * stored and shown by [StreakUpdateHandler].
 */
class StreakResultCallback(
    private val fragment: LearnFragmentNew,
    activity: Activity?,
    params: String
) : ResponseResolver<StreakResponse>(activity, "GetLastStreakData", params) {

    override fun success(streakResponse: StreakResponse?) {
        if (streakResponse == null || !fragment.isAdded) return
        StreakUpdateHandler(fragment).invoke(Response.success(streakResponse))
    }
}
