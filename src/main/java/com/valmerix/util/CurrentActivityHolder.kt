package com.valmerix.util

import android.app.Activity

/** The screen in front, for helpers that need an activity outside of one (popups). */
object CurrentActivityHolder {
    @JvmStatic
    var activity: Activity? = null
}
