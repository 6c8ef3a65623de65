package com.valmerix.activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the system answer to the notification permission prompt and reports it to the backend.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final HomeActivity activity;

    public NotificationPermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            // 2 marks the prompt as answered, as the in-app dialog does.
            activity.prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
            activity.updateBanckendWithNotificationPermission(false);
        } else {
            activity.prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
            activity.updateBanckendWithNotificationPermission(true);
        }
    }
}
