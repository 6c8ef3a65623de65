/*
 * Runs Hilt field injection for the saved documents and videos screen when its context becomes
 * available, at most once per activity instance.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SavedDocVideoContextListener implements OnContextAvailableListener {
    public final Hilt_SavedDocVideoActivity activity;

    public SavedDocVideoContextListener(Hilt_SavedDocVideoActivity hilt_SavedDocVideoActivity) {
        this.activity = hilt_SavedDocVideoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SavedDocVideoActivity hilt_SavedDocVideoActivity = this.activity;
        if (hilt_SavedDocVideoActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a later callback on the same instance returns at
        // the check above.
        hilt_SavedDocVideoActivity.injected = true;
        SavedDocVideoActivity_GeneratedInjector injector = (SavedDocVideoActivity_GeneratedInjector) hilt_SavedDocVideoActivity.generatedComponent();
        SavedDocVideoActivity savedDocVideoActivity = (SavedDocVideoActivity) hilt_SavedDocVideoActivity;
        injector.injectSavedDocVideoActivity();
    }
}
