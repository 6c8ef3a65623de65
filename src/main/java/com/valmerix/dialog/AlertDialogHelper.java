/*
 * Shows a single-button alert and keeps at most one alert open per helper, because each show first
 * dismisses the alert the helper shows already. The static getInstance and with() hand back one
 * shared helper, and they make a new one whenever the context passed differs from the cached one.
 * showDialog and showAlert both delegate to show.
 */
package com.valmerix.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A one-button alert (title, message, button); the button calls
 * {@link AlertCallback#onAcknowledged()}. One helper per screen context.
 */
public class AlertDialogHelper {

    public interface AlertCallback {
        void onAcknowledged();
    }

    private static AlertDialogHelper instance;

    private final Context context;
    private AlertDialog dialog;

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    /** The helper of [context]; a new screen gets a new helper. */
    public static synchronized AlertDialogHelper getInstance(Context context) {
        // Contexts are compared by reference, so a second call with the same activity reuses the
        // helper and its open dialog, while any other context replaces the shared helper.
        if (instance == null || instance.context != context) {
            instance = new AlertDialogHelper(context);
        }
        return instance;
    }

    public static AlertDialogHelper with(Context context) {
        return getInstance(context);
    }

    public AlertDialog showDialog(String title, String message, String buttonText, boolean cancelable, AlertCallback callback) {
        return show(title, message, buttonText, cancelable, callback);
    }

    public AlertDialog show(String title, String message, String buttonText, boolean cancelable, AlertCallback callback) {
        // Closing the previous alert first means two quick calls leave only the second alert on
        // screen.
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(buttonText, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.onAcknowledged();
                    }
                });
        // A null or empty title leaves the builder without a title, so the alert shows only its
        // message.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.show();
        return dialog;
    }

    public AlertDialog showAlert(String title, String message, String buttonText, boolean cancelable, AlertCallback callback) {
        return show(title, message, buttonText, cancelable, callback);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when the alert was already closed by its button, so a
        // later dismiss has nothing left to act on.
        dialog = null;
    }
}
