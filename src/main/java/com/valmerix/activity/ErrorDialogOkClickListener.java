/*
 * Dismisses the HomeActivity's activeDialog on click. The field is read when the click happens, so
 * the dialog held at that moment is the one that closes.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Closes the class-invite error dialog held in activity.activeDialog.
 */
public final class ErrorDialogOkClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ErrorDialogOkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.activeDialog.dismiss();
    }
}
