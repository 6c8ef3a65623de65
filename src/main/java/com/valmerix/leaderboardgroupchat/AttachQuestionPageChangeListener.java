/*
 * Logs an analytics event when the question activity's pager selects a page, using the same two
 * event names as the content listener for pages 0 and 1.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

public final class AttachQuestionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final AttachQuestionActivity activity;

    public AttachQuestionPageChangeListener(AttachQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Indexes beyond 1 match no case and log nothing.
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
