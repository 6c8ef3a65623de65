package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;

import com.valmerix.commondialog.ConfirmCancelDialog;

/**
 * "Switch App" opens the main app's store page; "Cancel" only closes the dialog.
 */
public final class SwitchAppListener implements ConfirmCancelDialog.ConfirmDialogListener {
    public final HomeActivity activity;

    public SwitchAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // no app can open the link
        }
    }

    @Override
    public final void onCancel() {
    }
}
