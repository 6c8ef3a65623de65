/*
 * Runs the one-time injection step for LoginActivity once its context is available. The injected
 * flag is set before onDone is called on the generated component, so later callbacks skip it. The
 * host must be a LoginActivity, or the cast throws.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginContextListener implements OnContextAvailableListener {
    public final HiltAppCompatActivity host;

    @Override
    public final void onContextAvailable(Context context) {
        HiltAppCompatActivity hostActivity = host;
        if (!hostActivity.injected) {
            hostActivity.injected = true;
            OnDoneListener injector = (OnDoneListener) hostActivity.generatedComponent();
            LoginActivity activity = (LoginActivity) hostActivity;
            injector.onDone();
        }
    }

    public LoginContextListener(HiltAppCompatActivity hiltAppCompatActivity) {
        this.host = hiltAppCompatActivity;
    }
}
