/*
 * Back-button handler of the category chooser: records a back-button analytics event with no
 * parameters, then finishes the activity.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Logs the back event, then closes the course chooser.
 */
public final class ChooseCategoryBackListener implements View.OnClickListener {
    public final JoinNewCourseActivity2 activity;

    public ChooseCategoryBackListener(JoinNewCourseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null bundle logs the event without any parameters.
        this.activity.mFirebaseAnalytics.logEvent("ChooseCatLast_back_btn", null);
        this.activity.finish();
    }
}
