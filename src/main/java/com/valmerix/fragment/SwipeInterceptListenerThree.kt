/*
 * Lets a RecyclerView keep horizontal swipes away from a vertically scrolling parent by measuring
 * each move against the touch-down point.
 */
package com.valmerix.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeInterceptListenerThree : RecyclerView.OnItemTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // These coordinates are reset on each new gesture's down event.
                downX = e.x
                downY = e.y
            }

            MotionEvent.ACTION_MOVE -> {
                // With dx 40 and dy 15, the parent is told not to intercept until the gesture
                // ends.
                if (abs(e.x - downX) > abs(e.y - downY)) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // The false result means this listener only influences the parent and never takes the
        // events itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
}
