/*
 * Pauses and restarts an AutoScroller's timer in response to ViewPager page events. A user drag
 * stops the scroller. When the drag ends, or a page is selected, the scroller's scrollRunnable is
 * posted again after intervalMillis. Selected positions go into the scroller's pageIndex, which
 * AutoScrollRunnable advances, so manual and automatic moves share one index.
 */
package com.valmerix.viewPagerLooping.scroller;

import androidx.viewpager.widget.ViewPager;

public final class AutoScrollPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final AutoScroller scroller;
    /**
     * True from the first DRAGGING state until a later non-dragging state, so repeated callbacks
     * start or end a drag only once.
     */
    public boolean dragging;

    public AutoScrollPageListener(AutoScroller autoScroller) {
        this.scroller = autoScroller;
    }

    // Scroll state changed: pause while the user drags, restart the timer afterwards
    @Override
    public final void onPageScrollStateChanged(int state) {
        // With looping off, drags are not tracked at all and the timer is left alone.
        if (!this.scroller.loopEnabled) {
            return;
        }
        if (state == ViewPager.SCROLL_STATE_DRAGGING && !dragging) {
            this.scroller.stopScrolling();
            dragging = true;
        } else if (state != ViewPager.SCROLL_STATE_DRAGGING && dragging) {
            if (this.scroller.autoScrollEnabled) {
                this.scroller.stopScrolling();
                this.scroller.handler.postDelayed(this.scroller.scrollRunnable, this.scroller.intervalMillis);
            }
            dragging = false;
        }
    }

    // Page selected: remember the position and restart the timer
    @Override
    public final void onPageSelected(int position) {
        this.scroller.pageIndex = position;

        if (this.scroller.autoScrollEnabled) {
            this.scroller.stopScrolling();
            this.scroller.handler.postDelayed(this.scroller.scrollRunnable, this.scroller.intervalMillis);
        }
    }
}
