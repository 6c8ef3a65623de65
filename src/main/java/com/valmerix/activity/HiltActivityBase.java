/*
 * Base activity that creates a Hilt ActivityComponentManager lazily, hands out its generated
 * component, and sends default ViewModel factory lookups through Hilt. The constructor registers a
 * context-available listener, which is called once the activity has a context.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. Because the field is volatile, the unlocked first check
        // sees a fully built manager. The second check inside the lock stops two threads from each
        // creating one.
        if (this.componentHolder == null)
            synchronized (this.componentLock) {
                if (this.componentHolder == null)
                    this.componentHolder = new ActivityComponentManager(this);
            }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can create ViewModels for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltActivityBase() {
        addOnContextAvailableListener(new HiltActivityBaseContextListener(this));
    }
}
