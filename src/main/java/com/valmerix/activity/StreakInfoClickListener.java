/*
 * Click handler for the streak screen's info icon. It logs StreakScr_info_click, then opens a
 * CommonDialog built from the valmerix_streaks title and the streak_definition text. Its okay
 * button goes to a new OkDialogCallback.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;

/**
 * The info icon of the streak screen explains what a streak is.
 */
public final class StreakInfoClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public StreakInfoClickListener(StreakDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StreakDetailActivityNew activity = this.activity;
        activity.analytics.logEvent("StreakScr_info_click", null);
        new CommonDialog(activity).show(activity.getString(R.string.valmerix_streaks), activity.getString(R.string.streak_definition),
                activity.getString(R.string.okay), true, new OkDialogCallback());
    }
}
