package com.valmerix.commondialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The one-button dialog with its listener named as its callers name it (see CommonDialog). */
public class OneButtonDialog extends CommonDialog {

    public interface Listener {
        void onButtonClick();
    }

    public OneButtonDialog(Context context) {
        super(context);
    }

    public AlertDialog show(String title, String message, String buttonText, boolean cancelable, Listener listener) {
        return show(title, message, buttonText, cancelable, listener == null ? null : (CommonDialogListener) listener::onButtonClick);
    }
}
