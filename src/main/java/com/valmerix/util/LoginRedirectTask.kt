/*
 * A runnable that routes the user after login and finishes the host activity in both branches. A
 * user who has not signed up goes to the course-joining screen with a first name. Anyone else goes
 * to the home screen, and a saved "clicked_link" is then handled and removed. user and isSignedUp
 * must be non-null because both are asserted with !!.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.datamodels.UserProfile

class LoginRedirectTask(
    private val user: UserProfile?,
    private val activity: Activity,
    private val prefs: SharedPreferences,
    private val userCacheManager: UserCacheManager
) :
    Runnable {
    override fun run() {
        if (!user!!.isSignedUp!!) {
            val intent = Intent(activity, JoinNewCourseActivity::class.java)
            val name = user.name
            // The name is split on single spaces and the first piece is kept: "Ana Maria Lopez"
            // gives "Ana", and a single word is kept whole.
            val parts = name!!.split(" ").toTypedArray()
            val firstName: String? = if (parts.size > 1) {
                parts[0]
            } else {
                name
            }
            intent.putExtra("first_name", firstName)
            // These flags clear the existing task, so Back does not return to the login screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        } else {
            val url = prefs.getString("clicked_link", "")
            val intent = Intent(activity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            // The link is handled only after home is started, and the preference key is removed
            // afterwards, so a saved link is used once.
            if (!TextUtils.isEmpty(url)) {
                val uri = Uri.parse(url)
                val catID = CommonUtil.catId
                CommonUtil.openLink(activity, url, userCacheManager.cacheKey)
                CommonUtil.handleUri(uri, activity, activity.localClassName)
                prefs.edit().remove("clicked_link").apply()
            }
        }
        activity.finish()
    }
}
