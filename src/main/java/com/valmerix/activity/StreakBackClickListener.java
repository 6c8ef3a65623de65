/*
 * Back button handler for the streak detail screen: logs the StreakScr_back_btn analytics event,
 * then finishes the activity.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBackClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public StreakBackClickListener(StreakDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StreakDetailActivityNew activity = this.activity;
        activity.analytics.logEvent("StreakScr_back_btn", null);
        activity.finish();
    }
}
