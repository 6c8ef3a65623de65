package com.valmerix.util

import android.app.Activity

/**
 * The screen in front, for helpers that need an activity outside of one (popups). It is the same
 * value as AppPopups.appContext (the live screen AppPopups shows its dialogs on, which the sign-in
 * screens set under that name), so setting one sets the other.
 */
object CurrentActivityHolder {
    @JvmStatic
    var activity: Activity? = null
        set(value) {
            field = value
            if (value != null) AppPopups.appContext = value
        }
}
