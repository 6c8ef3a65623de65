/*
 * Stores each touched WebView's hit test result on the activity and passes the event to its
 * gesture detector, without consuming the touch.
 */
package com.valmerix.activity

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class DocViewerTouchListener(private val activity: DocViewerActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        activity.hitTestResult = (v as WebView).hitTestResult
        activity.gestureDetector.onTouchEvent(event)
        return false
    }
}
