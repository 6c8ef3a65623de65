/*
 * Injects the sub-course activity once, when its context becomes available, by casting the
 * generated component to SubCourseSelectListener and passing the activity to onSubCourseSelected.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SubCourseContextListener implements OnContextAvailableListener {
    public final Hilt_SubCourseActivity__ activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SubCourseActivity__ hiltActivity = activity;
        // Setting injected before the call means a repeated context callback skips injection.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((SubCourseSelectListener) hiltActivity.generatedComponent()).onSubCourseSelected((SubCourseActivity__) hiltActivity);
        }
    }

    public SubCourseContextListener(Hilt_SubCourseActivity__ hiltActivity) {
        this.activity = hiltActivity;
    }
}
