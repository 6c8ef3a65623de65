/*
 * On a docs badge click, logs an analytics event, then opens the congratulations dialog with the
 * badge count and label text read from the activity's views.
 */
package com.valmerix.activity;

import android.view.View;

public final class DocsBadgeClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public DocsBadgeClickListener(StreakDetailActivityNew streakDetailActivityNew) {
        this.activity = streakDetailActivityNew;
    }

    @Override
    public final void onClick(View v) {
        this.activity.analytics.logEvent("StreakScr_badges_click", null);
        // Both texts are read at click time, so the dialog shows whatever the badge currently
        // displays.
        StreakDetailActivityNew.showCongratsDialog(this.activity, this.activity.binding.latstAchievments.docsBadgeCount.getText().toString(), this.activity.binding.latstAchievments.docsBadgeLabel.getText().toString());
    }
}
