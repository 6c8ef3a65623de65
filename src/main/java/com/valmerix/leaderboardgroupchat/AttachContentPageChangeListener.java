/*
 * Logs an analytics event each time the activity's pager settles on a new page, using the
 * analytics instance of the activity passed in at construction.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

public final class AttachContentPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final AttachContentActivity activity;

    public AttachContentPageChangeListener(AttachContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Only pages 0 and 1 are logged; any other index matches no case and logs nothing.
        switch (position) {
            case 0:
                activity.analytics.logEvent("Discuss_HeaderAnswer_recentTab", null);
                break;
            case 1:
                activity.analytics.logEvent("Discuss_HeaderAnswer_difficultTab", null);
                break;
        }
    }
}
