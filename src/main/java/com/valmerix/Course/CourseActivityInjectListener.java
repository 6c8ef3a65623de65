/*
 * Injects CourseActivity once its context becomes available. On the first callback it sets the
 * activity's injected flag, casts its component to CourseActivityInjector and injects the activity
 * as a CourseActivity. Any later callback returns at once.
 */
package com.valmerix.Course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CourseActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_CourseActivity activity;

    public CourseActivityInjectListener(Hilt_CourseActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CourseActivity hiltActivity = this.activity;
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        CourseActivityInjector courseActivityInjector = (CourseActivityInjector) hiltActivity.generatedComponent();
        CourseActivity courseActivity = (CourseActivity) this.activity;
        courseActivityInjector.inject(courseActivity);
    }
}
