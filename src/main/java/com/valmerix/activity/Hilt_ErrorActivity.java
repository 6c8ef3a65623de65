/*
 * Activity base for the error screen that injects once, as soon as the activity has a context.
 * Unlike the others, it casts the generated component to ActionCallback and calls onAction. Both
 * constructors register the context listener. The component manager is created lazily under a lock
 * and can be supplied by overriding createComponentManager.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErrorActivity extends AppCompatActivity implements GeneratedComponentManager {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ErrorActivity() {
        _initHiltInternal();
    }

    /**
     * The int goes to the AppCompatActivity constructor. Injection is registered the same way as
     * in the no-argument constructor.
     */
    public Hilt_ErrorActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Setting injected before the callback means a second call, even from inside onAction, returns
     * at once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ErrorActivity activity = (ErrorActivity) this;
            ((ActionCallback) generatedComponent()).onAction();
        }
    }

    /**
     * The manager is built on first use. The volatile field plus a recheck under the lock keeps it
     * to a single instance.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Every caller gets the component from the same manager instance.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
}
