/*
 * Runs member injection for the forgot-password activity once, when its context becomes available,
 * by casting the activity's generated component to ForgotPasswordInjector and calling it.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ForgotPasswordContextListener implements OnContextAvailableListener {
    public final Hilt_ForgotPasswordActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ForgotPasswordActivity hiltActivity = activity;
        // The injected flag is set before injecting, so any later context-available callback on
        // the same activity skips this block.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ForgotPasswordInjector injector = (ForgotPasswordInjector) hiltActivity.generatedComponent();
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) hiltActivity;
            injector.injectForgotPasswordActivity();
        }
    }

    public ForgotPasswordContextListener(Hilt_ForgotPasswordActivity hiltActivity) {
        this.activity = hiltActivity;
    }
}
