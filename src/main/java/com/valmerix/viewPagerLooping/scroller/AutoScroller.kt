/*
 * Runs scrollRunnable on handler every intervalMillis while auto-scroll is enabled. The schedule
 * starts on lifecycle resume and, through ScrollerAttachListener, when the pager is attached to
 * the window; it stops on pause and detach. Each start first removes any pending run, so at most
 * one is queued by these paths.
 */
package com.valmerix.viewPagerLooping.scroller

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.valmerix.viewPagerLooping.LoopingViewPager

class AutoScroller(
    viewPager: ViewPager,
    lifecycle: Lifecycle?,
    @JvmField val intervalMillis: Long
) : LifecycleObserver {
    @JvmField val viewPager: ViewPager = viewPager
    @JvmField val loopEnabled: Boolean = true
    @JvmField var autoScrollEnabled = true
    @JvmField var pageIndex = 0

    /**
     * Handler() with no argument uses the looper of the constructing thread, so the runnable runs
     * on that thread.
     */
    @JvmField val handler = Handler()
    @JvmField val scrollRunnable = AutoScrollRunnable(this)

    init {
        viewPager.addOnPageChangeListener(AutoScrollPageListener(this))
        viewPager.addOnAttachStateChangeListener(ScrollerAttachListener(this))
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Clearing before posting keeps a second resume from queuing a second run.
        if (autoScrollEnabled) {
            stopScrolling()
            handler.postDelayed(scrollRunnable, intervalMillis)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        stopScrolling()
    }

    fun stopScrolling() {
        handler.removeCallbacks(scrollRunnable)
    }
}
