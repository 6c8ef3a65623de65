/*
 * Applies the same pattern on top of BaseActivity: a lazily created Hilt component manager guarded
 * by double-checked locking, and Hilt's ViewModel factory wrapping the inherited one. The
 * constructor registers a TestResultContextListener.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new TestResultContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once the manager exists; the inner check prevents a second
        // manager when two threads race past the first.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
