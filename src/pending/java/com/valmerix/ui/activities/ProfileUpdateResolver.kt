package com.valmerix.ui.activities

import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.UserCacheManager

/**
 * Handles the profile update ("UpdateUserProfile"): the returned profile replaces the cached one
 * (keeping the session token), "profile_updated" is broadcast so the profile tabs reload, and the
 * form shows the saved values. From the update button (sendNotification) the user is told; a
 * failure shows the server's message.
 */
internal class ProfileUpdateResolver(
    private val activity: EditProfileActivityKot,
    private val sendNotification: Boolean,
    private val name: String?,
    tag: String
) : ResponseResolver<UserProfile>(activity, true, "UpdateUserProfile", tag) {

    override fun success(response: UserProfile?) {
        val cache = UserCacheManager(activity)
        val old = cache.getUserData()
        if (response != null) {
            if (response.getToken() == null && old != null) {
                response.setToken(old.getToken())
            }
            if (response.getName() == null && name != null) {
                response.setName(name)
            }
            cache.saveUser(response)
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("profile_updated"))
        if (activity.isFinishing || activity.isDestroyed) return
        activity.bindUserData()
        if (sendNotification) {
            Toast.makeText(activity, "Profile updated successfully", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(error: APIError) {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show()
    }
}
