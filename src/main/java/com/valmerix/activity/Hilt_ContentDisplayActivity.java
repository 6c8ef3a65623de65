/*
 * Activity base that performs dependency injection once, as soon as the activity has a context. It
 * does this by registering a context listener in both constructors. The component manager is
 * created lazily with double-checked locking on a volatile field. The default ViewModel factory is
 * routed through Hilt. Injection casts the generated component to ActivityCallback and calls
 * onFinished.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ContentDisplayActivity extends AppCompatActivity implements GeneratedComponentManager {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ContentDisplayActivity() {
        _initHiltInternal();
    }

    /**
     * Passes an int to the AppCompatActivity constructor and still registers injection.
     */
    public Hilt_ContentDisplayActivity(int i) {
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
     * The injected flag makes any later calls do nothing, even if the context listener fires
     * again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ContentDisplayActivity activity = (ContentDisplayActivity) this;
            ((ActivityCallback) generatedComponent()).onFinished();
        }
    }

    /**
     * The volatile read and the second null check inside the lock make sure only one manager is
     * ever created, even if two threads race.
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

    /**
     * Subclasses can override this to supply a different manager. It is called at most once, from
     * getComponentManager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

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
