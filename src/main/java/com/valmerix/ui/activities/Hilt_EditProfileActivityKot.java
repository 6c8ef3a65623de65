package com.valmerix.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of EditProfileActivityKot: owns the activity component (created on first use) and
 * hands view models out through Hilt's factory, so EditProfileViewModel gets its repository. The
 * screen's binding (createBinding()) is made on first use (requireBinding()).
 */
public abstract class Hilt_EditProfileActivityKot extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private ViewBinding binding;

    public Hilt_EditProfileActivityKot() {
        super();
    }

    /** The screen's binding, inflated by the screen itself. */
    public abstract ViewBinding createBinding();

    public ViewBinding requireBinding() {
        if (binding == null) {
            binding = createBinding();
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
