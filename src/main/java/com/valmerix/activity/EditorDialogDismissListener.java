/*
 * Cancel button of the editor's leave-confirmation dialog: it closes the dialog kept in the
 * editor's dialogHolder, if there is one, and the editor stays open with its text.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class EditorDialogDismissListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;

    public EditorDialogDismissListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        androidx.appcompat.app.AppCompatDialog dialog = this.activity.dialogHolder;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
