package com.valmerix.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MyPurchasesActivityK: owns the activity component (created on first use) and hands
 * view models out through Hilt's factory, so NewPurchaseViewModel gets the app's MainRepository.
 * The binding the screen names in createViewBinding() is inflated on first use (getBinding()).
 */
public abstract class Hilt_MyPurchasesActivityK<VB extends ViewBinding> extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private VB binding;

    public abstract VB createViewBinding();

    public VB getBinding() {
        if (binding == null) {
            binding = createViewBinding();
        }
        return binding;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
