/*
 * Records a badge-tap analytics event, then shows the congratulations dialog. The dialog gets the
 * badge count and label text exactly as they currently appear on screen.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBadgesClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public StreakBadgesClickListener(StreakDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StreakDetailActivityNew activity = this.activity;
        activity.analytics.logEvent("StreakScr_badges_click", null);
        StreakDetailActivityNew.showCongratsDialog(activity, activity.binding.latstAchievments.testsBadgeCount.getText().toString(), activity.binding.latstAchievments.testsBadgeLabel.getText().toString());
    }
}
