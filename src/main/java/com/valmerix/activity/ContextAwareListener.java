/*
 * Injects dependencies into the course activity through its generated Hilt component the first
 * time a context becomes available.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAwareListener implements OnContextAvailableListener {
    public final HiltInjectableActivity component;

    public ContextAwareListener(HiltInjectableActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltInjectableActivity activity = this.component;
        // The injected flag makes injection run only once even if the listener fires again. The
        // cast assumes the activity is a CourseActivity_Depricated and throws ClassCastException
        // otherwise.
        if (!activity.injected) {
            activity.injected = true;
            ((CourseActivity_Depricated_GeneratedInjector) activity.generatedComponent()).injectCourseActivity_Depricated((CourseActivity_Depricated) activity);
        }
    }
}
