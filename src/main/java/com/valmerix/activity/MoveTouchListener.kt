/*
 * Consumes move events only; every other touch action is passed on to the view.
 */
package com.valmerix.activity

import android.view.MotionEvent
import android.view.View

class MoveTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = event.action == MotionEvent.ACTION_MOVE
}
