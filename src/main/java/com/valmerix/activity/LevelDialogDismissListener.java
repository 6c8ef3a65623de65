/*
 * A dialog button listener that dismisses the dialog whose button was pressed, whichever button it
 * was.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class LevelDialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public LevelDialogDismissListener() {
    }
}
