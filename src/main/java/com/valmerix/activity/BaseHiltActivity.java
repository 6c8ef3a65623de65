/*
 * Base activity for Hilt dependency injection. It registers a ContextAwareCallback when
 * constructed and builds its ActivityComponentManager lazily on the first request, returning that
 * manager's component. It also routes default ViewModel creation through Hilt's activity factory,
 * wrapped around the superclass factory.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ContextAwareCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, together with the volatile field, lets
        // concurrent first callers create only one manager; later calls skip the lock.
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
