/*
 * Dialog button listener that closes whichever dialog reports the click, no matter which button
 * was pressed.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class HomeActivity$InfoDialog$DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
