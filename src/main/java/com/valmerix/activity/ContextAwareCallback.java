/*
 * Runs members injection for a sign-up activity the first time a context becomes available to it;
 * the activity's injected flag keeps any later callback from injecting again.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, when its first context is available. */
public final class ContextAwareCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ContextAwareCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before injecting, so a repeated callback finds it true and returns.
            activity.injected = true;
            ((NewSignUpActivity_GeneratedInjector) activity.generatedComponent()).injectNewSignUpActivity((NewSignUpActivity) activity);
        }
    }
}
