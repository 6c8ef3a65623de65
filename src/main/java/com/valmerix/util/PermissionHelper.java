package com.valmerix.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Permission results and the way to the app's settings when a permission was refused. */
public final class PermissionHelper {
    public static final String PERMISSION_MESSAGE =
            "This permission is needed for this feature. You can allow it in the app settings.";

    /** The request code of the media permissions; screens handle it in onRequestPermissionsResult. */
    public static final int STORAGE_REQUEST_CODE = 1900;

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** The permissions reading the user's pictures needs on this Android version. */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Pictures may be read (on Android 14, a partial selection counts). */
    public boolean hasStoragePermission() {
        String[] permissions = storagePermissions();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean checkPermission() {
        return hasStoragePermission();
    }

    /**
     * Asks for the picture permissions under STORAGE_REQUEST_CODE; [source] tells which screen part
     * asked and does not change the request.
     */
    public void requestStoragePermission(int source) {
        ActivityCompat.requestPermissions(activity, storagePermissions(), STORAGE_REQUEST_CODE);
    }

    public void requestPermission() {
        requestStoragePermission(0);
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
