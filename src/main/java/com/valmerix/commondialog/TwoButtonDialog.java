/*
 * Adapts the inherited show overload, which takes a ConfirmDialogListener, to a Listener with
 * positive and negative callbacks. A confirm reaches onPositiveClick, a cancel reaches
 * onNegativeClick, and the AlertDialog from the inherited call is returned unchanged.
 */
package com.valmerix.commondialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The two-button dialog with its listener named as its callers name it (see ConfirmCancelDialog). */
public class TwoButtonDialog extends ConfirmCancelDialog {

    public interface Listener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public TwoButtonDialog(Context context) {
        super(context);
    }

    public AlertDialog show(String title, String message, String positiveText, String negativeText, boolean cancelable,
                            Listener listener) {
        return show(title, message, positiveText, negativeText, cancelable, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // A null listener is allowed: the dialog still appears and both callbacks do
                // nothing.
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
    }
}
