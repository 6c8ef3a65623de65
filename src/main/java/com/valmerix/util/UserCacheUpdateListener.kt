/*
 * Passes the string a successful Task yields to CommonUtil.saveCachedValue, together with the
 * context and the user's id as text.
 */
package com.valmerix.util

import android.text.TextUtils
import com.valmerix.datamodels.UserProfile
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class UserCacheUpdateListener(
    private val userCacheManager: UserCacheManager,
    private val userProfile: UserProfile?
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val value = task.result
            // isEmpty also covers null, so failed, null or empty results save nothing; a missing
            // profile or id passes null.
            if (!TextUtils.isEmpty(value)) {
                CommonUtil.saveCachedValue(userCacheManager.context, value, userProfile?.userId?.toString())
            }
        }
    }
}
