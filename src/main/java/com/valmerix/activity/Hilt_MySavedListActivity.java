/*
 * Activity base that hands injection to a SavedListContextListener, registered in the constructor
 * with this activity. It also lazily creates one component manager under a lock and routes the
 * default ViewModel factory through Hilt. The injected flag is public and is not read or set
 * inside this class.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MySavedListActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MySavedListActivity() {
        addOnContextAvailableListener(new SavedListContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created once. The repeated null check under the lock covers threads that
        // waited for it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
