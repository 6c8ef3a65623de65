/*
 * Logs an analytics event each time GroupChatActivity's pager settles on a page. Page 0 logs the
 * top-doubts tab event, and every other page logs the recent tab event. The scroll and
 * scroll-state callbacks do nothing.
 */
package com.valmerix.activity;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener
{
    public final GroupChatActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        GroupChatActivity groupChatActivity = this.activity;
        if (position == 0) {
            groupChatActivity.firebaseAnalytics.logEvent("StudyGrp_topDoubtsTab_click", null);
        } else {
            groupChatActivity.firebaseAnalytics.logEvent("StudyGrp_RecentTab_click", null);
        }
    }

    public PageChangeListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }
}
