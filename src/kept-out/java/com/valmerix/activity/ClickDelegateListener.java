/*
 * Forwards any click to the back button in the join-course screen's header by calling performClick
 * on it, so the back button's own listener does the work.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ImageView;

public final class ClickDelegateListener implements View.OnClickListener {
    public final JoinNewCourseActivity activity;

    @Override
    public final void onClick(View view) {
        ((ImageView) this.activity.binding.headerLayout.backButton).performClick();
    }

    public ClickDelegateListener(JoinNewCourseActivity activity) {
        this.activity = activity;
    }
}
