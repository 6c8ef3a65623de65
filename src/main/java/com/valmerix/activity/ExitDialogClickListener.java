/*
 * Finishes the editor activity when the dialog button it is attached to is pressed; the which
 * argument is ignored.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;

    public ExitDialogClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
