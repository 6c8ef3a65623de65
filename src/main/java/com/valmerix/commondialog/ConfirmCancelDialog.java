/*
 * Builds and shows a two-button AlertDialog and keeps the latest one, which isShowing, dismiss and
 * getDialog read. The showDialog and showConfirmDialog names forward to show unchanged.
 */
package com.valmerix.commondialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Two-button confirm dialog: the positive button calls {@link ConfirmDialogListener#onConfirm()},
 * the negative one {@link ConfirmDialogListener#onCancel()}.
 */
public class ConfirmCancelDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    private final Context context;
    private AlertDialog dialog;

    public ConfirmCancelDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show(String title, String message, String positiveText, String negativeText, boolean cancelable,
                            ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // One flag drives both back-button and outside-tap cancelling; cancelling that way calls
        // neither onConfirm nor onCancel.
        builder.setCancelable(cancelable);
        builder.setPositiveButton(positiveText, (d, which) -> {
            // Each button closes the dialog first and then calls the listener; with a null
            // listener the buttons only close the dialog.
            d.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        builder.setNegativeButton(negativeText, (d, which) -> {
            d.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        // Replaces any earlier dialog held in the field.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    public AlertDialog showDialog(String title, String message, String positiveText, String negativeText, boolean cancelable,
                                  ConfirmDialogListener listener) {
        return show(title, message, positiveText, negativeText, cancelable, listener);
    }

    public AlertDialog showConfirmDialog(String title, String message, String positiveText, String negativeText, boolean cancelable,
                                         ConfirmDialogListener listener) {
        return show(title, message, positiveText, negativeText, cancelable, listener);
    }

    public boolean isShowing() {
        // False before show has run and after the dialog closes.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /** Told when the dialog's button is tapped, before the dialog closes. */
    public interface ButtonClickListener {
        void onButtonClick();
    }

    public ButtonClickListener clickListener;

    public AlertDialog getDialog() {
        // Null until show has run once.
        return dialog;
    }
}
