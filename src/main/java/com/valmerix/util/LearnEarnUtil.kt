package com.valmerix.util

import android.content.SharedPreferences

/** "Learn and earn": the user shares an invite from the front screen; the prompt counts as seen. */
object LearnEarnUtil {
    const val PREF_LEARN_EARN_SEEN = "learn_earn_popup_seen"

    @JvmStatic
    fun showLearnEarnPopup(prefs: SharedPreferences?) {
        prefs?.edit()?.putBoolean(PREF_LEARN_EARN_SEEN, true)?.apply()
        val activity = CurrentActivityHolder.activity ?: return
        if (!activity.isFinishing) ReminderUtils.shareInvite(1, activity, null, "")
    }
}
