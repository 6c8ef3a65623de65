/*
 * Runs the splash activity's dependency injection when a context becomes available. The activity's
 * injected flag limits this to the first callback. The generated component is cast to
 * SplashActivityInjector, and injectSplashActivity is called on it.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class HiltContextAwareListener implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public HiltContextAwareListener(Hilt_SplashActivity activity) { this.activity = activity; }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips a second injection.
            activity.injected = true;
            SplashActivityInjector injector = (SplashActivityInjector) activity.generatedComponent();
            SplashActivity splashActivity = (SplashActivity) activity;
            injector.injectSplashActivity();
        }
    }
}
