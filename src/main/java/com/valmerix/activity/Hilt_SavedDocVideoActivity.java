/*
 * Gives an activity a dependency component created on first request and a default ViewModel
 * factory that Hilt's activity factory builds around the superclass factory. The constructor
 * registers a listener with androidx, which runs it once the activity's context becomes available.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SavedDocVideoActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_SavedDocVideoActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new SavedDocVideoContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt's factory can wrap it rather than replace
        // it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
