package com.valmerix;

import android.app.Application;

import com.valmerix.di.NetworkModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt application base of MyApplication: it owns the application component (AppComponent
 * with the network and application-context modules) that every screen's component comes from,
 * and injects the application once, before onCreate goes on.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new NetworkModule(), new ApplicationContextModule(BaseApplication.this)));

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppComponentBase) generatedComponent()).injectApplication();
        }
        super.onCreate();
    }
}
