/*
 * Advances an AutoScroller's ViewPager one page per run, wrapping from the last page to the first,
 * and keeps the shared pageIndex in step.
 */
package com.valmerix.viewPagerLooping.scroller;

import androidx.viewpager.widget.PagerAdapter;

public final class AutoScrollRunnable implements Runnable {

    public final AutoScroller scroller;

    public AutoScrollRunnable(AutoScroller autoScroller) {
        this.scroller = autoScroller;
    }

    @Override
    public final void run() {
        final PagerAdapter adapter = this.scroller.viewPager.getAdapter();

        // Returns without moving when auto-scroll is off, no adapter is set or fewer than two
        // pages exist.
        if (!this.scroller.autoScrollEnabled || adapter == null || adapter.getCount() < 2) {
            return;
        }

        // Advance to the next page, wrapping back to the first one
        if (this.scroller.pageIndex >= adapter.getCount() - 1) {
            this.scroller.pageIndex = 0;
        } else {
            this.scroller.pageIndex++;
        }

        this.scroller.viewPager.setCurrentItem(this.scroller.pageIndex, true);
    }
}
