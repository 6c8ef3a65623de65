package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/** Permission results and the way to the app's settings when a permission was refused. */
public final class PermissionHelper {
    public static final String PERMISSION_MESSAGE =
            "This permission is needed for this feature. You can allow it in the app settings.";

    private PermissionHelper() {
    }

    /** True when there are results and every one is granted. */
    public static boolean allPermissionsGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean verifyGranted(int[] grantResults) {
        return allPermissionsGranted(grantResults);
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
