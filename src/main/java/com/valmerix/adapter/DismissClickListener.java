/*
 * Closes the dialog it is attached to, whichever dialog button was pressed.
 */
package com.valmerix.adapter;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
