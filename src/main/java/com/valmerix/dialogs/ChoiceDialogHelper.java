/*
 * Shows a two-button confirm dialog and keeps at most one open per helper, replacing any dialog it
 * shows already. The cached static helper is reused only for the same context reference and is
 * rebuilt for a new one, and showChoice just delegates to show. Each button closes the dialog
 * before it calls its callback.
 */
package com.valmerix.dialogs;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A yes/no dialog: the positive button calls {@link ConfirmCallback#onConfirm()}, the negative one
 * {@link ConfirmCallback#onCancel()}. One helper per screen context.
 */
public class ChoiceDialogHelper {

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    private static ChoiceDialogHelper instance;

    private final Context context;
    private AlertDialog dialog;

    public ChoiceDialogHelper(Context context) {
        this.context = context;
    }

    public static synchronized ChoiceDialogHelper getInstance(Context context) {
        // Reference comparison: for example, after a screen is recreated its new context differs
        // from the cached one, so a fresh helper is built.
        if (instance == null || instance.context != context) {
            instance = new ChoiceDialogHelper(context);
        }
        return instance;
    }

    public static ChoiceDialogHelper with(Context context) {
        return getInstance(context);
    }

    public AlertDialog show(String title, String message, String positiveText, String negativeText, boolean cancelable,
                            ConfirmCallback callback) {
        // Dismissing first keeps a second confirm from stacking on top of one already open.
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positiveText, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(negativeText, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
        // An empty or null title means the dialog has no title bar text.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.show();
        return dialog;
    }

    public AlertDialog showChoice(String title, String message, String positiveText, String negativeText, boolean cancelable,
                                  ConfirmCallback callback) {
        return show(title, message, positiveText, negativeText, cancelable, callback);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
