package com.valmerix.adapterk

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * A tap on an image/text slide's WebView counts as a tap on the card: the screen moves on from
 * that slide. Scrolls and long presses are left to the WebView.
 */
class SlideTouchListener(private val adapter: FlashCardSlidesAdapter, private val position: Int) :
    View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        }
        val slop = v?.let { ViewConfiguration.get(it.context).scaledTouchSlop } ?: 0
        if (event.action == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout() &&
            Math.abs(event.x - downX) <= slop && Math.abs(event.y - downY) <= slop
        ) {
            adapter.callback.onSlideSelected(position)
        }
        return false
    }
}
