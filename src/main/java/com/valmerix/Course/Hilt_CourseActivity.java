/*
 * Base activity that hooks CourseActivity into Hilt. The constructor registers
 * CourseActivityInjectListener, so injection runs when the context becomes available.
 * generatedComponent lazily creates and caches the ActivityComponentManager that listener uses.
 * The default ViewModel factory is Hilt's activity factory wrapping the standard one.
 */
package com.valmerix.Course;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CourseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by the inject listener so injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_CourseActivity() {
        addOnContextAvailableListener(new CourseActivityInjectListener(this));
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
