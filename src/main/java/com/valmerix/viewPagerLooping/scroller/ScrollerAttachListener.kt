package com.valmerix.viewPagerLooping.scroller

import android.view.View

/**
 * Stops or restarts the auto-scroll schedule as the pager is attached to or detached from the
 * window.
 */
internal class ScrollerAttachListener(private val scroller: AutoScroller) :
    View.OnAttachStateChangeListener {
    /**
     * Attaching cancels any pending scroll.
     */
    override fun onViewAttachedToWindow(view: View) {
        scroller.stopScrolling()
    }

    /**
     * When detached, the scroller clears any pending run and queues exactly one new one, but only
     * if auto-scroll is enabled.
     */
    override fun onViewDetachedFromWindow(view: View) {
        scroller.run {
            if (autoScrollEnabled) {
                stopScrolling()
                handler.postDelayed(scrollRunnable, intervalMillis)
            }
        }
    }
}
