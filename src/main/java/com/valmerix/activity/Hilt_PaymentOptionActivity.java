/*
 * Base activity for PaymentOptionActivity. Its constructor registers PaymentOptionContextListener
 * for the first context, generatedComponent lazily builds one ActivityComponentManager and returns
 * its component, and view models come from Hilt's wrapped factory.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PaymentOptionActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile makes the unlocked first null check see a manager only after its construction is
     * complete.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_PaymentOptionActivity() {
        addOnContextAvailableListener(
                new PaymentOptionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models get their dependencies, while
        // others still use the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
