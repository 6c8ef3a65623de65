/*
 * When Back is released while the dialog is shown, this logs an analytics event, finishes the
 * course activity and consumes the key. Every other key event, including the Back key press,
 * passes through.
 */
package com.valmerix.Course

import android.content.DialogInterface
import android.view.KeyEvent

class CourseLockedKeyListener(private val activity: CourseActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_close", null)
            activity.finish()
            true
        } else false
    }
}
