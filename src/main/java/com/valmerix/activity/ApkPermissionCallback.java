/*
 * When the user confirms the dialog, asks Android for the storage permissions listed on
 * DownloadApkActivity.
 */
package com.valmerix.activity;

import androidx.core.app.ActivityCompat;

import com.valmerix.commondialog.CommonDialog;

public final class ApkPermissionCallback implements CommonDialog.CommonDialogListener {
    public final DownloadApkActivity activity;

    public ApkPermissionCallback(DownloadApkActivity downloadApkActivity) {
        this.activity = downloadApkActivity;
    }

    @Override
    public final void onConfirm() {
        // The user's answer reaches the activity's onRequestPermissionsResult with request code
        // 17.
        ActivityCompat.requestPermissions(this.activity, DownloadApkActivity.storagePermissions, 17);
    }
}
