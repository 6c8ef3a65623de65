/*
 * Collects the saved-state holder and turns it and the application component into a new
 * RetainedComponent.
 */
package com.valmerix;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the component that lives as long as an activity across configuration changes. */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;
    /**
     * The holder stays null if savedStateHandleHolder is never called before build.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build makes a separate component with its own retained lifecycle.
        return new RetainedComponent(appComponent, savedStateHandleHolder);
    }
}
