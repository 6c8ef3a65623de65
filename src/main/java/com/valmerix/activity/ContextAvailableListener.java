/*
 * Runs members injection for a recommended-test activity the first time a context becomes
 * available to it; the activity's injected flag makes every later callback do nothing.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, when its first context is available. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips the injection.
            activity.injected = true;
            ((RecommendedTestActivity_GeneratedInjector) activity.generatedComponent()).injectRecommendedTestActivity((RecommendedTestActivity) activity);
        }
    }
}
