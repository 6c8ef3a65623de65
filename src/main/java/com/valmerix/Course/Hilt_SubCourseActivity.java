/*
 * Base activity that hooks SubCourseActivity into Hilt. Its constructor registers
 * SubCourseActivityInjectListener to inject once the context is available. generatedComponent
 * lazily builds and caches the ActivityComponentManager that listener casts to SubCourseInjector.
 * ViewModels come from Hilt's activity factory layered over the default one.
 */
package com.valmerix.Course;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SubCourseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true by the inject listener, which then skips any repeated callback.
     */
    public boolean injected = false;

    public Hilt_SubCourseActivity() {
        addOnContextAvailableListener(new SubCourseActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager, guarded by double-checked locking.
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
