/*
 * Injects SubCourseActivity when its context becomes available. The first callback marks the
 * activity injected, casts its component to SubCourseInjector and injects it as a
 * SubCourseActivity. Every later callback returns without doing anything.
 */
package com.valmerix.Course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SubCourseActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_SubCourseActivity activity;

    public SubCourseActivityInjectListener(Hilt_SubCourseActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SubCourseActivity hiltActivity = this.activity;
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        SubCourseInjector subCourseInjector = (SubCourseInjector) hiltActivity.generatedComponent();
        SubCourseActivity subCourseActivity = (SubCourseActivity) this.activity;
        subCourseInjector.inject(subCourseActivity);
    }
}
