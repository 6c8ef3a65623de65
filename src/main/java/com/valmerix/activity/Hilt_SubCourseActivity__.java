/*
 * Holds the activity component for the older sub-course screen: generatedComponent creates one
 * ActivityComponentManager under componentLock on the first call and delegates to it afterwards,
 * while getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base of the older sub-course screen {@link SubCourseActivity__}; injection runs through
 * {@link SubCourseContextListener} once the context is available, as in the other Hilt bases.
 */
public abstract class Hilt_SubCourseActivity__ extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SubCourseActivity__() {
        // Added in the constructor so it is registered before the framework delivers the first
        // context.
        addOnContextAvailableListener(new SubCourseContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls off the lock; the locked one lets only the first of
        // two racing threads create the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
