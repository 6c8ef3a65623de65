/*
 * Holds the per-activity state that outlives a configuration change: the application component,
 * the saved-state holder and one retained lifecycle. Each activity component is built from it
 * through ScreenComponents.activityComponent, so every activity component made for the same
 * activity reads the same application component.
 */
package com.valmerix;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per activity (kept across recreation by Hilt's retained view model): it builds the
 * activity's component and carries the retained lifecycle.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final AppComponent appComponent;
    final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * The lifecycle is created with the component, so one instance serves every recreation of the
     * activity.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    RetainedComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; activity(...) has to be called before build(),
        // otherwise a null activity is passed on.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // RetainedComponent.this hands the enclosing retained component over, not the
                // anonymous builder.
                return ScreenComponents.activityComponent(RetainedComponent.this, activity);
            }
        };
    }
}
