/*
 * Abstract activity base that joins FlashCardActivityNew to Hilt. The constructor registers a
 * FlashCardContextListener, which performs injection once through this class's public injected
 * flag and component. The ActivityComponentManager is built lazily on the first
 * generatedComponent() call and then shared, and the default view model factory is passed through
 * Hilt.
 */
package com.valmerix.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FlashCardActivityNew extends BaseActivityKot<ViewModel, ViewBinding> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FlashCardActivityNew() {
        addOnContextAvailableListener(new FlashCardContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads that both saw null from each creating
        // one.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
