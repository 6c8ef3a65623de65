/*
 * Watches Play Core install states for HomeActivity's flexible update and installs the update
 * through the activity's shared appUpdateManager once its download has finished.
 */
package com.valmerix.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Finishes a flexible in-app update once Play has downloaded it.
 */
public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public AppUpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Only DOWNLOADED acts. Every other state is ignored, and so is any state that arrives
        // while the activity has no update manager.
        if (state.installStatus() == InstallStatus.DOWNLOADED && activity.appUpdateManager != null) {
            // completeUpdate installs the downloaded update and restarts the app.
            activity.appUpdateManager.completeUpdate();
        }
    }
}
