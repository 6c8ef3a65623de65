package com.valmerix.activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Reports a granted notification permission to the backend; a refusal changes nothing.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final HomeActivity activity;

    public PermissionResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            activity.updateBanckendWithNotificationPermission(false);
        }
    }
}
