package com.valmerix.viewPagerLooping.scroller

import android.view.View

/**
 * Restarts or stops the auto-scroll schedule as the pager is attached to or detached from the
 * window.
 */
internal class ScrollerAttachListener(private val scroller: AutoScroller) :
    View.OnAttachStateChangeListener {
    /**
     * Detaching cancels any pending scroll.
     */
    override fun onViewDetachedFromWindow(view: View) {
        scroller.stopScrolling()
    }

    /**
     * When attached, the scroller clears any pending run and queues exactly one new one, but only
     * if auto-scroll is enabled.
     */
    override fun onViewAttachedToWindow(view: View) {
        scroller.run {
            if (autoScrollEnabled) {
                stopScrolling()
                handler.postDelayed(scrollRunnable, intervalMillis)
            }
        }
    }
}
