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
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()
        ) {
            adapter.callback.onSlideSelected(position)
        }
        return false
    }
}
