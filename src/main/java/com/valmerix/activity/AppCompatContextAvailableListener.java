package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs the activity's injection (which injects once) when its first context is available. */
public final class AppCompatContextAvailableListener implements OnContextAvailableListener {
    public final HiltInjectedAppCompatActivity activity;

    public AppCompatContextAvailableListener(HiltInjectedAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
