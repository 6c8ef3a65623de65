/*
 * Records an analytics event when the attach-test ViewPager settles on its first or second tab.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

public final class AttachTabPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final AttachTestActivity activity;

    public AttachTabPageListener(AttachTestActivity activity) {
        this.activity = activity;
    }

    // Logs which tab was switched to
    @Override
    public final void onPageSelected(int position) {
        // Position 0 logs the recent-tab event and 1 the difficult-tab event; any other position
        // logs nothing.
        switch (position) {
            case 0:
                activity.analytics.logEvent("Discuss_HeaderAnswer_recentTab", null);
                break;
            case 1:
                activity.analytics.logEvent("Discuss_HeaderAnswer_difficultTab", null);
                break;
            default:
                break;
        }
    }
}
