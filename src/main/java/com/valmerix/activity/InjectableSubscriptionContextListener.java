package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs the activity's injection (which injects once) when its first context is available. */
public final class InjectableSubscriptionContextListener implements OnContextAvailableListener {
    public final InjectableSubscriptionActivity activity;

    public InjectableSubscriptionContextListener(InjectableSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
