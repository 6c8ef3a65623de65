/*
 * Runs member injection for the login OTP activity the first time a context becomes available, by
 * casting the host's generated component and calling inject.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final Hilt_LoginOtpActivity host;

    public ActivityInjectionListener(Hilt_LoginOtpActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later context callbacks return early and injection
        // runs once.
        if (host.injected) return;
        host.injected = true;
        LoginOtpActivityInjector injector = (LoginOtpActivityInjector) host.generatedComponent();
        LoginOtpActivity activity = (LoginOtpActivity) host;
        injector.inject();
    }
}
