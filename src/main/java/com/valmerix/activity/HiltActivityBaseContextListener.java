/*
 * On context availability, checks the activity's injected flag and, the first time only, sets it
 * and injects through HomeActivity's injector.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, when its first context is available. */
public final class HiltActivityBaseContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public HiltActivityBaseContextListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Both casts require the activity to be a HomeActivity whose component implements
        // HomeActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivity_GeneratedInjector) activity.generatedComponent()).injectHomeActivity((HomeActivity) activity);
        }
    }
}
