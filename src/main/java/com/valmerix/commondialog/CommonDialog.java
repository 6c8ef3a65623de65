/*
 * Builds and shows an AlertDialog with one positive button and keeps a reference to it, so
 * isShowing and dismiss act on the latest dialog. The overloads that take other listener types
 * adapt them to CommonDialogListener, and every overload ends in show.
 */
package com.valmerix.commondialog;

import android.content.DialogInterface;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * One-button message dialog: optional title, message, one button. The button (and only the
 * button) calls the listener's {@link CommonDialogListener#onConfirm()}; a cancelable dialog
 * closed by back or outside touch calls nothing.
 */
public class CommonDialog {

    /** Told when the dialog's button is pressed. */
    public interface CommonDialogListener {
        void onConfirm();
    }

    /** Told when the dialog's button is pressed; status is 1 for the button. */
    public interface OnDoneListener {
        void onDone(int status);
    }

    private final Context context;
    /**
     * Holds only the most recent dialog. Showing again replaces it, and an earlier dialog that is
     * still open can no longer be reached through this instance.
     */
    private AlertDialog dialog;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show(String title, String message, String buttonText, boolean cancelable, CommonDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title adds no title to the dialog.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // setCancelable covers the back button and setCanceledOnTouchOutside below covers outside
        // taps, so both follow the one flag.
        builder.setCancelable(cancelable);
        builder.setPositiveButton(buttonText, (d, which) -> {
            // The dialog closes before the listener runs.
            d.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    public AlertDialog showDialog(String title, String message, String buttonText, boolean cancelable, CommonDialogListener listener) {
        // Because showDialog has several listener overloads, a bare null argument needs a cast to
        // pick one of them.
        return show(title, message, buttonText, cancelable, listener);
    }

    public AlertDialog showDialog(String title, String message, String buttonText, boolean cancelable, OnDoneListener listener) {
        // Adapts OnDoneListener: pressing the button calls onDone(1), and a null listener stays
        // null.
        return show(title, message, buttonText, cancelable, listener == null ? null : () -> listener.onDone(1));
    }

    public AlertDialog showMessageDialog(String title, String message, String buttonText, boolean cancelable, CommonDialogListener listener) {
        return show(title, message, buttonText, cancelable, listener);
    }

    public AlertDialog showAlertDialog(String title, String message, String buttonText, boolean cancelable, CommonDialogListener listener) {
        return show(title, message, buttonText, cancelable, listener);
    }

    public AlertDialog showAlert(String title, String message, String buttonText, boolean cancelable, CommonDialogListener listener) {
        return show(title, message, buttonText, cancelable, listener);
    }

    public boolean isShowing() {
        // False before the first show.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Told which button closed the dialog ({@link DialogInterface#BUTTON_POSITIVE}) and its text. */
    public interface OnButtonClickListener {
        void onClick(int which, String buttonText);
    }

    public AlertDialog showDialog(String title, String message, String buttonText, boolean cancelable, OnButtonClickListener listener) {
        // The button reports DialogInterface.BUTTON_POSITIVE, which is -1, together with the same
        // buttonText that was passed in.
        return show(title, message, buttonText, cancelable, listener == null ? null : () -> listener.onClick(DialogInterface.BUTTON_POSITIVE, buttonText));
    }
}
